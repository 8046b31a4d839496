/*
 * Shows one long image-text article in a WebView loaded from the server's HTML endpoint, and
 * offers edit, delete, save-as-image and share actions. loadData starts two requests: one caches
 * the first authorizer in LocalCache, the other stores the article in articleEntity, which
 * hasContent, getShortDigest and the share dialog read later. The text of rightItem works as a
 * mode switch: the title bar gets an "操作" item once the article loads outside preview mode,
 * buildLongImage changes the text to "保存", and onRightItemClick branches on that text. Saving
 * downloads the built image on a background thread and adds it to the gallery.
 */
package xyz.norrenix.intbee.ui.tabfind.longpic;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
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

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogUtils;
import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthorizerEntity;
import xyz.norrenix.intbee.data.entity.LongContent;
import xyz.norrenix.intbee.data.entity.LongImageTextEntity;
import xyz.norrenix.intbee.data.response.LongBuildImageResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.ArticleService;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.util.TitleBarHelper;
import xyz.norrenix.intbee.widget.ObservableWebView;
import xyz.norrenix.intbee.widget.MenuPopup;
import xyz.norrenix.intbee.widget.ShareDialog;

public class LongImageTextDetailFragment extends BaseFragment {

    /**
     * Argument keys read in initViews; REQUEST_CODE_EDIT tags the editor screen opened from the
     * menu.
     */
    public static final String ID_EXTRA_KEY            = "EXTRA_ID";
    public static final String PREVIEW_EXTRA_KEY       = "EXTRA_IS_PREVIEW";
    public static final int    REQUEST_CODE_EDIT       = 100;

    /**
     * The first %s is the article id and the second is the access token.
     */
    private static final String HTML_URL_FORMAT =
            "https://api.appserver.example/api/v2/buffer/common/article/%s/html?access_token=%s";

    private ArticleService service;
    /**
     * Falls back to an empty string when the argument is missing.
     */
    String articleId;
    private boolean isPreview;
    private TitleBarHelper toolbar;

    /**
     * Null until loadArticle succeeds.
     */
    private LongImageTextEntity articleEntity;
    private MenuPopup popupMenu;

    private ShareDialog shareDialog;

    /**
     * Screen height in pixels, set in initData.
     */
    private int scrollThreshold;

    /**
     * Set by buildLongImage and later passed to SaveImageTask.
     */
    private String longImageUrl;

    @BindView(R.id.rightItem)
    TextView rightItem;

    @BindView(R.id.webview)
    ObservableWebView webview;


    @BindView(R.id.button_top)
    ImageView buttonTop;

    /**
     * Asks the server to render the article as one image. On success it stores the image URL and
     * swaps the WebView to a bundled asset page that shows the image.
     */
    private void buildLongImage() {
        // 显示生成中
        showProgress("正在生成图片");
        service.buildLongImage(articleId, new ResultCallback<Result<LongBuildImageResp>>() {
            @Override
            public void onSuccess(Result<LongBuildImageResp> longBuildImageRespResult) {
                longImageUrl = longBuildImageRespResult.getData().getLongImg();
                // The asset file name comes from a string resource.
                webview.loadUrl(String.format("file:///android_asset/%s", getString(R.string.learner_tutorial_html)));
                // Replaces the client set in setupWebView, so the label change and the JS call run
                // only after the asset page finishes loading.
                webview.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        // Hides progress and sets the label so the next click saves. The JS call
                        // wraps the URL with JSONObject.quote so it forms a valid quoted JS string
                        // literal.
                        dismissProgress();
                        rightItem.setText("保存");
                        // 呼叫webView的js
                        webview.loadUrl("javascript:setImageUrl(" + JSONObject.quote(longImageUrl) + ")");
                    }
                });
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    /**
     * Returns true as soon as it finds any non-empty field: the title, the cover, or a content
     * item's trimmed digest or image. For example, an empty title and cover with one item whose
     * digest is "  " and whose image is "" gives false.
     */
    private boolean hasContent() {
        if (!TextUtils.isEmpty(articleEntity.getTitle())) {
            return true;
        }

        if (!TextUtils.isEmpty(articleEntity.getCover())) {
            return true;
        }

        for (LongContent item : articleEntity.getContent()) {
            if (!TextUtils.isEmpty(item.getDigest().trim())) {
                return true;
            }

            if (!TextUtils.isEmpty(item.getImg())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only the positive button deletes. On success the hosting activity gets RESULT_OK and closes.
     */
    private void confirmDelete() {
        DialogUtils.createConfirmDialog(getActivity(), "是否删除图文？", new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                if (which == DialogAction.POSITIVE) {
                    service.deleteArticle(articleId, new ResultCallback<Result<Object>>() {
                        @Override
                        public void onSuccess(Result<Object> objectResult) {
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            reportError(e.getCode(), e.getMessage());
                        }
                    });
                }
            }
        }).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_long_image_text_detail;
    }

    @Override
    protected void initViews() {
        service = new ArticleService();
        // Defaults to false when the argument is absent.
        isPreview = getArguments().getBoolean(PREVIEW_EXTRA_KEY, false);
        articleId = getArguments().getString(ID_EXTRA_KEY, "");
    }

    @Override
    protected void initData(View view) {
        scrollThreshold = getActivity().getResources().getDisplayMetrics().heightPixels;

        toolbar = new TitleBarHelper(getActivity()).setTitle("详情");
        // Dismissed either when the page finishes loading or when loadAuthorizers succeeds,
        // whichever comes first.
        showDefaultProgress();

        setupWebView();

        buttonTop.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // Both requests start together and may complete in either order.
        loadAuthorizers();
        loadArticle();
    }

    private void loadArticle() {
        service.getArticle(articleId, new ResultCallback<Result<LongImageTextEntity>>() {
            @Override
            public void onSuccess(Result<LongImageTextEntity> articleEntityResult) {
                articleEntity = articleEntityResult.getData();

                // In preview mode no right item is added, so the edit, delete, save and share menu
                // cannot be reached.
                if (!isPreview) {
                    toolbar.setRightItem("操作", LongImageTextDetailFragment.this);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    /**
     * Caches only the first authorizer, which fetchShareUrl reads back. An empty list caches
     * nothing.
     */
    private void loadAuthorizers() {
        service.getAuthorizers(new ResultCallback<Result<List<AuthorizerEntity>>>() {
            @Override
            public void onSuccess(Result<List<AuthorizerEntity>> authorizerEntityResult) {
                dismissProgress();

                List<AuthorizerEntity> entities = authorizerEntityResult.getData();
                if (!entities.isEmpty()) {
                    AuthorizerEntity authorizerEntity = entities.get(0);
                    LocalCache.getInstance().saveAuthorizerInfo(authorizerEntity);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    private String buildHtmlUrl() {
        // Reads the token at call time, so a refreshed token is used on the next reload.
        return String.format(HTML_URL_FORMAT, articleId, LocalCache.getInstance().getAccessToken());
    }


    /**
     * Uses the first content item's digest, cut to 30 characters. A 45-character digest yields its
     * first 30, a 12-character one comes back whole, and an empty content list gives "".
     */
    private String getShortDigest() {
        if (!articleEntity.getContent().isEmpty()) {
            String digest = articleEntity.getContent().get(0).getDigest();
            return digest.length() < 30 ? digest : digest.substring(0, 30);
        } else {
            return "";
        }
    }

    private void fetchShareUrl() {
        // Without a cached authorizer, for example when the list was empty or has not arrived yet,
        // nothing happens.
        AuthorizerEntity authorizerEntity = LocalCache.getInstance().getAuthorizerInfo();
        if (authorizerEntity != null) {
            String type = authorizerEntity.getType();
            String selectId = authorizerEntity.getId();

            service.getShareUrl(articleId, type, selectId, new ResultCallback<Result<Object>>() {
                @Override
                public void onSuccess(Result<Object> articleEntityResult) {
                    // The response data is cast to String and used as the share link.
                    String shareUrl = (String) articleEntityResult.getData();
                    showShareDialog(shareUrl);
                }

                @Override
                public void onFailure(ApiException e) {
                    reportError(e.getCode(), e.getMessage());
                }
            });
        }
    }

    /**
     * Called from initData and again on every onResume. Each call reloads the article page and
     * installs a fresh client that only dismisses progress, replacing the one buildLongImage set.
     */
    private void setupWebView() {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setBlockNetworkImage(false);

        // Mixed-content mode exists only from Lollipop on, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // The access token is masked so it never reaches the log
        IntLog.verbose(String.format(HTML_URL_FORMAT, articleId, "***"));
        // The real token goes into the request URL.
        webview.loadUrl(buildHtmlUrl());
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissProgress();
            }
        });
        // Show the back-to-top button once scrolled past one screen height
        webview.setOnScrollChangedCallback(new ObservableWebView.OnScrollChangedCallback() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // t is the vertical scroll offset. With a 1920-pixel screen, t = 2000 shows the
                // button and t = 1920 hides it, because the test is strict.
                if (t > scrollThreshold) {
                    buttonTop.setVisibility(View.VISIBLE);

                } else {
                    buttonTop.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The popup is built on the first click and reused. The "保存" branch saves only when the
     * article has some content.
     */
    private void onRightItemClick() {
        if (rightItem.getText().toString().equals("操作")) {
            if (popupMenu == null) {
                popupMenu = new MenuPopup(getActivity());
                popupMenu.addItem(new MenuPopup.MenuItem(R.drawable.buffer_icon_editor, "编辑"));
                popupMenu.addItem(new MenuPopup.MenuItem(R.drawable.buffer_icon_delete2, "删除"));
                popupMenu.addItem(new MenuPopup.MenuItem(R.drawable.buffer_icon_picture, "存为图片"));
                popupMenu.addItem(new MenuPopup.MenuItem(R.drawable.buffer_icon_share, "分享"));
                popupMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        popupMenu.dismiss();

                        // Positions follow the order of the addItem calls above, so reordering
                        // items changes which action runs.
                        if (position == 0) {
                            // Passes this fragment's own arguments on, so the editor receives the
                            // same article id and preview flag.
                            startFragmentForResultWithExtras(LongImageTextFragment.class, REQUEST_CODE_EDIT, getArguments());
                        } else if (position == 1) {
                            confirmDelete();
                        } else if (position == 2) {
                            buildLongImage();
                        } else if (position == 3) {
                            fetchShareUrl();
                        }
                    }
                });
            }
            popupMenu.showAt(rightItem);
        } else if (rightItem.getText().toString().equals("保存")) {
            if (hasContent()) {
                // longImageUrl holds the URL stored by buildLongImage.
                new SaveImageTask().execute(longImageUrl);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // 滚动页面到顶部
            case R.id.button_top:
                webview.scrollTo(0, 0);
                break;
            case R.id.rightItem:
                onRightItemClick();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the article page on each resume.
        setupWebView();
    }

    @Override
    public void onDestroyView() {

        // Share helpers are released before the view is torn down.
        if (shareDialog != null) {
            shareDialog.releaseShareHelpers();
        }

        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (shareDialog != null) {
            // Forwards results so the share flow started by the dialog can finish.
            shareDialog.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The target URL is clickUrl with "?1=1" appended. The title and cover come from
     * articleEntity, and the text comes from getShortDigest.
     */
    private void createShareDialog(String clickUrl) {
        String title = articleEntity.getTitle();
        String content = getShortDigest();

        shareDialog = new ShareDialog.Builder()
                .setShareImageUrl(articleEntity.getCover())
                .setShareTargetUrl(clickUrl + "?1=1")
                .setShareTitle(title)
                .setShareText(content)
                .createForFragment(this);
    }

    protected void showShareDialog(String clickUrl) {
        // Built once with the first URL and then reused, so a later clickUrl is ignored.
        if (shareDialog == null) {
            createShareDialog(clickUrl);
        }

        shareDialog.show();
    }

    /**
     * Downloads the URL given as the first parameter into the external storage root as a .jpg
     * named after the current milliseconds. It returns that path, or null after logging any
     * exception.
     */
    private class SaveImageTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... integerObjectHashMap) {
            int count;
            try {
                String path = Environment.getExternalStorageDirectory().toString();
                URL url = new URL(integerObjectHashMap[0]);

                URLConnection connection = url.openConnection();
                connection.connect();

                connection.getContentLength();

                // input stream to read file - with 8k buffer
                InputStream input = new BufferedInputStream(url.openStream(), 8192);

                // Output stream to write file
                String fileName = path + "/" + System.currentTimeMillis() + ".jpg";

                // The millisecond timestamp keeps successive saves from overwriting each other.
                OutputStream output = new FileOutputStream(fileName);


                // Bytes move in 1024-byte chunks through the 8192-byte buffered input.
                byte data[] = new byte[1024];

                // read returns -1 at end of stream. Only the count actually read is written, so
                // the last partial chunk is written correctly.
                while ((count = input.read(data)) != -1) {
                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

                return fileName;

            } catch (Exception e) {
                Log.e("Error: ", String.valueOf(e.getMessage()), e);
            }

            // A null result makes onPostExecute skip the toast and gallery insert.
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String path) {
            // A non-empty path means the download finished, so it shows the toast and registers
            // the file with the gallery.
            if (!TextUtils.isEmpty(path)) {
                Toast.makeText(getActivity(), "图片已经保存到本地", Toast.LENGTH_SHORT).show();
                AgentUtils.insertImageToGallery(getActivity(), path);
            }
        }
    }
}
