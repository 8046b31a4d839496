/*
 * Shows follower and article statistics for the cached authorizer, covering either the last 7 or
 * the last 30 days up to yesterday. loadData starts two independent requests. The follower reply
 * fills yesterday's follower numbers and the fans chart. The article reply fills yesterday's
 * article numbers, the participation chart, the funnel chart and the date-range label. Each chart
 * page is loaded from the assets and gets its data through setChartData once the page has finished
 * loading. funnelChartData is shared: the follower path writes totalUser, the article path writes
 * the four article totals, and the funnel page reads all of them when it finishes loading. The
 * 7-day and 30-day buttons change day and run both requests again.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.buffer;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import xyz.norrenix.intbee.data.response.DatacubeFollowerResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.BufferWechatModel;
import xyz.norrenix.intbee.ui.fragment.buffer.BufferCommonHintDialog;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.Utils;

public class WechatDataAnalystFrag extends BaseViewPageFragment {

    @BindView(R.id.seven_btn)
    TextView sevenBtn;
    @BindView(R.id.month_btn)
    TextView monthBtn;
    @BindView(R.id.date_btn_view)
    LinearLayout dateBtnView;
    @BindView(R.id.increase_num)
    TextView increaseNum;
    @BindView(R.id.follow_num)
    TextView followNum;
    @BindView(R.id.new_increase_num)
    TextView newIncreaseNum;
    @BindView(R.id.cancel_num)
    TextView cancelNum;
    @BindView(R.id.fans_webview)
    WebView fansWebview;
    @BindView(R.id.read_num)
    TextView readNum;
    @BindView(R.id.share_num)
    TextView shareNum;
    @BindView(R.id.collect_num)
    TextView collectNum;
    @BindView(R.id.partake_webview)
    WebView partakeWebview;
    @BindView(R.id.funnel_title)
    TextView funnelTitle;
    @BindView(R.id.funnel_webview)
    WebView funnelWebview;
    /**
     * Element 0 of the latest follower reply. It is replaced only when a reply is non-empty, so an
     * empty reply leaves the previous value and its text views unchanged.
     */
    private DatacubeFollowerResp yesterdayFollower;
    private DatacubeArticleResp yesterdayArticle;
    private AuthorizerEntity authorizerEntity;
    private BufferWechatModel bufferWechatModel;

    /**
     * Shared across both request callbacks. It holds whatever values each path last wrote.
     */
    FunnelChartData funnelChartData = new FunnelChartData();
    @BindView(R.id.date_range)
    TextView dateRange;
    /**
     * Length of the query window in days. onClick sets it to 7 or 30.
     */
    int day = 7;


    public static WechatDataAnalystFrag newInstance(Bundle args) {
        WechatDataAnalystFrag fragment = new WechatDataAnalystFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_page_frag_wechat_data_analyst;
    }

    @Override
    protected void initViews() {
        authorizerEntity = LocalCache.getDefault().getAuthorizerInfo();
        bufferWechatModel = new BufferWechatModel();
    }

    /**
     * Only configures the three WebViews here. Their pages are loaded inside the request
     * callbacks, each time data arrives.
     */
    @Override
    protected void initData(View mRootView) {
        funnelTitle.setOnClickListener(this);
        sevenBtn.setOnClickListener(this);
        monthBtn.setOnClickListener(this);

        fansWebview.getSettings().setJavaScriptEnabled(true);
        fansWebview.getSettings().setDefaultTextEncodingName("UTF-8");

        partakeWebview.getSettings().setJavaScriptEnabled(true);
        partakeWebview.getSettings().setDefaultTextEncodingName("UTF-8");

        funnelWebview.getSettings().setJavaScriptEnabled(true);
        funnelWebview.getSettings().setDefaultTextEncodingName("UTF-8");
    }

    /**
     * Goes back day days through the lenient Calendar. Together with getEndTime (yesterday) this
     * spans exactly day dates. For example, with day 7 on the 10th, the range is the 3rd through
     * the 9th.
     */
    private long getBeginTime() {
        Calendar instance = Calendar.getInstance();

        instance.set(Calendar.DATE, instance.get(Calendar.DATE) - day);

        return instance.getTimeInMillis();
    }

    private long getEndTime() {
        Calendar instance = Calendar.getInstance();

        instance.set(Calendar.DATE, instance.get(Calendar.DATE) - 1);

        return instance.getTimeInMillis();
    }


    /**
     * Set in onDestroy. Checked together with getView() in both reply callbacks.
     */
    boolean quit;

    /**
     * Shows a progress indicator and requests follower statistics for the current window.
     */
    private void loadFansData() {
        showDefaultProgress();

        String beginDate = Utils.getSimpleDataFormat("yyyy-MM-dd").format(getBeginTime());
        String endDate = Utils.getSimpleDataFormat("yyyy-MM-dd").format(getEndTime());
        bufferWechatModel.getDatacubeFollowers(authorizerEntity.getId(), beginDate, endDate, new ApiCallBack<Result<List<DatacubeFollowerResp>>>() {

            @Override
            public void onSuccess(Result<List<DatacubeFollowerResp>> listResult) {

                dismissProgress();

                // The response can arrive after onDestroyView or onDestroy, and no view may be
                // touched then.
                if (quit || getView() == null) {
                    return;
                }
                // The list's element 0 is treated as the most recent day.
                final List<DatacubeFollowerResp> data = listResult.getData();
                if (!data.isEmpty()) {
                    yesterdayFollower = data.get(0);
                    setYesterDayFollowerView();
                }

                // Declared final so the page-finished callback below can read it after the page
                // loads.
                final FansChartData fansChartData = new FansChartData();

                getFansChartData(fansChartData, data);

                // Each reply reloads the page and installs a new client that captures this reply's
                // series, so switching between 7 and 30 days redraws with the new data.
                fansWebview.loadUrl(String.format("file:///android_asset/%s", getString(R.string.wechat_fans_chart)));
                fansWebview.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Passes dates, new users and cancelled users as three quoted string
                        // arguments.
                        fansWebview.loadUrl("javascript:setChartData('" + fansChartData.dateStr + "','" + fansChartData.newUserStr + "','" + fansChartData.cancelUserStr + "')");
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
     * Builds three comma-joined series from the last element to the first, with no trailing comma.
     * totalUser is the cumulate_user of element 0, the latest day. For example, cumulative counts
     * 105, 102 and 100 (newest first) give 105.
     */
    private void getFansChartData(FansChartData fansChartData, List<DatacubeFollowerResp> data) {
        StringBuilder dateStrBuilder = new StringBuilder();
        StringBuilder newUserStrBuilder = new StringBuilder();
        StringBuilder cancelUserStrBuilder = new StringBuilder();

        // An empty list leaves this at 0, and that 0 still overwrites funnelChartData.totalUser
        // below.
        int totalUser = 0;
        for (int i = data.size(); i > 0; i--) {
            DatacubeFollowerResp datacubeFollowerResp = data.get(i - 1);
            totalUser = datacubeFollowerResp.getCumulateUser();
            long timeMills = DateUtils.parseToMillis(datacubeFollowerResp.getRefDate(), "yyyy-MM-dd");
            String data_str = DateUtils.formatDate(new Date(timeMills), "MM.dd");
            if (i == 1) {
                dateStrBuilder.append(data_str).append("");
            } else {
                dateStrBuilder.append(data_str).append(",");
            }
            if (i == 1) {
                newUserStrBuilder.append(datacubeFollowerResp.getNewUser()).append("");
            } else {
                newUserStrBuilder.append(datacubeFollowerResp.getNewUser()).append(",");

            }
            if (i == 1) {
                cancelUserStrBuilder.append(datacubeFollowerResp.getCancelUser()).append("");
            } else {
                cancelUserStrBuilder.append(datacubeFollowerResp.getCancelUser()).append(",");

            }
        }
        fansChartData.cancelUserStr = cancelUserStrBuilder.toString();
        fansChartData.newUserStr = newUserStrBuilder.toString();
        fansChartData.dateStr = dateStrBuilder.toString();
        // Written here and read by the funnel page in loadArticleData's callback.
        funnelChartData.totalUser = totalUser;
    }

    private void setYesterDayFollowerView() {
        // Net growth is new users minus cancelled users. For example, 12 new and 5 cancelled show
        // 7, and a day with more cancellations shows a negative value.
        increaseNum.setText(String.valueOf(yesterdayFollower.getNewUser() - yesterdayFollower.getCancelUser()));
        followNum.setText(String.valueOf(yesterdayFollower.getCumulateUser()));
        newIncreaseNum.setText(String.valueOf(yesterdayFollower.getNewUser()));
        cancelNum.setText(String.valueOf(yesterdayFollower.getCancelUser()));
    }

    /**
     * Requests article statistics for the current window. It does not show a progress indicator.
     */
    private void loadArticleData() {
        String beginDate = Utils.getSimpleDataFormat("yyyy-MM-dd").format(getBeginTime());
        String endDate = Utils.getSimpleDataFormat("yyyy-MM-dd").format(getEndTime());
        bufferWechatModel.getDatacubeArticles(authorizerEntity.getId(),
                beginDate,
                endDate,
                new ApiCallBack<Result<List<DatacubeArticleResp>>>() {
                    @Override
                    public void onSuccess(Result<List<DatacubeArticleResp>> listResult) {
                        // Both chart pages are loaded only while the fragment and its view are
                        // alive.
                        if (quit || getView() == null) {
                            return;
                        }
                        List<DatacubeArticleResp> data = listResult.getData();
                        if (!data.isEmpty()) {
                            yesterdayArticle = data.get(0);

                            setYesterDayArticleView();
                        }
                        final ArticleChartData articleChartData = new ArticleChartData();
                        getArticleChartData(articleChartData, data);

                        // The participation page gets the five per-day series. The funnel page
                        // gets the shared totals.
                        partakeWebview.loadUrl(String.format("file:///android_asset/%s", getString(R.string.wechat_partake_chart)));
                        partakeWebview.setWebViewClient(new WebViewClient() {

                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);
                                partakeWebview.loadUrl("javascript:setChartData('"
                                        + articleChartData.dateStr + "','"
                                        + articleChartData.readCountStr + "','"
                                        + articleChartData.oriReadCountStr + "','"
                                        + articleChartData.shareCountStr + "','"
                                        + articleChartData.favCountStr + "')");
                            }

                        });
                        funnelWebview.loadUrl(String.format("file:///android_asset/%s", getString(R.string.wechat_funnel_chart)));
                        funnelWebview.setWebViewClient(new WebViewClient() {

                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);
                                // Adds the original-page read, share and favourite totals. For
                                // example, 40 + 10 + 5 gives 55, which is sent as the fifth
                                // argument. totalUser is read when the page finishes, so it holds
                                // whatever the follower path last stored.
                                int allArticle = funnelChartData.totalOriReadcount+funnelChartData.totalSharecount+funnelChartData.totalFavcount;
                                funnelWebview.loadUrl("javascript:setChartData('"
                                        + funnelChartData.totalUser + "','"
                                        + funnelChartData.totalReadcount + "','"
                                        + funnelChartData.totalSharecount + "','"
                                        + funnelChartData.totalOriReadcount + "','"
                                        + allArticle + "')");

                            }
                        });

                        // Shows the same beginDate and endDate that were sent with this request.
                        dateRange.setText(String.format("数据时长：%s ~ %s", beginDate, endDate));

                    }

                    @Override
                    public void onFailure(ApiException e) {
                        reportError(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * Fills the five series in reversed list order, with no trailing comma, and stores the four
     * totals in funnelChartData. For example, read counts [100, 80] give readCountStr "80,100" and
     * totalReadcount 180. An empty list gives empty strings and zero totals.
     */
    private void getArticleChartData(ArticleChartData articleChartData, List<DatacubeArticleResp> data) {
        StringBuilder dateStrBuilder = new StringBuilder();
        StringBuilder readCountStrBuilder = new StringBuilder();
        StringBuilder oriReadCountStrBuilder = new StringBuilder();
        StringBuilder shareCountStrBuilder = new StringBuilder();
        StringBuilder favCountStrBuilder = new StringBuilder();

        int totalReadcount = 0;
        int totalOriReadcount = 0;
        int totalSharecount = 0;
        int totalFavcount = 0;
        for (int i = data.size(); i > 0; i--) {
            DatacubeArticleResp datacubeArticleResp = data.get(i - 1);
            totalFavcount += datacubeArticleResp.getAddToFavCount();
            totalOriReadcount += datacubeArticleResp.getOriPageReadCount();
            totalReadcount += datacubeArticleResp.getIntPageReadCount();
            totalSharecount += datacubeArticleResp.getShareCount();

            long timeMills = DateUtils.parseToMillis(datacubeArticleResp.getRefDate(), "yyyy-MM-dd");
            String data_str = DateUtils.formatDate(new Date(timeMills), "MM.dd");
            if (i == 1) {
                dateStrBuilder.append(data_str).append("");
            } else {
                dateStrBuilder.append(data_str).append(",");
            }
            if (i == 1) {
                favCountStrBuilder.append(datacubeArticleResp.getAddToFavCount()).append("");
            } else {
                favCountStrBuilder.append(datacubeArticleResp.getAddToFavCount()).append(",");
            }
            if (i == 1) {
                shareCountStrBuilder.append(datacubeArticleResp.getShareCount()).append("");
            } else {
                shareCountStrBuilder.append(datacubeArticleResp.getShareCount()).append(",");
            }
            if (i == 1) {
                readCountStrBuilder.append(datacubeArticleResp.getIntPageReadCount()).append("");
            } else {
                readCountStrBuilder.append(datacubeArticleResp.getIntPageReadCount()).append(",");
            }
            if (i == 1) {
                oriReadCountStrBuilder.append(datacubeArticleResp.getOriPageReadCount()).append("");
            } else {
                oriReadCountStrBuilder.append(datacubeArticleResp.getOriPageReadCount()).append(",");
            }
        }
        articleChartData.dateStr = dateStrBuilder.toString();
        articleChartData.favCountStr = favCountStrBuilder.toString();
        articleChartData.oriReadCountStr = oriReadCountStrBuilder.toString();
        articleChartData.readCountStr = readCountStrBuilder.toString();
        articleChartData.shareCountStr = shareCountStrBuilder.toString();

        funnelChartData.totalFavcount = totalFavcount;
        funnelChartData.totalOriReadcount = totalOriReadcount;
        funnelChartData.totalReadcount = totalReadcount;
        funnelChartData.totalSharecount = totalSharecount;
    }

    /**
     * Shows the read, share and favourite counts of element 0 of the article reply.
     */
    private void setYesterDayArticleView() {
        readNum.setText(String.valueOf(yesterdayArticle.getIntPageReadCount()));
        shareNum.setText(String.valueOf(yesterdayArticle.getShareCount()));
        collectNum.setText(String.valueOf(yesterdayArticle.getAddToFavCount()));
    }

    /**
     * Starts both requests at once. Their replies can arrive in either order.
     */
    @Override
    protected void loadData() {
        loadFansData();
        loadArticleData();
    }

    @Override
    public void onClick(View view) {
        // Each date button sets day, swaps the background of dateBtnView and reloads both
        // requests. The funnel title opens a hint dialog instead.
        switch (view.getId()) {
            case R.id.seven_btn:
                day = 7;
                dateBtnView.setBackgroundResource(R.drawable.buffer_screening_time_30days);
                loadData();
                break;
            case R.id.month_btn:
                day = 30;
                dateBtnView.setBackgroundResource(R.drawable.buffer_screening_time_7days);
                loadData();
                break;
            case R.id.funnel_title:
                BufferCommonHintDialog dialog = new BufferCommonHintDialog.DialogBuilder(getContext())
                        .contentView(R.layout.buffer_wechat_funnel_hint_dialog)
                        .build();
                dialog.show();
                break;
        }
    }


    /**
     * After this, late replies return before touching any view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        quit = true;
    }

    /**
     * Hands all three WebViews to Utils.destroyWebView before the base class destroys the view.
     */
    @Override
    public void onDestroyView() {
        Utils.destroyWebView(fansWebview);
        Utils.destroyWebView(funnelWebview);
        Utils.destroyWebView(partakeWebview);
        super.onDestroyView();
    }

    /**
     * Holds the fans series built by getFansChartData until the fans page finishes loading.
     */
    private class FansChartData {
        private String dateStr;
        private String newUserStr;
        private String cancelUserStr;
    }

    /**
     * Holds the five participation series until the participation page finishes loading.
     */
    private class ArticleChartData {
        private String dateStr;
        private String readCountStr;
        private String oriReadCountStr;
        private String shareCountStr;
        private String favCountStr;
    }

    /**
     * Totals gathered from both requests and sent to the funnel page.
     */
    private class FunnelChartData {
        private int totalUser;
        private int totalReadcount;
        private int totalOriReadcount;
        private int totalSharecount;
        private int totalFavcount;
    }

}
