/*
 * Payment failure screen that shows the shop, product, order number and total from the launching
 * intent, and lets the user retry, return to the main screen or open the order details. initViews
 * reads the extras through initVariables before it touches any view. It then fills the texts and
 * makes this activity the click listener of the pay, back and detail buttons and the action bar's
 * left item, and onClick routes each click by view id.
 */
package xyz.norrenix.intbee.ui.fragment.order;

import android.content.Intent;
import xyz.norrenix.intbee.util.NumberFormatKt;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.data.entity.OrderEntity;
import xyz.norrenix.intbee.ui.activity.MainActivity;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;

public class SeekOrderPayFailActivity extends BaseActivity {

    @BindView(R.id.pay_btn)
    TextView payBtn;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.order_total_money)
    TextView orderTotalMoney;
    @BindView(R.id.back_btn)
    TextView backBtn;
    @BindView(R.id.see_detail_btn)
    TextView seeDetailBtn;
    protected long orderIdValue;
    protected String orderNoValue;
    private OrderEntity orderEntity;

    protected void initVariables() {
        // getExtras must be non-null and must carry an OrderEntity, since initViews uses it
        // without a check; the id defaults to 0 when absent.
        orderIdValue = getIntent().getExtras().getLong("EXTRA_DATA_ORDER_ID", 0);
        orderNoValue = getIntent().getExtras().getString("EXTRA_DATA_ORDER_NO");
        orderEntity = (OrderEntity) getIntent().getExtras().getSerializable("EXTRA_ORDER_INFO");
    }

    @Override
    protected void initViews() {
        // Must run first, because every later line reads orderEntity or orderNoValue.
        initVariables();
        new ActionBarHelper(this).setTitle("支付失败").setLeft(this);
        payBtn.setOnClickListener(this);
        Utils.setTextViewText(shopName, String.format("店铺名称：%s", orderEntity.getShopName()));
        Utils.setTextViewText(productName, String.format("商品名称：%s", orderEntity.getProductName()));
        Utils.setTextViewText(orderNo, String.format("订单编号：%s", orderNoValue));
        SpannableString total;
        total = Utils.getColorString(this, R.color.text_f48f19, "总金额：", String.format("¥%s", NumberFormatKt.formatTwoDecimal(Double.parseDouble(orderEntity.getTotal()))), "");
        orderTotalMoney.setText(total);
        backBtn.setOnClickListener(this);
        seeDetailBtn.setOnClickListener(this);
    }

    /**
     * Left empty because all setup happens in initViews.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.pay_btn) {
            // Reopens the payment screen with the same extras and closes this one, so pressing
            // back from the retry does not land here again.
            startActivityWithExtras(SeekOrderPayModelActivity.class, getIntent().getExtras());
            finish();
        } else if (i == R.id.leftItem) {
            finish();
        } else if (i == R.id.back_btn) {
            Intent intent = new Intent(SeekOrderPayFailActivity.this, MainActivity.class);
            intent.putExtra("TO_BEFORE_PAGE", 1004);
            // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is brought
            // forward, the activities above it are removed, and it receives the intent in
            // onNewIntent instead of being recreated.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else if (i == R.id.see_detail_btn) {
            Bundle bundle = new Bundle();
            // The detail screen takes the id and number under keys without the DATA part that this
            // activity reads them from.
            bundle.putLong("EXTRA_ORDER_ID", orderIdValue);
            bundle.putString("EXTRA_ORDER_NO", orderNoValue);
            startFragmentWithExtras(OrderDetailFragment.class, bundle);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_pay_fail;
    }

    @Override
    protected void initListeners() {
    }
}
