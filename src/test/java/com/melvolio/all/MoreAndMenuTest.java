/*
 * Covers the More tab, the options menu and the feedback tab. On the More tab, the province
 * spinner is kept in preferences and each button opens a page through ACTION_VIEW. The menu opens
 * feedback, shows the about dialog and exits. opened clicks a button and takes the next intent
 * from ShadowApplication's queue, which records started activities instead of running them.
 */
package com.melvolio.all;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.umeng.fb.ui.SendFeedback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreAndMenuTest {

    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    private static String opened(MoreActivity more, int buttonId) {
        more.findViewById(buttonId).performClick();
        // Removes the oldest recorded intent, so each opened call sees the start caused by its own
        // click. If the click started nothing, this is null and getAction throws.
        Intent intent = app().getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void moreTabKeepsProvinceAndOpensServiceHalls() throws Exception {
        TabActivity main = AppStart.launch("46000");
        // For 46000, index 0 is the operator tab and index 1 is More.
        main.getTabHost().setCurrentTab(1);
        MoreActivity more = (MoreActivity) main.getCurrentActivity();
        Spinner provinces = (Spinner) more.findViewById(R.id.loc_spinner);
        // "江苏" is the selection when no province has been stored yet.
        assertEquals("江苏", provinces.getSelectedItem());
        provinces.setSelection(1);
        // Idling lets the spinner's selection listener run. It stores index 1 under
        // "province_index" in "billquery"; -1 would mean nothing was stored.
        shadowOf(more.getMainLooper()).idle();
        assertEquals(1, more.getSharedPreferences("billquery", Context.MODE_PRIVATE)
                .getInt("province_index", -1));

        String[] cmcc = more.getResources().getStringArray(R.array.cmcc_loc_url);
        String[] telecom = more.getResources().getStringArray(R.array.telecom_loc_url);
        // The mobile and telecom hall URLs are picked by the selected province, index 1 of their
        // arrays. The unicom hall uses one fixed string.
        assertEquals(cmcc[1], opened(more, R.id.cmcc_room_loc));
        assertEquals(telecom[1], opened(more, R.id.telecom_room_loc));
        assertEquals(more.getString(R.string.unicom_loc_url), opened(more, R.id.unicom_room_loc));
        assertEquals(more.getString(R.string.cmcc_service), opened(more, R.id.cmcc_net));
        assertEquals(more.getString(R.string.unicom_service), opened(more, R.id.unicom_net));
        assertEquals(more.getString(R.string.telecom_service), opened(more, R.id.telecom_net));

        // A second MoreActivity in the same test reads the stored index and starts on position 1.
        MoreActivity again = Robolectric.setupActivity(MoreActivity.class);
        assertEquals(1, ((Spinner) again.findViewById(R.id.loc_spinner)).getSelectedItemPosition());
    }

    @Test
    public void optionsMenuOpensFeedbackShowsAboutAndExits() throws Exception {
        Activity main = AppStart.launch("46001");
        // clickMenuItem takes item ids, not positions: 2 opens feedback, 3 shows the about dialog
        // and 5 exits.
        shadowOf(main).clickMenuItem(2);
        assertEquals(SendFeedback.class.getName(),
                app().getNextStartedActivity().getComponent().getClassName());

        shadowOf(main).clickMenuItem(3);
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("话费查询 v1.2", shadowOf(about).getTitle().toString());
        // The about dialog's custom view is expected to be a TextView holding R.string.about.
        assertEquals(main.getString(R.string.about),
                ((TextView) shadowOf(about).getView()).getText().toString());

        shadowOf(main).clickMenuItem(5);
        assertTrue(main.isFinishing());
    }

    @Test
    public void feedbackTabShowsTheFeedbackScreen() throws Exception {
        TabActivity main = AppStart.launch("46003");
        // For a known operator, tab 2 is the feedback tab, and its content activity is
        // SendFeedback itself.
        main.getTabHost().setCurrentTab(2);
        assertTrue(main.getCurrentActivity() instanceof SendFeedback);
    }
}
