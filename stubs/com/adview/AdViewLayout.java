/*
 * Stand-in for the outside ad SDK's ad view. It is an empty layout and shows no ad; the ad
 * service is not rebuilt.
 */
package com.adview;

import android.app.Activity;
import android.widget.LinearLayout;

public class AdViewLayout extends LinearLayout {

    public AdViewLayout(Activity activity, String key) {
        super(activity);
    }

    public void setAdViewInterface(AdViewInterface adViewInterface) {
    }
}
