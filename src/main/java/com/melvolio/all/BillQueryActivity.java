/*
 * Hosts the app's tab screen under a custom title bar that holds a progress bar. It shows one
 * instruction-list tab for the operator of the inserted SIM, plus tabs for MoreActivity and the
 * Umeng SendFeedback screen. A SmsReceiver, registered only while the activity is resumed, listens
 * for Tools.SENT_SMS_ACTION broadcasts and drives both the progress bar and a sent toast. The
 * options menu offers feedback, an about dialog titled with the package version, and exit.
 */
package com.melvolio.all;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.melvolio.all.db.TableConstants;
import com.umeng.fb.UMFeedbackService;
import com.umeng.fb.ui.SendFeedback;

public class BillQueryActivity extends TabActivity {

    private TabHost mTabHost;
    private SmsReceiver receiver;

    public static final String TAG = "BillQueryActivity";

    private static final int MENU_UPDATE = 1;
    private static final int MENU_ABOUT = 3;
    private static final int MENU_FEEDBACK = 2;
    private static final int MENU_OFFERS = 4;
    private static final int MENU_EXIT = 5;

    private ProgressBar mBar;


    /**
     * The TabHost is found by id rather than through getTabHost, so setup() is called before any
     * addTab; setupTab relies on mTabHost being assigned here.
     */
    private void setupTabHost() {
        mTabHost = (TabHost) findViewById(android.R.id.tabhost);
        mTabHost.setup();
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The custom title has to be requested before setContentView, and its layout can only be
        // installed with setFeatureInt after the content is set.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

        setContentView(R.layout.main);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title);
        setupTabHost();

        // Only the first matching operator gets a tab, and the SIM type is read again for each
        // branch; a type equal to none of the three constants yields just the More and feedback
        // tabs.
        if (Tools.getSimOperatorType(this) == TableConstants.CMCC) {
            Intent intent = new Intent().setClass(this, CmccBillQuery.class);
            setupTab(R.string.cmcc, R.drawable.cmcc_logo, intent);
        } else if (Tools.getSimOperatorType(this) == TableConstants.UNICOM) {
            Intent intent = new Intent().setClass(this, UnicomBillQuery.class);
            setupTab(R.string.unicom, R.drawable.unicom_logo, intent);
        } else if (Tools.getSimOperatorType(this) == TableConstants.TELECOM) {
            Intent intent = new Intent().setClass(this, TelecomBillQuery.class);
            setupTab(R.string.telecom, R.drawable.telecom_logo, intent);
        }

        Intent intent = new Intent().setClass(this, MoreActivity.class);
        setupTab(R.string.more, R.drawable.more, intent);

        intent = new Intent().setClass(this, SendFeedback.class);
        setupTab(R.string.tab_feedback, android.R.drawable.ic_menu_send, intent);

        // mBar is shared with SmsReceiver, which toggles its visibility.
        mBar = (ProgressBar) findViewById(R.id.progress);
        receiver = new SmsReceiver();

    }

    private void setupTab(final int tagId, final int drawableId,
            final Intent intent) {
        // The label string doubles as the TabSpec tag and the indicator text, and the intent's
        // activity becomes the tab content.
        String tag = getResources().getString(tagId);
        View tabview = createTabView(mTabHost.getContext(), tag, drawableId);
        TabHost.TabSpec spec = mTabHost.newTabSpec(tag)
                .setIndicator(tabview).setContent(intent);
        mTabHost.addTab(spec);
    }

    private static View createTabView(final Context context, final String text, final int drawableId) {
        View view = LayoutInflater.from(context).inflate(R.layout.tabs_bg, null);
        TextView tv = (TextView) view.findViewById(R.id.tabsText);
        tv.setText(text);
        ImageView iv = (ImageView) view.findViewById(R.id.icon);
        iv.setImageResource(drawableId);
        return view;
    }


    @Override
    protected void onResume() {
        // Registered here and unregistered in onPause, so the receiver runs, and touches mBar,
        // only while the activity is in the foreground; the two calls must stay paired, because
        // unregisterReceiver throws for a receiver that is not registered.
        registerReceiver(receiver, new IntentFilter(Tools.SENT_SMS_ACTION));
        super.onResume();
    }



    @Override
    protected void onPause() {
        unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Feedback sits in group 0, and about and exit in group 1, all with order 1.
        menu.add(0, MENU_FEEDBACK, 1, R.string.menu_feedback).setIcon(android.R.drawable.ic_menu_send);
        menu.add(1, MENU_ABOUT, 1, R.string.menu_about).setIcon(android.R.drawable.ic_menu_info_details);
        menu.add(1, MENU_EXIT, 1, R.string.menu_exit).setIcon(android.R.drawable.ic_menu_close_clear_cancel);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

        case MENU_FEEDBACK:
            UMFeedbackService.openUmengFeedbackSDK(this);
            break;

        case MENU_ABOUT:
            showAboutDialog();
            break;

        case MENU_EXIT:
            finish();
            break;
        }

        return super.onOptionsItemSelected(item);
    }


    protected void showAboutDialog() {

        String pkgName = getPackageName();
        String aboutTitle = getResources().getString(R.string.app_name);

        // Stays null if the package lookup throws, and the title then shows the app name alone;
        // otherwise a versionName of 1.2, for example, gives the name followed by " v1.2".
        PackageInfo pinfo = null;

        try {
            pinfo = getPackageManager().getPackageInfo(pkgName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (pinfo != null) {
            aboutTitle = aboutTitle + " v" + pinfo.versionName;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.about, null);
        new AlertDialog.Builder(this).setTitle(aboutTitle).setIcon(android.
                R.drawable.ic_dialog_info).setView(view).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    class SmsReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // A broadcast whose flags equal exactly 1000 shows the progress bar; any other
            // broadcast hides it and, when the sender's result code is RESULT_OK, also shows the
            // sent toast.
            if (intent.getFlags() == 1000) {
                mBar.setVisibility(View.VISIBLE);
            } else {
                if (getResultCode() == Activity.RESULT_OK) {
                    Toast.makeText(BillQueryActivity.this, R.string.send_tips, Toast.LENGTH_LONG).show();
                }
                mBar.setVisibility(View.INVISIBLE);
            }
        }
    }
}
