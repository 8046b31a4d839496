/*
 * Binds one order per list row: a status label, the shop name, an amount summary, action buttons
 * chosen from the status, and one product row per SKU inside a container. convertItem drives the
 * work. It first turns a completed order into the finish state once more than seven days have
 * passed since completion, and that status feeds both the label and settingBtn. Product rows come
 * from getProductView, which fills in the text, loads the image through loadImage and marks each
 * row with the order's group status icon.
 */
package xyz.norrenix.intbee.ui.adapter;

import xyz.norrenix.intbee.util.NumberFormatKt;

import android.content.Context;
import androidx.annotation.NonNull;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.data.entity.OrderEntity;
import xyz.norrenix.intbee.data.entity.StockEntity;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.StringUtils;

public class SeekOrderAdapter extends BaseAdapter<OrderEntity> {

    public static final String ORDER_STATUS_CLOSED = "closed";                       //已关闭
    public static final String ORDER_STATUS_CANCELLED = "cancelled";                 //已取消
    public static final String ORDER_STATUS_RETURNED = "returned";                   //已退货
    public static final String ORDER_STATUS_ONHOLD = "on-hold";
    public static final String ORDER_STATUS_PROCESSING = "processing";               //已付款（处理中）
    public static final String ORDER_STATUS_REFUNDED = "refunded";                   //已退款
    public static final String ORDER_STATUS_DELIVERING = "delivering";               //运送中
    public static final String ORDER_STATUS_COMPLETED = "completed";                 //已完成
    public static final String ORDER_STATUS_RETURNING = "returning";                 //退货中
    public static final String ORDER_STATUS_REFUNDING = "refunding";                 //退款中
    public static final String ORDER_STATUS_FAILED = "failed";
    public static final String ORDER_STATUS_FINISH = "finish";                       //已经过了7天退货期的已完成订单状态
    private static final String ORDER_STATUS_PENDING = "pending";

    /**
     * Created once from the constructor's context and reused for every product row that
     * getProductView inflates.
     */
    private LayoutInflater inflater;
    private int productLayoutId = R.layout.layout_order_product;

    /**
     * Milliseconds in seven days: 1000 × 60 × 60 × 24 × 7 = 604,800,000, which fits in an int
     * before it widens to long.
     */
    private static final long SECOND_OF_WEEK = 1000 * 60 * 60 * 24 * 7;

    public SeekOrderAdapter(@NonNull Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, OrderEntity item, int viewType) {
        switch (viewType) {
            case R.layout.item_seek_order:
                String status = item.getStatus();
                Integer groupStatus = item.getGroupStatus();

                // Only the local status variable changes, not the entity, so the label and the
                // buttons both follow the substituted value.
                if (ORDER_STATUS_COMPLETED.equals(status) && checkFinishStatus(item.getCompletedAt())) {
                    status = ORDER_STATUS_FINISH;
                }

                // These calls only register child ids with the base adapter; what each tap does is
                // decided by whoever listens for child clicks.
                helper.setText(R.id.status_tv, OrderEntity.getStatusText(context, status))
                        .setText(R.id.store_name_tv, StringUtils.ellipsize(item.getShopName(), 20))
                        .setText(R.id.amount_tv, getTotalStr(item))
                        .addOnClickListener(R.id.btn_left_tv)
                        .addOnClickListener(R.id.btn_center_tv)
                        .addOnClickListener(R.id.btn_right_tv)
                        .addOnClickListener(R.id.custom_service_iv);

                settingBtn(helper, status, groupStatus);//设置按钮

                if (item.getOrderType() == 1) {
                    helper.setVisible(R.id.gift_tag_iv, true);
                } else {
                    helper.setVisible(R.id.gift_tag_iv, false);
                }

                //加载数据
                LinearLayout dataLl = helper.getView(R.id.data_ll);
                // Row views are recycled, so product rows left from the previously bound order
                // must be removed before this order's rows are added.
                dataLl.removeAllViews();
                List<StockEntity> skuList = item.getSkuList();

                // A null or empty SKU list leaves the container empty; null entries yield no view
                // and are skipped.
                if (skuList != null && !skuList.isEmpty()) {
                    for (StockEntity stockEntity : skuList) {
                        View v = getProductView(stockEntity, item);
                        if (v != null) {
                            dataLl.addView(v);
                        }
                    }
                }
        }
    }

    /**
     * Every product row of an order gets the same icon, because it reads the order rather than the
     * SKU. Null hides the icon, and 0 to 3 each pick a drawable. Any other value leaves the icon
     * visible with the layout's own image, since the view was just inflated.
     */
    private void setGroupStatus(View view, OrderEntity item) {
        ImageView mGroupStatusIv = view.findViewById(R.id.group_status);
        mGroupStatusIv.setVisibility(item.getGroupStatus() == null ? View.GONE : View.VISIBLE);
        if (item.getGroupStatus() == null) {
            return;
        }

        if (item.getGroupStatus() == 0) {
            mGroupStatusIv.setImageResource(R.drawable.order_daichengtuan);
        } else if (item.getGroupStatus() == 1) {
            mGroupStatusIv.setImageResource(R.drawable.order_pintuanchenggong);
        } else if (item.getGroupStatus() == 2) {
            mGroupStatusIv.setImageResource(R.drawable.order_pintuanshibai);
        } else if (item.getGroupStatus() == 3) {
            mGroupStatusIv.setImageResource(R.drawable.order_weichengtuan);
        }
    }

    /**
     * A null or empty timestamp returns false, so the order keeps its completed status.
     */
    private boolean checkFinishStatus(String completedAt) {
        if (TextUtils.isEmpty(completedAt)) {
            return false;
        }
        long passed = DateUtils.getServerTime();
        // completedAt is epoch seconds as a decimal string, and a non-numeric value throws
        // NumberFormatException. For example, "1000" becomes 1,000,000 ms + 604,800,000 =
        // 605,800,000 ms, compared against DateUtils.getServerTime() in the same unit.
        return passed > (Long.valueOf(completedAt) * 1000 + SECOND_OF_WEEK);
    }


    /**
     * Starts with the center button visible, left and right hidden, and the button bar shown, then
     * each branch adjusts. Statuses without a branch, such as closed, cancelled, refunded or
     * failed, hide the bar and the divider. For processing, groupStatus 0 relabels the right
     * button and hides the center one, 1 hides the center one, and null or any other value shows
     * both.
     */
    private void settingBtn(BaseViewHolder helper, String status, Integer groupStatus) {
        String leftText = "", centerText = "", rightText = "";
        boolean showLeft = false, showCenter = true, showRight = false;
        // The bar is shown first, so a recycled row that was hidden for an earlier order becomes
        // visible again.
        ShowOrHideAllBtn(helper, true);

        if (ORDER_STATUS_PENDING.equals(status)) {
            centerText = "取消订单";
            rightText = "立即付款";
            showRight = true;
        } else if (ORDER_STATUS_PROCESSING.equals(status)) {
            centerText = "申请退款";
            rightText = "提醒发货";
            if (groupStatus == null) {
                showRight = true;
            } else if (groupStatus == 0) {
                rightText = "邀请好友";
                showCenter = false;
                showRight = true;
            } else if (groupStatus == 1) {
                rightText = "提醒发货";
                showCenter = false;
                showRight = true;
            } else {
                showRight = true;
            }
        } else if (ORDER_STATUS_DELIVERING.equals(status)) {
            centerText = "退货";
            leftText = "查看物流";
            rightText = "确认收货";
            showLeft = true;
            showRight = true;
        } else if (ORDER_STATUS_COMPLETED.equals(status)) {
            centerText = "退货";
            leftText = "查看物流";
            showLeft = true;
        } else if (ORDER_STATUS_FINISH.equals(status)) {
            leftText = "查看物流";
            showCenter = false;
            showLeft = true;
        } else if (ORDER_STATUS_RETURNING.equals(status)
                || ORDER_STATUS_RETURNED.equals(status)
                || ORDER_STATUS_ONHOLD.equals(status)) {
            leftText = "查看物流";
            showCenter = false;
            showLeft = true;
        } else {
            // Left and right stay hidden by their defaults, so only the center flag needs
            // clearing.
            ShowOrHideAllBtn(helper, false);
            showCenter = false;
        }

        // Text is set even on hidden buttons, which clears labels left from a recycled row.
        helper.setVisible(R.id.btn_left_tv, showLeft)
                .setVisible(R.id.btn_center_tv, showCenter)
                .setVisible(R.id.btn_right_tv, showRight)
                .setText(R.id.btn_left_tv, leftText)
                .setText(R.id.btn_center_tv, centerText)
                .setText(R.id.btn_right_tv, rightText);
    }


    private void ShowOrHideAllBtn(BaseViewHolder helper, boolean b) {
        helper.setVisible(R.id.btns_ll, b)
                .setVisible(R.id.line_v, b);
    }

    private View getProductView(StockEntity stockEntity, OrderEntity order) {
        if (stockEntity == null) {
            return null;
        }
        // Inflated without a parent, so the root's layout attributes are ignored and addView in
        // convertItem applies default parameters.
        View productView = inflater.inflate(productLayoutId, null);
        ImageView productIv = productView.findViewById(R.id.product_iv);
        loadImage(stockEntity.getProductImage(), productIv);
        ((TextView) productView.findViewById(R.id.product_name_tv)).setText(stockEntity.getProductTitle());
        ((TextView) productView.findViewById(R.id.price_tv)).setText(String.format("¥%s", NumberFormatKt.formatTwoDecimal(stockEntity.getOriginalPrice())));
        ((TextView) productView.findViewById(R.id.num_tv)).setText(String.format("x%s", stockEntity.getQuantity()));
        ((TextView) productView.findViewById(R.id.sku_tv)).setText(stockEntity.getStuValueForOrder());
        setGroupStatus(productView, order);
        return productView;
    }

    /**
     * A null or empty url shows the default image directly; otherwise Glide shows that image as a
     * placeholder while loading.
     */
    private void loadImage(String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.home_goods_default_diagram);
        } else {
            GlideApp.with(context).load(url).placeholder(R.drawable.home_goods_default_diagram).into(imageView);
        }
    }

    /**
     * Total and carrier fee are strings parsed with Double.parseDouble, so null throws
     * NullPointerException and non-numeric text throws NumberFormatException, and either one fails
     * the whole bind. Only the yen-prefixed total is passed to colorizeFirst as the part to color.
     */
    private SpannableString getTotalStr(OrderEntity order) {
        String totalStr = NumberFormatKt.formatTwoDecimal(Double.parseDouble(order.getTotal()));
        String priceStr = NumberFormatKt.formatTwoDecimal(Double.parseDouble(order.getCarrierFee()));
        String resultStr = String.format("共%s件商品", order.getProductQuantity()) + " "
                + String.format("合计:¥%s", totalStr) + " "
                + String.format("(含运费%s)", "¥" + priceStr);
        return StringUtils.colorizeFirst(context, R.color.text_f48f19, resultStr, "¥" + totalStr);
    }
}
