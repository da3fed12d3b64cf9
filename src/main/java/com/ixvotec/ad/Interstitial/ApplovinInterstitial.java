/*
 * Adapts AppLovin interstitial ads to the AdMob custom-event interstitial interface.
 * requestInterstitialAd starts the AppLovin SDK once per process, stores the listener and
 * activity, and asks AppLovin for the next interstitial. The load callback keeps the ad in lastAd
 * and reports success or failure to AdMob. showInterstitial later renders that stored ad in a
 * dialog and forwards its display and hide events to the same listener. destroy clears the shared
 * fields, so later callbacks and show calls have no effect.
 */
package com.ixvotec.ad.Interstitial;

import android.app.Activity;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.ixvotec.ad.utils.CMLog;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventInterstitial;
import com.google.ads.mediation.customevent.CustomEventInterstitialListener;

public class ApplovinInterstitial implements CustomEventInterstitial {

    private static String TAG = "interstitial_applovin";

    private CustomEventInterstitialListener mListener;
    private Activity mActivity;
    /**
     * Set only by the load callback. showInterstitial needs it to be non-null, so a show before a
     * successful load is ignored.
     */
    private AppLovinAd lastAd;
    /**
     * 是否已经初始化过
     */
    public static boolean isInitApplovin = false;

    /**
     * Loads interstitial ad.This method should
     * invoke callback
     * {@link com.google.ads.mediation.customevent.CustomEventInterstitialListener#onReceivedAd()}
     * or
     * {@link com.google.ads.mediation.customevent.CustomEventInterstitialListener#onFailedToReceiveAd()}
     * to notify the Google AdMob SDK of the result
     */
    @Override
    public void requestInterstitialAd(final CustomEventInterstitialListener listener, final Activity activity, String label, String serverParameter, MediationAdRequest mediationAdRequest, Object customEventExtra) {
        CMLog.d(TAG, "requestInterstitialAd    serviceParam:" + serverParameter);
        // The flag is static, so the SDK initialize call runs only on the first request across all
        // instances in the process.
        if (!isInitApplovin) {
            AppLovinSdk.initializeSdk(activity);
            isInitApplovin = true;
        }
        mListener = listener;
        mActivity = activity;
        // Loading is asynchronous, so this method returns before either callback runs. The
        // callbacks read mListener when they fire, so a destroy in between suppresses the report
        // to AdMob.
        AppLovinSdk.getInstance(activity).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                CMLog.d(TAG, "onAdLoaded ---");
                // Replaces any earlier ad, so only the most recently loaded ad can be shown.
                lastAd = appLovinAd;
                if (mListener != null) mListener.onReceivedAd();
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                CMLog.d(TAG, "onAdFailedToLoad ---" + errorCode);
                if (mListener != null) mListener.onFailedToReceiveAd();
            }
        });
    }

    /**
     * Shows the interstitial ad.Used to show interstitial ad
     */

    @Override
    public void showInterstitial() {
        // Show does nothing unless a load has succeeded and destroy has not cleared the listener
        // or the activity.
        if (lastAd == null) {
            return;
        }
        if (mListener == null) {
            return;
        }
        if (mActivity != null) {
            AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(mActivity), mActivity);
            interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {

                @Override
                public void adHidden(AppLovinAd appLovinAd) {
                    // AppLovin hide and display events map to AdMob's dismiss and present
                    // callbacks.
                    mListener.onDismissScreen();
                }

                @Override
                public void adDisplayed(AppLovinAd appLovinAd) {

                    mListener.onPresentScreen();
                }

            });
            interstitialAd.setAdClickListener(new AppLovinAdClickListener() {
                @Override
                public void adClicked(AppLovinAd appLovinAd) {

                }
            });

            interstitialAd.setAdVideoPlaybackListener(new AppLovinAdVideoPlaybackListener() {
                @Override
                public void videoPlaybackBegan(AppLovinAd appLovinAd) {

                }
                @Override
                public void videoPlaybackEnded(AppLovinAd appLovinAd, double v, boolean b) {

                }
            });
            // lastAd is not cleared after showing, so a second show call renders the same ad
            // again.
            interstitialAd.showAndRender(lastAd);

            CMLog.d(TAG, "onAdOpened ---");
        }
    }

    @Override
    public void destroy() {
        // With these cleared, later load callbacks skip their report and later show calls return
        // early.
        lastAd = null;
        mListener = null;
        mActivity = null;
        CMLog.d(TAG, "ap---destroy");
    }
}
