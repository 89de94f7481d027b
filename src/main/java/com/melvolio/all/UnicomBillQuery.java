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
	protected boolean isNeedInputDialog(String code) {
		// The input dialog appears exactly when the code is a location code.
		return isLocationCode(code);
	}
	
	@Override
	protected boolean isLocationCode(String code) {
		Log.d("UnicomBillQuery", "isLocationCode : "+code);
		// This is an exact, case-sensitive match. A null code gives false.
		return "402#".equals(code);
	}

}
