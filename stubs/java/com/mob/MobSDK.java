// Stand-in for MobSDK (com.mob, Mob's sign-in SDK, not served here), used by VendorManager at start-up.
// It only keeps what it is given; the sign-in itself is ShareSDK's stand-in (cn.sharesdk.framework).
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context context;
    private static boolean policyGranted;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }
}
