/*
 * Shows a Weibo account's engagement dashboard. It has four period counts and a chart of daily
 * totals drawn by a bundled HTML page in a WebView. loadData starts two independent requests
 * through BufferWeiboModel for the cached authorizer's uid: getPolestar fills the four number
 * views, and loadBlogEffectData fetches per-day figures for the range set by day. Those figures
 * are flattened into two comma-joined strings, the asset page is loaded, and the strings are
 * injected into it once the page finishes. The date buttons change day and reload the chart. The
 * quit flag keeps a late response from touching a destroyed view.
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
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthorizerEntity;
import xyz.norrenix.intbee.data.response.BufferPolestarResp;
import xyz.norrenix.intbee.data.response.WeiboBlogEffectResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.BufferWeiboModel;
import xyz.norrenix.intbee.ui.fragment.buffer.BufferCommonHintDialog;
import xyz.norrenix.intbee.utils.Utils;

public class WeiboNorthStarFrag extends BaseViewPageFragment {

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
    @BindView(R.id.date_btn_view)
    LinearLayout dateBtnView;
    @BindView(R.id.blog_effect_webview)
    WebView blogEffectWebview;

    private AuthorizerEntity authorizerEntity;
    private BufferWeiboModel bufferWeiboModel;
    /**
     * Number of days before today at which the chart range starts; 7 at first, and set to 7, 30 or
     * 90 by the date buttons.
     */
    int day = 7;
    /**
     * Set in onDestroy and checked by the chart callback so that a response arriving after
     * destruction does nothing to the WebView.
     */
    boolean quit;

    public static WeiboNorthStarFrag newInstance(Bundle params) {
        WeiboNorthStarFrag fragment = new WeiboNorthStarFrag();
        fragment.setArguments(params);
        return fragment;
    }

    @Override
    protected void initViews() {
        // The authorizer is read once here, and its uid is used by every request this fragment
        // makes.
        authorizerEntity = LocalCache.getDefault().getAuthorizerInfo();
        bufferWeiboModel = new BufferWeiboModel();
    }

    @Override
    protected void initData(View main) {
        intro.setOnClickListener(this);
        yesterdayBtn.setOnClickListener(this);
        sevenBtn.setOnClickListener(this);
        monthBtn.setOnClickListener(this);

        // JavaScript must be enabled or the javascript: URL sent in onPageFinished could not call
        // setChartData in the asset page.
        blogEffectWebview.getSettings().setJavaScriptEnabled(true);
        blogEffectWebview.getSettings().setDefaultTextEncodingName("UTF-8");
    }


    /**
     * Fills the four count views from a single response; the views keep their previous text when
     * the request fails.
     */
    private void getPolestar() {
        bufferWeiboModel.getArcticMark(authorizerEntity.getUid(), new ApiCallBack<Result<BufferPolestarResp>>() {
            @Override
            public void onSuccess(Result<BufferPolestarResp> result) {
                BufferPolestarResp bufferPolestarResp = result.getData();
                thisWeekNum.setText(String.valueOf(bufferPolestarResp.getCurrentWeek()));
                lastWeekNum.setText(String.valueOf(bufferPolestarResp.getPreWeek()));
                thisMonthNum.setText(String.valueOf(bufferPolestarResp.getCurrentMonth()));
                lastMonthNum.setText(String.valueOf(bufferPolestarResp.getPreMonth()));
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(),e.getMessage());
            }
        });
    }

    /**
     * Start of the range: midnight, day days before today. For example, on the 5th of March with
     * day = 7, the day of month becomes -2, which the lenient Calendar rolls back to 26 February
     * in a 28-day February.
     */
    private long getBeginTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * End of the range: 23:59:00 of yesterday, so today is never part of the chart.
     */
    private long getEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 00);
        return calendar.getTimeInMillis();
    }

    /**
     * Requests daily figures between getBeginTime and getEndTime, converts them to chart strings,
     * then loads the asset page and injects the data.
     */
    private void loadBlogEffectData() {
        showDefaultProgress();
        bufferWeiboModel.getBlogEffectData(authorizerEntity.getUid(), getBeginTime(), getEndTime(), new ApiCallBack<Result<List<WeiboBlogEffectResp>>>() {
            @Override
            public void onSuccess(Result<List<WeiboBlogEffectResp>> result) {
                dismissProgress();
                List<WeiboBlogEffectResp> blogEffectList = result.getData();

                // A new holder per response, captured by the page client below, so each injection
                // uses this response's data.
                final EffectChartData chartData = new EffectChartData();
                getEffectChartData(chartData, blogEffectList);

                // Skip loading the page if the fragment or its view was destroyed while the
                // request was in flight.
                if (quit || getView() == null) return;
                blogEffectWebview.loadUrl(String.format("file:///android_asset/%s", getString(R.string.weibo_north_star_chart)));

                // The client is replaced on every load, so only the latest response's data is
                // injected when the page finishes.
                blogEffectWebview.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        blogEffectWebview.loadUrl("javascript:setChartData(" +
                                jsStringLiteral(chartData.dateStr) + "," + jsStringLiteral(chartData.dataCount) + ")");
                    }
                });
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(),e.getMessage());
            }
        });
    }

    private static String jsStringLiteral(String value) {
        StringBuilder sb = new StringBuilder("'");
        for (char c : String.valueOf(value).toCharArray()) {
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == ',' || c == '-' || c == '.') {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int i = hex.length(); i < 4; i++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        return sb.append('\'').toString();
    }

    /**
     * Walks the list from last to first and joins the day labels and the per-day sums, with commas
     * and no trailing comma. For example, a list [("03-02", 1+2+3), ("03-01", 4+0+1)] gives
     * "03-01,03-02" and "5,6". An empty list gives two empty strings.
     */
    private void getEffectChartData(EffectChartData chartData, List<WeiboBlogEffectResp> blogEffectList) {
        StringBuilder dateSb = new StringBuilder();
        StringBuilder dataCountSb = new StringBuilder();
        for (int i = blogEffectList.size(); i > 0; i--) {
            WeiboBlogEffectResp blogEffectResp = blogEffectList.get(i - 1);
            String day = blogEffectResp.getDay();
            if (i == 1) {
                dateSb.append(day).append("");
            } else {
                dateSb.append(day).append(",");
            }
            // The chart value for a day is attitudes plus comments plus reposts.
            int dataCount = blogEffectResp.getAttitudesCount() +
                    blogEffectResp.getCommentsCount() +
                    blogEffectResp.getRepostsCount();
            if (i == 1) {
                dataCountSb.append(dataCount).append("");
            } else {
                dataCountSb.append(dataCount).append(",");
            }
        }
        chartData.dateStr = dateSb.toString();
        chartData.dataCount = dataCountSb.toString();

    }

    /**
     * Both requests run without waiting for each other, and each callback writes only its own
     * views.
     */
    @Override
    protected void loadData() {
        getPolestar();
        loadBlogEffectData();
    }

    /**
     * Each date button sets the range length, swaps the background of the button strip to mark the
     * choice, and reloads the chart.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.intro:
                new BufferCommonHintDialog.DialogBuilder(getContext())
                        .contentView(R.layout.dialog_hint_buffer_weibo_chart_north_star).build().show();
                break;
            case R.id.yesterday_btn:
                day = 7;
                dateBtnView.setBackgroundResource(R.drawable.buffer_date_choose_04);
                loadBlogEffectData();
                break;
            case R.id.seven_btn:
                day = 30;
                dateBtnView.setBackgroundResource(R.drawable.buffer_date_choose_05);
                loadBlogEffectData();
                break;
            case R.id.month_btn:
                day = 90;
                dateBtnView.setBackgroundResource(R.drawable.buffer_date_choose_06);
                // Unlike the other two buttons, this goes through loadData and so also refreshes
                // the four counts.
                loadData();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        quit = true;
    }

    /**
     * The WebView is torn down before the base class's own view teardown runs.
     */
    @Override
    public void onDestroyView() {
        Utils.destroyWebView(blogEffectWebview);
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_page_frag_weibo_north_start;
    }

    /**
     * Holds the two comma-joined strings passed to setChartData: day labels and the matching
     * totals.
     */
    private class EffectChartData {
        private String dateStr;
        private String dataCount;
    }
}
