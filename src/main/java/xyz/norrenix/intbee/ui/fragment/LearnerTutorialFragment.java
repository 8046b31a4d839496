/*
 * Shows the new-user tutorial in a WebView that loads a local asset page named by the
 * learner_tutorial_html string. JavaScript is enabled so that, when a page finishes, the page's
 * setImageUrl function can be called with an image URL sized to the screen width. leftItem
 * finishes the hosting activity, and the WebView is destroyed along with the fragment's view.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.utils.Utils;

public class LearnerTutorialFragment extends BaseFragment {


    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_learner_tutorial;
    }

    @Override
    protected void initViews() {


    }

    @Override
    protected void initData(View view) {
        leftItem.setOnClickListener(this);
        webview.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the page mix plain http content with https; the setting exists from API 21,
            // hence the version check.
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webview.loadUrl(String.format("file:///android_asset/%s", getString(R.string.learner_tutorial_html)));

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // 调整图片大小

                String imageUrl = String.format("https://static.app.example/img/app_newbie_tutorial.png?imageView2/2/w/%s", getResources().getDisplayMetrics().widthPixels);

                // The URL is wrapped in single quotes so it reaches setImageUrl as a JavaScript
                // string.
                webview.loadUrl("javascript:setImageUrl(" + "\'" + imageUrl + "\'" + ")");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                // Finishes the whole hosting activity, not just this fragment.
                getActivity().finish();
                break;
        }
    }

    @Override
    protected void loadData() {
    }


    @Override
    public void onDestroyView() {
        // The WebView is torn down before super.onDestroyView clears the view hierarchy.
        Utils.destroyWebView(webview);
        super.onDestroyView();
    }
}
