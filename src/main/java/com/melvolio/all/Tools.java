/*
 * Static SMS and telephony helpers; the private constructor blocks instances. getSimOperatorType
 * maps the network operator string to an operator constant. sendInst sends one text message and
 * reports it through the SENT_SMS_ACTION broadcast.
 */
package com.melvolio.all;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import com.melvolio.all.db.TableConstants;

public class Tools {
	public static final String SENT_SMS_ACTION = "SENT_SMS_ACTION";
	private static final String TAG = "Tools";
	
	public static final int SIM_UNKNOW = -1;//未知
	
	private Tools()
	{
		
	}
	
	/**
	 * Two codes map to the same constant. A null result or any other string returns SIM_UNKNOW
	 * (-1).
	 */
	public static int getSimOperatorType(Context context) {
		int operatorType = SIM_UNKNOW;
		TelephonyManager telManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = telManager.getNetworkOperator();
		if(operator!=null) {
			if(operator.equals("46000")||operator.equals("46002")){
				operatorType = TableConstants.CMCC;
			}else if(operator.equals("46001")){
				operatorType = TableConstants.UNICOM;
			}else if(operator.equals("46003")) {
				operatorType = TableConstants.TELECOM;
			}
		}
		return operatorType;
	}
	
	/** send instruction by sms
	 * @param context 
	 * @param num	the destination number;
	 * @param text	instruction text
	 */
	public static void sendInst(Context context,String num,String text){
		
		// The system fires this broadcast when the radio reports the send result.
		PendingIntent pi = PendingIntent.getBroadcast(context, 0, new Intent(SENT_SMS_ACTION), 0);
		try{
			SmsManager smsMgr = SmsManager.getDefault();
			smsMgr.sendTextMessage(num, null, text, pi, null);
			// Sends the same action a second time, right after the message is handed to
			// SmsManager, so receivers are notified without waiting for the pending intent.
			Intent si = new Intent(SENT_SMS_ACTION);
			si.setFlags(1000);
			context.sendBroadcast(si);
		} catch (SecurityException e) {
			// Thrown when the SMS permission is missing. It is logged and shown as a toast, not
			// rethrown.
			Log.e(TAG, "未获得发送短信的权限");
			Toast.makeText(context, R.string.toast_tips, Toast.LENGTH_LONG).show();
		}
		
	}

}
