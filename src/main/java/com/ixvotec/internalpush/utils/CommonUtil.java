/*
 * Reports free space on primary external storage, available system memory, and whether a package
 * is installed, each by one direct query.
 */
package com.ixvotec.internalpush.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;

public class CommonUtil {

    public static long getAvailableSDCardMemory() {
        // Counts only bytes usable by apps, which can be fewer than the free bytes.
        return new StatFs(Environment.getExternalStorageDirectory().getPath()).getAvailableBytes();
    }

    public static long getAvailableMemory(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info.availMem;
    }

    /**
     * A package counts as installed when PackageManager finds it. A failed lookup gives false
     * rather than an exception.
     */
    public static boolean isApplicationExsit(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
