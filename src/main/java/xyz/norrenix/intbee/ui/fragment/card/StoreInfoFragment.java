/*
 * Shows a bundled HTML page from the app's assets in a WebView and, once it has loaded, passes the
 * URL received in the fragment arguments to the page's imgClickFn function. JavaScript is enabled
 * so that call can run, and the WebView is torn down through Utils before the fragment's view is
 * destroyed.
 */
package xyz.norrenix.intbee.ui.fragment.card;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.Utils;

public class StoreInfoFragment extends BaseFragment {
    @BindView(R.id.webview)
    WebView webview;
    public static final String EXTRA_DATA_URL = "EXTRA_DATA_URL";
    private String mUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_info;
    }

    @Override
    protected void initViews() {
        // The arguments must be present; a missing EXTRA_DATA_URL leaves mUrl null, which
        // String.valueOf later turns into the text null.
        mUrl = getArguments().getString(EXTRA_DATA_URL);
    }

    @Override
    protected void initData(View rootView) {
        new ActionBarHelper(getActivity()).setTitle("厂商信息");
        webview = rootView.findViewById(R.id.webview);
        WebSettings ws = webview.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDefaultTextEncodingName("UTF-8");
        // The URL is not passed here but in onPageFinished, so the call waits until the page has
        // loaded.
        webview.loadUrl(String.format("file:///android_asset/%s", getString(R.string.photoview_html)));
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // escape the url so it stays inside the JS string literal
                String safeUrl = String.valueOf(mUrl).replace("\\", "\\\\").replace("'", "\\'");
                webview.loadUrl("javascript:imgClickFn('" + safeUrl + "')");
            }
        });

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onDestroyView() {
        Utils.destroyWebView(webview);
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {

    }
}
