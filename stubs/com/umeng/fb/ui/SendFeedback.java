/*
 * Stand-in for the outside feedback SDK's feedback screen: a plain screen with a text field.
 * Nothing is sent; the feedback service and its server are not rebuilt.
 */
package com.umeng.fb.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

public class SendFeedback extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new EditText(this));
    }
}
