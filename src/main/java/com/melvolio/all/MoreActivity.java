/*
 * Shows a screen with a region spinner and two rows of three buttons, and opens a web page for the
 * button that is clicked. The spinner position is kept in the private "billquery" preferences:
 * onCreate restores it and onItemSelected saves each new choice. onClick builds a URL in one of
 * two ways. It reads a fixed string resource, or it takes an entry from a per-region URL array,
 * indexed by the current spinner position. It then opens the URL with a VIEW intent.
 */
package com.melvolio.all;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

/** More activity for use net room service .
 */
public class MoreActivity extends Activity implements AdapterView.OnItemSelectedListener,View.OnClickListener{

	/**
	 * The spinner position is saved, and it is also used as an index into the two URL arrays, so
	 * each array needs at least as many entries as the spinner has items.
	 */
	private Spinner mLocSpinner;
	private Button mCmccBtn,mUnicomBtn,mTelecomBtn;
	private Button mCmccLocBtn,mUnicomLocBtn,mTelecomLocBtn;
	
	/**
	 * Loaded once in onCreate and read by position in onClick.
	 */
	private String[] cmccLocArray,telecomLocArray;
	
	private SharedPreferences pre;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more);
		
		pre = getSharedPreferences("billquery", Context.MODE_PRIVATE);
		
		mLocSpinner = (Spinner)findViewById(R.id.loc_spinner);
		mLocSpinner.setOnItemSelectedListener(this);
		// A value of -1 means no position was saved. The bounds check skips stale values: with a
		// saved 12 and only 10 items, the spinner keeps its default.
		int index = pre.getInt("province_index", -1);
		if(index != -1 && index < mLocSpinner.getCount())
			mLocSpinner.setSelection(index);
		
		mCmccBtn = (Button)findViewById(R.id.cmcc_net);
		mUnicomBtn = (Button)findViewById(R.id.unicom_net);
		mTelecomBtn = (Button)findViewById(R.id.telecom_net);
		mCmccBtn.setOnClickListener(this);
		mUnicomBtn.setOnClickListener(this);
		mTelecomBtn.setOnClickListener(this);
		
		mCmccLocBtn = (Button)findViewById(R.id.cmcc_room_loc);
		mUnicomLocBtn = (Button)findViewById(R.id.unicom_room_loc);
		mTelecomLocBtn = (Button)findViewById(R.id.telecom_room_loc);
		mCmccLocBtn.setOnClickListener(this);
		mUnicomLocBtn.setOnClickListener(this);
		mTelecomLocBtn.setOnClickListener(this);
		
		cmccLocArray = getResources().getStringArray(R.array.cmcc_loc_url);
		telecomLocArray = getResources().getStringArray(R.array.telecom_loc_url);
		
	}


	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
		// commit writes synchronously, so the next onCreate reads this index back.
		SharedPreferences.Editor e = pre.edit();
		e.putInt("province_index", pos);
		e.commit();
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
		
	}


	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		
		// An empty string means no URL was found. An unmatched view id leaves it empty, and
		// nothing is launched.
		String url = "";
		
		if(viewId == R.id.cmcc_net) {
			url = getResources().getString(R.string.cmcc_service);
		}else if(viewId == R.id.unicom_net) {
			url = getResources().getString(R.string.unicom_service);
		}else if(viewId == R.id.telecom_net) {
			url = getResources().getString(R.string.telecom_service);
		}
		
		
		if(viewId == R.id.cmcc_room_loc) {
			// Position 3, for example, selects the fourth URL in the array.
			int pos = mLocSpinner.getSelectedItemPosition();
			url = cmccLocArray[pos];
		}else if(viewId == R.id.unicom_room_loc) {
			url = getString(R.string.unicom_loc_url);
		}else if(viewId == R.id.telecom_room_loc) {
			int pos = mLocSpinner.getSelectedItemPosition();
			url = telecomLocArray[pos];
		}
		// Only a resolved URL starts an activity.
		if(!url.equals("")) {
			Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
			startActivity(viewIntent);
		}
	}
}
