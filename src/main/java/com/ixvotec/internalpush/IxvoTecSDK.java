/*
 * Holds a static Context that tests assign before CMPNativeUtil's context-free getters run.
 */
package com.ixvotec.internalpush;

import android.content.Context;

public class IxvoTecSDK {

    public static Context mContext;
}
