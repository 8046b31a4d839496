/*
 * Shows one article as a server-rendered HTML page in a WebView, with an action menu to edit,
 * delete, render the article as one long image, or share it. initViews reads the article id and
 * preview flag from the arguments. initData and onResume load the page through initWebView, and
 * loadData fetches the article entity that the save and share steps read later. The right action
 * item's text works as a mode switch: it reads 操作 once the detail has loaded, which opens the
 * menu, and 保存 after an image is built, which downloads that image to external storage. The id,
 * longImageTextEntity and longImage are shared across these asynchronous callbacks.
 */
package xyz.norrenix.intbee.ui.fragment.buffer.longpic;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthorizerEntity;
import xyz.norrenix.intbee.data.entity.LongContent;
import xyz.norrenix.intbee.data.entity.LongImageTextEntity;
import xyz.norrenix.intbee.data.entity.QrInfoEntity;
import xyz.norrenix.intbee.data.response.LongBuildImageResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.LongImageTextModel;
import xyz.norrenix.intbee.ui.activity.share.ShareActivity;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.widget.ObservableWebView;
import xyz.norrenix.intbee.widget.ShoppePopMenu;

public class LongImageTextDetailFragment extends BaseFragment {
    /**
     * Request code used when menu item 0 opens the edit fragment for a result.
     */
    public static final int REQ_EDIT = 100;
    /**
     * Argument keys read in initViews. The id selects the article for the page URL and for every
     * model call.
     */
    public static final String EXTRA_ID = "EXTRA_ID";
    public static final String EXTRA_IS_PREVIEW = "EXTRA_IS_PREVIEW";

    /**
     * Article id, or an empty string when the argument is absent.
     */
    String id;
    @BindView(R.id.rightItem)
    TextView rightItem;
    @BindView(R.id.button_top)
    ImageView buttonTop;
    @BindView(R.id.webview)
    ObservableWebView webview;
    private ActionBarHelper actionBarHelper;
    private LongImageTextModel longImageTextModel;
    //屏幕高度
    private int heightPx;
    /**
     * Built on the first 操作 click and reused for every later click.
     */
    private ShoppePopMenu morePopMenu;
    private boolean isPreview;
    /**
     * Null until getArticleDetail succeeds. checkNeedSave, onShareDialog and getShareText
     * dereference it.
     */
    private LongImageTextEntity longImageTextEntity;

    @Override
    protected void initViews() {
        longImageTextModel = new LongImageTextModel();
        // The fragment must be created with an arguments bundle, since getArguments() is
        // dereferenced here directly.
        isPreview = getArguments().getBoolean(EXTRA_IS_PREVIEW, false);
        id = getArguments().getString(EXTRA_ID, "");
    }

    @Override
    protected void initData(View view) {
        // Screen height in pixels, used as the scroll distance past which the back-to-top button
        // appears.
        heightPx = getActivity().getResources().getDisplayMetrics().heightPixels;
        actionBarHelper = new ActionBarHelper(getActivity()).setTitle("详情");
        // This progress indicator is dismissed by the page-finished callback installed in
        // initWebView.
        showDefaultProgress();
        initWebView();
        buttonTop.setOnClickListener(this);
    }

    /**
     * Runs from both initData and onResume. Each run reloads the article page and replaces both
     * the page client and the scroll callback.
     */
    private void initWebView() {
        //启用js功能
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDefaultTextEncodingName("UTF-8");
        webview.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, this lets http resources load inside the https article page.
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webview.loadUrl(getImageTextUrl());
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissProgress();

            }
        });

        webview.setOnScrollChangedCallback(new ObservableWebView.OnScrollChangedCallback() {
            @Override
            public void onScrollChanged(int scrollX, int scrollY, int old_x, int old_y) {
                // The comparison is strict. With heightPx 1920, scrollY 2000 shows the button,
                // while scrollY 1920 hides it.
                if (scrollY > heightPx) {
                    buttonTop.setVisibility(View.VISIBLE);
                } else {
                    buttonTop.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fills the two %s slots in order, first with the article id as a path segment and then with
     * the cached access token as a query value.
     */
    private String getImageTextUrl() {
        String urlFormat = "https://api.app.example/api/v2/buffer/common/article/%s/html?access_token=%s";
        return String.format(urlFormat, id, LocalCache.getDefault().getAccessToken());
    }

    /**
     * The label text picks the action. getArticleDetail sets 操作 and buildImage's page callback
     * sets 保存. Any other text, such as before the detail loads or in preview mode, does nothing.
     */
    private void onRight() {
        if (rightItem.getText().toString().equals("操作")) {
            // The listener below maps positions by the order of the addItem calls: 0 edit, 1
            // delete, 2 save as picture, 3 share. Reordering the additions changes which action
            // runs.
            if (morePopMenu == null) {
                morePopMenu = new ShoppePopMenu(getActivity());
                morePopMenu.addItem(new ShoppePopMenu.MenuItem(R.drawable.buffer_icon_editor, "编辑"));
                morePopMenu.addItem(new ShoppePopMenu.MenuItem(R.drawable.buffer_icon_delete2, "删除"));

                morePopMenu.addItem(new ShoppePopMenu.MenuItem(R.drawable.buffer_icon_picture, "存为图片"));
                morePopMenu.addItem(new ShoppePopMenu.MenuItem(R.drawable.buffer_icon_share, "分享"));
                morePopMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        morePopMenu.dismiss();
                        if (position == 0) {
                            // Forwards this fragment's own arguments, so the edit screen receives
                            // the same id and preview flag.
                            startFragmentForResultWithExtras(LongImageTextFragment.class, REQ_EDIT, getArguments());
                        } else if (position == 1) {
                            deleteArticle();
                        } else if (position == 2) {
                            buildImage();
                        } else if (position == 3) {
                            getShareUrl();
                        }
                    }
                });
            }
            morePopMenu.showAsDropDown(rightItem);
        } else if (rightItem.getText().toString().equals("保存")) {
            if (checkNeedSave()) {
                // longImage is the URL returned by buildImage. It is set by then, because the
                // label only becomes 保存 inside that call's success path.
                new DownloadFileFromURL().execute(longImage);
            }
        }
    }

    /**
     * Returns true as soon as the title, the cover, any block's trimmed digest or any block's
     * image is non-empty. For example, an empty title and cover with one block whose digest is "
     * " and image is "" yields false, and nothing is downloaded. Every block's digest must be
     * non-null because trim is called on it.
     */
    private boolean checkNeedSave() {
        if (!TextUtils.isEmpty(longImageTextEntity.getTitle())) {
            return true;
        }
        if (!TextUtils.isEmpty(longImageTextEntity.getCover())) {
            return true;
        }
        for (LongContent longContent : longImageTextEntity.getContent()) {
            if (!TextUtils.isEmpty(longContent.getDigest().trim())) {
                return true;
            }
            if (!TextUtils.isEmpty(longContent.getImg())) {
                return true;
            }
        }
        return false;
    }

    /**
     * URL of the generated long image, null until buildImage succeeds.
     */
    private String longImage;

    /**
     * 生成图片
     */
    private void buildImage() {
        // Asks the server to render the article as one image. On success it swaps the article page
        // for a bundled asset page that displays it, then flips the right item into save mode.
        showProgress("正在生成图片");
        longImageTextModel.buildImage(id, new ApiCallBack<Result<LongBuildImageResp>>() {
            @Override
            public void onSuccess(Result<LongBuildImageResp> result) {
                longImage = result.getData().getLongImg();
                // The asset file name comes from a string resource, and the new client installed
                // below replaces the article page's client.
                webview.loadUrl(String.format("file:///android_asset/%s", getString(R.string.learner_tutorial_html)));
                webview.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        dismissProgress();

                        // From here on, onRight downloads the image instead of opening the menu.
                        rightItem.setText("保存");
                        // Passes the image URL to the page's setImageUrl function. It runs in
                        // onPageFinished so the asset page has loaded before the script call.
                        webview.loadUrl("javascript:setImageUrl('" + longImage + "')");
                    }
                });
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * 删除长图文
     */
    private void deleteArticle() {
        // The delete request is only sent when the positive button is pressed.
        DialogHelper.showConfirmDialog(getActivity(), "是否删除图文？", new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                if (which == DialogAction.POSITIVE) {
                    longImageTextModel.deleteArticle(id, new ApiCallBack<Result<Object>>() {
                        @Override
                        public void onSuccess(Result<Object> result) {
                            // RESULT_OK tells the activity that started this screen that the
                            // article was removed, and finishing closes this screen.
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            reportError(e.getErrorCode(), e.getMessage());
                        }
                    });
                }
            }
        }).show();
    }

    @Override
    protected void loadData() {
        getArticleDetail();
    }

    private void getArticleDetail() {
        longImageTextModel.getArticleDetail(id, new ApiCallBack<Result<LongImageTextEntity>>() {
            @Override
            public void onSuccess(Result<LongImageTextEntity> result) {
                longImageTextEntity = result.getData();

                // In preview mode the right item never receives text, so neither branch of onRight
                // matches and the menu stays unreachable.
                if (!isPreview)
                    actionBarHelper.setRightText("操作", LongImageTextDetailFragment.this);
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // buttonTop is registered in initData, and rightItem is registered through setRightText
        // with this fragment as the listener.
        switch (v.getId()) {
            case R.id.button_top:
                // Scrolling to zero also fires the scroll callback, which then hides this button.
                webview.scrollTo(0, 0);
                break;
            case R.id.rightItem:
                onRight();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the article page on every resume, for example after returning from the edit
        // screen. This also replaces any image page and client that buildImage installed.
        initWebView();
    }

    /**
     * Takes the image URL as its single parameter and yields the saved file path, or null on any
     * failure.
     */
    private class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            String savePath = "";
            try {
                // The file is written to the root of external storage, named by the current
                // millisecond time with a .jpg suffix.
                File dir = Environment.getExternalStorageDirectory();
                String picPath = dir.toString();
                URL url = new URL(f_url[0]);
                // The bytes are read from a second stream opened by url.openStream, not from this
                // connection.
                URLConnection conection = url.openConnection();
                conection.connect();
                // 获取文件大小
                conection.getContentLength();
                // 输入流 读取文件
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                // 输出流
                savePath = picPath + "/" + System.currentTimeMillis() + ".jpg";
                OutputStream output = new FileOutputStream(savePath);
                byte data[] = new byte[1024];
                // Copies in 1024-byte chunks until read returns -1. Only count bytes are written
                // each time, because the last chunk is usually shorter than the buffer.
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                Log.e("Error: ", String.valueOf(e.getMessage()), e);
                return null;
            }
            return savePath;
        }

        /**
         * After completing background task
         **/
        @Override
        protected void onPostExecute(String savePath) {
            // Skips both the toast and the gallery step when the path is null or empty.
            if (!TextUtils.isEmpty(savePath)) {
                Toast.makeText(getActivity(), "图片已经保存到本地", Toast.LENGTH_SHORT).show();
                AgentUtils.saveToGalley(getActivity(),savePath);
            }
        }

    }

    /**
     * Assembles the share extras: the cover as image, the title, up to 30 characters of text, and
     * the target URL with "?1=1" appended. The plain URL is stored on the QR info object.
     */
    protected void onShareDialog(String targetUrl) {
        String title = longImageTextEntity.getTitle();
        String text = getShareText();
        QrInfoEntity qrInfoEntity = new QrInfoEntity();
        qrInfoEntity.setProductIcon(longImageTextEntity.getCover());
        qrInfoEntity.setProductName(title);
        qrInfoEntity.setTargetUrl(targetUrl);
        Bundle mBundle = new Bundle();
        mBundle.putString("INTENT_SHARE_IMAGE_URL", longImageTextEntity.getCover());
        mBundle.putString("INTENT_SHARE_TITLE", title);
        mBundle.putString("INTENT_SHARE_TEXT", text);
        mBundle.putString("INTENT_SHARE_TARGET_URL", targetUrl + "?1=1");
        startActivityWithExtras(ShareActivity.class, mBundle);
    }

    /**
     * Uses the first block's digest, cut to 30 characters. A 45-character digest returns its first
     * 30, a 12-character one is returned whole, and an empty block list returns "". The first
     * block's digest must be non-null.
     */
    private String getShareText() {
        if (!longImageTextEntity.getContent().isEmpty()) {
            String digest = longImageTextEntity.getContent().get(0).getDigest();
            if (digest.length() < 30) {
                return digest;
            }
            return digest.substring(0, 30);
        }
        return "";
    }

    /**
     * Nothing happens when no authorizer info is cached. On success the response data is cast to
     * String and used as the share URL.
     */
    private void getShareUrl() {
        AuthorizerEntity authorizerEntity = LocalCache.getDefault().getAuthorizerInfo();
        if (authorizerEntity != null) {
            longImageTextModel.getShareUrl(id, authorizerEntity.getType(), authorizerEntity.getId(), new ApiCallBack<Result<Object>>() {
                @Override
                public void onSuccess(Result<Object> result) {
                    String targetUrl = (String) result.getData();
                    onShareDialog(targetUrl);
                }

                @Override
                public void onFailure(ApiException e) {
                    reportError(e.getErrorCode(), e.getMessage());
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain the rightItem, button_top and webview views that the binding
        // looks up.
        return R.layout.fragment_long_image_text_detail;
    }
}
