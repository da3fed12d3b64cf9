/*
 * Starts another installed app through its launcher intent, and returns false when the package
 * offers none.
 */
package com.ixvotec.base.util;

import android.content.Context;
import android.content.Intent;

public class PackageUtils {

    public static boolean openApp(Context context, String pkgName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
        if (intent == null) {
            return false;
        }
        // NEW_TASK lets a non-Activity context start the launch.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
