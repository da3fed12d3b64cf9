/*
 * Prints, without asserting, what each no-argument getter of CMPNativeUtil returns and what the
 * app and advertising-ID helpers give. It then runs one request, show, dismiss and destroy cycle
 * of the AppLovin adapter with a listener that prints each callback.
 */
package com.ixvotec.internalpush;

import android.app.Activity;

import com.google.ads.mediation.customevent.CustomEventInterstitial;
import com.google.ads.mediation.customevent.CustomEventInterstitialListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IxvoTecSDK.mContext = activity;
        // Methods are invoked with a null receiver and without setAccessible, so every no-argument
        // one must be public static.
        for (Method m : CMPNativeUtil.class.getDeclaredMethods()) {
            if (m.getParameterCount() == 0) {
                System.out.println(m.getName() + ": " + m.invoke(null));
            }
        }
        System.out.println("openApp, isAppExist: " + CMPNativeUtil.openApp("a.b") + ", " + CMPNativeUtil.isAppExist("a.b"));
        CMPNativeUtil.getDeviceAdId(activity, gaid -> System.out.println("getDeviceAdId: " + gaid));
        // AdvertisingIdClient refuses the main thread, so the sleep and idle give the lookup and
        // its callback time to run.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();

        // Loaded by name, so newInstance needs a public no-argument constructor.
        CustomEventInterstitial ad = (CustomEventInterstitial)
                Class.forName("com.ixvotec.ad.Interstitial.ApplovinInterstitial").newInstance();
        ad.requestInterstitialAd((CustomEventInterstitialListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {CustomEventInterstitialListener.class}, (p, m, a) -> System.out.printf("ad: %s%n", m.getName())),
                activity, null, null, null, null);
        // Each idle runs posted callbacks: first the load result, then the dialog's show listener,
        // and after the dismiss its hide listener.
        ShadowLooper.idleMainLooper();
        ad.showInterstitial();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        ad.destroy();
    }
}
