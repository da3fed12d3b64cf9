/*
 * Returns the ConnectivityManager TYPE_ constant of the active network, such as 0 for TYPE_MOBILE,
 * or -1 when none is active or it is not connected.
 */
package com.ixvotec.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtil {

    public static int getNetworkState(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() : -1;
    }
}
