/*
 * Returns the device's ANDROID_ID from secure settings, or null if that setting is unset.
 */
package com.ixvotec.base.util;

import android.content.Context;
import android.provider.Settings;

public class RuntimeCheck {

    public static String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
