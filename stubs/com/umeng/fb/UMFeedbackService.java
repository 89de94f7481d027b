/*
 * Stand-in for the outside feedback SDK, which no registry serves. It only opens the plain
 * feedback screen; the SDK's service and its server are not rebuilt.
 */
package com.umeng.fb;

import android.content.Context;
import android.content.Intent;

import com.umeng.fb.ui.SendFeedback;

public class UMFeedbackService {

    public static void openUmengFeedbackSDK(Context context) {
        context.startActivity(new Intent(context, SendFeedback.class));
    }
}
