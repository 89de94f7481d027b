/*
 * Collects a new instruction (receiver number, code, description and operator type) in a dialog
 * over the owning InstListActivity and stores it through DbHelper. onCreate inflates the shared
 * edit layout, shows the operator radio group and keeps the receiver field in step with the chosen
 * operator. onClick validates the three text fields, inserts one row, then asks the activity to
 * reload its list before the dialog is dismissed.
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
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.melvolio.all.db.DbHelper;
import com.melvolio.all.db.TableConstants;

public class AddDialog extends Dialog implements android.view.View.OnClickListener {
    private Button ok;
    private Button cancel;
    private EditText mReceiverEdit;
    private EditText mCodeEdit;
    private EditText mDescEdit;
    private TextView mTitle;
    private RadioGroup mRadioGroup;
    private DbHelper mDbHelper;
    /**
     * Owner activity, used as the dialog context, as the DbHelper context and as the target of
     * refreshAdapterList after a save.
     */
    private InstListActivity mActivity;

    private static final String CMCC_DEFAULT_NUM = "10086";
    private static final String UNICOM_DEFAULT_NUM = "10010";
    private static final String TELECOM_DEFAULT_NUM = "10001";

    public AddDialog(InstListActivity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because requesting a window feature after the content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.edit);

        mTitle = (TextView) findViewById(R.id.dlg_title);
        mRadioGroup = (RadioGroup) findViewById(R.id.oper_type);
        mReceiverEdit = (EditText) findViewById(R.id.inst_receiver);
        mCodeEdit = (EditText) findViewById(R.id.inst_code);
        mDescEdit = (EditText) findViewById(R.id.inst_desc);

        mTitle.setText(R.string.add_dlg_title);
        // The edit layout is shared with EditDialog, and only this dialog makes the operator
        // choice visible.
        mRadioGroup.setVisibility(View.VISIBLE);
        mReceiverEdit.setText(CMCC_DEFAULT_NUM);

        ok = (Button) findViewById(R.id.ok_btn);
        cancel = (Button) findViewById(R.id.cancel_btn);

        // Choosing an operator overwrites any receiver the user has typed with that operator's
        // default number; an id that matches none of the three buttons leaves the field untouched.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_cmcc) {
                    mReceiverEdit.setText(CMCC_DEFAULT_NUM);
                } else if (checkedId == R.id.radio_unicom) {
                    mReceiverEdit.setText(UNICOM_DEFAULT_NUM);
                } else if (checkedId == R.id.radio_telecom) {
                    mReceiverEdit.setText(TELECOM_DEFAULT_NUM);
                }
            }
        });

        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
        mDbHelper = new DbHelper(mActivity);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ok.getId()) {
            // TextUtils.isEmpty only checks length, so a field holding just spaces passes; any
            // truly empty field drops to the warning toast, and the dialog stays open.
            if (!TextUtils.isEmpty(mReceiverEdit.getText()) && !TextUtils.isEmpty(mCodeEdit.getText()) &&
                    !TextUtils.isEmpty(mDescEdit.getText())) {
                // Starts at TableConstants.CMCC, so when no button is checked
                // (getCheckedRadioButtonId returns -1) the row still gets that type.
                int operType = TableConstants.CMCC;
                int buttonId = mRadioGroup.getCheckedRadioButtonId();
                if (buttonId == R.id.radio_cmcc) {
                    operType = TableConstants.CMCC;
                } else if (buttonId == R.id.radio_unicom) {
                    operType = TableConstants.UNICOM;
                } else if (buttonId == R.id.radio_telecom) {
                    operType = TableConstants.TELECOM;
                }

                String receiver = mReceiverEdit.getText().toString();
                String code = mCodeEdit.getText().toString();
                String desc = mDescEdit.getText().toString();
                ContentValues values = new ContentValues();
                values.put("operators_type", operType);
                values.put("receiver", receiver);
                values.put("code", code);
                values.put("desc", desc);
                // Every row added here gets the same fixed area_num value, because the dialog
                // offers no field for it.
                values.put("area_num", "025");
                mDbHelper.insert(values);
                // Reloads the activity's list from the database so the new row appears before the
                // dialog closes.
                mActivity.refreshAdapterList();
                Toast.makeText(mActivity, R.string.add_succ_tips, Toast.LENGTH_LONG).show();
                dismiss();
            } else {
                Toast.makeText(mActivity, R.string.edit_warning, Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == cancel.getId()) {
            cancel();
        }
    }
}
