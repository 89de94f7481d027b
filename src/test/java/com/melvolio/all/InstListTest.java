/*
 * Tests the operator list tab that launch selects first: the seeded rows for each operator, tap
 * then confirm then send through SmsManager, and how the sent PendingIntent's result drives the
 * toast and the progress bar. It also covers the number dialog of the location rows, a SIM that
 * does not match the list, a refused SMS permission and the back-key confirmation. Each helper
 * idles the main looper after a tap so posted UI work is done before asserting. ShadowSmsManager
 * records the last message sent, which is what the assertions read.
 */
package com.melvolio.all;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.TabActivity;
import android.content.DialogInterface;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InstListTest {

    private static InstListActivity list(TabActivity main) {
        // The current activity is the selected tab's. For a known operator the first tab holds
        // this list. For an unknown operator MainScreenTest shows the first tab is MoreActivity,
        // and the cast would then fail.
        return (InstListActivity) main.getCurrentActivity();
    }

    private static void click(InstListActivity list, int pos) {
        // Calls the list's item-click listener directly, with a null view and the position used as
        // the id too, so no touch handling is involved.
        list.getListView().performItemClick(null, pos, pos);
        shadowOf(list.getMainLooper()).idle();
    }

    /** Taps the first row and confirms the send. */
    private static AlertDialog sendFirstRow(InstListActivity list) {
        click(list, 0);
        // Takes the most recently created dialog. If the tap showed none, this is null and the
        // click throws.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(list.getMainLooper()).idle();
        return confirm;
    }

    private static ShadowSmsManager sms() {
        // The shadow of the default manager. Under NoSmsPermission, getDefault builds a new
        // instance each call, so this shadow can differ from the one the app used.
        return shadowOf(SmsManager.getDefault());
    }

    @Before
    public void forgetEarlierSms() {
        // Runs before every test, so the null checks further down cannot see a message sent
        // earlier.
        sms().clearLastSentTextMessageParams();
    }

    @Test
    public void listsShowSeededRowsOfTheirOperator() throws Exception {
        // Parallel arrays read at the same index. At i = 1, operator 46001 expects 19 rows, and
        // row 7's summary names 10010 and its image is unicom_logo.
        String[] operators = { "46000", "46001", "46003" };
        int[] counts = { 14, 19, 17 };
        int[] logos = { R.drawable.cmcc_logo, R.drawable.unicom_logo, R.drawable.telecom_logo };
        int[] locationRows = { 6, 7, 11 };
        String[] locationSummaries = { "发送手机号码到10086080", "发送 :402#手机号码  到10010",
                "发送指令：HMGSDCX 到10001" };
        for (int i = 0; i < operators.length; i++) {
            // Each pass launches afresh under the next operator, so the rows come from a list
            // built for that operator.
            InstListActivity list = list(AppStart.launch(operators[i]));
            ListView view = list.getListView();
            assertEquals(counts[i], view.getCount());
            // Rows are maps: "summary" and "image" are checked here, and "text" and "code" in
            // InstOpersTest.
            @SuppressWarnings("unchecked")
            Map<String, Object> location =
                    (Map<String, Object>) view.getItemAtPosition(locationRows[i]);
            assertEquals(locationSummaries[i], location.get("summary"));
            assertEquals(logos[i], location.get("image"));
        }
        // Builds row 0's view straight from the adapter with no parent, to check which map values
        // the row's two TextViews are bound to.
        View row = list(AppStart.launch("46000")).getListView().getAdapter().getView(0, null, null);
        assertEquals("查话费余额", ((TextView) row.findViewById(R.id.textView)).getText().toString());
        assertEquals("发送指令：YECX 到10086",
                ((TextView) row.findViewById(R.id.summaryView)).getText().toString());
    }

    @Test
    public void confirmedRowIsSentBySmsAndTheSendResultShows() throws Exception {
        TabActivity main = AppStart.launch("46000");
        InstListActivity list = list(main);
        AlertDialog confirm = sendFirstRow(list);
        assertEquals(list.getString(R.string.send_confirm), shadowOf(confirm).getMessage());

        ShadowSmsManager.TextSmsParams sent = sms().getLastSentTextMessageParams();
        // Row 0 of the 46000 list sends YECX to 10086, which is exactly what its summary
        // announces.
        assertEquals("10086", sent.getDestinationAddress());
        assertEquals("YECX", sent.getText());
        // The bar belongs to the tab host's activity, not to the list, so it is looked up on main.
        View bar = main.findViewById(R.id.progress);
        assertEquals(View.VISIBLE, bar.getVisibility());

        // Firing the sent PendingIntent with RESULT_OK stands for the radio's report. Idling then
        // runs the app's result handling.
        sent.getSentIntent().send(list, Activity.RESULT_OK, null);
        shadowOf(list.getMainLooper()).idle();
        assertEquals(list.getString(R.string.send_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, bar.getVisibility());
    }

    @Test
    public void failedSendOnlyHidesTheBar() throws Exception {
        TabActivity main = AppStart.launch("46000");
        InstListActivity list = list(main);
        sendFirstRow(list);
        // Clears toasts shown so far, so the assertNull below only sees a toast caused by the
        // failure result.
        ShadowToast.reset();

        sms().getLastSentTextMessageParams().getSentIntent()
                .send(list, SmsManager.RESULT_ERROR_GENERIC_FAILURE, null);
        shadowOf(list.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, main.findViewById(R.id.progress).getVisibility());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void simOfAnotherOperatorGetsTheListsTipAndNothingIsSent() throws Exception {
        InstListActivity list = list(AppStart.launch("46003"));
        // The list was built for 46003 while the SIM now reports 46001. The tap is expected to
        // compare the two and only show telecom_tips.
        HostShadows.Sim.setOperator("46001");
        click(list, 0);
        assertEquals(list.getString(R.string.telecom_tips), ShadowToast.getTextOfLatestToast());
        // Robolectric resets dialogs between tests, so null proves the tap showed no dialog at
        // all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(sms().getLastSentTextMessageParams());
    }

    /** A phone that refuses this app the SMS permission. */
    @Implements(SmsManager.class)
    public static class NoSmsPermission extends ShadowSmsManager {
        @Implementation
        protected static SmsManager getDefault() {
            return Shadow.newInstanceOf(SmsManager.class);
        }

        @Implementation
        @Override
        protected void sendTextMessage(String destination, String scAddress, String text,
                PendingIntent sentIntent, PendingIntent deliveryIntent) {
            throw new SecurityException("SEND_SMS");
        }
    }

    @Test
    @Config(shadows = NoSmsPermission.class)
    public void withoutSmsPermissionTheTipShows() throws Exception {
        TabActivity main = AppStart.launch("46000");
        InstListActivity list = list(main);
        sendFirstRow(list);
        assertEquals(list.getString(R.string.toast_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.progress).getVisibility());
    }

    private static void enterNumber(InstListActivity list, int row, String number) {
        click(list, row);
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        // The title check makes sure the tapped row opened the number input and not the send
        // confirmation.
        assertEquals(list.getString(R.string.input_title), shadowOf(input).getTitle().toString());
        // The dialog's custom view is expected to be the EditText itself.
        EditText field = (EditText) shadowOf(input).getView();
        field.setText(number);
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(list.getMainLooper()).idle();
    }

    @Test
    public void locationRowSendsElevenDigitNumberAndRefusesOthers() throws Exception {
        InstListActivity list = list(AppStart.launch("46001"));
        // Eleven characters with a letter gives the input_hint toast. Twelve digits sends nothing.
        // With the padding trimmed, 13800138000 is sent to 10010 as "402#13800138000".
        enterNumber(list, 7, "1380013800a");
        assertEquals(list.getString(R.string.input_hint), ShadowToast.getTextOfLatestToast());
        enterNumber(list, 7, "138001380001");
        assertNull(sms().getLastSentTextMessageParams());

        enterNumber(list, 7, " 13800138000 ");
        ShadowSmsManager.TextSmsParams sent = sms().getLastSentTextMessageParams();
        assertEquals("10010", sent.getDestinationAddress());
        assertEquals("402#13800138000", sent.getText());
    }

    @Test
    public void locationNumberIsSentRawForCmccAndPrefixedForTelecom() throws Exception {
        // These row numbers match the location rows used above: 46000 sends the bare number to
        // 10086080, and 46003 prefixes it with "601#".
        enterNumber(list(AppStart.launch("46000")), 6, "13800138000");
        assertEquals("10086080", sms().getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("13800138000", sms().getLastSentTextMessageParams().getText());
        enterNumber(list(AppStart.launch("46003")), 11, "13800138000");
        assertEquals("601#13800138000", sms().getLastSentTextMessageParams().getText());
    }

    @Test
    public void backAsksBeforeLeavingTheList() throws Exception {
        InstListActivity list = list(AppStart.launch("46000"));
        list.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出确认", shadowOf(exit).getTitle().toString());
        // The negative button must dismiss the dialog and leave the list running; the positive
        // button below must finish it.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(list.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(list.isFinishing());

        list.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
                .performClick();
        shadowOf(list.getMainLooper()).idle();
        assertTrue(list.isFinishing());
    }
}
