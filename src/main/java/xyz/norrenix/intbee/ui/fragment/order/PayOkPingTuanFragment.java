/*
 * Shows the summary of a paid group-buy order and, when the group still has open places, offers an
 * invite button that opens a share screen. initViews copies the order id, number and OrderEntity
 * out of the fragment arguments. initData fills the summary views and embeds a RecommendFragment,
 * and loadData asks OrderModel for the group's pay result. initGroupView keeps that response in
 * orderGroup, and onShareDialog reads it again to build the share title, so sharing depends on the
 * response having arrived.
 */
package xyz.norrenix.intbee.ui.fragment.order;

import android.os.Bundle;
import xyz.norrenix.intbee.util.NumberFormatKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.OrderEntity;
import xyz.norrenix.intbee.data.entity.StockEntity;
import xyz.norrenix.intbee.data.response.PayResultResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.OrderModel;
import xyz.norrenix.intbee.ui.activity.share.ShareActivity;
import xyz.norrenix.intbee.ui.fragment.RecommendFragment;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;

public class PayOkPingTuanFragment extends BaseFragment{

    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.order_total_money)
    TextView orderTotalMoney;
    @BindView(R.id.group_num)
    TextView groupNum;
    @BindView(R.id.invite_btn)
    TextView inviteBtn;
    @BindView(R.id.invite_view)
    LinearLayout inviteView;
    protected long orderIdValue;
    protected String orderNoValue;
    protected boolean isFromCardData;
    private OrderEntity orderEntity;
    /**
     * Set by initGroupView from the pay result response and read by onShareDialog; it stays null
     * until a response arrives, but the invite click listener is attached only after it is set.
     */
    PayResultResp orderGroup;

    public static PayOkPingTuanFragment newInstance(Bundle args) {
        PayOkPingTuanFragment fragment = new PayOkPingTuanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        // getArguments must be non-null, and the id falls back to 0 when absent; initData uses
        // orderEntity without a null check, so the arguments must carry an OrderEntity under
        // EXTRA_ORDER_INFO.
        orderIdValue = getArguments().getLong("EXTRA_DATA_ORDER_ID");
        orderNoValue = getArguments().getString("EXTRA_DATA_ORDER_NO");
        isFromCardData = getArguments().getBoolean("EXTRA_IS_FROM_CARD_DATA", false);
        orderEntity= (OrderEntity) getArguments().getSerializable("EXTRA_ORDER_INFO");
    }

    @Override
    protected void initData(View mRootView) {
        Utils.setTextViewText(shopName, String.format("店铺名称：%s", orderEntity.getShopName()));
        Utils.setTextViewText(productName, String.format("商品名称：%s", orderEntity.getProductName()));
        Utils.setTextViewText(orderNo, String.format("订单编号：%s", orderNoValue));
        SpannableString total;
        // getTotal must hold numeric text, because Double.parseDouble throws on anything else.
        total = Utils.getColorString(getContext(), R.color.text_f48f19, "总金额：", String.format("¥%s", NumberFormatKt.formatTwoDecimal(Double.parseDouble(orderEntity.getTotal()))), "");
        orderTotalMoney.setText(total);
        initCommendView();
    }

    /**
     * Uses the child fragment manager so the recommendation fragment lives inside this one, and
     * passes it this fragment's own arguments bundle.
     */
    private void initCommendView() {
        //获取FragmentManager管理类
        final FragmentManager fragmentManager = getChildFragmentManager();
        //添加新的fragment前首先开启事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 使用add或者replace放入add 可以重复叠加  replace则是覆盖显示
        transaction.replace(R.id.recommend_container, RecommendFragment.newInstance(getArguments()));
        // commit schedules the transaction to run later rather than executing it on the spot.
        transaction.commit();
    }

    @Override
    protected void loadData() {
        getPayResultData();
    }

    private void getPayResultData() {
        // Requests the pay result only when the order's group status is exactly 0; a null or any
        // other status skips the call, so the invite area is never set up.
        if (orderEntity.getGroupStatus() == null || orderEntity.getGroupStatus() != 0) {
            return;
        }

        OrderModel orderModel = new OrderModel();
        orderModel.getPayResultData(orderIdValue,orderNoValue, new ApiCallBack<Result<PayResultResp>>() {
            @Override
            public void onSuccess(Result<PayResultResp> result) {
                initGroupView(result.getData());
            }

            // A failed request is ignored, which leaves the invite area as the layout defines it
            // and orderGroup null.
            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    private void initGroupView(PayResultResp data) {
        if (data==null){
            return;
        }
        // Stored before the group status check, so the response is kept even when that status is
        // null and nothing is shown.
        orderGroup = data;
        if (data.getGroupStatus()==null ){
            return;
        }
        // Remaining places are target minus paid, less one more when payStatus isn't 1; for
        // example, target 5 and paid 2 give 3 with payStatus 1 and 2 otherwise.
        int nums = 0;
        if (data.getPayStatus()==1){
            nums =  data.getGroupTargetNum() - data.getGroupPayedNum();
        }else {
            nums = data.getGroupTargetNum() - data.getGroupPayedNum() -1;
        }
        // With zero or fewer places left, neither the invite view nor its click listener is set
        // up.
        if (nums>0){
            SpannableString spannableString = Utils.getColorString(getContext(), R.color.text_f48f19, "还差 ", String.format("%s", nums), " 人，赶紧邀请好友来拼团吧！");
            groupNum.setText(spannableString);
            inviteView.setVisibility(View.VISIBLE);
            inviteBtn.setOnClickListener(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_ok_pingtuan;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only the invite button is routed here; its listener is attached in initGroupView.
        if (i == R.id.invite_btn) {
            onShareDialog();
        }
    }


    protected void  onShareDialog(){
        // Image and title come from the first SKU, so getSkuList must be non-empty.
        StockEntity entity =  orderEntity.getSkuList().get(0);
        String thumburl = entity.getProductImage();
        Bundle bundle = new Bundle();
        String shareTitle = "";
        // Repeats the count from initGroupView so the share title matches the number shown on
        // screen.
        int nums = 0;
        if (orderGroup.getPayStatus()==1){
            nums =  orderGroup.getGroupTargetNum() - orderGroup.getGroupPayedNum();
        }else {
            nums = orderGroup.getGroupTargetNum() - orderGroup.getGroupPayedNum() -1 ;
        }
        shareTitle =String.format("【剩余%s个名额】%s",nums,entity.getProductTitle());
        bundle.putString("INTENT_SHARE_TITLE", shareTitle);
        // The share text reuses the order total with the same parse as initData, so it throws on
        // the same non-numeric input.
        bundle.putString("INTENT_SHARE_TEXT", String.format("智蜂拼团价￥%s", NumberFormatKt.formatTwoDecimal(Double.parseDouble(orderEntity.getTotal()))));
        bundle.putString("INTENT_SHARE_IMAGE_URL",thumburl);
        bundle.putString("INTENT_SHARE_TARGET_URL",orderGroup.getGroupShareUrl());
        // Sub-card id and content id are sent as fixed values.
        bundle.putLong("INTENT_SUB_CARD_ID",1);
        bundle.putString("INTENT_CONTENT_ID","1");
        startActivityWithExtras( ShareActivity.class, bundle);
    }

}
