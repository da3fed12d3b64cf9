/*
 * Passes a debug message straight to Android's logcat under the given tag.
 */
package com.ixvotec.ad.utils;

import android.util.Log;

public class CMLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
