/*
 * Shows a chart of daily article statistics for the cached authorizer in a WebView. initData loads
 * a chart page from the app assets, and each time that page finishes loading, loadArticleData
 * requests the totals for the 30 days ending yesterday. The reply is turned into five comma-joined
 * series: dates, read counts, original-page read counts, share counts and add-to-favourite counts.
 * These are passed to the page's setChartData function through a javascript: URL. The quit flag,
 * set in onDestroy, stops a late reply from touching the WebView.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.buffer;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthorizerEntity;
import xyz.norrenix.intbee.data.response.DatacubeArticleResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.BufferWechatModel;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.Utils;

public class WechatArticleStrategyFrag extends BaseViewPageFragment {

    @BindView(R.id.month_article_webview)
    WebView monthArticleWebview;

    private AuthorizerEntity authorizerEntity;
    private BufferWechatModel bufferWechatModel;


    public static WechatArticleStrategyFrag newInstance(Bundle args) {
        WechatArticleStrategyFrag fragment = new WechatArticleStrategyFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_page_frag_article_strategy;
    }

    /**
     * Reads the authorizer once. loadArticleData later uses its id for every request.
     */
    @Override
    protected void initViews() {
        authorizerEntity = LocalCache.getDefault().getAuthorizerInfo();
        bufferWechatModel = new BufferWechatModel();
    }

    /**
     * The data request starts from onPageFinished, so setChartData is called only after the page
     * that defines it has loaded. Each finished load of this WebView starts one more request.
     */
    @Override
    protected void initData(View mRootView) {
        monthArticleWebview.getSettings().setJavaScriptEnabled(true);
        monthArticleWebview.getSettings().setDefaultTextEncodingName("UTF-8");
        monthArticleWebview.loadUrl(String.format("file:///android_asset/%s", getString(R.string.wechat_total_article_chart)));
        monthArticleWebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadArticleData();
            }

        });

    }

    /**
     * Left empty because the request is driven by the page-finished callback in initData.
     */
    @Override
    protected void loadData() {

    }

    /**
     * Moves the current time back 30 days through the lenient Calendar, so negative days roll into
     * the earlier month. For example, on the 5th of a month after a 28-day month, DATE becomes
     * -25, which resolves to the 3rd of the month before.
     */
    private long getBeginTime() {
        Calendar instance = Calendar.getInstance();

        instance.set(Calendar.DATE, instance.get(Calendar.DATE) - 30);

        return instance.getTimeInMillis();
    }

    /**
     * Returns yesterday at the current time of day, so the 30-day window ends before today.
     */
    private long getEndTime() {
        Calendar instance = Calendar.getInstance();

        instance.set(Calendar.DATE, instance.get(Calendar.DATE) - 1);

        return instance.getTimeInMillis();
    }

    /**
     * Set in onDestroy and checked in the reply callback.
     */
    boolean quit;

    /**
     * Both dates are formatted as yyyy-MM-dd. The range runs from 30 days ago through yesterday,
     * which is 30 dates when both ends are included.
     */
    private void loadArticleData() {
        String beginDate = Utils.getSimpleDataFormat("yyyy-MM-dd").format(getBeginTime());
        String endDate = Utils.getSimpleDataFormat("yyyy-MM-dd").format(getEndTime());
        bufferWechatModel.getDatacubeTotalArticles(authorizerEntity.getId(),
                beginDate,
                endDate,
                new ApiCallBack<Result<List<DatacubeArticleResp>>>() {
                    @Override
                    public void onSuccess(Result<List<DatacubeArticleResp>> listResult) {

                        // All five series are built from the same list, so they have the same
                        // length and order as the date series.
                        List<DatacubeArticleResp> data = listResult.getData();
                        String dateStr = getArticleDateStr(data);
                        String readCount = getReadCount(data);
                        String oriReadCount = getOriReadCount(data);
                        String shareCount = getShareCount(data);
                        String favCount = getFavCount(data);
                        // The response can arrive after the fragment or its view is destroyed, and
                        // the WebView must not be used then.
                        if (quit || monthArticleWebview == null) {
                            return;
                        }
                        // The values are numbers or MM.dd dates and contain no quotes, so wrapping
                        // each one in single quotes gives valid JavaScript string arguments.
                        monthArticleWebview.loadUrl("javascript:setChartData('" + dateStr + "','" + readCount + "','" + oriReadCount + "','" + shareCount + "','" + favCount + "')");
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        reportError(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * Walks the list from the last element to the first, so the output reverses the list order,
     * with a comma after every value except the one from element 0. For example, counts [5, 3, 8]
     * give "8,3,5". An empty list gives "".
     */
    private String getFavCount(List<DatacubeArticleResp> data) {
        StringBuilder favCountBuilder = new StringBuilder();
        for (int i = data.size(); i > 0; i--) {
            DatacubeArticleResp datacubeArticleResp = data.get(i - 1);
            if (i == 1) {
                favCountBuilder.append(datacubeArticleResp.getAddToFavCount());
                favCountBuilder.append("");
            } else {
                favCountBuilder.append(datacubeArticleResp.getAddToFavCount());
                favCountBuilder.append(",");
            }
        }
        return favCountBuilder.toString();
    }

    /**
     * Parses each ref date as yyyy-MM-dd and reformats it as MM.dd, so month 3, day 9 becomes
     * 03.09. The order and commas follow the same rule as getFavCount.
     */
    private String getArticleDateStr(List<DatacubeArticleResp> data) {
        StringBuilder builder = new StringBuilder();
        for (int i = data.size(); i > 0; i--) {
            long timeMills = DateUtils.parseToMillis(data.get(i - 1).getRefDate(), "yyyy-MM-dd");
            String data_str = DateUtils.formatDate(new Date(timeMills), "MM.dd");
            if (i == 1) {
                builder.append(data_str);
                builder.append("");
            } else {
                builder.append(data_str);
                builder.append(",");
            }
        }
        return builder.toString();
    }

    /**
     * Same reversed, comma-joined layout as getFavCount, built from getShareCount.
     */
    private String getShareCount(List<DatacubeArticleResp> data) {
        StringBuilder shareCountBuilder = new StringBuilder();
        for (int i = data.size(); i > 0; i--) {
            DatacubeArticleResp datacubeArticleResp = data.get(i - 1);
            if (i == 1) {
                shareCountBuilder.append(datacubeArticleResp.getShareCount());
                shareCountBuilder.append("");
            } else {
                shareCountBuilder.append(datacubeArticleResp.getShareCount());
                shareCountBuilder.append(",");
            }
        }
        return shareCountBuilder.toString();
    }

    /**
     * Same reversed, comma-joined layout, built from getOriPageReadCount.
     */
    private String getOriReadCount(List<DatacubeArticleResp> data) {
        StringBuilder oriReadCountBuilder = new StringBuilder();
        for (int i = data.size(); i > 0; i--) {
            DatacubeArticleResp datacubeArticleResp = data.get(i - 1);
            if (i == 1) {
                oriReadCountBuilder.append(datacubeArticleResp.getOriPageReadCount());
                oriReadCountBuilder.append("");
            } else {
                oriReadCountBuilder.append(datacubeArticleResp.getOriPageReadCount());
                oriReadCountBuilder.append(",");
            }
        }
        return oriReadCountBuilder.toString();
    }

    /**
     * Same reversed, comma-joined layout, built from getIntPageReadCount.
     */
    private String getReadCount(List<DatacubeArticleResp> data) {
        StringBuilder readCountBuilder = new StringBuilder();
        for (int i = data.size(); i > 0; i--) {
            DatacubeArticleResp datacubeArticleResp = data.get(i - 1);
            if (i == 1) {
                readCountBuilder.append(datacubeArticleResp.getIntPageReadCount());
                readCountBuilder.append("");
            } else {
                readCountBuilder.append(datacubeArticleResp.getIntPageReadCount());
                readCountBuilder.append(",");
            }
        }
        return readCountBuilder.toString();
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * Marks the fragment as gone after the base class is destroyed, so any later reply returns
     * early.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        quit = true;
    }

    /**
     * Hands the WebView to Utils.destroyWebView before the base class destroys the view.
     */
    @Override
    public void onDestroyView() {
        Utils.destroyWebView(monthArticleWebview);
        super.onDestroyView();
    }
}
