/*
 * Shows summary numbers and a chart for the cached authorizer. loadData starts two independent
 * requests. getPolestar fills four TextViews with the current and previous week and month counts.
 * loadArticleData fetches per-day article stats for a date range, turns them into comma-separated
 * series and hands them to a chart page in partakeWebview through a JavaScript call. The three
 * range buttons set day and reload only the article data, while quit and onDestroyView keep late
 * responses away from the WebView once the fragment is going away.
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
import xyz.norrenix.intbee.data.response.BufferPolestarResp;
import xyz.norrenix.intbee.data.response.DatacubeArticleResp;
import xyz.norrenix.intbee.data.response.DatacubeFollowerResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.BufferWechatModel;
import xyz.norrenix.intbee.ui.fragment.buffer.BufferCommonHintDialog;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.Utils;

public class WechatNorthStarFrag extends BaseViewPageFragment {

    private BufferWechatModel bufferWechatModel;
    private AuthorizerEntity authorizerEntity;


    @BindView(R.id.this_week_num)
    TextView thisWeekNum;
    @BindView(R.id.intro)
    TextView intro;
    @BindView(R.id.last_week_num)
    TextView lastWeekNum;
    @BindView(R.id.this_month_num)
    TextView thisMonthNum;

    @BindView(R.id.last_month_num)
    TextView lastMonthNum;

    @BindView(R.id.yesterday_btn)
    TextView yesterdayBtn;
    @BindView(R.id.seven_btn)
    TextView sevenBtn;
    @BindView(R.id.month_btn)
    TextView monthBtn;

    @BindView(R.id.partake_webview)
    WebView partakeWebview;

    @BindView(R.id.date_btn_view)
    LinearLayout dateBtnView;

    private DatacubeFollowerResp yesterdayFollower;
    /**
     * Set to the first entry of each article response, or null when the response list is empty.
     */
    private DatacubeArticleResp yesterdayArticle;
    /**
     * Set in onDestroy and checked before a late article response touches the WebView.
     */
    boolean quit;
    /**
     * Number of days covered by the article range, which ends yesterday; the buttons in onClick
     * set it to 7, 30 or 90.
     */
    int day = 7;

    public static WechatNorthStarFrag newInstance(Bundle bundle) {
        WechatNorthStarFrag fragment = new WechatNorthStarFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_page_frag_wechat_north_start;
    }

    @Override
    protected void initViews() {
        authorizerEntity = LocalCache.getDefault().getAuthorizerInfo();
        bufferWechatModel = new BufferWechatModel();
    }

    @Override
    protected void initData(View parent) {
        intro.setOnClickListener(this);
        yesterdayBtn.setOnClickListener(this);
        sevenBtn.setOnClickListener(this);
        monthBtn.setOnClickListener(this);

        // JavaScript must be on because the chart is filled by a javascript: URL in
        // onPageFinished.
        partakeWebview.getSettings().setJavaScriptEnabled(true);
        partakeWebview.getSettings().setDefaultTextEncodingName("UTF-8");

    }


    /**
     * Fills the four week and month counters from one response. A failure only reports the error
     * and leaves the previous text in place.
     */
    private void getPolestar() {
        bufferWechatModel.getPolestar(authorizerEntity.getId(), new ApiCallBack<Result<BufferPolestarResp>>() {
            @Override
            public void onSuccess(Result<BufferPolestarResp> data) {
                BufferPolestarResp polestar = data.getData();
                thisWeekNum.setText(String.valueOf(polestar.getCurrentWeek()));
                lastWeekNum.setText(String.valueOf(polestar.getPreWeek()));
                thisMonthNum.setText(String.valueOf(polestar.getCurrentMonth()));
                lastMonthNum.setText(String.valueOf(polestar.getPreMonth()));
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * Today minus day, keeping the current time of day. Calendar is lenient by default, so a day
     * of month below 1 rolls back into the previous month: with day 7 on the 3rd the field becomes
     * -4, which lands 7 days earlier in the prior month.
     */
    private long getBeginTime() {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.DATE, instance.get(Calendar.DATE) - day);
        return instance.getTimeInMillis();

    }

    /**
     * Yesterday, so the range runs from begin through yesterday. With day 7 and today the 10th,
     * the range is the 3rd to the 9th: 7 days.
     */
    private long getEndTime() {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.DATE, instance.get(Calendar.DATE) - 1);
        return instance.getTimeInMillis();
    }

    private void loadArticleData() {
        // Only the date part is sent; the yyyy-MM-dd pattern drops the time of day taken from the
        // Calendar.
        String begin = Utils.getSimpleDataFormat("yyyy-MM-dd").format(getBeginTime());
        String end = Utils.getSimpleDataFormat("yyyy-MM-dd").format(getEndTime());

        bufferWechatModel.getDatacubeArticles(authorizerEntity.getId(), begin, end, new ApiCallBack<Result<List<DatacubeArticleResp>>>() {
            @Override
            public void onSuccess(Result<List<DatacubeArticleResp>> data) {
                List<DatacubeArticleResp> respList = data.getData();
                yesterdayArticle = respList.isEmpty() ? null : respList.get(0);

                // yesterdayArticle and the chart series are computed even when the check below
                // then returns early.
                final ArticleChartData articleChartData = new ArticleChartData();
                getArticleChartData(articleChartData, respList);
                // A response that arrives after onDestroyView or onDestroy stops here instead of
                // loading the WebView.
                if (quit || getView() == null) {
                    return;
                }
                // The chart page path comes from a string resource under the app's assets. The
                // client set next waits for the page to finish, then calls its setChartData
                // function with the date series and the read-user series as two single-quoted
                // string arguments.
                partakeWebview.loadUrl(String.format("file:///android_asset/%s", getString(R.string.wechat_north_star_chart)));
                partakeWebview.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        partakeWebview.loadUrl("javascript:setChartData('" + articleChartData.dateStr + "','" + articleChartData.readUser + "')");
                    }
                });
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    // Builds comma-separated chart series, walking the list from its last entry to its first
    private void getArticleChartData(ArticleChartData articleChartData, List<DatacubeArticleResp> respList) {
        StringBuilder dateBuilder = new StringBuilder();
        StringBuilder readCountBuilder = new StringBuilder();
        StringBuilder oriReadCountBuilder = new StringBuilder();
        StringBuilder shareCountBuilder = new StringBuilder();
        StringBuilder favCountBuilder = new StringBuilder();
        StringBuilder readUserBuilder = new StringBuilder();
        int size = respList.size();
        // Counting i down from size to 1 reads entries from last to first, taking entry i-1 on
        // each pass. For a three-entry list e0, e1, e2 the date series is d2,d1,d0. An empty list
        // skips the loop and leaves every series empty.
        for (int i = size; i > 0; i--) {
            DatacubeArticleResp entity = respList.get(i - 1);
            entity.getAddToFavCount();
            entity.getOriPageReadCount();
            entity.getIntPageReadCount();
            entity.getShareCount();
            // refDate arrives as yyyy-MM-dd and is reformatted to MM.dd for the date series.
            long time = DateUtils.parseToMillis(entity.getRefDate(), "yyyy-MM-dd");
            String date = DateUtils.formatDate(new Date(time), "MM.dd");

            // i == 1 is the last entry appended (the list's first element), so it gets no comma
            // and no series ends with a trailing separator. Every other entry is followed by a
            // comma.
            if (i == 1) {
                dateBuilder.append(date)
                        .append("");
            } else {
                dateBuilder.append(date)
                        .append(",");
            }

            if (i == 1) {
                favCountBuilder.append(entity.getAddToFavCount())
                        .append("");
            } else {
                favCountBuilder.append(entity.getAddToFavCount())
                        .append(",");
            }

            if (i == 1) {
                shareCountBuilder.append(entity.getShareCount())
                        .append("");
            } else {
                shareCountBuilder.append(entity.getShareCount())
                        .append(",");
            }
            if (i == 1) {
                readCountBuilder.append(entity.getIntPageReadCount())
                        .append("");
            } else {
                readCountBuilder.append(entity.getIntPageReadCount())
                        .append(",");
            }

            if (i == 1) {
                oriReadCountBuilder.append(entity.getOriPageReadCount())
                        .append("");
            } else {
                oriReadCountBuilder.append(entity.getOriPageReadCount())
                        .append(",");
            }

            if (i == 1) {
                readUserBuilder.append(entity.getIntPageReadUser())
                        .append("");
            } else {
                readUserBuilder.append(entity.getIntPageReadUser())
                        .append(",");
            }
        }

        // All six series are stored, though loadArticleData's page call uses only dateStr and
        // readUser.
        articleChartData.dateStr = dateBuilder.toString();
        articleChartData.favCountStr = favCountBuilder.toString();
        articleChartData.oriReadCountStr = oriReadCountBuilder.toString();
        articleChartData.readCountStr = readCountBuilder.toString();
        articleChartData.shareCountStr = shareCountBuilder.toString();
        articleChartData.readUser = readUserBuilder.toString();

    }

    @Override
    protected void loadData() {
        // The two requests run independently; neither waits for the other.
        getPolestar();
        loadArticleData();
    }

    @Override
    public void onClick(View view) {
        // The buttons change only the article range. Each sets day, swaps the button group's
        // background to mark the choice and refetches the article data; the week and month
        // counters are not reloaded.
        switch (view.getId()) {
            case R.id.yesterday_btn:
                day = 7;
                dateBtnView.setBackgroundResource(R.drawable.buffer_date_choose_04);
                loadArticleData();
                break;
            case R.id.seven_btn:
                day = 30;
                dateBtnView.setBackgroundResource(R.drawable.buffer_date_choose_05);
                loadArticleData();

                break;
            case R.id.month_btn:
                day = 90;
                dateBtnView.setBackgroundResource(R.drawable.buffer_date_choose_06);
                loadArticleData();

                break;
            case R.id.intro:
                // Shows an explanatory dialog built from a layout; nothing is loaded.
                new BufferCommonHintDialog.DialogBuilder(getContext())
                        .contentView(R.layout.buffer_wechat_chart_north_star_hint_dialog)
                        .build().show();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Marks the fragment as finished so article responses arriving later skip the WebView.
        quit = true;
    }

    @Override
    public void onDestroyView() {
        // The WebView is torn down before super.onDestroyView. After this, the getView() check in
        // loadArticleData stops later responses from reaching it.
        Utils.destroyWebView(partakeWebview);
        super.onDestroyView();
    }

    /**
     * Holds the comma-separated series built by getArticleChartData, one string per stat.
     */
    private class ArticleChartData {
        private String dateStr;
        private String readCountStr;
        private String oriReadCountStr;
        private String shareCountStr;
        private String favCountStr;
        private String readUser;
    }
}
