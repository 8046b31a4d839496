/*
 * Help screen that loads a fixed help page into an embedded WebView with JavaScript enabled. It
 * also logs a "help" analytics event and labels the title bar. The left title item closes the
 * activity, and the right one opens the feedback activity. The generated binding wires these
 * clicks through the OnClick annotation.
 */
package xyz.norrenix.intbee.ui.tabprofile;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.v2.BaseFragmentV2;
import xyz.norrenix.intbee.common.AnalyticsEvents;
import xyz.norrenix.intbee.ui.activity.FeedbackActivityV2;

public class HelpFragment extends BaseFragmentV2 {


    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;
    @BindView(R.id.webview)
    WebView webview;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View v) {
        AnalyticsEvents.onEvent(getActivity(), "help");
        webview.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webview.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webview.loadUrl("https://www.appsite.example/p/qa");
        centerItem.setText("帮助");
        rightItem.setText("反馈");

    }


    @Override
    public void clearViews() {
        super.clearViews();
    }


    /**
     * leftItem has no field of its own; the binding attaches this handler to it directly.
     */
    @OnClick({R.id.leftItem, R.id.rightItem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftItem:
                finishActivity();
                break;
            case R.id.rightItem:
                startActivity(FeedbackActivityV2.class);
                break;
        }
    }
}
