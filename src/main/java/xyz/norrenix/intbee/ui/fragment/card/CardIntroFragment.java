/*
 * Shows a card's rich-text introduction in a WebView and, when the card has a video, a square
 * cover image that opens a video player. initData finds the views, enables JavaScript and adds
 * long-press image saving. setData then loads a bundled HTML page from assets and, once it has
 * finished loading, passes the rich text into the page's setData function. setData relies on
 * initData having already assigned the views, and onDestroyView tears the WebView down.
 */
package xyz.norrenix.intbee.ui.fragment.card;

import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.data.entity.CardDetailEntity;
import xyz.norrenix.intbee.ui.common.activity.VideoActivity;
import xyz.norrenix.intbee.utils.GetImageCacheTask;
import xyz.norrenix.intbee.utils.Utils;

public class CardIntroFragment extends BaseFragment {
    WebView webview;
    ImageView videoImageView;
    View videoLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_intro;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData(View view) {
        // The views are found by hand instead of with @BindView, so any layout used by a subclass
        // must contain these three ids.
        webview = view.findViewById(R.id.webview);
        videoImageView = view.findViewById(R.id.video_image_view);
        videoLayout = view.findViewById(R.id.video_layout);

        WebSettings webSettings = webview.getSettings();
        // 让WebView支持JS
        webSettings.setJavaScriptEnabled(true);
        // 编码
        webSettings.setDefaultTextEncodingName("UTF-8");

        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // getHitTestResult describes the element last touched, which for a long press is
                // the one under the finger.
                final WebView.HitTestResult hitTestResult = ((WebView) v).getHitTestResult();
                if (hitTestResult == null) {
                    return false;
                }
                int type = hitTestResult.getType();
                if (type == WebView.HitTestResult.UNKNOWN_TYPE) {
                    return false;
                }
                String imageUrl = null;
                // 判断是不是一张图片，并获取url
                if (type == WebView.HitTestResult.IMAGE_TYPE
                        || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // 获取长按的图片的路径
                    imageUrl = hitTestResult.getExtra();
                    saveImage(imageUrl);
                }
                // Returning false in every case leaves the long press unconsumed, so the WebView's
                // own long-press handling still runs alongside the save prompt.
                return false;
            }
        });
    }

    /**
     * Asks for confirmation first; only the positive button starts the save, and any other choice
     * does nothing.
     */
    private void saveImage(final String url) {
        DialogHelper.showConfirmDialog(getContext(), "是否保存图片到本地", new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                if (which == DialogAction.POSITIVE) {
                    // GetImageCacheTask takes a list, so the single URL is wrapped in one.
                    List<String> list = new ArrayList<>();
                    list.add(url);
                    GetImageCacheTask getImageCacheTask = new GetImageCacheTask(getContext());
                    getImageCacheTask.execute(list);
                }
            }
        }).show();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View view) {

    }

    public void setData(CardDetailEntity cardDetailEntity) {
        // The asset file name comes from a string resource, so the page can change without code
        // changes.
        webview.loadUrl(String.format("file:///android_asset/%s", getString(R.string.detail_html)));

        CardDetailEntity.ShowContent showContent = cardDetailEntity.getContent();
        if (showContent != null) {
            // The rich text can be pushed only after the page and its setData function have
            // loaded, which is why it is sent from onPageFinished and not right after loadUrl;
            // with null content no client is installed and no text is pushed.
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // quote the content as a JS string literal so it cannot break out of the call
                    webview.loadUrl("javascript:setData(" + JSONObject.quote(showContent.getRichText()) + ")");
                }
            });
        }
        if (!TextUtils.isEmpty(cardDetailEntity.getVideoUrl())) {
            GlideApp.with(getContext())
                    .load(cardDetailEntity.getVideoFrameImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(videoImageView);
            DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            // Width and height are both the screen width, so a 1080 px wide screen gives a 1080 by
            // 1080 cover.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
            videoImageView.setLayoutParams(layoutParams);
            videoImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The video URL travels to VideoActivity under the key EXTRA_URL.
                    bundle.putString("EXTRA_URL", cardDetailEntity.getVideoUrl());
                    startActivityWithExtras(VideoActivity.class,bundle);
                }
            });
            // When there is no video URL, videoLayout keeps whatever visibility the layout gives
            // it.
            videoLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed while the reference is still set, before the base class tears
        // down the view.
        Utils.destroyWebView(webview);
        super.onDestroyView();
    }

    /**
     * Called by CardInfoFragment whenever the behind pane scrolls or the slide status changes.
     */
    public void clearTimer() {

    }
}
