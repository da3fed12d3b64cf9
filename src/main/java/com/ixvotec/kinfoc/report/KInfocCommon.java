/*
 * Copies build identifiers from android.os.Build into a holder whose public fields are filled when
 * it is constructed, so every getDeviceInfo call returns a fresh snapshot.
 */
package com.ixvotec.kinfoc.report;

import android.content.Context;
import android.os.Build;

public class KInfocCommon {

    public static class DeviceInfo {
        public String strModel = Build.MODEL;
        public String strBoard = Build.BOARD;
        public String strBrand = Build.BRAND;
        public int sdk = Build.VERSION.SDK_INT;
        public String strDevice = Build.DEVICE;
        public String strDisplay = Build.DISPLAY;
        public String strProduct = Build.PRODUCT;
        /**
         * Release builds report "REL" here.
         */
        public String strCodeName = Build.VERSION.CODENAME;
        public String strNid = Build.ID;
    }

    public static DeviceInfo getDeviceInfo(Context context) {
        return new DeviceInfo();
    }
}
