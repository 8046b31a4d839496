/*
 * Shows an agreement, looked up by its code, inside a WebView. newInstance stores the code in the
 * arguments, and initViews reads it back. initData creates the WebView inside webViewContainer and
 * installs a client that hands taps on links to UrlRouter. loadData fetches the agreement and
 * loads its HTML content wrapped in a minimal UTF-8 page. show places a new instance into a given
 * container, and onDestroyView releases the WebView.
 */
package xyz.norrenix.intbee.ui.common.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import org.jetbrains.annotations.Nullable;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.v2.BaseFragmentKt;
import xyz.norrenix.intbee.common.UrlRouter;
import xyz.norrenix.intbee.common.webview.WebViewManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AgreementEntity;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.ShopApiClient;

/**
 * 协议主页
 */
public class AgreementCommonFragment extends BaseFragmentKt {

    /**
     * Owns the WebView created in initWebView; onDestroyView relies on it being non-null, so
     * initData must have run before the view is destroyed.
     */
    private WebViewManager webViewManager;
    private WebView webView;
    @BindView(R.id.webViewContainer)
    FrameLayout webViewContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_agreement_common;
    }

    private String code;

    @Override
    protected void initViews() {
        // Requires arguments, which newInstance sets; the code is null if the fragment was created
        // another way without the key.
        code = getArguments().getString("code");
    }

    @Override
    protected void initData(@Nullable View v) {
        initWebView();
        webView.setWebViewClient(new AgreementWebViewClient());
    }

    @Override
    protected void loadData() {
        ShopApiClient shopApiClient = new ShopApiClient();
        shopApiClient.fetchAgreement(code, new ResultCallback<Result<AgreementEntity>>() {
            @Override
            public void onSuccess(Result<AgreementEntity> t) {
                // The content is wrapped in a page whose meta tag declares UTF-8, so non-ASCII
                // agreement text renders correctly. The success callback writes to webView, so
                // initWebView must already have run.
                String data = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" +
                    "<html><head><meta http-equiv=\"content-type\" content=\"text/html; " +
                    "charset=utf-8\" /></head><body>" + t.getData().getContent() + "</body></html>";
                // With a null base URL, any relative links inside the content resolve against
                // about:blank.
                webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
            }

            // Errors are ignored, so a failed fetch leaves the page blank with no message.
            @Override
            public void onError(ApiException ex) {
            }
        });
    }

    /**
     * 展示协议界面
     */
    public static void show(FragmentManager fragmentManager, int layoutId, String code) {
        // 执行Fragment的事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment currently occupies layoutId before adding the new
        // instance.
        transaction.replace(layoutId, newInstance(code));
        transaction.commit();
    }

    public static AgreementCommonFragment newInstance(String code) {

        Bundle args = new Bundle();
        args.putString("code", code);
        AgreementCommonFragment fragment = new AgreementCommonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initWebView() {
        webViewManager = new WebViewManager(getActivity());
        webView = webViewManager.createWebView(webViewContainer);
    }


    @Override
    public void onDestroyView() {
        webViewManager.releaseWebView();
        super.onDestroyView();
    }

    public class AgreementWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            openLink(url);
            // Returning true cancels the WebView's own navigation, so the agreement stays on
            // screen while the link opens through UrlRouter.
            return true;
        }

    }

    private void openLink(String url) {
        UrlRouter.openFromFragment(this, url, null);
    }

}
