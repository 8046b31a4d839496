/*
 * Fetches an agreement by code and renders its HTML content in a WebView placed inside a container
 * layout. newInstance stores the code in the arguments and initViews reads it back. initData
 * builds the WebView through WebViewManager. loadData requests the agreement and wraps the
 * returned content in a minimal UTF-8 HTML page. Links tapped in the page go to UrlRouter instead
 * of loading in place, and the WebView is released when the view is destroyed.
 */
package xyz.norrenix.intbee.ui.fragment;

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
import xyz.norrenix.intbee.network.ApiCallback;
import xyz.norrenix.intbee.network.ApiResponses;
import xyz.norrenix.intbee.common.UrlRouter;
import xyz.norrenix.intbee.common.webview.WebViewManager;
import xyz.norrenix.intbee.api.AgreementApi;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AgreementEntity;

public class AgreementCommonFragment extends BaseFragmentKt {

    @BindView(R.id.webViewContainer)
    FrameLayout webViewContainer;

    private WebViewManager webViewManager;
    private WebView webView;
    private String code;

    private void openUrl(String url) {
        UrlRouter.openFromFragment(AgreementCommonFragment.this, url, null);
    }

    /**
     * Replaces whatever is in containerId with a new instance for this code and commits. The
     * transaction is not added to the back stack, so Back does not bring the earlier content back.
     */
    public static void show(FragmentManager fm, int containerId, String code) {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(containerId, newInstance(code));
        transaction.commit();
    }

    private void initWebView() {
        webViewManager = new WebViewManager(getActivity());
        // The WebView is created inside webViewContainer, so the container must already be bound
        // when this runs.
        webView = webViewManager.createWebView(webViewContainer);
    }

    public static AgreementCommonFragment newInstance(String code) {
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        AgreementCommonFragment fragment = new AgreementCommonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        // The arguments are set only by newInstance (and so by show); an instance built with the
        // plain constructor has none and fails here.
        code = getArguments().getString("code");
    }

    @Override
    protected void initData(@Nullable View view) {
        initWebView();
        // The client is installed before any content loads, so links in the first page are already
        // intercepted.
        webView.setWebViewClient(new AgreementWebViewClient());
    }

    @Override
    protected void loadData() {
        AgreementApi api = new AgreementApi();
        api.getAgreement(code, new ApiCallback<Result<AgreementEntity>>() {
            @Override
            public void onSuccess(Result<AgreementEntity> result) {
                // The XML declaration and charset meta tag make the page declare UTF-8, so
                // non-ASCII agreement text renders as intended.
                String html = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" +
                        "<html><head><meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />" +
                        "</head><body>" + result.getData().getContent() + "</body></html>";
                // With a null base URL, relative links and resources in the content have no origin
                // to resolve against.
                webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            }

            @Override
            public void onFailure(ApiResponses.ApiException e) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        // Releasing before super.onDestroyView frees the WebView while its container still exists.
        webViewManager.releaseWebView();
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_agreement_detail;
    }

    /** Opens links from the agreement outside of this page. */
    public class AgreementWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from navigating itself; every link goes to
            // UrlRouter.
            openUrl(url);
            return true;
        }
    }
}
