/*
 * Shows the monthly settlement summary: counts and amounts of settled and unsettled orders, frozen
 * and returned money and the platform fee. initData requests the current year and month, and a
 * successful reply fills the text views. The right title icon opens a year-month picker, and each
 * pick updates the date label, year and month and requests that month again. Tapping detail opens
 * BillOrderDetailActivity, passing the current year and month as the "y" and "m" extras. year and
 * month are shared by the picker callback and the detail click.
 */
package xyz.norrenix.intbee.ui.activity;

import xyz.norrenix.intbee.util.NumberFormatKt;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.Date;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.BillSumResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AssetModel;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;

/**
 * 月度汇总账单
 */

public class BillSumActivity extends BaseActivity {

    private static final String TAG = "BillSumActivity";

    /**
     * Used only to parse the picker's lower bound.
     */
    private static final String FORMAT = "yyyy-MM-dd";

    @BindView(R.id.platform_money)
    TextView platformMoney;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.settlement_order)
    TextView settlementOrder;
    @BindView(R.id.no_settlement_order)
    TextView noSettlementOrder;
    @BindView(R.id.settlement_money)
    TextView settlementMoney;
    @BindView(R.id.no_settlement_money)
    TextView noSettlementMoney;
    @BindView(R.id.freeze_money)
    TextView freezeMoney;
    @BindView(R.id.restore_money)
    TextView restoreMoney;

    private TimePickerDialog pickerDialog;
    /**
     * Starting position of the picker; set once in initViews and only read when the dialog is
     * first built.
     */
    private long selectTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_sum;
    }

    protected void initVariables() {

    }

    @Override
    protected void initViews() {
        initVariables();
        ActionBarHelper bar = new ActionBarHelper(this);
        bar.setTitle("订单结算").setRightIcon(R.drawable.bill_date, this);
        detail.setOnClickListener(this);
        selectTime = System.currentTimeMillis();
        // The header label starts at the current month, matching the year and month sent in loadData.
        setData(System.currentTimeMillis());
    }

    private void updateView(BillSumResp resp) {
        // Counts get a 笔 suffix; the amounts below get a ¥ prefix and two decimals.
        settlementOrder.setText(String.format("%s笔", resp.getSettleCount()));//已结算笔数
        noSettlementOrder.setText(String.format("%s笔", resp.getNotSettleCount()));//未结算笔数
        settlementMoney.setText(String.format("¥%s", NumberFormatKt.formatTwoDecimal(resp.getSettleMoneySum())));//已结算金额
        noSettlementMoney.setText(String.format("¥%s", NumberFormatKt.formatTwoDecimal(resp.getNotSettleMoneySum())));//未结算金额
        freezeMoney.setText(String.format("¥%s", NumberFormatKt.formatTwoDecimal(resp.getTaxMoneySum())));//已冻结金额
        restoreMoney.setText(String.format("¥%s", NumberFormatKt.formatTwoDecimal(resp.getReturnTaxMoneySum())));//已退还金额
        platformMoney.setText(String.format("¥%s", NumberFormatKt.formatTwoDecimal(resp.getSpreadSellMoneySum())));//平台抽佣费
    }

    private void setData(long data) {
        // Renders the header label as a four-digit year and two-digit month, for example 2016年01月
        // for a time in January 2016.
        SimpleDateFormat format = Utils.getSimpleDataFormat("yyyy年MM月");
        date.setText(format.format(new Date(data)));
    }

    /**
     * year and month hold the last month requested. The detail click forwards them, so they are null
     * before loadData runs.
     */
    String year;
    String month;

    @Override
    protected void initData() {

        // Year comes as four digits and month as two zero-padded digits, so January is sent as
        // "01".
        year = DateUtils.formatUnixTime(System.currentTimeMillis(), "yyyy");
        month = DateUtils.formatUnixTime(System.currentTimeMillis(), "MM");
        getData(year, month);
    }

    private void getData(String year, String month) {
        // A new model is created for every request.
        AssetModel assetModel = new AssetModel();

        assetModel.getBillSum(year, month, new ApiCallBack<Result<BillSumResp>>() {
            @Override
            public void onSuccess(Result<BillSumResp> data) {
                BillSumResp resp = data.getData();
                // A reply without data leaves the figures from the previous month on screen.
                if (resp == null) {
                    return;
                }
                updateView(resp);
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.detail:
                Bundle args = new Bundle();
                // Forwards the month now shown, so the detail page opens on the same month as this
                // summary.
                args.putString("y", year);
                args.putString("m", month);
                startActivityWithExtras(BillOrderDetailActivity.class, args);

                break;
            case R.id.rightItem:
                // The dialog is built lazily on the first tap and reused afterward, keeping the
                // wheel position of the last pick.
                if (pickerDialog == null) {
                    createPickerDialog(selectTime);
                }
                pickerDialog.show(getSupportFragmentManager(), "year_month");
                break;
            default:
                break;
        }
    }

    private void createPickerDialog(long currentMillseconds) {
        pickerDialog = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH)
                .setTitleStringId("")
                .setWheelItemTextSize(16)
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.text_333333))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.text_c1c1c1))
                .setCancelTextColor(getResources().getColor(R.color.text_999999))
                .setSureTextColor(getResources().getColor(R.color.text_007aff))
                .setThemeColor(getResources().getColor(R.color.color_f6f6f6))
                .setMinMillseconds(DateUtils.parseToMillis("2016-01-01", FORMAT))
                .setMaxMillseconds(DateUtils.getServerTime())
                .setCurrentMillseconds(currentMillseconds)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The pick is normalized to the last moment of its month. The label, year and
                        // month all come from this one timestamp, so they always agree.
                        long monthLastTimestamp = DateUtils.getMonthEndMillis(millseconds);
                        IntLog.verboseTag(TAG, "TimePickerDialog==>onDateSet:" + monthLastTimestamp);
                        setData(monthLastTimestamp);
                        // year and month are updated before the request, so a later detail tap
                        // forwards the picked month even if this request fails.
                        year = DateUtils.formatUnixTime(monthLastTimestamp, "yyyy");
                        month = DateUtils.formatUnixTime(monthLastTimestamp, "MM");
                        getData(year, month);
                    }
                })
                .build();
    }

    @Override
    protected void initListeners() {
    }
}
