/*
 * Shows store information in a WebView. The fragment reads a data URL from its arguments and loads
 * a bundled HTML asset named by a string resource. When the page finishes loading, it calls the
 * page's imgClickFn with that URL. WebViewManager creates the WebView inside the container in
 * initData and releases it in onDestroyView.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import org.json.JSONObject;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.webview.WebViewManager;
import xyz.norrenix.intbee.util.TitleBarHelper;

public class StoreInfoFragment extends BaseFragment {

    /**
     * Argument key under which the caller must supply the URL handed to the page script.
     */
    public static final String DATA_URL_KEY = "EXTRA_DATA_URL";

    @BindView(R.id.webViewContainer)
    FrameLayout webViewContainer;

    WebView webView;
    private String dataUrl;
    private WebViewManager webViewManager;

    private void initWebView() {
        webViewManager = new WebViewManager(getActivity());
        webView = webViewManager.createWebView(webViewContainer);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // getArguments is dereferenced directly, so the fragment must be created with an arguments
        // bundle.
        dataUrl = bundle.getString(DATA_URL_KEY);
    }

    @Override
    protected void initData(View root) {
        new TitleBarHelper(getActivity()).setTitle("商家信息");
        initWebView();
        // The settings are read only after initWebView, because the WebView does not exist before
        // it.
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");

        // The asset's file name comes from a string resource and is resolved under the app's
        // assets folder.
        webView.loadUrl(String.format("file:///android_asset/%s", getString(R.string.html_image_click_file)));

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Pass the URL as an escaped JS string literal; '%' is escaped since javascript: URLs are percent-decoded
                String quotedUrl = JSONObject.quote(dataUrl).replace("%", "%25");
                webView.loadUrl("javascript:imgClickFn(" + quotedUrl + ")");
            }
        });
    }

    protected void onReload() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_info;
    }


    @Override
    public void onClick(View v) {

    }


    @Override
    public void onDestroyView() {
        // Releases the WebView before the base class tears down the view hierarchy.
        webViewManager.releaseWebView();
        super.onDestroyView();
    }

    @Override
    protected void loadData() {
    }
}
