/*
 * Drives the AppLovin interstitial adapter through the AdMob custom-event interface and checks the
 * exact order of listener callbacks. A dynamic proxy stands in for the listener and appends each
 * called method's name to events. AppLovinSdk.loadNextAd reads network state when called but posts
 * its result to the main looper, so nothing reaches the listener until show() drains that looper.
 */
package com.ixvotec.ad.Interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.ads.mediation.customevent.CustomEventInterstitialListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class ApplovinInterstitialTest {

    /**
     * Each name is followed by a space, hence the trailing space in every expected string.
     */
    private String events = "";
    private final ApplovinInterstitial ad = new ApplovinInterstitial();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private void request() {
        ad.requestInterstitialAd((CustomEventInterstitialListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {CustomEventInterstitialListener.class}, (p, m, a) -> events += m.getName() + " "),
                activity, null, null, null, null);
    }

    private void show() {
        // The first idle delivers pending load results before showing. The second runs the
        // dialog's show and dismiss listeners.
        shadowOf(Looper.getMainLooper()).idle();
        ad.showInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadReportsReceivedOrFailedWhenOffline() {
        request();
        // Only the second request sees no network, so it fails while the first ad still loads and
        // is presented.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        request();
        show();
        assertEquals("onReceivedAd onFailedToReceiveAd onPresentScreen ", events);
    }

    @Test
    public void showPresentsTheLoadedAdAgainAndDismisses() {
        request();
        show();
        // Showing again after the dismiss presents the same ad with no new request.
        ShadowDialog.getLatestDialog().dismiss();
        show();
        assertEquals("onReceivedAd onPresentScreen onDismissScreen onPresentScreen ", events);
    }

    @Test
    public void nothingShownBeforeLoadOrAfterDestroy() {
        // Neither a show with nothing loaded nor one after destroy may open a dialog, and destroy
        // keeps the pending load result from reaching the listener.
        show();
        request();
        ad.destroy();
        show();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("", events);
    }
}
