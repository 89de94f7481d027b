/*
 * Starts the app the way the home screen would, inside Robolectric, and prints what the screen
 * shows. launch sets the operator on the shared Sim shadow and asks the package manager for this
 * package's launcher activity. It then builds that activity through its whole lifecycle and drains
 * the main looper, and the other test classes reuse launch for this. start applies the optional
 * tab from the system properties, and print walks the view tree depth first.
 */
package com.melvolio.all;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under its host: mvn -q test -Dtest=AppStart -Doperator=46001 [-Dtab=N] puts
 * the SIM on that network operator, starts the manifest's launcher activity and prints the
 * screen's visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Starts the launcher activity as the launcher does, with the SIM on the given operator. */
    static TabActivity launch(String operator) throws Exception {
        // Set before the activity is built, so anything it reads while being created already sees
        // this operator.
        HostShadows.Sim.setOperator(operator);
        // setPackage keeps resolution inside this app. If no launcher activity matches,
        // resolveActivity gives null and the next line throws NullPointerException.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name)
                .asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and makes the window visible. If the
        // launcher is not a TabActivity, the cast throws ClassCastException.
        TabActivity main = (TabActivity) Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs work posted during setup, so callers inspect a screen whose tab content is already
        // in place.
        shadowOf(main.getMainLooper()).idle();
        return main;
    }

    @Test
    public void start() throws Exception {
        // Without -Doperator this is null, and Sim then reports a null operator. MainScreenTest
        // maps null to SIM_UNKNOW.
        TabActivity main = launch(System.getProperty("operator"));
        String tab = System.getProperty("tab");
        if (tab != null) {
            // A tab value that is not a number makes parseInt throw NumberFormatException.
            main.getTabHost().setCurrentTab(Integer.parseInt(tab));
            shadowOf(main.getMainLooper()).idle();
        }
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        // An invisible or gone view hides its whole subtree, because children are only reached
        // through this call.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their text is printed and they are not
        // descended into.
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getCount(); i++) {
                print(list.getAdapter().getView(i, null, list));
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
