/*
 * Static helpers used across the app: text and number checks, locale tags and date or number
 * formats, intents that open screens or links, color and size conversions, and paths for cache and
 * media files. Several helpers read the shared AppCache singleton for the current user, access
 * token and verification rules, so their answers change as that cache is filled or cleared. Apart
 * from that cache they keep no state. Regex patterns and format objects are built fresh on each
 * call.
 */
package xyz.norrenix.intbee.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.LocaleList;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.data.response.VerifyRuleResp;
import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity;
import xyz.norrenix.intbee.ui.common.fragment.AgreementDetailFragment;
import xyz.norrenix.intbee.ui.main.MainActivity;

public class CommonUtils {
    /**
     * Pattern strings for callers of getPatternDateFormat; DATE_DOT_FORMAT is also the pattern
     * getDateFormat applies.
     */
    public static final String DATE_DOT_FORMAT = "yyyy.MM.dd";
    public static final String DATE_DASH_FORMAT = "yyyy-MM-dd";
    public static final String DATE_CHINESE_FORMAT = "yyyy年MM月";

    /**
     * Scans from the last character backwards and stops at the first non-digit. An empty string
     * has nothing to reject, so it returns true, and a null value throws. Character.isDigit also
     * accepts digits from other scripts, not only 0-9.
     */
    public static boolean isAllDigits(String value) {
        int length = value.length();
        for (int i = length - 1; i >= 0; --i) {
            if (!Character.isDigit(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns false while AppCache holds no user instead of failing on null.
     */
    public static boolean isVip() {
        UserResp user = AppCache.getInstance().getUserInfo();
        if (user == null) {
            return false;
        } else {
            return user.isVip();
        }
    }

    /**
     * Starts FragmentBackHolderActivity with AgreementDetailFragment's class under "fragment_type"
     * and a bundle holding code and title under "fragment_data". These keys are plain strings, so
     * renaming one here means matching it where the extras are read.
     */
    public static void openAgreement(Context context, String code, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putString("title", title);
        Intent intent = new Intent(context, FragmentBackHolderActivity.class);
        intent.putExtra("fragment_type", AgreementDetailFragment.class);
        intent.putExtra("fragment_data", bundle);
        context.startActivity(intent);
    }

    /**
     * Any failure, such as no installed app able to handle the view intent, is caught and only
     * printed, so the caller gets no signal that nothing opened.
     */
    public static void openUrl(Activity context, String url) {
        Uri uri = null;
        try {
            uri = Uri.parse(url);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setText(TextView editText, String text) {
        editText.setText(text);
    }

    /**
     * NEW_TASK together with CLEAR_TASK discards the activities of the existing task so
     * MainActivity starts as the only one. CLEAR_TASK has no effect without NEW_TASK, and NEW_TASK
     * also lets a non-activity context make this call.
     */
    public static void startMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Asks the share SDK whether the app for the given platform is installed. When it is not,
     * shows a long toast before returning false, so callers need no message of their own.
     */
    public static boolean isShareAppInstalled(Activity activity, SHARE_MEDIA shareMedia) {
        if (!UMShareAPI.get(activity).isInstall(activity, shareMedia)) {
            Toast.makeText(activity, "未安装客户端", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Multiplies dp by the display density through applyDimension and truncates toward zero: 1.5dp
     * at density 3.0 gives 4.5, returned as 4.
     */
    public static int dp2px(Context context, float dp) {
        int px = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
        return px;
    }

    /**
     * get locale: zh_CN, en_US, etc
     *
     * @return locale tag
     */
    public static String getLocaleTag() {
        // Built from Locale.getDefault(); an empty country gives a tag ending in "_", e.g. "en_".
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    /**
     * Takes a color resource id, not a color value, and returns the resolved ARGB int.
     */
    public static int getColor(Context context, int color) {
        return ContextCompat.getColor(context, color);
    }

    /**
     * The span starts where left ends and covers middle's length. Left "Hi ", middle "Bob" and
     * right "!" color indices 3 to 6, which is "Bob". An empty middle yields a zero-length span,
     * so nothing shows colored.
     */
    public static SpannableString highlightMiddle(Context context, int color, String left, String middle, String right) {
        String word = left + middle + right;
        int leftLength = left.length();
        int middleLength = middle.length();
        SpannableString ss = new SpannableString(word);
        ss.setSpan(new ForegroundColorSpan(getColor(context, color)), leftLength, leftLength + middleLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Same as highlightMiddle, using the app's main color resource.
     */
    public static SpannableString highlightMiddleDefault(Context context, String left, String middle, String right) {
        return highlightMiddle(context, R.color.color_main, left, middle, right);
    }

    /**
     * An alpha from 0.0 to 1.0 is scaled to 0-255, clamped, and placed in the top byte, and the
     * base color's own alpha is discarded. Example: alpha 0.5 gives (int) 127.5 = 127 = 0x7F, so
     * base 0xFF112233 becomes 0x7F112233. Adding acts like OR here because the two parts share no
     * bits.
     */
    public static int withAlpha(float alpha, int baseColor) {
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        return a + rgb;
    }

    /**
     * Uses the app's external cache dir when external storage is mounted, otherwise its internal
     * cache dir, and appends HTTP_CACHE_DIR. Only a path string is built; the directory is not
     * created here.
     */
    public static String getHttpCacheDir(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return context.getExternalCacheDir().getAbsolutePath() + HTTP_CACHE_DIR;
        }
        return context.getCacheDir().getAbsolutePath() + HTTP_CACHE_DIR;
    }

    /**
     * Type selectors accepted by getMediaFile and getMediaUri; any other value makes them return
     * null.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private static final String HTTP_CACHE_DIR = "/http";

    /**
     * create a File for saving an image or video
     */
    public static File getMediaFile(int type) {
        // Files go in a fixed subfolder of the shared public Pictures directory, created on first
        // use. Null is returned if it cannot be created.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "MyCameraApp");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile;
        if (type == TYPE_IMAGE) {
            // The name embeds a timestamp with one-second resolution, so two calls of the same
            // type within one second return the same path. Only the File object is made; nothing
            // is written.
            mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                    "IMG_" + timeStamp + ".jpg");
        } else if (type == TYPE_VIDEO) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                    "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }

        return mediaFile;
    }

    /**
     * create a File uri for saving an image or video
     */
    public static Uri getMediaUri(int type) {
        File mediaFile = getMediaFile(type);
        return mediaFile == null ? null : Uri.fromFile(mediaFile);
    }

    /**
     * Width in pixels of the default display, as filled in by getMetrics.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Each call returns a new SimpleDateFormat, so callers never share its mutable state. It uses
     * DATE_DOT_FORMAT with the default locale.
     */
    public static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat(DATE_DOT_FORMAT, Locale.getDefault());
    }

    public static SimpleDateFormat getPatternDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /**
     * Always two decimals and no grouping: 5 becomes "5.00" and 1234.5 becomes "1234.50".
     */
    public static DecimalFormat getDecimalFormat() {
        return new DecimalFormat("##0.00");
    }

    /**
     * On API 24 and above this takes the first entry of the default LocaleList, the user's
     * top-ranked language. Below that it falls back to Locale.getDefault(). The result has the
     * same "language_country" shape as getLocaleTag.
     */
    public static String getCurrentLocaleTag() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    /**
     * Reads the text as shown and trims whitespace from both ends, e.g. "  ab " gives "ab".
     */
    public static String getTextTrimmed(TextView editText) {
        return editText.getText().toString().trim();
    }

    public static ArrayList<String> splitImages(String images) {
        return splitByDelimiter(images, ";");
    }

    /**
     * partition goes to String.split, so it is a regular expression and characters such as "." or
     * "|" need escaping. Null or empty input gives an empty list. Split drops trailing empty
     * parts, so "a;;b;" gives ["a", "", "b"] and ";" alone gives an empty list.
     */
    public static ArrayList<String> splitByDelimiter(String images, String partition) {
        ArrayList<String> results = new ArrayList<>();
        if (!TextUtils.isEmpty(images)) {
            String[] datas = images.split(partition);
            if (datas.length > 0) {
                results.addAll(Arrays.asList(datas));
            }
        }
        return results;
    }

    public static boolean isEmail(String email) {
        Pattern p = Pattern.compile("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$");
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * True when the cached access token is null or empty.
     */
    public static boolean isTokenEmpty() {
        return TextUtils.isEmpty(AppCache.getInstance().getAccessToken());
    }

    /**
     * Prefers the mobile pattern from the cached verify rule when that rule exists and the pattern
     * is non-empty. Otherwise it uses a built-in pattern, and every alternative in that pattern
     * accepts exactly 11 digits. In both cases matches() must cover the whole string.
     */
    public static boolean isMobile(String mobile) {
        VerifyRuleResp verifyRule = AppCache.getInstance().getVerifyRule();
        if (verifyRule != null && !TextUtils.isEmpty(verifyRule.getMobileCn())) {
            Pattern p = Pattern.compile(verifyRule.getMobileCn());
            Matcher m = p.matcher(mobile);
            return m.matches();
        } else {
            String s = "^((13[0-9])|(15[^4,\\D])|(17[0-9])|(18[0-9])|(14[0-9]))\\d{8}$|(166[0-9]\\d{7}$)|(198[0-9]\\d{7}$)";
            Pattern p = Pattern.compile(s);
            Matcher m = p.matcher(mobile);
            return m.matches();
        }
    }

    /**
     * Accepts a non-negative number with no leading zeros and at most two decimals: "0", "12",
     * "12.5" and "0.05" pass, while "012" and "1.234" fail. The fraction may have zero digits, so
     * a trailing dot as in "12." also passes.
     */
    public static boolean isMoneyFormat(String str) {
        Pattern p = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$"); // 判断小数点后2位的数字的正则表达式
        Matcher match = p.matcher(str);
        if (match.matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Levels 2 to 7 map to their own badge. Every other value, including 1, 0 and negatives, falls
     * back to the level 1 badge.
     */
    public static int getLevelBadge(int level) {
        switch (level) {
            case 2:
                return R.drawable.level_badge_2;
            case 3:
                return R.drawable.level_badge_3;
            case 4:
                return R.drawable.level_badge_4;
            case 5:
                return R.drawable.level_badge_5;
            case 6:
                return R.drawable.level_badge_6;
            case 7:
                return R.drawable.level_badge_7;
            default:
                return R.drawable.level_badge_1;
        }
    }

    /**
     * Same mapping as getLevelBadge: 2 to 7 get their own icon, anything else gets the level 1
     * icon.
     */
    public static int getLevelIcon(int level) {
        switch (level) {
            case 2:
                return R.drawable.level_icon_2;
            case 3:
                return R.drawable.level_icon_3;
            case 4:
                return R.drawable.level_icon_4;
            case 5:
                return R.drawable.level_icon_5;
            case 6:
                return R.drawable.level_icon_6;
            case 7:
                return R.drawable.level_icon_7;
            default:
                return R.drawable.level_icon_1;
        }
    }


    /**
     * Only levels 1 to 5 have a text icon. Any other value returns 0, which is not a real resource
     * id, so callers must treat it as no icon.
     */
    public static int getLevelTextIcon(int level) {
        switch (level) {
            case 1:
                return R.drawable.level_text_icon_1;
            case 2:
                return R.drawable.level_text_icon_2;
            case 3:
                return R.drawable.level_text_icon_3;
            case 4:
                return R.drawable.level_text_icon_4;
            case 5:
                return R.drawable.level_text_icon_5;
            default:
                return 0;
        }
    }

    /**
     * The default label sits above case 1 and falls through into it, so any level outside 1 to 7
     * gets the level 1 big icon.
     */
    public static int getLevelBigIcon(int level) {
        switch (level) {
            default:
            case 1:
                return R.drawable.level_big_icon_1;
            case 2:
                return R.drawable.level_big_icon_2;
            case 3:
                return R.drawable.level_big_icon_3;
            case 4:
                return R.drawable.level_big_icon_4;
            case 5:
                return R.drawable.level_big_icon_5;
            case 6:
                return R.drawable.level_big_icon_6;
            case 7:
                return R.drawable.level_big_icon_7;
        }
    }
}
