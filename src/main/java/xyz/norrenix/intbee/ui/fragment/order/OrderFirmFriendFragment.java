/*
 * Shows an order-confirmation screen for buying products as a gift for a friend, built from a card
 * entity and a SKU list passed in the fragment arguments. initViews reads those arguments and
 * creates the models, and initData wires the listeners and calls initOrderView. initOrderView
 * inflates one row per SKU, sums prices and quantities, applies time-limited activity discounts
 * through activityView and shows the total. loadData fetches usable coupons and preselects the
 * first, and setCouponValue recomputes allMoney from the shared totalProductMoney,
 * totalActivityPref, couponPrice and freightPrice fields. check keeps the submit button enabled
 * only while the required inputs are filled, and onSubmit sends an OrderforFriendReq, opens the
 * payment screen with the returned order id and number, and finishes the host activity.
 */
package xyz.norrenix.intbee.ui.fragment.order;

import android.app.Activity;
import xyz.norrenix.intbee.util.NumberFormatKt;
import android.os.Bundle;
import androidx.appcompat.widget.SwitchCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.CardDetailEntity;
import xyz.norrenix.intbee.data.entity.CouponOrderEntity;
import xyz.norrenix.intbee.data.entity.StockEntity;
import xyz.norrenix.intbee.data.request.CouponOrderReq;
import xyz.norrenix.intbee.data.request.OrderforFriendReq;
import xyz.norrenix.intbee.data.request.SkuItemReq;
import xyz.norrenix.intbee.data.response.OrderCreateResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CouponModel;
import xyz.norrenix.intbee.model.OrderModel;
import xyz.norrenix.intbee.ui.fragment.CouponOrderListDialog;
import xyz.norrenix.intbee.ui.fragment.address.AddressAddFragment;
import xyz.norrenix.intbee.ui.fragment.address.AddressSelectFragment;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.SpannableStringHelper;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;

/**
 * 订单确认
 */
public class OrderFirmFriendFragment extends BaseFragment {

    /**
     * Request code shared by both the add-address and the select-address cases in onClick.
     */
    public static final int REQUEST_ADDRESS = 1;
    /**
     * Request code passed when OrderPayModelActivity is launched after a successful submit.
     */
    public static final int REQUEST_PAY_MODEL = 2;

    @BindView(R.id.tips) TextView tips;
    @BindView(R.id.addr_view) LinearLayout addrView;
    @BindView(R.id.shop_name) TextView shopName;
    @BindView(R.id.order_list) LinearLayout orderList;
    @BindView(R.id.invoice) SwitchCompat invoice;
    @BindView(R.id.invoice_title) EditText invoiceTitle;
    @BindView(R.id.invoice_email) EditText invoiceEmail;
    @BindView(R.id.taxpayer_id) EditText taxpayerId;
    @BindView(R.id.invoice_view) LinearLayout invoiceView;
    @BindView(R.id.message) EditText message;
    @BindView(R.id.keywords) EditText keywords;
    @BindView(R.id.order_total_money) TextView orderTotalMoney; // 商品价格
    @BindView(R.id.free_mailijian) TextView freeMailijian;
    @BindView(R.id.mailijian_view) RelativeLayout mailijianView;
    @BindView(R.id.free_fengtuan) TextView freeFengtuan;
    @BindView(R.id.fengtuan_view) RelativeLayout fengtuanView;
    @BindView(R.id.order_freight_price) TextView orderFreightPrice; // 运费
    @BindView(R.id.total) TextView total; // 总价
    @BindView(R.id.order_submit) TextView orderSubmit;
    @BindView(R.id.scrollview) ScrollView scrollview;
    @BindView(R.id.customer_remarks) EditText customerRemarks; // 客户备注
    @BindView(R.id.coupon_value) TextView couponValue;
    @BindView(R.id.coupon_view) RelativeLayout couponView;
    @BindView(R.id.free_coupon) TextView freeCoupon; // 优惠卷价格
    @BindView(R.id.coupon_free_view) RelativeLayout couponFreeView;

    private CardDetailEntity cardDetailEntity; // 名片详细
    private List<SkuItemReq> skuList; // 商品列表
    private OrderModel orderModel; // 订单
    private LayoutInflater mLayoutInflater;
    /**
     * Sum of unit price times quantity over every SKU, accumulated by initOrderView; it is the
     * base from which allMoney is derived.
     */
    double totalProductMoney = 0; // 商品总价
    /**
     * Accumulated by activityView over every currently active activity entry, then subtracted from
     * totalProductMoney.
     */
    double totalActivityPref = 0; // 活动优惠总价
    /**
     * Set from the selected coupon in setCouponValue and 0 until then.
     */
    double couponPrice; // 选择优惠卷价格
    /**
     * Sent with the order and added in setCouponValue's total; initOrderView displays freight as 0
     * independently of this field.
     */
    double freightPrice; // 运费
    /**
     * Null until getCoupons preselects one or the user picks one; a coupon id of -1 is treated as
     * no coupon and is not sent.
     */
    CouponOrderEntity selectCoupon; // 选择优惠卷
    private CouponModel couponModel;
    /**
     * Null until getCoupons succeeds; the dialog is handed this list on every open.
     */
    private List<CouponOrderEntity> couponData; // 优惠卷列表
    private CouponOrderListDialog couponOrderListDialog; // 优惠卷列表dialog
    private double allMoney; // 总价
    private IWXAPI api;

    /**
     * Filled in onSubmit's success callback before getExtra reads it.
     */
    OrderCreateResp orderResp = null;

    @Override
    protected void initViews() {
        couponModel = new CouponModel();
        orderModel = new OrderModel();
        mLayoutInflater = LayoutInflater.from(getContext());
        api = WXAPIFactory.createWXAPI(getActivity(), null);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // Both arguments must be present: initData and initOrderView dereference the card entity
        // and iterate the SKU list directly, so a missing key ends in a NullPointerException.
        cardDetailEntity = (CardDetailEntity) getArguments().getSerializable("EXTRA_DATA");
        skuList = (List<SkuItemReq>) getArguments().getSerializable("EXTRA_DATA_SKU");
    }

    @Override
    protected void initData(View view) {
        ActionBarHelper actionBarHelper = new ActionBarHelper(getActivity());
        actionBarHelper.setTitle("确认订单");

        // The fragment itself is the click listener; onClick dispatches by view id.
        orderSubmit.setOnClickListener(this);
        couponValue.setOnClickListener(this);

        // One watcher is shared by the three fields that check() reads, so editing any of them
        // re-evaluates the submit button; taxpayerId gets no watcher because check() ignores it.
        invoiceTitle.addTextChangedListener(mTextWatcher);
        invoiceEmail.addTextChangedListener(mTextWatcher);
        taxpayerId.setFilters(new InputFilter[] { StringUtils.alphanumericFilter(0) }); // 字母和数字
        keywords.addTextChangedListener(mTextWatcher);
        keywords.setFilters(new InputFilter[] { StringUtils.alphanumericFilter(6) }); // 字母和数字,最大6个
        // Setting the text fires the watcher, so check() runs once here and the submit button
        // starts disabled while the keyword is empty.
        keywords.setText("");

        message.setFilters(new InputFilter[] { StringUtils.lengthLimitFilter(50) }); // 汉字,最大50

        invoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    invoiceView.setVisibility(View.VISIBLE);
                } else {
                    invoiceView.setVisibility(View.GONE);
                }
                // Toggling changes which fields are required, so the button state is recomputed at
                // once.
                check();
            }
        });

        SpannableString spannableString = Utils.getColorString(getContext(), R.color.text_999999,
                "付款成功后，", "系统会生成一个链接，您可复制并发送给一个好友，好友填写收货信息并提交完成之后，系统将自动发货。", "");
        tips.setText(spannableString);

        // The store may be null; the shop name view then keeps whatever text the layout gives it.
        if (cardDetailEntity.getStore() != null) {
            Utils.setTextViewText(shopName, cardDetailEntity.getStore().getShopName());
        }

        initOrderView();
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            check();
        }
    };

    /**
     * The pickup keyword must always be non-empty; with the invoice switch on, the invoice title
     * and email must be non-empty too. The taxpayer id, message and remarks are never required.
     * Example: invoice on, keyword "ab12", title filled, email empty gives a disabled button.
     */
    private void check() {
        String pop_invoice_title = Utils.getTextViewText(invoiceTitle);
        String pop_email = Utils.getTextViewText(invoiceEmail);
        String pop_keywords = Utils.getTextViewText(keywords);
        if (invoice.isChecked()) {
            if (!TextUtils.isEmpty(pop_invoice_title) && !TextUtils.isEmpty(pop_email) &&
                    !TextUtils.isEmpty(pop_keywords)) {
                orderSubmit.setEnabled(true);
            } else {
                orderSubmit.setEnabled(false);
            }
        } else {
            if (!TextUtils.isEmpty(pop_keywords)) {
                orderSubmit.setEnabled(true);
            } else {
                orderSubmit.setEnabled(false);
            }
        }
    }

    /**
     * The parameter is the summed SKU quantity from initOrderView. An entry counts only while its
     * window strictly contains now (beginTime < now < endTime, in epoch milliseconds). A type 5
     * entry fills the fengtuan row, a type 2 entry the mailijian row, and other types are ignored.
     * The discount is preferential times quantity, e.g. 2.5 × 3 = 7.5, shown as a negative amount
     * and added to totalActivityPref; several active entries of one type overwrite the same row
     * text, but each is added to the total.
     */
    private void activityView(int total) {
        long time = System.currentTimeMillis();
        // activityBos is used without a null check, so the card must carry a list, possibly empty.
        List<CardDetailEntity.ActivityBosEntity> activityBos = cardDetailEntity.getActivityBos();
        for (int i = 0; i < activityBos.size(); i++) {
            CardDetailEntity.ActivityBosEntity item = activityBos.get(i);
            if (item.getType() == 5 &&
                    item.getBeginTime() < time && item.getEndTime() > time) {
                fengtuanView.setVisibility(View.VISIBLE);
                double freePrice = item.getPreferential() * total;
                Utils.setTextViewText(freeFengtuan, String.format("-¥%s", NumberFormatKt.formatTwoDecimal(freePrice)));
                totalActivityPref += item.getPreferential() * total;
            } else if (item.getType() == 2 &&
                    item.getBeginTime() < time && item.getEndTime() > time) {
                mailijianView.setVisibility(View.VISIBLE);
                double freePrice = item.getPreferential() * total;
                Utils.setTextViewText(freeMailijian, String.format("-¥%s", NumberFormatKt.formatTwoDecimal(freePrice)));
                totalActivityPref += item.getPreferential() * total;
            }
        }

    }

    @Override
    protected void loadData() {
        userfulCoupon();
    }

    /**
     * Every row reuses the card's icon and product name; only price, spec and quantity differ per
     * SKU. The local total counts items and shadows the total TextView field. Example: SKUs at 10
     * × 2 and 5 × 1 give totalProductMoney 25 and a count of 3 for activityView, and with 7.5 of
     * activity discount the shown total is 17.5.
     */
    private void initOrderView() {
        orderList.removeAllViews();
        int total = 0;

        for (int i = 0; i < skuList.size(); i++) {
            SkuItemReq product = skuList.get(i);
            View productItemView = mLayoutInflater.inflate(R.layout.item_order_product, null);
            ImageView productIcon = (ImageView) productItemView.findViewById(R.id.product_icon);
            TextView productNameView = (TextView) productItemView.findViewById(R.id.product_name);
            TextView productPriceView = (TextView) productItemView.findViewById(R.id.product_price);
            TextView productSpecView = (TextView) productItemView.findViewById(R.id.product_spec);
            TextView productNumView = (TextView) productItemView.findViewById(R.id.product_num);

            GlideApp.with(getContext())
                    .load(cardDetailEntity.getProductIcon())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .into(productIcon);

            Utils.setTextViewText(productNameView, cardDetailEntity.getProductName());

            double productPrice = getProductPriceBySku(product.getSku());
            // Zero means no stock entry matched, the SKU was empty, or its stock price is 0; the
            // card's base product price is used instead.
            if (productPrice == 0) {
                productPrice = cardDetailEntity.getProductPrice();
            }
            Utils.setTextViewText(productPriceView, String.format("¥ %s", NumberFormatKt.formatTwoDecimal(productPrice)));

            Utils.setTextViewText(productSpecView, product.getSpecName());
            Utils.setTextViewText(productNumView, String.format("x%s", String.valueOf(product.getQuantity())));

            totalProductMoney += productPrice * product.getQuantity();
            orderList.addView(productItemView);
            total += product.getQuantity(); // 商品数量
        }

        activityView(total);

        Utils.setTextViewText(orderTotalMoney, String.format("¥ %s", NumberFormatKt.formatTwoDecimal(totalProductMoney)));
        Utils.setTextViewText(orderFreightPrice, String.format("¥ %s", NumberFormatKt.formatTwoDecimal(0.00)));

        // No coupon has been applied yet; setCouponValue recomputes this with coupon and freight
        // included.
        allMoney = totalProductMoney - totalActivityPref;
        setTotalStyle(allMoney);

    }

    /**
     * 根据sku获取商品sku价格
     */
    private double getProductPriceBySku(String sku) {
        // Returns the selling price of the first stock entry whose sku equals the argument, and 0
        // for an empty sku, a missing card or stock list, or no match; initOrderView reads 0 as
        // "use the base price".
        if (TextUtils.isEmpty(sku))
            return 0;

        if (cardDetailEntity != null) {
            List<StockEntity> stocks = cardDetailEntity.getStock();
            if (stocks == null || stocks.isEmpty())
                return 0;

            for (StockEntity stockItem : stocks) {
                if (sku.equals(stockItem.getSku())) {
                    return stockItem.getSellingPrice();
                }
            }
        }

        return 0;
    }

    /**
     * Falls back to an empty string when the card has no store.
     */
    private String getStoreName() {
        if (cardDetailEntity.getStore() != null) {
            return cardDetailEntity.getStore().getShopName();
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_submit: // 提交订单
                onSubmit();
                break;
            case R.id.addr_add_btn: // 添加
                startFragmentForResult(AddressAddFragment.class, REQUEST_ADDRESS);
                break;
            case R.id.addr_view: // 地址选择
                startFragmentForResult(AddressSelectFragment.class, REQUEST_ADDRESS);
                break;
            case R.id.coupon_value: // 优惠卷选择
                // The dialog is created once and reused; its callback is set again on every click,
                // and the list is handed over after show().
                if (couponOrderListDialog == null) {
                    couponOrderListDialog = new CouponOrderListDialog(getContext());
                }
                couponOrderListDialog.setCouponInter(new CouponOrderListDialog.CouponInter() {
                    @Override
                    public void accept(CouponOrderEntity data) {
                        setCouponValue(data);
                    }
                });
                couponOrderListDialog.show();
                // couponData is still null if the coupon request has not returned or did not
                // produce data.
                couponOrderListDialog.setData(couponData);
                break;
        }
    }

    /**
     * 是否需要发票  0 不需要，1 需要
     */
    private int isNeedInvoice() {
        if (invoice.isChecked()) {
            return 1;
        }
        return 0;
    }

    private OrderforFriendReq getOrderReq() {
        OrderforFriendReq req = new OrderforFriendReq();
        req.setIsNeedInvoice(isNeedInvoice());
        req.setFreightPrice(freightPrice);
        req.setSubcardId(cardDetailEntity.getSubCardId());
        req.setSkuList(skuList);

        // The keyword is sent exactly as typed; its length limit is enforced in onSubmit.
        req.setKeywords(Utils.getTextViewText(keywords));
        req.setMessage(Utils.getTextViewText(message));
        req.setCustomerRemarks(Utils.getTextViewText(customerRemarks));

        // 有优惠卷就传递优惠卷Id
        if (selectCoupon != null && selectCoupon.getCouponId() != -1) {
            req.setCouponId(selectCoupon.getCouponId());
        }

        // Invoice fields are sent only while the switch is on, and the email input travels as the
        // invoice memo.
        if (invoice.isChecked()) {
            req.setInvoiceTitle(Utils.getTextViewText(invoiceTitle));
            req.setInvoiceMemo(Utils.getTextViewText(invoiceEmail));
            req.setTaxpayerId(Utils.getTextViewText(taxpayerId));
        }

        return req;
    }

    private void onSubmit() {
        String pop_keywords = Utils.getTextViewText(keywords);
        // Keywords longer than 6 characters are rejected with a toast before any progress
        // indicator or request starts.
        if (pop_keywords.length() > 6) {
            showToast("收货口令过长!");
            return;
        }
        OrderforFriendReq req = getOrderReq();

        showDefaultProgress();
        orderModel.orderForFriend(String.valueOf(cardDetailEntity.getProductId()), req, new ApiCallBack<Result<OrderCreateResp>>() {
            @Override
            public void onSuccess(Result<OrderCreateResp> data) {
                dismissProgress();
                // orderResp must be assigned before the next line, because getExtra reads it.
                orderResp = data.getData();
                startActivityForResultWithExtras(OrderPayModelActivity.class, REQUEST_PAY_MODEL, getExtra());
                // The host activity reports OK and closes right after the payment activity is
                // launched, so the user does not come back to this screen.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }

            @Override
            public void onFailure(ApiException e) {
                // Failures go to reportError with the API error code and message.
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * Packs the order id and number from orderResp and forwards the EXTRA_IS_FROM_CARD_DATA
     * argument, defaulting to false; it is called only after orderResp is set.
     */
    private Bundle getExtra() {
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_DATA_ORDER_ID", orderResp.getOrder_id());
        bundle.putString("EXTRA_DATA_ORDER_NO", orderResp.getOrder_no());
        bundle.putBoolean("EXTRA_IS_FROM_CARD_DATA", getArguments().getBoolean("EXTRA_IS_FROM_CARD_DATA", false));
        return bundle;
    }

    /**
     * 优惠卷
     */
    private void setCouponValue(CouponOrderEntity data) {
        // couponPrice is taken from the entry even for id -1, where the name replaces the coupon
        // text and the discount row is hidden; any other id shows the name with a colored price
        // and shows the discount row.
        selectCoupon = data;
        couponPrice = selectCoupon.getCouponPrice();
        if (data.getCouponId() == -1) {
            couponValue.setText(data.getName());
            Utils.setTextViewText(freeCoupon, String.format("-¥%s", NumberFormatKt.formatTwoDecimal(0.00)));
            couponFreeView.setVisibility(View.GONE);
        } else {
            setCouponStyle(data.getName(), data.getCouponPrice());
            Utils.setTextViewText(freeCoupon, String.format("-¥%s", NumberFormatKt.formatTwoDecimal(couponPrice)));
            couponFreeView.setVisibility(View.VISIBLE);
        }
        // Example: 25 products minus 7.5 activity minus a 5 coupon plus 0 freight gives 12.5.
        allMoney = totalProductMoney - totalActivityPref - couponPrice + freightPrice;
        setTotalStyle(allMoney);
    }

    /**
     * Renders "¥ " plus the formatted amount with the integer part at text size 20. For a
     * formatted "12.50" the content is "¥ 12.50", start is 2 and end is 2 + length of "12" = 4; if
     * the formatted text has no dot, split returns it whole and the entire number is enlarged.
     */
    private void setTotalStyle(double money) {
        String symbol = "¥ ";
        String content = String.format("%s%s", symbol,
                NumberFormatKt.formatTwoDecimal(money));
        int startIndex = symbol.length();
        int endIndex = startIndex + NumberFormatKt.formatTwoDecimal(money).split("\\.")[0].length();
        SpannableStringHelper helper = new SpannableStringHelper(content);
        helper.setTextSize(20, startIndex, endIndex);
        total.setText(helper.getSpannableString());
    }

    /**
     * Colors the "￥price" suffix after the coupon name; the price is inserted with %s, i.e.
     * Double's own text. Example: name "A" and 5.0 give "A ￥5.0", start 2, end 6.
     */
    private void setCouponStyle(String couponName, double price) {
        String content = String.format("%s ￥%s", couponName, price);
        int startIndex = String.format("%s ", couponName).length();
        int endIndex = startIndex + String.format("￥%s", price).length();
        SpannableStringHelper helper = new SpannableStringHelper(content);
        helper.setColor(getContext(), R.color.text_f48f19,
                startIndex, endIndex);
        couponValue.setText(helper.getSpannableString());
    }

    private void userfulCoupon() {
        getCoupons();
    }

    /**
     * Requests the coupons usable for this product and SKU list.
     */
    private void getCoupons() {
        CouponOrderReq couponOrderReq = new CouponOrderReq();
        couponOrderReq.setSkuList(skuList);
        couponModel.getOrderCoupons(String.valueOf(cardDetailEntity.getProductId()), couponOrderReq, new ApiCallBack<Result<List<CouponOrderEntity>>>() {
            @Override
            public void onSuccess(Result<List<CouponOrderEntity>> data) {
                couponData = data.getData();
                // With null data the coupon row is left as it was.
                if (couponData == null) {
                    return;
                }
                couponValue.setOnClickListener(OrderFirmFriendFragment.this);
                couponView.setVisibility(View.VISIBLE);
                if (couponData.isEmpty()) {
                    couponValue.setText("无可用");
                    // 去掉小箭头
                    couponValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    // An empty list shows the "none available" text and disables the row, so the
                    // dialog cannot open.
                    couponValue.setEnabled(false);
                } else {
                    // The appended entry goes last, so index 0 is still a real coupon when it is
                    // preselected; the returned list is modified in place and has to be mutable.
                    couponData.add(couponData.size(), CouponOrderEntity.getEmptyCoupon());
                    // 默认选择第一张优惠卷
                    CouponOrderEntity couponOrderEntity = couponData.get(0);
                    couponOrderEntity.setCheck(true); // 默认选中
                    setCouponValue(couponOrderEntity);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_sendfriend_firm;
    }
}
