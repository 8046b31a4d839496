/*
 * Displays a trial's store introduction in a WebView that loads a bundled HTML page and then fills
 * it through JavaScript calls carrying the store icon, name and rich text from a TrialDetailResp.
 * A long press on an image asks for confirmation and then hands the image URL to
 * GetImageCacheTask. Page script can call back through the "Android" bridge, whose onHead opens
 * StoreInfoFragment with the business license URL from the same response, so setData must have run
 * before that call. The WebView is handed to Utils.destroyWebView when the view is destroyed.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.data.response.TrialDetailResp;
import xyz.norrenix.intbee.ui.fragment.card.StoreInfoFragment;
import xyz.norrenix.intbee.utils.GetImageCacheTask;
import xyz.norrenix.intbee.utils.Utils;

public class TrialIntroFragment extends BaseFragment {

    @BindView(R.id.webview)
    WebView webview;

    private TrialDetailResp trialDetailResp;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View contentView) {
        // JavaScript must be enabled both for the javascript: URLs sent in setData and for page
        // script to reach the bridge that the next line registers as window.Android.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.addJavascriptInterface(new WebAppInterface(getActivity()), "Android");
        webview.getSettings().setDefaultTextEncodingName("UTF-8");
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = ((WebView)v).getHitTestResult();
                if (null == result)
                    return false;
                int type = result.getType();
                if (type == WebView.HitTestResult.UNKNOWN_TYPE)
                    return false;

                // Only plain images and images inside links offer the save prompt; for both hit
                // types getExtra holds the image URL.
                if (type == WebView.HitTestResult.IMAGE_TYPE ||
                        type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {

                    // 获取图片
                    final String url = result.getExtra();
                    saveImage(url);

                }
                // The long press is never consumed, whatever the hit type.
                return false;
            }
        });
    }

    private void saveImage(final String url) {
        MaterialDialog materialDialog = DialogHelper.showConfirmDialog(getContext(), "是否保存图片到本地", new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // Only the positive button saves. The single URL is wrapped in a list because the
                // task takes a list of paths.
                if (which == DialogAction.POSITIVE) {
                    List<String> imagePaths = new ArrayList<>();
                    imagePaths.add(url);
                    new GetImageCacheTask(getContext()).execute(imagePaths);
                }
            }
        });
        materialDialog.show();
    }

    public void setData(TrialDetailResp trialDetailResp) {
        this.trialDetailResp= trialDetailResp;
        webview.loadUrl(String.format("file:///android_asset/%s", getString(R.string.shop_html)));
        webview.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The three calls wait for onPageFinished so that the page's storeIcon, storeName
                // and reportIntro functions exist when they are invoked. Each value is escaped for
                // a single-quoted literal, so a store name O'Neil becomes storeName('O\'Neil').
                webview.loadUrl("javascript:storeIcon('"+ escapeJs(trialDetailResp.getStoreIcon())+"')");
                webview.loadUrl("javascript:storeName('"+ escapeJs(trialDetailResp.getStoreName())+"')");
                webview.loadUrl("javascript:reportIntro('"+ escapeJs(trialDetailResp.getRichText())+"')");
            }
        });
    }

    /** Escapes a value for use inside a single-quoted JavaScript string literal. */
    private static String escapeJs(String value) {
        // A null value becomes the text "null", not an empty string.
        String text = String.valueOf(value);
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\u2028':
                    builder.append("\\u2028");
                    break;
                case '\u2029':
                    builder.append("\\u2029");
                    break;
                default:
                    builder.append(c);
                    break;
            }
        }
        return builder.toString();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        // The WebView is passed to Utils.destroyWebView before the parent's view teardown runs.
        Utils.destroyWebView(webview);
        super.onDestroyView();
    }

    public class WebAppInterface {
        Context mContext;

        /** Instantiate the interface and set the context */
        WebAppInterface(Context c) {
            mContext = c;
        }

        /**
         * Runs when page script calls Android.onHead(). It reads trialDetailResp, which is set
         * only by setData.
         */
        @JavascriptInterface
        public void onHead(){
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_DATA_URL",trialDetailResp.getBusiness_license());
            startFragmentWithExtras(StoreInfoFragment.class,bundle);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trial_intro;
    }
}
