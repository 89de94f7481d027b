/*
 * Stand-in for the outside ad SDK's listener interface (the ad service is not rebuilt).
 */
package com.adview;

public interface AdViewInterface {

    void onClickAd();

    void onDisplayAd();
}
