/*
 * Checks the tab screen built for a SIM, the operator code mapping in Tools.getSimOperatorType,
 * and that the ids in R match those the runtime resolves. The first two tests launch under an
 * operator and compare tab labels and the first tab's activity. The third sets each code on the
 * Sim shadow and reads back the type. The last walks R's nested classes through reflection.
 */
package com.melvolio.all;

import android.app.TabActivity;
import android.content.res.Resources;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static List<String> tabLabels(TabActivity main) {
        TabWidget tabs = main.getTabWidget();
        List<String> labels = new ArrayList<String>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab indicator is expected to hold a TextView with id tabsText; otherwise this
            // throws NullPointerException.
            labels.add(((TextView) tabs.getChildTabViewAt(i).findViewById(R.id.tabsText))
                    .getText().toString());
        }
        return labels;
    }

    @Test
    public void mainScreenShowsSimOperatorTabThenMoreAndFeedback() throws Exception {
        TabActivity main = AppStart.launch("46001");
        // With 46001 the operator tab "联通" comes first and is selected, so its UnicomBillQuery is
        // the current activity.
        assertEquals(Arrays.asList("联通", "更多", "反馈"), tabLabels(main));
        assertTrue(main.getCurrentActivity() instanceof UnicomBillQuery);
    }

    @Test
    public void unknownOperatorGetsNoOperatorTab() throws Exception {
        // 46020 maps to no operator, so only the two fixed tabs remain and the first one,
        // MoreActivity, is selected.
        TabActivity main = AppStart.launch("46020");
        assertEquals(Arrays.asList("更多", "反馈"), tabLabels(main));
        assertTrue(main.getCurrentActivity() instanceof MoreActivity);
    }

    @Test
    public void networkOperatorCodesMapToOperatorTypes() {
        // Parallel arrays: 46000 and 46002 both give 1, 46001 gives 2, 46003 gives 3, and both
        // 46011 and null give SIM_UNKNOW. Each code doubles as the failure message.
        String[] codes = { "46000", "46002", "46001", "46003", "46011", null };
        int[] types = { 1, 1, 2, 3, Tools.SIM_UNKNOW, Tools.SIM_UNKNOW };
        for (int i = 0; i < codes.length; i++) {
            HostShadows.Sim.setOperator(codes[i]);
            assertEquals(codes[i], types[i],
                    Tools.getSimOperatorType(RuntimeEnvironment.getApplication()));
        }
    }

    @Test
    public void everyShippedResourceHasTheIdThatRJavaGives() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int shipped = 0;
        // Each nested class of R is a resource type such as string or id, and its simple name is
        // used as the type for getIdentifier. Fields that are not int, such as int arrays, are
        // skipped.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                if (field.getType() != int.class) {
                    continue;
                }
                int id = res.getIdentifier(field.getName(), type.getSimpleName(),
                        "com.melvolio.all");
                // getIdentifier gives 0 for a name this package does not ship, and such names are
                // not compared.
                if (id != 0) {
                    assertEquals(type.getSimpleName() + "/" + field.getName(),
                            field.getInt(null), id);
                    shipped++;
                }
            }
        }
        // Without this, the test would pass if nothing resolved at all, for example under a wrong
        // package name.
        assertTrue(shipped > 0);
    }
}
