/*
 * Shows shop order figures: three text totals from an overview request and two charts drawn in
 * WebViews from daily data over a 7- or 30-day range. initData sets up both WebViews and starts
 * the daily and overview requests; getDatacube turns the daily list into comma-separated strings
 * and hands them to each chart page once that page finishes loading. The range buttons change day
 * and repeat only the daily request. The quit flag ties teardown to the asynchronous response.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.buffer;

import android.os.Bundle;
import xyz.norrenix.intbee.util.NumberFormatKt;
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
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.CounterDatacubeResp;
import xyz.norrenix.intbee.data.response.CounterOverviewResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.BufferWechatModel;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;

public class WechatShoppeDataFrag extends BaseViewPageFragment {

    @BindView(R.id.seven_btn)
    TextView sevenBtn;
    @BindView(R.id.month_btn)
    TextView monthBtn;
    @BindView(R.id.date_btn_view)
    LinearLayout dateBtnView;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.order_money)
    TextView orderMoney;
    @BindView(R.id.pay_order_webview)
    WebView payOrderWebview;
    @BindView(R.id.deal_money_webview)
    WebView dealMoneyWebview;
    @BindView(R.id.today_deal_money)
    TextView todayDealMoney;
    private BufferWechatModel bufferWechatModel;
    /**
     * Days back at which the range starts; 7 or 30, read by getBeginTime each time a request is
     * built.
     */
    int day = 7;
    /**
     * Set in onDestroyView and onDestroy, cleared in initData. A response that arrives while it is
     * set then stops before it touches the WebViews.
     */
    boolean quit;

    public static WechatShoppeDataFrag newInstance(Bundle data) {
        WechatShoppeDataFrag fragment = new WechatShoppeDataFrag();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected void initViews() {
        bufferWechatModel = new BufferWechatModel();
    }

    @Override
    protected void initData(View view) {
        quit = false;
        sevenBtn.setOnClickListener(this);
        monthBtn.setOnClickListener(this);
        // JavaScript has to be on for the javascript: URLs pushed after each page load to run.
        payOrderWebview.getSettings().setJavaScriptEnabled(true);
        payOrderWebview.getSettings().setDefaultTextEncodingName("UTF-8");
        getDatacube();
        dealMoneyWebview.getSettings().setJavaScriptEnabled(true);
        dealMoneyWebview.getSettings().setDefaultTextEncodingName("UTF-8");
        dealMoneyWebview.loadUrl("file:///android_asset/chart/wechat_deal_money_chart.html");
        getOverView();
    }

    /**
     * Now minus day days, time of day kept; only the yyyy-MM-dd part reaches the request. With day
     * = 7 on the 15th the range runs from the 8th to the 14th.
     */
    private long getBeginTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - day);
        return calendar.getTimeInMillis();
    }

    private long getEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 1);
        return calendar.getTimeInMillis();
    }

    /**
     * Shows the progress indicator and sends the range as two yyyy-MM-dd strings. On success the
     * chart strings are built first; then each WebView loads its chart page, and its client passes
     * the dates and one value series to setChartData as two quoted strings once the page finishes.
     */
    private void getDatacube() {
        showDefaultProgress();
        String begin = Utils.getSimpleDataFormat("yyyy-MM-dd")
                .format(getBeginTime());
        String end = Utils.getSimpleDataFormat("yyyy-MM-dd")
                .format(getEndTime());
        bufferWechatModel.getCounterDatacube(begin, end,
                new ApiCallBack<Result<List<CounterDatacubeResp>>>() {
                    @Override
                    public void onSuccess(Result<List<CounterDatacubeResp>> data) {
                        dismissProgress();
                        List<CounterDatacubeResp> list = data.getData();
                        ShoppeChartData shoppeChartData = new ShoppeChartData();
                        getChartData(shoppeChartData, list);
                        if (quit) {
                            return;
                        }
                        payOrderWebview.loadUrl(String.format("file:///android_asset/%s",
                                getString(R.string.wechat_pay_order_chart)));
                        payOrderWebview.setWebViewClient(new WebViewClient() {
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);
                                payOrderWebview.loadUrl("javascript:setChartData('" +
                                        shoppeChartData.dateStr + "','"
                                        + shoppeChartData.payOrderStr + "')");
                            }
                        });
                        if (quit) {
                            return;
                        }
                        dealMoneyWebview.loadUrl(String.format("file:///android_asset/%s",
                                getString(R.string.wechat_deal_money_chart)));
                        dealMoneyWebview.setWebViewClient(new WebViewClient() {
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);
                                dealMoneyWebview.loadUrl("javascript:setChartData('" +
                                        shoppeChartData.dateStr + "','"
                                        + shoppeChartData.dealMoneyStr + "')");
                            }
                        });
                    }

                    @Override
                    public void onFailure(ApiException ex) {
                        reportError(ex.getErrorCode(), ex.getMessage());
                    }
                });
    }

    /**
     * Walks the list from its last element to its first, so the charts get the entries in reverse
     * order. Each refDate is reparsed and written as MM.dd, and total and total volume go into
     * their own series; every entry except the final one (i == 1) is followed by a comma, so three
     * entries give a,b,c with no trailing comma. An empty list leaves all three strings empty.
     */
    private void getChartData(ShoppeChartData shoppeChartData, List<CounterDatacubeResp> list) {
        StringBuilder dateSB = new StringBuilder();
        StringBuilder orderSB = new StringBuilder();
        StringBuilder dealSB = new StringBuilder();
        for (int i = list.size(); i > 0; i--) {
            CounterDatacubeResp resp = list.get(i - 1);
            long date = DateUtils.parseToMillis(resp.getRefDate(), "yyyy-MM-dd");
            String dateStr = DateUtils.formatDate(new Date(date), "MM.dd");
            if (i == 1) {
                dateSB.append(dateStr).append("");
            } else {
                dateSB.append(dateStr).append(",");
            }
            if (i == 1) {
                orderSB.append(resp.getTotal()).append("");
            } else {
                orderSB.append(resp.getTotal()).append(",");
            }
            if (i == 1) {
                dealSB.append(resp.getTotalVolume()).append("");
            } else {
                dealSB.append(resp.getTotalVolume()).append(",");
            }
        }
        shoppeChartData.dateStr = dateSB.toString();
        shoppeChartData.payOrderStr = orderSB.toString();
        shoppeChartData.dealMoneyStr = dealSB.toString();
    }

    /**
     * Fills the three text totals once; each amount or count gets its unit suffix from the format
     * string.
     */
    private void getOverView() {
        bufferWechatModel.getCounterOverView(new ApiCallBack<Result<CounterOverviewResp>>() {
            @Override
            public void onSuccess(Result<CounterOverviewResp> data) {
                CounterOverviewResp resp = data.getData();
                todayDealMoney.setText(String.valueOf(resp.getTodayVolume()));
                orderNum.setText(String.format("%s件", resp.getTotalOrder()));
                orderMoney.setText(String.format("%s元", NumberFormatKt.formatTwoDecimal(resp.getTotalVolume())));
            }

            @Override
            public void onFailure(ApiException ex) {
                reportError(ex.getErrorCode(), ex.getMessage());
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_page_frag_shoppe_data;
    }

    /**
     * Changing day and reloading refreshes only the charts; the overview totals are not requested
     * again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.seven_btn:
                day = 7;
                dateBtnView.setBackgroundResource(R.drawable.buffer_screening_time_30days);
                getDatacube();
                break;
            case R.id.month_btn:
                day = 30;
                dateBtnView.setBackgroundResource(R.drawable.buffer_screening_time_7days);
                getDatacube();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        quit = true;
    }

    @Override
    public void onDestroyView() {
        quit = true;
        // Both WebViews are destroyed before the superclass runs its own teardown.
        Utils.destroyWebView(dealMoneyWebview);
        Utils.destroyWebView(payOrderWebview);
        super.onDestroyView();
    }

    /**
     * Carries the three strings from getChartData to the page-load callbacks; each response builds
     * its own instance, so each callback uses its own request's data.
     */
    private class ShoppeChartData {
        private String dateStr;
        private String payOrderStr;
        private String dealMoneyStr;
    }
}
