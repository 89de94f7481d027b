package com.melvolio.all;

import android.os.Bundle;
import android.util.Log;

import com.melvolio.all.db.TableConstants;

public class UnicomBillQuery extends InstListActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected int getOperatorsType() {
		return TableConstants.UNICOM;
	}

	@Override
	protected int getOperatorsLogoId() {
		return R.drawable.unicom_logo;
	}

	@Override
	protected boolean isNeedInputDialog(String desc) {
		// The input dialog appears exactly when the description is a location code.
		return isLocationCode(desc);
	}
	
	@Override
	protected boolean isLocationCode(String desc) {
		Log.d("UnicomBillQuery", "isLocationCode : "+desc);
		// This is an exact, case-sensitive match. A null description gives false.
		return "402#".equals(desc);
	}

}
