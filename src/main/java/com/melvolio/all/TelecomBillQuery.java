package com.melvolio.all;

import android.os.Bundle;

import com.melvolio.all.db.TableConstants;

public class TelecomBillQuery extends InstListActivity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	protected int getOperatorsLogoId() {
		return R.drawable.telecom_logo;
	}

	@Override
	protected int getOperatorsType() {
		// Type 3 matches what Tools.getSimOperatorType returns for "46003".
		return TableConstants.TELECOM;
	}

	@Override
	protected boolean isNeedInputDialog(String code) {
		// The only code that asks for input is also the one treated as a location code.
		return code.equals("HMGSDCX");
	}

	@Override
	protected boolean isLocationCode(String code) {
		
		return "HMGSDCX".equals(code);
	}
}
