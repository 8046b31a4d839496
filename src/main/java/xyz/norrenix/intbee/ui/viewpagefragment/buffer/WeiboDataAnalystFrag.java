/*
 * Shows an account's post analytics as four charts, each drawn by a local HTML page inside a
 * WebView. When a chart page finishes loading, it triggers a request through BufferWeiboModel for
 * the cached authorizer's uid. The success callback turns the response into comma-separated
 * strings and hands them to the page by calling its setChartData function through a javascript:
 * URL. The week page's callback fills both the week and the hour charts, because one scatter
 * response carries both. The day field picks a 7- or 30-day window for the effect chart, and the
 * quit flag, set in onDestroy, stops callbacks from touching the views afterwards.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.buffer;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthorizerEntity;
import xyz.norrenix.intbee.data.response.WeiboBlogEffectResp;
import xyz.norrenix.intbee.data.response.WeiboBlogScatterDataResp;
import xyz.norrenix.intbee.data.response.WeiboBlogTypeResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.BufferWeiboModel;
import xyz.norrenix.intbee.ui.fragment.buffer.WeiboChartHourHintDialog;
import xyz.norrenix.intbee.ui.fragment.buffer.WeiboChartWeekHintDialog;
import xyz.norrenix.intbee.utils.Utils;

/**
 * <微博数据分析>的viewPageFragment类
 */
public class WeiboDataAnalystFrag extends BaseViewPageFragment {

    @BindView(R.id.blog_effect_webview)
    WebView blogEffectWebview;
    @BindView(R.id.blog_type_webview)
    WebView blogTypeWebview;
    @BindView(R.id.seven_btn)
    TextView sevenBtn;
    @BindView(R.id.month_btn)
    TextView monthBtn;
    @BindView(R.id.date_btn_view)
    LinearLayout dateBtnView;
    @BindView(R.id.blog_week_webview)
    WebView blogWeekWebview;
    @BindView(R.id.blog_hour_webview)
    WebView blogHourWebview;
    @BindView(R.id.title_week)
    RelativeLayout titleWeek;
    @BindView(R.id.title_hour)
    RelativeLayout titleHour;
    /**
     * Read once from the local cache. Every request sends its uid, so it must be set before any
     * chart page finishes loading.
     */
    private AuthorizerEntity authorizerEntity;
    private BufferWeiboModel bufferWeiboModel;
    /**
     * Length in days of the effect chart's window. The two date buttons switch it between 7 and
     * 30, and getBeginTime reads it.
     */
    int day = 7;

    /**
     * The bundle goes through setArguments so the framework can restore it when it recreates the
     * fragment.
     */
    public static WeiboDataAnalystFrag newInstance(Bundle bundle) {
        WeiboDataAnalystFrag fragment = new WeiboDataAnalystFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_page_frag_weibo_data_analyst;
    }

    @Override
    protected void initViews() {
        authorizerEntity = LocalCache.getDefault().getAuthorizerInfo();
        bufferWeiboModel = new BufferWeiboModel();
    }

    @Override
    protected void initData(View view) {
        //混合效果图表
        blogEffectWebview.getSettings().setJavaScriptEnabled(true);
        blogEffectWebview.getSettings().setDefaultTextEncodingName("UTF-8");
        // Exposes a WebAppInterface to the page's script under the name Android. The same
        // registration is repeated for each chart view.
        blogEffectWebview.addJavascriptInterface(new WebAppInterface(getActivity()), "Android");
        blogEffectWebview.loadUrl("file:///android_asset/chart/weibo_effect_chart.html");
        // The fetch starts only once the page has finished loading, so the page's setChartData
        // function exists when the result is pushed in. Every page finish, including a reload,
        // starts a fresh fetch.
        blogEffectWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadBlogEffectData();
            }
        });
        //微博类型图表
        blogTypeWebview.getSettings().setJavaScriptEnabled(true);
        blogTypeWebview.getSettings().setDefaultTextEncodingName("UTF-8");
        blogTypeWebview.addJavascriptInterface(new WebAppInterface(getActivity()), "Android");
        blogTypeWebview.loadUrl("file:///android_asset/chart/weibo_blog_type_chart.html");
        blogTypeWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadBlogTypeData();
            }
        });
        //发博规律
        blogWeekWebview.getSettings().setJavaScriptEnabled(true);
        blogWeekWebview.getSettings().setDefaultTextEncodingName("UTF-8");
        blogWeekWebview.addJavascriptInterface(new WebAppInterface(getActivity()), "Android");
        blogWeekWebview.loadUrl("file:///android_asset/chart/weibo_blog_spread_day_chart.html");
        // The week page's finish drives the single request that feeds both the week and the hour
        // charts.
        blogWeekWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadBlogWeekAndHourData();
            }
        });
        //群发效果
        blogHourWebview.getSettings().setJavaScriptEnabled(true);
        blogHourWebview.getSettings().setDefaultTextEncodingName("UTF-8");
        blogHourWebview.addJavascriptInterface(new WebAppInterface(getActivity()), "Android");
        // The hour view gets no WebViewClient of its own; its data arrives from the week page's
        // request callback.
        blogHourWebview.loadUrl("file:///android_asset/chart/weibo_blog_spread_hour_chart.html");

        // All four views send their clicks to onClick below, with the fragment itself as the
        // listener.
        sevenBtn.setOnClickListener(this);
        monthBtn.setOnClickListener(this);
        titleWeek.setOnClickListener(this);
        titleHour.setOnClickListener(this);
    }

    @Override
    protected void loadData() {

    }

    //发博规律
    private void loadBlogWeekAndHourData() {
        // The range runs from midnight 90 days ago to 23:59:00 yesterday. Calendar is lenient by
        // default, so a negative day rolls back into earlier months: on 10 March, 10 - 90 = -80
        // normalizes to 10 December in a non-leap year.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.get(Calendar.DAY_OF_MONTH) - 90);
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);

        Calendar endCalendar = Calendar.getInstance();
        // Ending at 23:59:00 yesterday leaves the current, unfinished day out of the range.
        endCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.get(Calendar.DAY_OF_MONTH) - 1);
        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
        endCalendar.set(Calendar.MINUTE, 59);
        endCalendar.set(Calendar.SECOND, 0);

        bufferWeiboModel.getBlogWeekHourData(authorizerEntity.getUid(), startCalendar.getTimeInMillis(), endCalendar
                .getTimeInMillis(), new ApiCallBack<Result<WeiboBlogScatterDataResp>>() {
            @Override
            public void onSuccess(Result<WeiboBlogScatterDataResp> result) {
                WeiboBlogScatterDataResp weiboBlogScatterDataResp = result.getData();
                ScatterChartData scatterChartData = new ScatterChartData();
                getScatterChartData(scatterChartData, weiboBlogScatterDataResp);
                // Formatting runs first. The web views are touched only if the fragment has not
                // been destroyed and still has a view.
                if (quit || getView() == null) return;
                // Each series goes to the page's setChartData as one single-quoted,
                // comma-separated string argument.
                blogWeekWebview.loadUrl("javascript:setChartData('" + scatterChartData.weekXStr + "','" +
                        scatterChartData.weekYStr + "')");
                if (quit) return;
                blogHourWebview.loadUrl("javascript:setChartData('" + scatterChartData.hourXStr + "','" +
                        scatterChartData.hourYStr + "')");
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * Returns midnight day days ago. With day = 7 on 20 June this gives 13 June 00:00, and with
     * getEndTime the range covers 13 to 19 June, seven whole days. With day = 30 it starts on 21
     * May, again 30 whole days.
     */
    private long getBeginTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }
    //加载V号效果分析图标数据-<7天混合效果><30天混合效果>
    private void loadBlogEffectData() {

        // The progress indicator is shown before each request, including those started by the 7-
        // and 30-day buttons, and dismissed on success.
        showDefaultProgress();
        bufferWeiboModel.getBlogEffectData(authorizerEntity.getUid(), getBeginTime(),
                getEndTime(), new ApiCallBack<Result<List<WeiboBlogEffectResp>>>() {
                    @Override
                    public void onSuccess(Result<List<WeiboBlogEffectResp>> result) {
                        dismissProgress();
                        List<WeiboBlogEffectResp> weiboBlogEffectRespList = result.getData();
                        EffectChartData effectChartData = new EffectChartData();
                        getEffectChartData(effectChartData, weiboBlogEffectRespList);
                        // The same destroyed-or-no-view guard as the scatter callback, applied
                        // after the strings are built.
                        if (quit || getView() == null) return;
                        // Passes four arguments in order: the dates, then the attitude, comment
                        // and repost counts.
                        blogEffectWebview.loadUrl("javascript:setChartData('" + effectChartData.dateStr + "','" +
                                effectChartData.attitudesCount + "','" + effectChartData.commentsCount +
                                "','" + effectChartData.repostsCount + "'" + ")");

                    }

                    @Override
                    public void onFailure(ApiException e) {
                        reportError(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    //加载V号效果分析图标数据-微博类型统计
    private void loadBlogTypeData() {
        // A fixed 7-day window for the type chart, independent of the day field, again ending at
        // 23:59:00 yesterday.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.get(Calendar.DAY_OF_MONTH) - 7);
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.get(Calendar.DAY_OF_MONTH) - 1);
        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
        endCalendar.set(Calendar.MINUTE, 59);
        endCalendar.set(Calendar.SECOND, 0);

        bufferWeiboModel.getBlogTypeData(authorizerEntity.getUid(), startCalendar.getTimeInMillis(), endCalendar
                .getTimeInMillis(), new ApiCallBack<Result<WeiboBlogTypeResp>>() {
            @Override
            public void onSuccess(Result<WeiboBlogTypeResp> result) {
                WeiboBlogTypeResp weiboBlogTypeResp = result.getData();
                if (quit || getView() == null) return;
                // Passes five counts, each quoted as a string, in the order of the getters called
                // here.
                blogTypeWebview.loadUrl("javascript:setChartData('" + weiboBlogTypeResp.getImgblog() + "','" +
                        weiboBlogTypeResp.getAudioblog() + "','" + weiboBlogTypeResp.getVideoblog() + "','" +
                        weiboBlogTypeResp.getReportblog() + "','" + weiboBlogTypeResp.getOwerblog() +
                        "')");
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * 获取混合效果图标数据
     */
    private void getEffectChartData(EffectChartData effectChartData,
                                List<WeiboBlogEffectResp> weiboBlogEffectResps) {
        StringBuilder xStr = new StringBuilder();
        StringBuilder attitudesStr = new StringBuilder();
        StringBuilder commentsStr = new StringBuilder();
        StringBuilder repostsStr = new StringBuilder();

        // Walks the list from last to first, so the charted order is the reverse of the response
        // order: [A, B, C] gives dateStr "C,B,A". Every value except the one at i == 1 is followed
        // by a comma. That value is the list's first element and is appended last, so no trailing
        // comma remains. An empty list leaves all four strings empty.
        for (int i = weiboBlogEffectResps.size(); i > 0; i--) {
            WeiboBlogEffectResp weiboBlogEffectResp = weiboBlogEffectResps.get(i - 1);
            //数据写入
            String day = weiboBlogEffectResp.getDay();
            if (i == 1) {
                xStr.append(day);
                xStr.append("");
            } else {
                xStr.append(day);
                xStr.append(",");
            }

            if (i == 1) {
                attitudesStr.append(weiboBlogEffectResp.getAttitudesCount());
                attitudesStr.append("");
            } else {
                attitudesStr.append(weiboBlogEffectResp.getAttitudesCount());
                attitudesStr.append(",");
            }
            if (i == 1) {
                commentsStr.append(weiboBlogEffectResp.getCommentsCount());
                commentsStr.append("");
            } else {
                commentsStr.append(weiboBlogEffectResp.getCommentsCount());
                commentsStr.append(",");
            }
            if (i == 1) {
                repostsStr.append(weiboBlogEffectResp.getRepostsCount());
                repostsStr.append("");
            } else {
                repostsStr.append(weiboBlogEffectResp.getRepostsCount());
                repostsStr.append(",");
            }
        }

        // Writes the results into the holder the caller passed in rather than returning them.
        effectChartData.dateStr = xStr.toString();
        effectChartData.attitudesCount = attitudesStr.toString();
        effectChartData.commentsCount = commentsStr.toString();
        effectChartData.repostsCount = repostsStr.toString();
    }

    /**
     * 获取发布规律图标数据
     */
    private void getScatterChartData(ScatterChartData scatterChartData,
                                     WeiboBlogScatterDataResp weiboBlogScatterDataResp) {
        StringBuilder weekXString = new StringBuilder();
        StringBuilder weekYString = new StringBuilder();
        StringBuilder hourXString = new StringBuilder();
        StringBuilder hourYString = new StringBuilder();

        HashMap<String, Double> dayEffectHashMap = weiboBlogScatterDataResp.getDayEffect();
        HashMap<String, Double> hourEffectHashMap = weiboBlogScatterDataResp.getHourEffect();

        // Key and value are appended in the same pass, so the X and Y strings stay aligned
        // position by position. Their order is whatever order the HashMap iterates its keys in.
        for (String key : dayEffectHashMap.keySet()) {
            weekYString.append(dayEffectHashMap.get(key));
            weekYString.append(",");
            weekXString.append(key);
            weekXString.append(",");
        }

        for (String key : hourEffectHashMap.keySet()) {
            hourYString.append(hourEffectHashMap.get(key));
            hourYString.append(",");
            hourXString.append(key);
            hourXString.append(",");
        }

        // Each builder ends in a comma, which substring drops: "a,b," becomes "a,b". For an empty
        // map the field stays null, and the caller's string concatenation then sends the text
        // null.
        if (!TextUtils.isEmpty(weekXString.toString())) {
            scatterChartData.weekXStr = weekXString.toString().substring(0, weekXString.toString().length
                    () - 1);
        }
        if (!TextUtils.isEmpty(weekYString.toString())) {
            scatterChartData.weekYStr = weekYString.toString().substring(0, weekYString.toString().length
                    () - 1);
        }
        if (!TextUtils.isEmpty(hourXString.toString())) {
            scatterChartData.hourXStr = hourXString.toString().substring(0, hourXString.toString().length
                    () - 1);
        }
        if (!TextUtils.isEmpty(hourYString.toString())) {
            scatterChartData.hourYStr = hourYString.toString().substring(0, hourYString.toString().length
                    () - 1);
        }
    }

    @Override
    public void onClick(View v) {
        // The date buttons set the window length, swap the toggle container's background and
        // refetch only the effect chart. The title areas open hint dialogs.
        switch (v.getId()) {
            case R.id.seven_btn:
                day = 7;
                dateBtnView.setBackgroundResource(R.drawable.buffer_screening_time_30days);
                loadBlogEffectData();
                break;
            case R.id.month_btn:
                day = 30;
                dateBtnView.setBackgroundResource(R.drawable.buffer_screening_time_7days);
                loadBlogEffectData();
                break;
            case R.id.title_week:
                WeiboChartWeekHintDialog weiboChartWeekHintFragment = new
                        WeiboChartWeekHintDialog(getContext());
                // setDate is called after show, passing the range text built by getDate.
                weiboChartWeekHintFragment.show();
                weiboChartWeekHintFragment.setDate(getDate());
                break;
            case R.id.title_hour:
                WeiboChartHourHintDialog weiboChartHourHintFragment = new
                        WeiboChartHourHintDialog(getContext());
                weiboChartHourHintFragment.show();
                weiboChartHourHintFragment.setDate(getDate());
                break;
        }
    }

    /**
     * Builds the dialog label: 90 days ago and today, each formatted as yyyy.MM.dd and joined by
     * "~". Unlike the request ranges, the end here is today and the time fields are not reset.
     */
    private String getDate() {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.get(Calendar.DAY_OF_MONTH) - 90);
        Calendar endCalendar = Calendar.getInstance();
        String startDate = Utils.getSimpleDataFormat("yyyy.MM.dd").format(startCalendar.getTimeInMillis());
        String endDate = Utils.getSimpleDataFormat("yyyy.MM.dd").format(endCalendar.getTimeInMillis());
        return startDate + "~" + endDate;
    }

    /**
     * 获取结束时间
     */
    private long getEndTime() {
        // Returns 23:59:00 yesterday, the end of the effect chart's range whatever the value of
        // day.
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.get(Calendar.DAY_OF_MONTH) - 1);
        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
        endCalendar.set(Calendar.MINUTE, 59);
        endCalendar.set(Calendar.SECOND, 0);
        return endCalendar.getTimeInMillis();
    }

    /**
     * Holder for the four comma-separated series handed to the effect chart page.
     */
    private class EffectChartData {
        private String dateStr;//X轴日期
        private String attitudesCount;//点赞数
        private String commentsCount;//评论数
        private String repostsCount;//转发数
    }

    /**
     * Holder for the week and hour X and Y series. A field stays null when its matching map is
     * empty.
     */
    private class ScatterChartData {
        private String weekXStr;//发布时间分布--周柱状图
        private String weekYStr;//发布时间分布--周柱状图
        private String hourXStr;//单日群发效果--散点图
        private String hourYStr;//单日群发效果--散点图
    }

    /**
     * Setting quit here makes any later request callback return before it touches the web views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        quit = true;
    }

    /**
     * Shared between onDestroy and the success callbacks of the scatter and effect loaders.
     */
    boolean quit;

    public class WebAppInterface {
        Context mContext;

        /**
         * Instantiate the interface and set the context
         */
        WebAppInterface(Context c) {
            // Holds the activity passed in at registration.
            mContext = c;
        }

        @JavascriptInterface
        public void imageInfo(String imgUrl) {

        }
    }
}
