/*
 * Shows the breakdown of one bill order, identified by a long order number from the intent.
 * initViews creates the repository and reads that number, and initListeners then starts the
 * request. On success the returned entity fills the product image, name, money fields, rates and
 * times. A progress indicator is shown before the request; the success callback dismisses it, and
 * on error the code and message are passed to reportError.
 */
package xyz.norrenix.intbee.ui.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import xyz.norrenix.intbee.GlideHelper;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.BillOrderDetailEntity;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.WalletRepository;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.StringUtils;

public class NoticeOrderDetailActivity extends BaseActivity {
    public static final String EXTRA_ORDER_NO = "EXTRA_ORDER_NO";
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.product_image)
    ImageView productImage;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.order_money)
    TextView orderMoney;
    @BindView(R.id.prizeMultipleTv)
    TextView prizeMultipleTv;
    @BindView(R.id.service_fee)
    TextView serviceFee;
    @BindView(R.id.service_fee_ratio)
    TextView serviceFeeRatio;
    @BindView(R.id.freeze_money)
    TextView freezeMoney;
    @BindView(R.id.freeze_money_view)
    RelativeLayout freezeMoneyView;
    @BindView(R.id.revenue)
    TextView revenue;
    @BindView(R.id.platform_fee)
    TextView platformFee;
    @BindView(R.id.pay_time)
    TextView payTime;
    @BindView(R.id.balance_time)
    TextView balanceTime;
    @BindView(R.id.fans_help)
    ImageView fansHelp;
    /**
     * Falls back to 0 when the extra is absent, and that value is still sent in the request.
     */
    private long orderNo;

    private WalletRepository billService;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_order_detail;
    }

    @Override
    protected void initViews() {
        billService = new WalletRepository();
        orderNo = getIntent().getLongExtra(EXTRA_ORDER_NO,0L);
    }

    @Override
    protected void initData() {
        centerItem.setText("交易明细");

    }

    @Override
    protected void initListeners() {
        // The request relies on billService and orderNo already having been set by initViews.
        fetchOrderDetail();
    }

    private void showOrderDetail(BillOrderDetailEntity billOrderDetailEntity) {
        // Product images arrive as a semicolon-separated list, and only the first is shown; for
        // example "a.jpg;b.jpg" gives "a.jpg". split returns an empty array only when the string
        // is made of separators alone, such as ";;", and then the raw string is loaded instead.
        String[] imageUrlArray = billOrderDetailEntity.getProductImage().split(";");
        String imageUrl;
        if (imageUrlArray.length != 0) {
            imageUrl = imageUrlArray[0];
        } else {
            imageUrl = billOrderDetailEntity.getProductImage();
        }
        GlideHelper.with(this)
                .load(imageUrl)
                .centerCrop()
                .into(productImage);
        productName.setText(billOrderDetailEntity.getProductName());
        // The same formatted trading money fills both the product price and the order amount
        // views.
        String price = "￥" + StringUtils.formatMoney(billOrderDetailEntity.getTradingMoney());
        productPrice.setText(price);
        orderMoney.setText(price);

        fansHelp.setVisibility(billOrderDetailEntity.isDistribution() ? View.VISIBLE : View.GONE);

        serviceFee.setText(String.format("￥%s", StringUtils.formatMoney(billOrderDetailEntity.getSellExpend())));//卖货成本
        revenue.setText(String.format("￥%s", StringUtils.formatMoney(billOrderDetailEntity.getRealSpread())));
        // The commission rate is divided by 100 and shown with a percent sign; for example, a rate
        // of 500 is shown as formatMoney of 5 followed by "%".
        double serviceFeeRate = billOrderDetailEntity.getCommissionRate() / 100;
        serviceFeeRatio.setText(String.format("%s", StringUtils.formatMoney(serviceFeeRate) + "%"));//平台服务费抽成比例
        freezeMoney.setText(String.format("￥%s", StringUtils.formatMoney(billOrderDetailEntity.getTaxMoney())));//冻结款项
        platformFee.setText(String.format("￥%s", StringUtils.formatMoney(  billOrderDetailEntity.getSpreadFee())));//平台佣金
        // Both times use the same pattern. The settle time is always formatted, even when it is
        // hidden just below.
        payTime.setText(String.format("付款 %s", CommonUtils.getPatternDateFormat("yyyy-MM-dd HH:mm").format(billOrderDetailEntity.getTradingTime())));
        balanceTime.setText(String.format("结算 %s", CommonUtils.getPatternDateFormat("yyyy-MM-dd HH:mm").format(billOrderDetailEntity.getSettleTime())));

        // 仅结算状态为 2 时显示结算时间
        if (billOrderDetailEntity.getSettleStatus() == 2) {
            balanceTime.setVisibility(View.VISIBLE);
        } else {
            balanceTime.setVisibility(View.GONE);
        }


        // A positive prize multiple is displayed one higher, so 2 shows as "3倍". Zero or a
        // negative value hides the view.
        if (billOrderDetailEntity.getPrizeMultiple() > 0) {
            prizeMultipleTv.setVisibility(View.VISIBLE);
            prizeMultipleTv.setText(String.format("%s倍",billOrderDetailEntity.getPrizeMultiple()+1));
        }else {
            prizeMultipleTv.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.leftItem)
    public void onViewClicked() {
        finish();
    }


    private void fetchOrderDetail() {
        showDefaultProgress();
        billService.getBillOrderDetail(orderNo, new ResultCallback<Result<BillOrderDetailEntity>>() {
            @Override
            public void onSuccess(Result<BillOrderDetailEntity> data) {
                dismissProgress();
                // A null payload leaves every view as laid out, but the progress indicator is
                // still dismissed.
                if (data.getData() != null) {
                    showOrderDetail(data.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }

        });
    }
}
