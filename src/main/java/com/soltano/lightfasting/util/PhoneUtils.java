package com.soltano.lightfasting.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.regex.Pattern;

/** Whether QQ is installed, to open a chat with customer service; mobile number and e-mail checks; the clipboard. */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    public static boolean isQqInstalled(Context context) {
        try {
            // Only the lookup's success matters; a missing package throws, which means not
            // installed.
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isMobile(String number) {
        // matches needs the whole text to fit, so spaces or a +86 prefix fail.
        return number != null && Pattern.matches("1[3-9]\\d{9}", number);
    }

    public static boolean isEmail(String email) {
        return email != null && Pattern.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+", email);
    }

    public static void copyText(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
