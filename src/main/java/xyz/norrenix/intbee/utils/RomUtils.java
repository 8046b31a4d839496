/*
 * Identifies the device's vendor system build by running getprop on a fixed list of system
 * properties. The detected name and version are cached in static fields on first use. Every isXxx
 * check and both getters go through isRom. isRom probes in a fixed order once, and after that it
 * only compares against the cached name. isLenovoBrand instead reads Build.BRAND directly and uses
 * no cache.
 */
package xyz.norrenix.intbee.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RomUtils {
    public static final String ROM_GENERIC = "";
    public static final String ROM_EMUI = "EMUI";
    public static final String ROM_FLYME = "FLYME";
    public static final String ROM_OPPO = "OPPO";
    public static final String ROM_SMARTISAN = "SMARTISAN";
    public static final String ROM_VIVO = "VIVO";
    public static final String ROM_OTHER = "";

    private static final String DEFAULT_ROM_ID = "";
    /**
     * Both fields stay null until the first isRom call. They are never reset afterwards, so
     * detection runs at most once per process unless calls overlap.
     */
    private static String romVersion;
    private static String romName;

    private static final String PROP_EMUI = "ro.build.version.emui";
    private static final String PROP_OPPO = "ro.build.version.opporom";
    private static final String PROP_SMARTISAN = "ro.smartisan.version";
    private static final String PROP_VIVO = "ro.vivo.os.version";
    private static final String DEFAULT_PROP = DEFAULT_ROM_ID;

    public static boolean isQihoo360() {
        return isRom(ROM_GENERIC) || isRom("360");
    }

    public static boolean isEmui() {
        return isRom(ROM_EMUI);
    }

    public static boolean isOppo() {
        return isRom(ROM_OPPO);
    }

    public static boolean isVivo() {
        return isRom(ROM_VIVO);
    }

    public static boolean isSmartisan() {
        return isRom(ROM_SMARTISAN);
    }

    public static boolean isFlyme() {
        return isRom(ROM_FLYME);
    }

    public static boolean isStockRom() {
        return isRom(ROM_GENERIC);
    }

    /**
     * Probe order decides ties: the first property that yields non-empty text wins. Each
     * assignment inside a condition also stores that text as romVersion.
     */
    public static boolean isRom(final String rom) {
        if (romName != null) {
            return romName.equals(rom);
        }

        if (!TextUtils.isEmpty(romVersion = getSystemProperty(DEFAULT_PROP))) {
            romName = ROM_GENERIC;
        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty(PROP_EMUI))) {
            romName = ROM_EMUI;
        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty(PROP_OPPO))) {
            romName = ROM_OPPO;
        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty(PROP_VIVO))) {
            romName = ROM_VIVO;
        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty(PROP_SMARTISAN))) {
            romName = ROM_SMARTISAN;
        } else {
            // The fallbacks are the display build string and then the upper-cased manufacturer.
            // This means romName can hold any vendor name, not only one of the ROM_ constants.
            romVersion = Build.DISPLAY;
            if (romVersion.toUpperCase().contains(ROM_FLYME)) {
                romName = ROM_FLYME;
            } else {
                romVersion = "unknown";
                romName = Build.MANUFACTURER.toUpperCase();
            }
        }
        return romName.equals(rom);


    }

    public static boolean isLenovoBrand() {
        String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand)) {
            return false;
        }
        boolean isLenovo = false;
        if (brand.toLowerCase().equals("lenovo") || brand.toLowerCase().equals("") ||
                brand.toLowerCase().equals("")
                ) {
            isLenovo = true;
        }
        return isLenovo;

    }

    public static String getRomName() {
        if (romName == null) {
            // The call is made only to fill the cache, and its boolean result is discarded.
            isRom(ROM_GENERIC);
        }
        return romName;
    }

    public static String getRomVersion() {
        if (romVersion == null) {
            isRom(ROM_GENERIC);
        }
        return romVersion;
    }

    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        try {
            // Spawns a getprop process on each call and returns only its first output line. The
            // result is null when the process prints nothing or reading throws IOException.
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            Log.e(ROM_GENERIC, "Unable to read prop " + propName, ex);
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }
}
