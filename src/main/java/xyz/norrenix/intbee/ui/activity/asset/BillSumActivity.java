/*
 * Shows a monthly summary of settled and unsettled orders, amounts and tax, fetched from
 * BillOrderDetailApi. initViews labels the current month and initData loads its summary. The year
 * and month fields are shared by the year-month picker, which rewrites them and reloads, and by
 * the detail link, which passes them on to BillOrderDetailActivity. The picker dialog is built on
 * the first tap of the title bar's right icon and then reused.
 */
package xyz.norrenix.intbee.ui.activity.asset;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jzxiang.pickerview.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.DialogUtils;
import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.BillSumResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.api.BillOrderDetailApi;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.util.PriceFormatter;
import xyz.norrenix.intbee.util.TitleBarHelper;
import xyz.norrenix.intbee.util.ViewUtils;

public class BillSumActivity extends BaseActivity {

    private static final String TAG = "BillSumActivity";

    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.detail)
    TextView detail;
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
    @BindView(R.id.platform_money)
    TextView platformMoney;
    @BindView(R.id.restore_money_view)
    RelativeLayout restoreMoneyView;
    @BindView(R.id.freeze_money_instr)
    TextView freezeMoneyInstr;
    @BindView(R.id.freezeMoneyFl)
    FrameLayout freezeMoneyFl;

    /**
     * Built lazily by showDatePicker on the first right-icon tap; it stays null until then.
     */
    private TimePickerDialog timePickerDialog;
    /**
     * Set once in initViews to the current time. It is used only as the picker's starting position
     * when the picker is first built.
     */
    private long startTime;
    /**
     * initData fills these with zero-padded text ("MM", e.g. "03"). The picker fills them without
     * padding ("M", e.g. "3"). The same fields go to both loadSummary and the detail screen.
     */
    String year;
    String month;
    private static final String DATE_PATTERN = "yyyy-MM-dd";


    private void updateDate(long time) {
        SimpleDateFormat format = ViewUtils.getDateFormat("yyyy年MM月");
        date.setText(format.format(new Date(time)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rightItem:
                // Building the picker first means the show call below never sees a null dialog.
                if (timePickerDialog == null) {
                    showDatePicker(startTime);
                }
                // The tag lookup skips show when a dialog with this tag is already attached, so a
                // quick double tap does not open a second copy.
                if (getSupportFragmentManager().findFragmentByTag("year_month") == null) {
                    timePickerDialog.show(getSupportFragmentManager(), "year_month");
                }
                break;
            case R.id.detail:
                // Passes the month currently shown, so the detail tabs match the summary.
                Bundle bundle = new Bundle();
                bundle.putString("y", year);
                bundle.putString("m", month);
                startActivityWithExtras(BillOrderDetailActivity.class, bundle);
                break;
            case R.id.freeze_money_instr:
                showTaxNotice();
                break;
        }
    }


    private void showTaxNotice() {
        DialogUtils.createNoticeDialog(this,
                "星河平台为实名认证的星河客\n代开发票，想税务机关代缴个\n人用户的增值税、附加税、个\n人所得税税金（综合税率为\n4.66019%）",
                "知道了", null).show();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_sum;
    }

    protected void initFields() {


    }

    @Override
    protected void initViews() {
        initFields();
        new TitleBarHelper(this)
                .setTitle("订单记录")
                .setRightIcon(R.drawable.bill_date, this);
        detail.setOnClickListener(this);
        freezeMoneyInstr.setOnClickListener(this);
        // Both values come from the current clock, so the label and the picker's first position
        // start on the current month.
        startTime = System.currentTimeMillis();
        updateDate(System.currentTimeMillis());
    }

    @Override
    protected void initData() {
        // Both values are read from the clock separately. For example, March becomes year "2025"
        // and month "03".
        year = DateUtils.formatUnixTime(System.currentTimeMillis(), "yyyy");
        month = DateUtils.formatUnixTime(System.currentTimeMillis(), "MM");
        loadSummary(year, month);
    }

    /**
     * Counts get the 笔 suffix, and amounts go through PriceFormatter with a ¥ prefix. The tax row
     * appears only when getTaxMoneySum is above zero; a value of 0.0 hides it.
     */
    private void showSummary(BillSumResp data) {
        settlementOrder.setText(String.format("%s笔", data.getSettleCount()));
        noSettlementOrder.setText(String.format("%s笔", data.getNotSettleCount()));
        settlementMoney.setText(String.format("¥%s", PriceFormatter.format(data.getSettleMoneySum())));
        noSettlementMoney.setText(String.format("¥%s", PriceFormatter.format(data.getNotSettleMoneySum())));
        restoreMoney.setText(String.format("¥%s", PriceFormatter.format(data.getReturnTaxMoneySum())));
        platformMoney.setText(String.format("¥%s", PriceFormatter.format(data.getSpreadSellMoneySum())));
        if (data.getTaxMoneySum() > 0D) {
            freezeMoneyFl.setVisibility(View.VISIBLE);
            freezeMoney.setText(String.format("¥%s", PriceFormatter.format(data.getTaxMoneySum())));
        } else {
            freezeMoneyFl.setVisibility(View.GONE);
        }
    }

    private void loadSummary(String year, String month) {
        BillOrderDetailApi repository = new BillOrderDetailApi();
        repository.getBillSum(year, month, new ResultCallback<Result<BillSumResp>>() {
            @Override
            public void onSuccess(Result<BillSumResp> data) {
                BillSumResp sumData = data.getData();
                // A response without data leaves the previously shown figures on screen.
                if (sumData == null)
                    return;
                showSummary(sumData);
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    /**
     * The calendar keeps today's day and time and only moves to December, so the upper bound is
     * that same day in December. The lower bound is fixed at 2016-01-01.
     */
    private void showDatePicker(long time) {
        // 最大可选时间为当年十二月
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        timePickerDialog = new TimePickerDialog.Builder()
                .setType(com.jzxiang.pickerview.data.Type.YEAR_MONTH)
                .setTitleStringId("")
                .setWheelItemTextSize(16)
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.text_333333))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.text_c1c1c1))
                .setCancelTextColor(getResources().getColor(R.color.text_999999))
                .setSureTextColor(getResources().getColor(R.color.text_007aff))
                .setThemeColor(getResources().getColor(R.color.color_f6f6f6))
                .setMinMillseconds(DateUtils.parseToMillis("2016-01-01", "yyyy-MM-dd"))
                .setMaxMillseconds(calendar.getTimeInMillis())
                .setCurrentMillseconds(time)
                .setCallBack(new com.jzxiang.pickerview.listener.OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        millseconds = DateUtils.getMonthEndMillis(millseconds);
                        IntLog.verboseTag(TAG, "TimePickerDialog==>onDateSet:" + millseconds);
                        updateDate(millseconds);
                        year = DateUtils.formatUnixTime(millseconds, "yyyy");
                        // Unpadded month text, e.g. "4" for April; it is parsed as an integer
                        // below.
                        month = DateUtils.formatUnixTime(millseconds, "M");

                        // The restore row shows only for months before April 2019. For example,
                        // 2019 with "3" shows it, while 2019 with "4" and 2020 with "1" hide it.
                        // Before any pick, its visibility comes from the layout.
                        if (Integer.parseInt(year) < 2019
                                || (Integer.parseInt(year) == 2019 && Integer.parseInt(month) < 4)) {
                            restoreMoneyView.setVisibility(View.VISIBLE);
                        }else {
                            restoreMoneyView.setVisibility(View.GONE);
                        }
                        // Reloading after the fields change means a later detail tap uses the new
                        // month.
                        loadSummary(year, month);
                    }
                })
                .build();
    }

    @Override
    protected void initListeners() {
    }
}
