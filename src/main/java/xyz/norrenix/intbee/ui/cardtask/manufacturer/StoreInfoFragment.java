/*
 * Shows a bundled HTML asset in a WebView and, once the page finishes loading, passes it the URL
 * that came in the fragment arguments. initViews reads the URL. initData creates the WebView
 * inside the bound container through WebViewManager, loads the asset and installs the client that
 * calls into the page. onDestroyView releases the WebView through the same manager, so it depends
 * on initData having created that manager.
 */
package xyz.norrenix.intbee.ui.cardtask.manufacturer;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import org.json.JSONObject;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.webview.WebViewManager;
import xyz.norrenix.intbee.utils.TitleBar;

public class StoreInfoFragment extends BaseFragment {

    /**
     * Argument key under which callers store the URL that is handed to the page.
     */
    public final static String EXTRA_DATA_URL = "EXTRA_DATA_URL";

    /**
     * Created by webViewManager, not found through a view binding, so it stays null until
     * initWebView runs.
     */
    WebView webView;
    private WebViewManager webViewManager;
    private String url;

    private void initWebView() {
        // webViewContainer must already be bound, because the new WebView is placed inside it.
        webViewManager = new WebViewManager(getActivity());
        webView = webViewManager.createWebView(webViewContainer);
    }

    @BindView(R.id.webViewContainer)
    FrameLayout webViewContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_info_fragment;
    }

    @Override
    protected void initViews() {
        // getArguments() must not be null, and a missing key leaves url null.
        url = getArguments().getString(EXTRA_DATA_URL);
    }

    @Override
    protected void initData(View mainView) {
        new TitleBar(getActivity()).setCenterText("商家信息");
        initWebView();
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // The asset file name comes from a string resource and is resolved under the app's assets
        // folder.
        webView.loadUrl(String.format("file:///android_asset/%s", getString(R.string.store_info_asset)));
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hand the image url to the local page once it has loaded, as a quoted JS string;
                // '%' is escaped since javascript: URLs are percent-decoded.
                String quotedUrl = JSONObject.quote(StoreInfoFragment.this.url).replace("%", "%25");
                // For example, a url of a%20b is quoted as "a%2520b", and after percent-decoding
                // the page receives "a%20b" unchanged.
                webView.loadUrl("javascript:imgClickFn(" + quotedUrl + ")");
            }

        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        // Releases the WebView before the base class tears down the view.
        webViewManager.releaseWebView();
        super.onDestroyView();
    }
}
