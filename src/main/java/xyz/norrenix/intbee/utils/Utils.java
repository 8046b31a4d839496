/*
 * Gives older call sites their method names on top of CommonUtils. Most methods only forward to an
 * inherited helper, while destroyWebView and toWebFragment do their own work, the latter by
 * starting FragmentBackHolderActivity for WebFragment.
 */
package xyz.norrenix.intbee.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity;
import xyz.norrenix.intbee.ui.fragment.WebFragment;

/**
 * {@link CommonUtils} under the names older screens use; the helpers named alike are inherited.
 */
public class Utils extends CommonUtils {

    public static void setTextViewText(TextView textView, String text) {
        setText(textView, text);
    }

    public static String getTextViewText(TextView textView) {
        return getTextTrimmed(textView);
    }

    public static SimpleDateFormat getSimpleDataFormat(String pattern) {
        return getPatternDateFormat(pattern);
    }

    public static DecimalFormat getSimpleDecimalFormat() {
        return getDecimalFormat();
    }

    /** left + middle + right, with middle in the given colour. */
    public static SpannableString getColorString(Context context, int color, String left, String middle, String right) {
        return highlightMiddle(context, color, left, middle, right);
    }

    /**
     * Treats logged-out as an empty token, through the inherited check.
     */
    public static boolean isLogout() {
        return isTokenEmpty();
    }

    public static boolean isMoney(String text) {
        return isMoneyFormat(text);
    }

    public static boolean checkInstall(Activity activity, SHARE_MEDIA media) {
        return isShareAppInstalled(activity, media);
    }

    public static void openBrowser(Activity activity, String url) {
        openUrl(activity, url);
    }

    /** Takes the view off the screen and frees it; it can't be used afterwards. */
    public static void destroyWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        // The view is detached from its parent first, so the layout never keeps a WebView that has
        // been destroyed.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        // Loading is stopped and child views are removed before destroy(), the last call the view
        // may receive.
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
    }

    public static void toWebFragment(Context context, String url) {
        // Passes empty strings, not null, for the title and page.
        toWebFragment(context, url, "", "");
    }

    /** Shows the url in {@link WebFragment} under the title; page is one of WebFragment's PAGE_ names. */
    public static void toWebFragment(Context context, String url, String title, String page) {
        // The url, title and page go into one Bundle under WebFragment's own key names.
        Bundle bundle = new Bundle();
        bundle.putString(WebFragment.EXTRA_DATA_URL, url);
        bundle.putString(WebFragment.EXTRA_DATA_TITLE, title);
        bundle.putString(WebFragment.EXTRA_DATA_PAGE, page);
        Intent intent = new Intent(context, FragmentBackHolderActivity.class);
        // The holder activity's intent carries the fragment class under fragment_type and the
        // Bundle under fragment_data.
        intent.putExtra("fragment_type", WebFragment.class);
        intent.putExtra("fragment_data", bundle);
        context.startActivity(intent);
    }
}
