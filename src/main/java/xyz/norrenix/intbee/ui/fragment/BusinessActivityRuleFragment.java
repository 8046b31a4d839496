/*
 * Loads the rules page for one task and shows it in a WebView. The task id comes from the
 * arguments under TASK_ID_EXTRA. initData sets a placeholder title and creates the WebView in the
 * container. loadData then shows a progress indicator, fetches the rule entity, replaces the title
 * with the fetched one and renders the content as a UTF-8 HTML page. The left title-bar item
 * finishes the activity.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.network.ApiCallback;
import xyz.norrenix.intbee.network.ApiResponses;
import xyz.norrenix.intbee.base.v2.BaseFragmentV2;
import xyz.norrenix.intbee.common.webview.WebViewManager;
import xyz.norrenix.intbee.repository.BusinessActivityRepository;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AgreementEntity;

/**
 *@describe 活动详细详细规则
 */
public class BusinessActivityRuleFragment extends BaseFragmentV2 {

    /**
     * Argument key for the task id; callers must store a long under it.
     */
    public static final String TASK_ID_EXTRA = "EXTRA_TASK_ID";

    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.container)
    FrameLayout container;
    WebView webView;

    private long taskId;
    private BusinessActivityRepository api;
    private WebViewManager webViewManager;

    private void initWebView() {
        webViewManager = new WebViewManager(getActivity());
        webView = webViewManager.createWebView(container);
    }

    @Override
    protected void initViews() {
        // getLong returns 0 when the key is absent, so a missing id still leads to a request, for
        // task 0.
        taskId = getArguments().getLong(TASK_ID_EXTRA);
        api = new BusinessActivityRepository();
    }

    @Override
    protected void initData(View view) {
        centerItem.setText("活动规则");
        initWebView();
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void loadData() {
        showDefaultProgress();
        api.getAgreement(taskId, new ApiCallback<Result<AgreementEntity>>() {
            @Override
            public void onFailure(ApiResponses.ApiException e) {
                // Only reports the error code and message; the WebView keeps whatever it already
                // showed.
                reportError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(Result<AgreementEntity> result) {
                AgreementEntity entity = result.getData();
                // The fetched title overwrites the placeholder set in initData.
                centerItem.setText(result.getData().getTitle());
                String html = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" +
                        "<html><head><meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />" +
                        "</head><body>" + entity.getContent() + "</body></html>";
                webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                // Hides the progress shown at the start of loadData once the content has been
                // handed to the WebView.
                dismissProgress();
            }
        });
    }

    @Override
    public void onDestroyView() {
        webViewManager.releaseWebView();
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_agreement_detail;
    }

    @OnClick(R.id.leftItem)
    public void onViewClicked() {
        finishActivity();
    }
}
