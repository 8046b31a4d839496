/*
 * Shows a paid order's shop, product, order number and coloured total, all taken from the fragment
 * arguments, and hosts a RecommendFragment built from those same arguments. Type-1 orders that
 * have both a friend code and a link also show them, with a copy button. initData uses the fields
 * that initViews sets, so initViews must run first. The buttons return to MainActivity, open
 * OrderDetailFragment or copy the link, and onBack returns to CardDataActivity or finishes the
 * host activity.
 */
package xyz.norrenix.intbee.ui.fragment.order;

import android.content.Intent;
import xyz.norrenix.intbee.util.NumberFormatKt;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.data.entity.OrderEntity;
import xyz.norrenix.intbee.ui.activity.MainActivity;
import xyz.norrenix.intbee.ui.activity.OnBackListener;
import xyz.norrenix.intbee.ui.fragment.RecommendFragment;
import xyz.norrenix.intbee.ui.fragment.card.data.CardDataActivity;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;

public class PayOkCommonFragment extends BaseFragment implements OnBackListener {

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
    @BindView(R.id.friend_code_tv)
    TextView friendCodeTv;
    @BindView(R.id.product_link_tv)
    TextView productLinkTv;
    @BindView(R.id.copy_link_tv)
    TextView copyLinkTv;
    @BindView(R.id.friend_code_ll)
    LinearLayout friendCodeLl;


    protected long orderIdValue;
    protected String orderNoValue;//订单编号

    protected boolean isFromCardData;

    private OrderEntity orderEntity;//订单信息

    public static PayOkCommonFragment newInstance(Bundle bundle) {
        PayOkCommonFragment fragment = new PayOkCommonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        // The arguments use the same keys as OrderPayModelActivity.getExtra. EXTRA_ORDER_INFO must
        // hold a non-null OrderEntity, because initData dereferences it straight away.
        orderIdValue = getArguments().getLong(OrderPayModelActivity.EXTRA_DATA_ORDER_ID);
        orderNoValue = getArguments().getString(OrderPayModelActivity.EXTRA_DATA_ORDER_NO);

        isFromCardData = getArguments().getBoolean(OrderPayModelActivity.EXTRA_IS_FROM_CARD_DATA, false);
        orderEntity = (OrderEntity) getArguments().getSerializable(OrderPayModelActivity.EXTRA_ORDER_INFO);
    }

    @Override
    protected void initData(View rootView) {
        Utils.setTextViewText(shopName, String.format("店铺名称：%s", orderEntity.getShopName()));
        Utils.setTextViewText(productName, String.format("商品名称：%s", orderEntity.getProductName()));
        Utils.setTextViewText(orderNo, String.format("订单编号：%s", orderNoValue));

        // The total text is parsed with Double.parseDouble, the same way as on the pay screen, so
        // a non-numeric total throws here.
        SpannableString spannableString =
                Utils.getColorString(
                        getContext(),
                        R.color.text_f48f19, "总金额：", String.format("¥%s", NumberFormatKt.formatTwoDecimal(Double.parseDouble(orderEntity.getTotal()))), "");
        orderTotalMoney.setText(spannableString);

        backBtn.setOnClickListener(this);
        seeDetailBtn.setOnClickListener(this);

        initFriendCodeUI(orderEntity);
        initCommendView();
    }


    private void initFriendCodeUI(OrderEntity orderEntity) {
        //订单类型为1 且友码和链接都不为空时, 显示友码及友链
        if (orderEntity.getOrderType() == 1) {
            if (!TextUtils.isEmpty(orderEntity.getKeywords()) && !TextUtils.isEmpty(orderEntity.getOrderUrl())) {
                friendCodeLl.setVisibility(View.VISIBLE);
                friendCodeTv.setText(orderEntity.getKeywords());
                productLinkTv.setText(orderEntity.getOrderUrl());
                copyLinkTv.setOnClickListener(this);
            } else {
                friendCodeLl.setVisibility(View.GONE);
            }
        } else {
            friendCodeLl.setVisibility(View.GONE);
        }
    }

    private void initCommendView() {
        FragmentTransaction transaction =
                getChildFragmentManager().beginTransaction();
        // replace swaps in a new RecommendFragment each time this runs instead of stacking one on
        // top of another, and it receives the same arguments bundle.
        transaction.replace(R.id.recommend_container, RecommendFragment.newInstance(getArguments()));
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                onBack();
                break;
            case R.id.back_btn:
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("TO_BEFORE_PAGE", 1004);
                // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity is brought forward and
                // the screens above it are closed. The running instance receives this intent
                // through onNewIntent instead of being recreated.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case R.id.see_detail_btn:
                // The detail screen is given the keys EXTRA_ORDER_ID and EXTRA_ORDER_NO, which
                // differ from the keys this fragment reads.
                Bundle bundle = new Bundle();
                bundle.putLong("EXTRA_ORDER_ID", orderIdValue);
                bundle.putString("EXTRA_ORDER_NO", orderNoValue);
                startFragmentWithExtras(OrderDetailFragment.class, bundle);

                break;
            case R.id.copy_link_tv:
                String link = productLinkTv.getText().toString();
                // Copies only when the shown link is non-empty, using an empty clip label.
                if (!TextUtils.isEmpty(link)) {
                    AgentUtils.copy("", link, getContext());
                    showToast("已经复制到剪贴板");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBack() {
        // Card-data orders jump back to CardDataActivity, clearing the screens above it. Other
        // orders just finish the host activity.
        if (isFromCardData) {
            Intent backIntent = new Intent(getContext(), CardDataActivity.class);
            backIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(backIntent);
        } else {
            getActivity().finish();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_ok_common;
    }

    @Override
    protected void loadData() {

    }
}
