/*
 * Static helpers that collect app, device, network, SIM and storage details for the SDK, reading
 * the context held in IxvoTecSDK.mContext. Version code and name are cached in static fields once
 * a non-empty value has been read, while the other getters query on every call. The SIM helpers
 * derive their values from the operator string and the ISO country code. The advertising ID is
 * fetched on a background thread and handed to a listener when that work finishes.
 */
package com.ixvotec.internalpush;

import android.content.Context;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ixvotec.base.util.Commons;
import com.ixvotec.base.util.NetUtil;
import com.ixvotec.base.util.PackageUtils;
import com.ixvotec.base.util.RuntimeCheck;
import com.ixvotec.internalpush.utils.CommonUtil;
import com.ixvotec.kinfoc.report.KInfocCommon;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

/**
 * 获取SDK内部信息的工具类
 */

public class CMPNativeUtil {

    /**
     * Each getter reads IxvoTecSDK.mContext, which must be set before these helpers are called.
     */
    private static String sAppVersionCode;
    private static String sAppVersionName;

    /**
     * 获取本应用的版本
     */
    public static String getVersionCode() {
        // The cache is refilled whenever the stored value is null or empty, so an empty result is
        // retried on the next call instead of being kept.
        if (TextUtils.isEmpty(sAppVersionCode)) {
            sAppVersionCode = Commons.getVersionCode(IxvoTecSDK.mContext);
        }
        return sAppVersionCode;
    }

    public static String getVersionName() {
        if (TextUtils.isEmpty(sAppVersionName)) {
            sAppVersionName = Commons.getVersionName(IxvoTecSDK.mContext);
        }
        return sAppVersionName;
    }

    public static String getAndroidId() {
        return RuntimeCheck.getAndroidID(IxvoTecSDK.mContext);
    }

    public static String getModel() {
        return KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext).strModel;
    }

    public static String getBoard() {
        return KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext).strBoard;
    }

    public static String getBranch() {
        return KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext).strBrand;
    }

    public static String getOSVersion() {
        // The numeric sdk field is converted to text here.
        return String.valueOf(KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext).sdk);
    }

    public static String getDevice() {
        return KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext).strDevice;
    }

    public static String getDisplay() {
        return KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext).strDisplay;
    }

    public static String getProduct() {
        return KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext).strProduct;
    }

    public static String getCodeName() {
        return KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext).strCodeName;
    }

    public static String getBuildID() {
        return KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext).strNid;
    }

    public static int getCurrentNetStatue() {
        return NetUtil.getNetworkState(IxvoTecSDK.mContext);
    }

    /**
     * 获得SD卡可用空间
     */
    public static long getTotalDiskSpace() {
        return CommonUtil.getAvailableSDCardMemory();
    }

    public static long getFreeDiskSpace() {
        return CommonUtil.getAvailableMemory(IxvoTecSDK.mContext);
    }

    public static String getLanguage() {
        return Commons.getLanguage(IxvoTecSDK.mContext);
    }

    public static String getCountry() {
        return Commons.getCountry(IxvoTecSDK.mContext);
    }

    /**
     * SIM卡的mnc
     *
     * @return mnc
     */
    public static String getMnc() {
        // Returns null when no context is set, rather than calling into the telephony service.
        if (IxvoTecSDK.mContext == null) {
            return null;
        }
        TelephonyManager tm = (TelephonyManager) IxvoTecSDK.mContext.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm.getSimOperator();
        String mnc = null;
        // The SIM operator string is the three-digit MCC followed by the MNC. For example,
        // "310260" gives an mnc of "260". A string shorter than five characters gives null.
        if (operator != null && operator.length() >= 5) {
            mnc = operator.substring(3);
        }
        return mnc;
    }

    /**
     * SIM卡的mcc
     *
     * @return mcc
     */
    public static String getMcc() {
        if (IxvoTecSDK.mContext == null) {
            return null;
        }
        TelephonyManager tm = (TelephonyManager) IxvoTecSDK.mContext.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm.getSimOperator();
        String mcc = null;
        // For example, "310260" gives "310". A string shorter than three characters gives null.
        if (operator != null && operator.length() >= 3) {
            mcc = operator.substring(0, 3);
        }
        return mcc;
    }

    public static String getSimCountry() {

        String country = "";
        TelephonyManager tm = (TelephonyManager) IxvoTecSDK.mContext.getSystemService(Context.TELEPHONY_SERVICE);
        // Upper-casing with Locale.ROOT keeps the comparison independent of the device locale.
        String simCountry = tm.getSimCountryIso().toUpperCase(java.util.Locale.ROOT);
        String[] codes = IxvoTecSDK.mContext.getResources().getStringArray(com.ixvotec.base.util.R.array.CountryCodes);

        for (int i = 0; i < codes.length; i++) {

            // Each array entry is split on commas. Its second field is compared with the SIM ISO
            // code, and the first field of the first match is returned. If nothing matches, the
            // empty string stays as the result.
            String[] fields = codes[i].split(",");
            if (fields[1].trim().equals(simCountry.trim())) {
                country = fields[0];
                break;
            }

        }
        return country;

    }

    public static boolean openApp(String pkgName) {
        return PackageUtils.openApp(IxvoTecSDK.mContext, pkgName);
    }

    /**
     * 判断应用是否存在
     *
     * @param packageName 应用包名
     * @return true 存在，false 不存在
     */
    public static boolean isAppExist(String packageName) {
        return CommonUtil.isApplicationExsit(IxvoTecSDK.mContext, packageName);
    }

    /**
     * Receives the advertising ID, or null when it could not be read.
     */
    public interface onGetGAIDListener {
        void onGetGAID(String gaid);
    }

    /**
     * 异步获取GAID
     */
    public static void getDeviceAdId(final Context context, final onGetGAIDListener listener) {
        // doInBackground runs off the main thread, where the blocking AdvertisingIdClient call
        // belongs. onPostExecute then delivers the result on the main thread.
        AsyncTask<Void, Void, String> adTask = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String GAID = null;
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    if (adInfo != null) {
                        GAID = adInfo.getId();
                    }
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error e) {
                    e.printStackTrace();
                }
                return GAID;
            }

            @Override
            protected void onPostExecute(String result) {
                if (null != listener) {
                    listener.onGetGAID(result);
                }
            }

        };

        // Each call builds and starts a new task. AsyncTask.execute must be invoked from the main
        // thread.
        adTask.execute();
    }
}
