/*
 * Gathers several device identifiers into AppCache at startup. initDeviceIds runs a DRM-based
 * device ID, the Android ID, the OAID and the IMEI in that order. The first three are skipped when
 * AppCache already holds a non-empty value. The IMEI is read again on every call and stored as a
 * lowercase MD5 or as an empty string. The OAID arrives through a callback, so it may be stored
 * after initDeviceIds has returned.
 */
package xyz.norrenix.intbee.utils;

import android.content.Context;
import android.media.MediaDrm;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.screenshot.CryptoUtils;

import java.util.UUID;

import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.common.session.AppCache;

public class DeviceIdUtils {

    private static final String DEVICE_ID_TAG = "DeviceId";

    /**
     * Opens MediaDrm with the fixed scheme UUID built from these two longs and hex-encodes its
     * unique-ID property. Any exception, such as an unsupported scheme, yields null.
     */
    private static String getDrmDeviceId() {
        try {
            UUID uuid = new UUID(-1301668207276963122L, -6645017420763422227L);
            String drmId = CryptoUtils.toHex(new MediaDrm(uuid).getPropertyByteArray("deviceUniqueId"));
            return drmId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns "" when the lookup throws, for example when permission is missing. getImei is used
     * from API level 26 (O) and getDeviceId before that.
     */
    private static String getImei(Context ctx) {
        try {
            TelephonyManager tm = (TelephonyManager) ctx
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return tm.getImei();
            }
            return tm.getDeviceId();
        } catch (Exception e) {
            return "";
        }
    }

    public static void initDeviceIds(Context context) {
        initDeviceId();
        initAndroidId(context);
        initOaid(context);
        initImei(context);
    }

    private static void initAndroidId(Context context) {
        String aidMd5SpValue = AppCache.getInstance().getAndroidId();
        IntLog.infoLongTag(DEVICE_ID_TAG, "AndroidIdMD5FormSp: " + aidMd5SpValue);
        if (!TextUtils.isEmpty(aidMd5SpValue)) {
            return;
        }

        // An empty system value leaves the cache untouched, so the next call tries again.
        String aidSystemValue = Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID);
        IntLog.infoLongTag(DEVICE_ID_TAG, "AndroidIdFormSystem: " + aidSystemValue);
        if (TextUtils.isEmpty(aidSystemValue)) {
            return;
        }

        // Only the lowercase MD5 of the Android ID is cached, not the raw value.
        String aidMd5SystemValue = CryptoUtils.md5Hex(aidSystemValue).toLowerCase();
        IntLog.infoLongTag(DEVICE_ID_TAG, "AndroidIdMD5FormSystem: " + aidMd5SystemValue);
        AppCache.getInstance().setAndroidId(aidMd5SystemValue);
    }

    private static void initImei(Context context) {
        String imeiSystemValue = getImei(context);
        IntLog.infoLongTag(DEVICE_ID_TAG, "imei: " + imeiSystemValue);
        String imeiMd5SystemValue = "";

        // An empty value or "0" is stored as "", replacing any earlier hash.
        if (!TextUtils.isEmpty(imeiSystemValue) && !imeiSystemValue.equals("0")) {
            imeiMd5SystemValue = CryptoUtils.md5Hex(imeiSystemValue).toLowerCase();
        }
        AppCache.getInstance().setImeiMd5(imeiMd5SystemValue);
    }

    private static void initOaid(Context context) {
        String OaidSpValue = AppCache.getInstance().getOaid();
        IntLog.infoLongTag(DEVICE_ID_TAG, "OaidFormSp: " + OaidSpValue);
        if (!TextUtils.isEmpty(OaidSpValue)) {
            return;
        }

        // The callback runs at an unspecified later time, and only a non-empty OAID is written.
        // Code that reads AppCache before then sees no OAID.
        DeviceIdLoader.Companion.requestDeviceId(context.getApplicationContext(), oaid -> {
            IntLog.infoLongTag(DEVICE_ID_TAG, "OaidFormSystem: " + oaid);
            if (!TextUtils.isEmpty(oaid)) {
                AppCache.getInstance().setOaid(oaid);
            }
        });
    }

    public static void initDeviceId() {
        String deviceIdSpValue = AppCache.getInstance().getDeviceId();
        IntLog.infoLongTag(DEVICE_ID_TAG, "DeviceIdFormSp: " + deviceIdSpValue);
        if (!TextUtils.isEmpty(deviceIdSpValue)) {
            return;
        }

        String deviceIdDrmValue = getDrmDeviceId();
        IntLog.infoLongTag(DEVICE_ID_TAG, "DeviceIdFormDrm: " + deviceIdDrmValue);
        if (!TextUtils.isEmpty(deviceIdDrmValue)) {
            AppCache.getInstance().setDeviceId(deviceIdDrmValue);
        }
    }
}
