/*
 * Checks CMPNativeUtil's context-free getters by seeding Robolectric shadows for settings, Build,
 * StatFs, memory, telephony and the package manager, then comparing the joined results with one
 * expected string per test.
 */
package com.ixvotec.internalpush;

import static com.ixvotec.internalpush.CMPNativeUtil.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CMPNativeUtilTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private String adId;

    {
        // Runs for every test, since JUnit makes a new instance per test method, so the null set
        // in simOperatorAndCountry does not leak.
        IxvoTecSDK.mContext = app;
    }

    @Test
    @Config(qualifiers = "fr-rCA")
    public void appDeviceAndLocale() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1");
        // Each Build field is set to its own name, so the expected string shows which field each
        // getter reads; for example, getBranch returns BRAND.
        for (String field : "MODEL BOARD BRAND DEVICE DISPLAY PRODUCT ID".split(" ")) {
            ReflectionHelpers.setStaticField(Build.class, field, field);
        }
        // The version 1 and 1.0, SDK level 35 and codename REL come from runner defaults. The fr
        // and CA come from the fr-rCA qualifier.
        assertEquals("1 1.0 a1 MODEL BOARD BRAND DEVICE DISPLAY PRODUCT 35 REL ID fr CA", String.join(" ", getVersionCode(),
                getVersionName(), getAndroidId(), getModel(), getBoard(), getBranch(), getDevice(), getDisplay(), getProduct(),
                getOSVersion(), getCodeName(), getBuildID(), getLanguage(), getCountry()));
    }

    @Test
    public void netDiskAndMemory() {
        // Registers 100 total, 20 free and 10 available blocks. The expected 40960 is the 10
        // available blocks times the shadow's 4096-byte block size.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 20, 10);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 5;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        // 0 is TYPE_MOBILE, the default active network, and 5 is the availMem set above.
        assertEquals("0 40960 5", getCurrentNetStatue() + " " + getTotalDiskSpace() + " " + getFreeDiskSpace());
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(-1, getCurrentNetStatue());
    }

    @Test
    public void simOperatorAndCountry() {
        TelephonyManager tm = app.getSystemService(TelephonyManager.class);
        shadowOf(tm).setSimOperator("46001");
        shadowOf(tm).setSimCountryIso("ke");
        // Operator 46001 yields MCC 460 and MNC 01, and country ke maps to the dialling code 254.
        assertEquals("460 01 254", getMcc() + " " + getMnc() + " " + getSimCountry());
        shadowOf(tm).setSimOperator("4600");
        shadowOf(tm).setSimCountryIso("zz");
        // A four-digit operator gives a null MNC, and an unknown country code gives an empty
        // string.
        assertEquals("460 null ", getMcc() + " " + getMnc() + " " + getSimCountry());
        IxvoTecSDK.mContext = null;
        // With no context the SIM getters return null rather than throw.
        assertEquals("null null", getMcc() + " " + getMnc());
    }

    @Test
    public void openAppAndIsAppExist() {
        String pkg = "a.b";
        assertEquals("false false", openApp(pkg) + " " + isAppExist(pkg));
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // A MAIN/LAUNCHER activity gives the package a launch intent and makes it known to the
        // package manager.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
        assertEquals("true true", openApp(pkg) + " " + isAppExist(pkg));
        assertEquals(main, shadowOf(app).getNextStartedActivity().getComponent());
    }

    @Test
    public void deviceAdIdReachesTheListener() throws Exception {
        // AdvertisingIdClient throws on the main thread, so the ID is fetched elsewhere. The sleep
        // gives that lookup time, and idling delivers anything posted back. 36 is the length of a
        // UUID string.
        getDeviceAdId(app, gaid -> adId = gaid);
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(36, adId.length());
    }
}
