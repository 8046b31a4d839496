/*
 * Stateless static helpers for device details, a permission check, the soft keyboard and email and
 * mobile-number validation. In getDeviceJson, hasPermission gates the telephony ID, a MAC address
 * is read from sysfs, and device_id falls back from telephony ID to MAC to ANDROID_ID. No fields
 * are shared, so the calls can run in any order.
 */
package app.screenshot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class DeviceUtils {

    /**
     * Returns "" for null or empty input; otherwise only the first character can change, e.g.
     * "acme" becomes "Acme".
     */
    public static String capitalize(final String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        return Character.isUpperCase(first) ? s : Character.toUpperCase(first) + s.substring(1);
    }

    /**
     * From API 23 on, checkSelfPermission is looked up and invoked reflectively, and any exception
     * counts as not granted; older versions ask the PackageManager about this app's own package.
     */
    public static boolean hasPermission(Context context,String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查权限
            try {
                @SuppressLint("PrivateApi") Method checkSelfPermission = Class.forName("android.content.Context").getMethod("checkSelfPermission", String.class);
                int result = (Integer) checkSelfPermission.invoke(context, permission);
                return result == PackageManager.PERMISSION_GRANTED;
            } catch (Exception e) {
                return false;
            }
        } else {
            int permissionCheck = context.getPackageManager().checkPermission(permission, context.getPackageName());
            return permissionCheck == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * A SecurityException from a missing permission is swallowed so the ANDROID_ID fallback runs;
     * the result is still null if both sources return null.
     */
    public static String getDeviceId(Context context) {
        String deviceId = null;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            deviceId = tm.getDeviceId();
        } catch (SecurityException e) {
        }
        if (deviceId == null) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }

    /**
     * Returns a string like {"mac":"…","device_id":"…"}, or null when any exception escapes the
     * outer try.
     */
    public static String getDeviceJson(Context context) {
        try {
            JSONObject json = new JSONObject();
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = null;
            if (hasPermission(context,"android.permission.READ_PHONE_STATE")) {
                deviceId = tm.getDeviceId();
            }

            Reader fstream;
            try {
                // wlan0 is tried first. If it is absent, eth0 is opened, and if eth0 is also
                // unreadable no MAC is read.
                fstream = new FileReader("/sys/class/net/wlan0/address");
            } catch (FileNotFoundException e) {
                try {
                    fstream = new FileReader("/sys/class/net/eth0/address");
                } catch (FileNotFoundException e2) {
                    // An empty reader makes readLine return null, and JSONObject.put with a null
                    // value removes the mac key instead of writing it.
                    fstream = new StringReader("");
                }
            }
            BufferedReader in = null;
            String wlanMacAddress = null;
            try {
                in = new BufferedReader(fstream, 1024);
                wlanMacAddress = in.readLine();
            } catch (IOException e) {
            } finally {
                try {
                    fstream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            json.put("mac", wlanMacAddress);
            // device_id order: telephony ID when permission was granted, then the MAC line, then
            // ANDROID_ID; an empty string counts as missing at each step.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = wlanMacAddress;
            }
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            json.put("device_id", deviceId);

            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The startsWith check is case-sensitive: maker "acme" with model "acme X1" gives "Acme X1",
     * and model "X1" also gives "Acme X1".
     */
    public static String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * The view supplies the window token, so it must be attached to a window for the keyboard to
     * close.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 验证邮箱地址是否正确
     */
    public static boolean isValidEmail(String email) {
        boolean isValid = false;
        if (email == null || "".equals(email)) return false;
        String check = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        Pattern regex = Pattern.compile(check);
        Matcher matcher = regex.matcher(email);
        isValid = matcher.matches();
        return isValid;
    }

    /**
     * 方法描述：判断是否是手机
     */
    public static boolean isValidMobile(String str) {
        // Accepts exactly 11 digits starting with 13, 14, 17, 18, 15 plus any digit but 4, 166 or
        // 198, e.g. "13800000000"; str must not be null, since Pattern.matcher rejects null.
        Pattern p;
        Matcher m;
        boolean b = false;
        String s = "^((13[0-9])|(15[^4,\\D])|(17[0-9])|(18[0-9])|(14[0-9]))\\d{8}$" + "|(166[0-9]\\d{7}$)|(198[0-9]\\d{7}$)";
        p = Pattern.compile(s);
        m = p.matcher(str);
        b = m.matches();
        return b;
    }

    public static void showKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0); // 显示输入法
    }
}
