/*
 * Edits an existing instruction row in a dialog, prefilled from one list map built by
 * InstListActivity. onCreate copies the row's id, code, description and receiver into the shared
 * edit layout. onClick validates the fields, updates that row by id through DbHelper and has the
 * activity reload its list. This dialog never touches the operator radio group, and it leaves the
 * stored operator type and area unchanged.
 */
package com.melvolio.all;

import android.app.Dialog;
import android.content.ContentValues;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.melvolio.all.db.DbHelper;

import java.util.Map;

public class EditDialog extends Dialog implements android.view.View.OnClickListener {
    private Button ok;
    private Button cancel;
    private EditText mReceiverEdit;
    private EditText mCodeEdit;
    private EditText mDescEdit;
    private TextView mTitle;
    private DbHelper mDbHelper;
    /**
     * Row map from the activity's list; its keys follow getAdapterList, where the description is
     * stored under text.
     */
    private Map<String, Object> map;
    private int id;
    private InstListActivity mActivity;

    public EditDialog(InstListActivity activity, Map<String, Object> map) {
        super(activity);
        mActivity = activity;
        this.map = map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.edit);

        // Unboxes the Integer stored under id, so a map without that key throws here.
        id = (Integer) map.get("id");
        String code = (String) map.get("code");
        String desc = (String) map.get("text");
        String receiver = (String) map.get("receiver");

        mTitle = (TextView) findViewById(R.id.dlg_title);
        mReceiverEdit = (EditText) findViewById(R.id.inst_receiver);
        mCodeEdit = (EditText) findViewById(R.id.inst_code);
        mDescEdit = (EditText) findViewById(R.id.inst_desc);

        mTitle.setText(R.string.edit_dlg_title);
        mReceiverEdit.setText(receiver);
        mCodeEdit.setText(code);
        mDescEdit.setText(desc);

        ok = (Button) findViewById(R.id.ok_btn);
        cancel = (Button) findViewById(R.id.cancel_btn);
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
        mDbHelper = new DbHelper(mActivity);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ok.getId()) {
            // Same rule as AddDialog: all three fields must be non-empty, otherwise a warning
            // toast appears and the dialog stays open.
            if (!TextUtils.isEmpty(mReceiverEdit.getText()) && !TextUtils.isEmpty(mCodeEdit.getText()) &&
                    !TextUtils.isEmpty(mDescEdit.getText())) {
                String receiver = mReceiverEdit.getText().toString();
                String code = mCodeEdit.getText().toString();
                String desc = mDescEdit.getText().toString();
                ContentValues values = new ContentValues();
                // Only these three columns are written, so operators_type and area_num keep their
                // stored values.
                values.put("receiver", receiver);
                values.put("code", code);
                values.put("desc", desc);
                mDbHelper.update(id, values);
                // Rebuilds the owner's list from the database so the edited summary shows at once.
                mActivity.refreshAdapterList();
                Toast.makeText(mActivity, R.string.edit_succ_tips, Toast.LENGTH_LONG).show();
                dismiss();
            } else {
                Toast.makeText(mActivity, R.string.edit_warning, Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == cancel.getId()) {
            cancel();
        }
    }
}
