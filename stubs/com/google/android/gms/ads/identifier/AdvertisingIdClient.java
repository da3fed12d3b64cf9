// Google Play services stand-in.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.util.UUID;

public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context) throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("main thread");
        }
        return new Info();
    }

    public static class Info {
        /**
         * Random per class load here, while Play services gives the device's own advertising ID.
         */
        private static final String ID = UUID.randomUUID().toString();

        public String getId() {
            return ID;
        }
    }
}
