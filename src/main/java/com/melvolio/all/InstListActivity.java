/*
 * Lists the stored SMS instructions of one operator type, read through DbHelper, and sends the
 * chosen one with Tools.sendInst. Subclasses pick the operator by overriding getOperatorsType,
 * getOperatorsLogoId, isNeedInputDialog and isLocationCode; the base versions return -1 or false.
 * A tap checks that the SIM's operator matches the list, stores the item's code and receiver in
 * fields, then opens a managed dialog that either asks for a phone number or confirms the send. A
 * long press offers add, delete, edit and cancel, and AddDialog and EditDialog call
 * refreshAdapterList after writing to the database.
 */
package com.melvolio.all;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.adview.AdViewInterface;
import com.adview.AdViewLayout;
import com.melvolio.all.db.BillInst;
import com.melvolio.all.db.DbHelper;
import com.melvolio.all.db.TableConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class InstListActivity extends ListActivity implements
        AdapterView.OnItemLongClickListener, AdViewInterface {
    private SimpleAdapter simAdapter;
    /**
     * Backing list handed to the SimpleAdapter; it is only ever changed in place and never
     * reassigned, so the adapter keeps seeing it.
     */
    private ArrayList<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
    /**
     * code and receiver hold the last tapped item, and the dialogs read them when a button is
     * pressed, not when the dialogs are built.
     */
    private String code;

    private DbHelper mDbHelper;

    private String receiver;// 目标号码
    /**
     * Managed dialog ids, passed to showDialog and handled in onCreateDialog.
     */
    private static final int ID_INPUT_PHONENUM = 100;
    private static final int ID_INPUT_CONFIRM = 101;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sim);
        mDbHelper = new DbHelper(this);
        buildListView();
        ListView listView = getListView();
        listView.setOnItemLongClickListener(this);
        // The ad banner is attached only when the layout provides adLayout, and this activity
        // receives the banner's click and display callbacks.
        LinearLayout adLayout = (LinearLayout) findViewById(R.id.adLayout);
        if (adLayout != null) {
            Log.i("BillQuery_AdView", "加载广告");
            AdViewLayout adView = new AdViewLayout(this,
                    "YOUR_ADVIEW_KEY");
            adView.setAdViewInterface(this);
            adLayout.addView(adView);
            adLayout.invalidate();
        }
    }

    @Override
    public void onClickAd() {
        Log.i("BillQuery_AdView", "onClickAd");
    }

    @Override
    public void onDisplayAd() {
        Log.i("BillQuery_AdView", "onDisplayAd");
    }

    @Override
    public void onListItemClick(ListView listView, View view, int pos, long id) {

        int operType = getOperatorsType();
        // A list whose operator differs from the SIM's gets a tip toast and no dialog; with the
        // base type of -1 none of the three toasts matches, so the tap shows nothing.
        if (Tools.getSimOperatorType(this) != operType) {
            if (operType == TableConstants.CMCC) {
                Toast.makeText(this, R.string.cmcc_tips, Toast.LENGTH_LONG)
                        .show();
            }
            if (operType == TableConstants.UNICOM) {
                Toast.makeText(this, R.string.unicom_tips, Toast.LENGTH_LONG)
                        .show();
            }
            if (operType == TableConstants.TELECOM) {
                Toast.makeText(this, R.string.telecom_tips, Toast.LENGTH_LONG)
                        .show();
            }
        } else {
            final Map<String, Object> map = dataList.get(pos);
            code = (String) map.get("code");
            receiver = (String) map.get("receiver");
            // Each dialog is created once by onCreateDialog and reused afterwards, which is why
            // the selected code and receiver are kept in fields rather than captured by the
            // dialog.
            if (isNeedInputDialog(code)) {
                showDialog(ID_INPUT_PHONENUM);
            } else {
                showDialog(ID_INPUT_CONFIRM);
            }
        }

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int pos,
            long id) {
        final Map<String, Object> map = dataList.get(pos);
        // The id and position are captured before the menu shows, so the chosen action targets the
        // item that was long-pressed.
        final Integer instId = (Integer) map.get("id");
        final int instPos = pos;
        new AlertDialog.Builder(this)
                .setTitle(R.string.inst_opers_title)
                .setItems(R.array.inst_opers_items,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                    int which) {
                                // The indexes follow the order of the inst_opers_items array: 0
                                // add, 1 delete, 2 edit, 3 cancel.
                                if (which == 0) {// add
                                    AddDialog dlg = new AddDialog(
                                            InstListActivity.this);
                                    dlg.show();
                                } else if (which == 1) {// delete
                                    // Delete removes the row from the database and the same
                                    // position from dataList, then notifies the adapter, without a
                                    // full reload.
                                    mDbHelper.delete(instId);
                                    dataList.remove(instPos);
                                    simAdapter.notifyDataSetChanged();
                                    Toast.makeText(InstListActivity.this,
                                            "删除成功", Toast.LENGTH_LONG).show();
                                } else if (which == 2) {// edit
                                    EditDialog editDlg = new EditDialog(
                                            InstListActivity.this, map);
                                    editDlg.show();
                                } else if (which == 3) {// cancel
                                    dialog.dismiss();
                                }

                            }
                        }).show();
        // Returning true consumes the long press, so onListItemClick does not also fire.
        return true;
    }

    /**
     * Converts each BillInst for this operator into the map keys that the adapter and dialogs use:
     * id, text (the description), code, receiver, summary and image.
     */
    private ArrayList<Map<String, Object>> getAdapterList() {
        ArrayList<Map<String, Object>> adapterList = new ArrayList<Map<String, Object>>();
        int operatorsType = getOperatorsType();
        ArrayList<BillInst> list = mDbHelper.query(operatorsType);
        for (int i = 0; i < list.size(); i++) {
            BillInst bi = list.get(i);
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("id", bi.id);
            map.put("text", bi.desc);
            map.put("code", bi.code);
            map.put("receiver", bi.receiver);
            // Location codes get an operator-specific summary, and the TELECOM form matches the
            // ordinary one; for a location code under any other type the map gets no summary
            // entry.
            if (isLocationCode(bi.code)) {
                if (operatorsType == TableConstants.CMCC) {
                    map.put("summary", "发送手机号码到" + bi.receiver);
                }
                if (operatorsType == TableConstants.UNICOM) {
                    map.put("summary", "发送 :402#手机号码  到" + bi.receiver);
                }
                if (operatorsType == TableConstants.TELECOM) {
                    map.put("summary", "发送指令：" + bi.code + " 到" + bi.receiver);
                }
            } else {
                map.put("summary", "发送指令：" + bi.code + " 到" + bi.receiver);
            }
            map.put("image", getOperatorsLogoId());
            adapterList.add(map);
        }
        return adapterList;
    }

    /**
     * Clears and refills the existing dataList instead of replacing it, because simAdapter was
     * built on that list instance.
     */
    public void refreshAdapterList() {
        ArrayList<Map<String, Object>> adapterList = getAdapterList();
        dataList.clear();
        dataList.addAll(adapterList);
        simAdapter.notifyDataSetChanged();
    }

    private void buildListView() {
        // Must run after mDbHelper is created in onCreate, because getAdapterList queries it.
        dataList.addAll(getAdapterList());
        // The keys text, image and summary map in order to textView, imgView and summaryView in
        // the item layout.
        simAdapter = new SimpleAdapter(this, dataList, R.layout.item,
                new String[] { "text", "image", "summary" }, new int[] {
                        R.id.textView, R.id.imgView, R.id.summaryView });
        setListAdapter(simAdapter);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        if (id == ID_INPUT_PHONENUM) {
            // This EditText lives as long as the cached dialog, so a number typed earlier is still
            // there the next time the dialog opens.
            final EditText input = new EditText(this);
            input.setInputType(InputType.TYPE_CLASS_PHONE);
            input.setHint(R.string.input_hint);
            dialog = new AlertDialog.Builder(this).setTitle(R.string.input_title)
                    .setIcon(android.R.drawable.ic_dialog_info).setView(input)
                    .setPositiveButton(R.string.ok,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                        int which) {
                                    // Accepts only a trimmed value of exactly 11 digits:
                                    // 12345678901 passes, while 1234567890 or a value containing a
                                    // dash falls to the hint toast. The AlertDialog button closes
                                    // the dialog either way.
                                    if (!TextUtils.isEmpty(input.getText())
                                            && TextUtils.isDigitsOnly(input
                                                    .getText().toString()
                                                    .trim())
                                            && input.getText().toString()
                                                    .trim().length() == 11) {
                                        int operatorsType = getOperatorsType();
                                        String phoneNum = input.getText().toString().trim();
                                        // The number is sent as is, or behind the 402# or 601#
                                        // prefix, depending on the operator type; a type matching
                                        // none of the three sends nothing.
                                        if (operatorsType == TableConstants.CMCC) {
                                            Tools.sendInst(
                                                    InstListActivity.this,
                                                    receiver, phoneNum);
                                        }
                                        if (operatorsType == TableConstants.UNICOM) {
                                            Tools.sendInst(
                                                    InstListActivity.this,
                                                    receiver, "402#" + phoneNum);
                                        }
                                        if (operatorsType == TableConstants.TELECOM) {
                                            Tools.sendInst(
                                                    InstListActivity.this,
                                                    receiver, "601#" + phoneNum);
                                        }
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(InstListActivity.this,
                                                R.string.input_hint,
                                                Toast.LENGTH_LONG).show();
                                    }
                                }
                            })
                    .setNegativeButton(R.string.cancel,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                        int id) {
                                    dialog.cancel();
                                }
                            }).create();
        } else if (id == ID_INPUT_CONFIRM) {
            dialog = new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setMessage(R.string.send_confirm)
                    .setPositiveButton(R.string.ok,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                        int which) {
                                    // Sends the stored code unchanged to the stored receiver.
                                    Tools.sendInst(InstListActivity.this,
                                            receiver, code);
                                    dialog.dismiss();
                                }
                            })
                    .setNegativeButton(R.string.cancel,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                        int id) {
                                    dialog.cancel();
                                }
                            }).create();
        } else {
            dialog = super.onCreateDialog(id);
        }
        return dialog;
    }

    /**
     * Overridden by each operator subclass; the -1 default matches none of the operator branches
     * in this class.
     */
    protected int getOperatorsType() {
        return -1;
    }

    protected int getOperatorsLogoId() {
        return -1;
    }

    /**
     * Decides whether a tapped code needs the phone-number dialog instead of the plain send
     * confirmation.
     */
    protected boolean isNeedInputDialog(final String code) {
        return false;
    }

    /**
     * Marks the codes whose list summary is built per operator in getAdapterList.
     */
    protected boolean isLocationCode(final String code) {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation: only the positive button finishes the activity, and the
        // negative button has no listener, so it just closes the prompt.
        new AlertDialog.Builder(this).setTitle("退出确认").setMessage("确定退出程序吗？")  
                .setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {  

                    @Override  
                    public void onClick(DialogInterface dialog, int which) {  
                        InstListActivity.this.finish();  
                    }  
                }).setNegativeButton("返回", null).show();  
    }
}
