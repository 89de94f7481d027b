/*
 * Tests adding, deleting and editing rows through the long-press menu of the list launched for
 * 46000, checking both the adapter and the database. pick launches lazily, opens the menu and
 * clicks an item: 0 adds, 1 deletes, 2 edits. It then returns the newest dialog, which fill
 * completes by setting three fields and pressing ok_btn. rows(type) reads the stored rows through
 * DbHelper.query; its 14 rows for type 1 and 19 for type 2 match the list counts for 46000 and
 * 46001.
 */
package com.melvolio.all;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.melvolio.all.db.BillInst;
import com.melvolio.all.db.DbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InstOpersTest {

    private InstListActivity list;

    /** Long-presses a row of the CMCC list and picks an item of the menu. */
    private Dialog pick(int pos, int item) throws Exception {
        // JUnit makes a new instance for every test, so list starts null and each test gets
        // exactly one fresh launch.
        if (list == null) {
            list = (InstListActivity) AppStart.launch("46000").getCurrentActivity();
        }
        ListView view = list.getListView();
        // Calls the long-click listener directly. getChildAt(pos) is that row's view only while
        // row 0 is the first one laid out.
        view.getOnItemLongClickListener().onItemLongClick(view, view.getChildAt(pos), pos, pos);
        ShadowAlertDialog menu = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The first item "添加" proves the newest dialog is the menu and not another dialog.
        assertEquals("添加", menu.getItems()[0]);
        menu.clickOnItem(item);
        shadowOf(list.getMainLooper()).idle();
        // The newest dialog of any kind, such as the AddDialog. After a delete it is whatever was
        // shown last, and the delete test ignores it.
        return ShadowDialog.getLatestDialog();
    }

    private static void fill(Dialog dlg, String receiver, String code, String desc) {
        ((EditText) dlg.findViewById(R.id.inst_receiver)).setText(receiver);
        ((EditText) dlg.findViewById(R.id.inst_code)).setText(code);
        ((EditText) dlg.findViewById(R.id.inst_desc)).setText(desc);
        // No idling after the click, so the asserts that follow expect the store and the list
        // update to happen within the click.
        dlg.findViewById(R.id.ok_btn).performClick();
    }

    private List<BillInst> rows(int type) {
        // A new helper on each call reads back what the app stored, not a cached copy.
        return new DbHelper(list).query(type);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> row(int pos) {
        return (Map<String, Object>) list.getListView().getItemAtPosition(pos);
    }

    @Test
    public void longPressOpensOnlyTheMenu() throws Exception {
        ListView view = ((InstListActivity) AppStart.launch("46000").getCurrentActivity()).getListView();
        long down = SystemClock.uptimeMillis();
        // A real touch at (10, 10). Advancing the clock by the tap and long-press timeouts fires
        // the pending long-press check, which opens the menu. assertSame after ACTION_UP shows the
        // release started no tap action that would create a newer dialog.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getTapTimeout()
                + ViewConfiguration.getLongPressTimeout(), TimeUnit.MILLISECONDS);
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("添加", shadowOf(menu).getItems()[0]);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowLooper.idleMainLooper();
        assertSame(menu, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void addedRowIsStoredAndShownAtOnce() throws Exception {
        Dialog add = pick(0, 0);
        assertTrue(add instanceof AddDialog);
        RadioGroup operators = (RadioGroup) add.findViewById(R.id.oper_type);
        assertEquals(View.VISIBLE, operators.getVisibility());
        fill(add, "10086", "CXYE", "余额");
        // 14 seeded rows plus the new one gives 15, so it sits at index 14 both in the list and
        // among the stored type-1 rows. Its areaNum is expected to be "025".
        assertEquals(15, list.getListView().getCount());
        assertEquals("余额", row(14).get("text"));
        BillInst stored = rows(1).get(14);
        assertEquals("CXYE", stored.code);
        assertEquals("025", stored.areaNum);
    }

    @Test
    public void addDialogTakesOperatorFromRadioAndRefusesEmptyFields() throws Exception {
        Dialog add = pick(0, 0);
        EditText receiver = (EditText) add.findViewById(R.id.inst_receiver);
        ((RadioGroup) add.findViewById(R.id.oper_type)).check(R.id.radio_telecom);
        assertEquals("10001", receiver.getText().toString());
        ((RadioGroup) add.findViewById(R.id.oper_type)).check(R.id.radio_unicom);
        assertEquals("10010", receiver.getText().toString());

        // An empty code gives the edit_warning toast, keeps the dialog open and stores nothing, so
        // type 2 still has 19 rows. The valid fill below lands at index 19 of type 2, while this
        // type-1 list stays at 14.
        fill(add, "10010", "", "余额");
        assertEquals(list.getString(R.string.edit_warning), ShadowToast.getTextOfLatestToast());
        assertTrue(add.isShowing());
        assertEquals(19, rows(2).size());

        fill(add, "10010", "YE", "余额");
        assertEquals("YE", rows(2).get(19).code);
        assertEquals(14, list.getListView().getCount());
    }

    @Test
    public void deletedRowLeavesDatabaseAndList() throws Exception {
        // Deletes row 1. The old row 2, code "0101012", moves up to index 1 in both the database
        // and the list, so their order stays in step.
        pick(1, 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(13, list.getListView().getCount());
        assertEquals(13, rows(1).size());
        assertEquals("0101012", rows(1).get(1).code);
        assertEquals("0101012", row(1).get("code"));
    }

    @Test
    public void editedRowIsStoredUnderItsIdAndShown() throws Exception {
        Dialog edit = pick(0, 2);
        assertTrue(edit instanceof EditDialog);
        // The edit dialog hides the operator choice and comes filled with the row's stored code.
        assertEquals(View.GONE, edit.findViewById(R.id.oper_type).getVisibility());
        assertEquals("YECX", ((EditText) edit.findViewById(R.id.inst_code)).getText().toString());

        // An empty description is refused and the stored code stays YECX. The valid edit below
        // keeps id 1 and rebuilds the row's summary from the new receiver and code.
        fill(edit, "10086", "CXYE", "");
        assertEquals(list.getString(R.string.edit_warning), ShadowToast.getTextOfLatestToast());
        assertEquals("YECX", rows(1).get(0).code);

        fill(edit, "1008611", "CXYE", "余额");
        BillInst stored = rows(1).get(0);
        assertEquals(1, stored.id);
        assertEquals("1008611", stored.receiver);
        assertEquals("余额", stored.desc);
        assertEquals("发送指令：CXYE 到1008611", row(0).get("summary"));
    }
}
