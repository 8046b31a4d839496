/*
 * Shows a web page in a WebView below a title bar. The URL, title and page key come from the
 * fragment arguments. Once each page finishes loading, the bar shows the given title, or the
 * page's own title when none was given. The back button closes the host activity, and loading is
 * stopped when the view is destroyed.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;

public class WebFragment extends BaseFragment {

  /**
   * Argument keys read in initViews; the URL one is passed directly to loadUrl.
   */
  public static final String EXTRA_DATA_URL = "EXTRA_DATA_URL";
  public static final String EXTRA_DATA_TITLE = "EXTRA_DATA_TITLE";
  public static final String EXTRA_DATA_PAGE = "EXTRA_DATA_PAGE";

  public static final String PAGE_CASH = "PAGE_CASH";
  public static final String PAGE_BYE = "PAGE_BYE";
  public static final String PAGE_SPREAD = "PAGE_SPREAD";
  public static final String PAGE_REGISTER = "PAGE_REGISTER";
  public static final String PAGE_ONLINE = "PAGE_ONLINE";
  public static final String PAGE_OTHER = "PAGE_OTHER";
  public static final String PAGE_CUSTOM_SERVICE = "PAGE_CUSTOM_SERVICE";

  @BindView(R.id.left_btn)
  ImageView leftBtn;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.right_btn)
  TextView rightBtn;
  @BindView(R.id.title_layout)
  RelativeLayout titleLayout;
  @BindView(R.id.webview)
  WebView webview;
  private String mUrl;
  private String mTitle;
  private String mPage;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_web;
  }

  @Override
  protected void loadData() {

  }

  @Override
  protected void initViews() {
    Bundle bundle = getArguments();
    // getArguments() must be non-null here; a missing key gives null.
    mUrl = bundle.getString(EXTRA_DATA_URL);
    mTitle = bundle.getString(EXTRA_DATA_TITLE);
    mPage = bundle.getString(EXTRA_DATA_PAGE);
  }

  @Override
  protected void initData(View view) {
    // A plain WebChromeClient is installed so the WebView gets the default browser-chrome
    // callbacks.
    webview.setWebChromeClient(new WebChromeClient());
    WebSettings settings = webview.getSettings();
    settings.setJavaScriptEnabled(true);
    // setMixedContentMode exists only from API 21 (LOLLIPOP), so older devices skip the call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
    webview.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        // Page callbacks can arrive after the view fields were cleared by unbind, so the title
        // field is checked first.
        if (title != null) {
          // A non-empty title from the arguments takes precedence over the document title on every
          // page load.
          if (!TextUtils.isEmpty(mTitle)) {
            title.setText(mTitle);
          } else {
            title.setText(view.getTitle());
          }
        }
      }
    });
    webview.loadUrl(mUrl);
    leftBtn.setOnClickListener(this);
  }


  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.left_btn:
        getActivity().finish();
        break;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // webview may already be null if bindings were cleared.
    if (webview != null) {
      webview.stopLoading();
    }
  }
}
