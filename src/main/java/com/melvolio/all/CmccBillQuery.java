/*
 * Specialises InstListActivity for the TableConstants.CMCC operator by supplying that type and its
 * logo. Only the code LOCATION is treated as needing a phone number, which sends it to the
 * phone-number input dialog.
 */
package com.melvolio.all;

import android.os.Bundle;
import android.util.Log;

import com.melvolio.all.db.TableConstants;

public class CmccBillQuery extends InstListActivity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getOperatorsLogoId() {
        return R.drawable.cmcc_logo;
    }

    @Override
    protected int getOperatorsType() {
        return TableConstants.CMCC;
    }

    @Override
    protected boolean isNeedInputDialog(String code) {
        return isLocationCode(code);
    }

    @Override
    protected boolean isLocationCode(final String code) {
        if (BuildConfig.DEBUG) { //discard log on production
            Log.d("CmccBillQuery", "isLocationCode : " + code);
        }
        // Calling equals on the literal means a null code simply returns false.
        if ("LOCATION".equals(code)) {
            return true;
        }
        return false;
    }
}
