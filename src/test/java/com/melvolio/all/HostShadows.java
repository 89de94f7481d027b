/*
 * Holds the shadows this Robolectric run swaps in for framework classes. The four tab shadows
 * declare no @Implementation, so every call reaches the real framework methods. Their hierarchy
 * mirrors TabActivity extending ActivityGroup. Sim keeps the network operator in one static field:
 * tests write it through setOperator, the app reads it back through getNetworkOperator, and
 * Robolectric's resetter clears it between tests.
 */
package com.melvolio.all;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host setup, registered in robolectric.properties. Robolectric's own shadows of the tab classes
 * start no tab activity, so these empty ones let the framework's code run; the device's SIM gives
 * one network operator to every context of the process.
 */
public final class HostShadows {

    /**
     * Never instantiated; the class only groups the nested shadows.
     */
    private HostShadows() {
    }

    @Implements(TabHost.class)
    public static class FrameworkTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class FrameworkTabSpec {
    }

    @Implements(ActivityGroup.class)
    public static class FrameworkActivityGroup extends ShadowActivity {
    }

    @Implements(TabActivity.class)
    public static class FrameworkTabActivity extends FrameworkActivityGroup {
    }

    /** The framework's check needs a system context that Robolectric lacks: no sandbox here. */
    @Implements(SdkSandboxActivityAuthority.class)
    public static class NoSdkSandbox {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            // Always false, so every intent is started as an ordinary activity and never treated
            // as a sandbox one.
            return false;
        }
    }

    @Implements(TelephonyManager.class)
    public static class Sim extends ShadowTelephonyManager {
        /**
         * Static, so every TelephonyManager instance in every context gives the same value,
         * whether it was fetched before or after the set. It stays null until a test sets it.
         */
        private static String networkOperator;

        public static void setOperator(String operator) {
            networkOperator = operator;
        }

        @Implementation
        @Override
        protected String getNetworkOperator() {
            return networkOperator;
        }

        /**
         * Robolectric calls this between tests, so one test's operator never leaks into the next.
         * It chains to the parent's static reset so the built-in telephony state is cleared as
         * well.
         */
        @Resetter
        public static void reset() {
            networkOperator = null;
            ShadowTelephonyManager.reset();
        }
    }
}
