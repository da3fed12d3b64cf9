// AppLovin SDK stand-in.
package com.applovin.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppLovinSdk {

    private final Context context;

    private AppLovinSdk(Context context) {
        this.context = context;
    }

    public static void initializeSdk(Context context) {
    }

    public static AppLovinSdk getInstance(Context context) {
        return new AppLovinSdk(context);
    }

    public AppLovinSdk getAdService() {
        return this;
    }

    /**
     * Decides from connectivity alone here, while AppLovin requests an ad from its servers.
     */
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        NetworkInfo info = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        context.getMainExecutor().execute(info != null && info.isConnected()
                ? () -> listener.adReceived(new AppLovinAd()) : () -> listener.failedToReceiveAd(-1));
    }
}
