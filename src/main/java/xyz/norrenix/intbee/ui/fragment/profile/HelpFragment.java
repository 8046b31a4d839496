/*
 * Shows a help page in a WebView and offers a right-hand action bar item that opens
 * FeedbackFragment.
 */
package xyz.norrenix.intbee.ui.fragment.profile;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.utils.ActionBarHelper;

public class HelpFragment extends BaseFragment {

    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View view) {
        webview.setWebChromeClient(new WebChromeClient());
        // With a WebViewClient set, links clicked on the page load inside this WebView instead of
        // opening an external browser.
        webview.setWebViewClient(new WebViewClient());

        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);

        webview.loadUrl("https://www.helpdesk.example/p/qa");

        ActionBarHelper helper = new ActionBarHelper(getActivity());
        // Passing this as the listener routes the right item's click to onClick, which matches it
        // by the rightItem id.
        helper.setTitle("帮助").setRightText("反馈", this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rightItem:
                startFragment(FeedbackFragment.class);
                break;
        }
    }
}
