package com.soltano.lightfasting.util;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether QQ is installed, to open a chat with customer service. */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    public static boolean isQqInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
