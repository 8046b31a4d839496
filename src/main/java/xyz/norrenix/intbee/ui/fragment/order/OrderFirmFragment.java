/*
 * Runs a checkout screen for one card's selected SKUs and ends by submitting an order. initViews
 * reads the card detail and SKU list from the arguments, and initData and initOrderView need both
 * of them. initOrderView renders the product rows and activity discounts. loadData starts the
 * address and coupon requests. A non-null address goes through initAddrUi and getCityJSONFile to
 * match a district code, then getPostageMoney loads the delivery options and setDeliveryMoney
 * picks one. The fields totalProductMoney, totalActivityPref, couponPrice and freightPrice are
 * shared, and allMoney is rebuilt from them whenever the coupon or delivery changes. Submitting
 * either opens an ID-info screen first (product type 1) or calls onSubmit directly, and onSubmit
 * opens the payment screen and finishes the host activity.
 */
package xyz.norrenix.intbee.ui.fragment.order;

import android.app.Activity;
import xyz.norrenix.intbee.util.NumberFormatKt;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.SwitchCompat;
import android.text.Editable;
import android.text.InputFilter;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AddressEntity;
import xyz.norrenix.intbee.data.entity.CardDetailEntity;
import xyz.norrenix.intbee.data.entity.CouponOrderEntity;
import xyz.norrenix.intbee.data.request.CouponOrderReq;
import xyz.norrenix.intbee.data.request.OrderReq;
import xyz.norrenix.intbee.data.request.PostageMoneyReq;
import xyz.norrenix.intbee.data.request.SkuItemReq;
import xyz.norrenix.intbee.data.response.AddressResp;
import xyz.norrenix.intbee.data.response.DeliveryMoneyResp;
import xyz.norrenix.intbee.data.response.OrderCreateResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AddressModel;
import xyz.norrenix.intbee.model.CouponModel;
import xyz.norrenix.intbee.model.OrderModel;
import xyz.norrenix.intbee.ui.activity.UserIdInfoActivity;
import xyz.norrenix.intbee.ui.fragment.CouponOrderListDialog;
import xyz.norrenix.intbee.ui.fragment.address.AddressAddFragment;
import xyz.norrenix.intbee.ui.fragment.address.AddressSelectFragment;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.SpannableStringHelper;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;

/**
 * Clicks on the add-address button, address card, coupon value, logistics row and submit button
 * all reach onClick, because initData and getCoupons register this fragment as their listener.
 */
public class OrderFirmFragment extends BaseFragment {

    @BindView(R.id.addr_add_view)
    LinearLayout addrAddView;
    @BindView(R.id.addr_add_btn)
    TextView addrAddBtn;
    @BindView(R.id.addr_view)
    LinearLayout addrView;
    @BindView(R.id.addr_name)
    TextView addrName;
    @BindView(R.id.addr_phone)
    TextView addrPhone;
    @BindView(R.id.addr_detail)
    TextView addrDetail;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.order_list)
    LinearLayout orderList;
    @BindView(R.id.order_total_money)
    TextView orderTotalMoney;
    @BindView(R.id.order_freight_price)
    TextView orderFreightPrice;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.invoice)
    SwitchCompat invoice;
    @BindView(R.id.invoice_view)
    LinearLayout invoiceView;
    @BindView(R.id.taxpayer_id)
    EditText taxpayerId;
    @BindView(R.id.invoice_title)
    EditText invoiceTitle;
    @BindView(R.id.customer_remarks)
    EditText customerRemarks;
    @BindView(R.id.order_submit)
    TextView orderSubmit;
    @BindView(R.id.logistics_value)
    TextView logisticsValue;
    @BindView(R.id.logistics)
    TextView logistics;
    @BindView(R.id.coupon_view)
    RelativeLayout couponView;
    @BindView(R.id.coupon_value)
    TextView couponValue;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.free_fengtuan)
    TextView freeFengtuan;
    @BindView(R.id.fengtuan_view)
    RelativeLayout fengtuanView;
    @BindView(R.id.mailijian_view)
    RelativeLayout mailijianView;
    @BindView(R.id.free_mailijian)
    TextView freeMailijian;
    @BindView(R.id.free_coupon)
    TextView freeCoupon;
    @BindView(R.id.coupon_free_view)
    RelativeLayout couponFreeView;

    private AddressModel addressModel;
    private OrderModel orderModel;
    private CouponModel couponModel;

    private AddressEntity addressEntity;
    private CardDetailEntity cardDetailEntity;
    private List<DeliveryMoneyResp> deliveryMoneyList;

    /**
     * Payable amount: products minus activity discounts minus coupon plus freight. For example 55
     * - 6 - 5 + 8 = 52. It is always recomputed from the four parts, never adjusted by a
     * difference.
     */
    private double allMoney;
    /**
     * Sum of price times quantity over every SKU, added up with += by initOrderView starting from
     * this zero.
     */
    double totalProductMoney = 0;
    /**
     * Sum of the type 5 and type 2 activity discounts, each multiplied by the total unit count,
     * added up by activityView.
     */
    double totalActivityPref = 0;
    /**
     * Discount of the selected coupon. It is zero until setCouponValue runs, so a total set by
     * setDeliveryMoney before the coupons load leaves it out.
     */
    double couponPrice;
    /**
     * Freight of the chosen delivery option, set by setDeliveryMoney. It stays zero when the card
     * ships free, because no postage request is made then.
     */
    double freightPrice;

    private List<SkuItemReq> skuList;

    /**
     * Option labels in the same index order as deliveryMoneyList, so a position picked in the
     * logistics dialog indexes that list directly. It is null until postage loads, and the
     * logistics click uses that as its guard.
     */
    private ArrayList<String> deliveryName;

    /**
     * Id of the chosen delivery option, sent with the order request.
     */
    private int deliveryId;
    /**
     * District code matched by city name from the cached district tree and sent with both the
     * postage and order requests. It keeps its previous value (initially 0) when no city matches.
     */
    private int cityCode;
    /**
     * Set when order creation succeeds and read by getExtra to pass the order id and number to the
     * payment screen.
     */
    OrderCreateResp orderResp = null;
    //支付
    private IWXAPI api;
    /**
     * Coupons returned for these SKUs. When the list is non-empty, a no-coupon entry is appended
     * at the end, and the list is then handed to the selection dialog.
     */
    private List<CouponOrderEntity> couponData;
    private CouponOrderListDialog couponOrderListDialog;
    private LayoutInflater mLayoutInflater;

    //选中的优惠卷
    CouponOrderEntity selectCoupon;
    /**
     * Request codes for screens launched from here. onActivityResult acts only on REQUEST_ADDRESS
     * and REQUEST_ID_INFO.
     */
    public static final int REQUEST_ADDRESS = 1;
    public static final int REQUEST_PAY_MODEL = 2;

    /**
     * Id of the address in use, passed to the selection screen. 0 means none, and a result
     * carrying 0 leaves it unchanged.
     */
    private long selectAddId = 0;
    public static final int REQUEST_ID_INFO = 3;

    /**
     * Only afterTextChanged acts: every edit of the invoice title re-runs check, so clearing the
     * title while an invoice is wanted disables submit.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            check();
        }
    };


    /**
     * Pulls the card detail from "EXTRA_DATA" and the SKU list from "EXTRA_DATA_SKU". It assumes
     * the arguments bundle exists, and almost every later method dereferences these two fields.
     */
    @Override
    protected void initViews() {
        couponModel = new CouponModel();
        addressModel = new AddressModel();
        orderModel = new OrderModel();
        mLayoutInflater = LayoutInflater.from(getContext());
        api = WXAPIFactory.createWXAPI(getActivity(), null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        Bundle bundle = getArguments();
        cardDetailEntity = (CardDetailEntity) bundle.getSerializable("EXTRA_DATA");
        skuList = (List<SkuItemReq>) bundle.getSerializable("EXTRA_DATA_SKU");
    }

    /**
     * Wires the clickable views and the invoice inputs, then builds the product rows. The shop
     * name is set only when the card carries a store.
     */
    @Override
    protected void initData(View view) {
        ActionBarHelper actionBarHelper = new ActionBarHelper(getActivity());
        actionBarHelper.setTitle("确认订单");
        addrAddBtn.setOnClickListener(this);
        orderSubmit.setOnClickListener(this);
        logistics.setOnClickListener(this);
        addrView.setOnClickListener(this);
        couponValue.setOnClickListener(this);
        invoiceTitle.addTextChangedListener(mTextWatcher);
        //过滤发票号特殊字符
        taxpayerId.setFilters(new InputFilter[]{StringUtils.alphanumericFilter(0)});
        //是否需要发票
        invoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Turning the switch on with an empty title hides nothing but disables submit through
            // check. Turning it off hides the invoice fields and enables submit again.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    invoiceView.setVisibility(View.VISIBLE);

                } else {
                    invoiceView.setVisibility(View.GONE);

                }
                check();
            }
        });

        if (cardDetailEntity.getStore() != null) {
            Utils.setTextViewText(shopName, cardDetailEntity.getStore().getShopName());
        }
        // 构造商品信息展示

        initOrderView();
    }


    /**
     * 根据发票设置检查提交按钮是否可用
     */
    private void check() {
        // Only the title is validated. The taxpayer id may be empty even when an invoice is
        // requested.
        String invoice_title = Utils.getTextViewText(invoiceTitle);
        //需要发票 验证title
        if (invoice.isChecked()) {
            if (!TextUtils.isEmpty(invoice_title)) {
                orderSubmit.setEnabled(true);
            } else {
                orderSubmit.setEnabled(false);
            }
        }
        //不需要发票
        else {
            orderSubmit.setEnabled(true);
        }

    }

    /**
     * For each card activity that is active with the current time strictly between its begin and
     * end, type 5 shows the card discount row and type 2 shows the other discount row. Either way
     * it adds preferential times num to totalActivityPref. For example, preferential 3 with num 4
     * shows -¥ 12.00 (per formatTwoDecimal) and adds 12. With several activities of one type, the
     * row shows the last one but the sum includes all of them.
     */
    private void activityView(int num) {
        long time = System.currentTimeMillis();
        List<CardDetailEntity.ActivityBosEntity> data = cardDetailEntity.getActivityBos();
        for (int i = 0; i < data.size(); i++) {
            CardDetailEntity.ActivityBosEntity bosEntity = data.get(i);
            //卡活动
            if (bosEntity.getType() == 5 && bosEntity.isActive() && bosEntity.getBeginTime() < time && bosEntity.getEndTime() > time) {
                fengtuanView.setVisibility(View.VISIBLE);
                double money = bosEntity.getPreferential() * num;
                Utils.setTextViewText(freeFengtuan, String.format("-¥ %s", NumberFormatKt.formatTwoDecimal(money)));
                totalActivityPref += money;
            } else if (bosEntity.getType() == 2 && bosEntity.isActive() && bosEntity.getBeginTime() < time && bosEntity.getEndTime() > time) {
                mailijianView.setVisibility(View.VISIBLE);
                double mail_price = bosEntity.getPreferential();
                Utils.setTextViewText(freeMailijian, String.format("-¥ %s", NumberFormatKt.formatTwoDecimal(mail_price * num)));
                totalActivityPref += bosEntity.getPreferential() * num;
            }
        }
    }

    /**
     * The address and coupon requests run independently and can finish in either order. Both end
     * in setTotalStyle using all four money fields, so the last callback leaves a full total.
     */
    @Override
    protected void loadData() {
        getAddress();

        userfulCoupon();

    }


    /**
     * For free delivery it shows the free label, strips the row's drawables, closes the progress
     * and requests no postage. Otherwise it walks every city of every state in the cached district
     * data and compares trimmed names with the address city, so the last match wins. The postage
     * request is sent even if nothing matched.
     */
    private void getCityJSONFile() {
        //包邮
        if (cardDetailEntity.freeDelivery()) {
            dismissProgress();
            logisticsValue.setText("包邮");
            logistics.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            return;
        }

        String strCityName;
        List<AddressResp.StateWapper> data = LocalCache.getDefault().getDistrict();
        for (int i = 0; i < data.size(); i++) {
            AddressResp.StateWapper wapper = data.get(i);
            List<AddressResp.StateEntity> stateEntities = wapper.getStates();
            for (AddressResp.StateEntity stateEntity : stateEntities) {
                List<AddressResp.CityEntity> cityEntities = stateEntity.getCity();
                for (int j = 0; j < cityEntities.size(); j++) {
                    AddressResp.CityEntity cityEntity = cityEntities.get(j);
                    String name = cityEntity.getCity();
                    strCityName = addressEntity.getCity();
                    // Trimming both sides lets a name with stray surrounding spaces still match
                    // the cached entry.
                    if (strCityName.trim().equals(name.trim())) {
                        int code = cityEntity.getCity_code();
                        cityCode = code;
                    }
                }
            }
        }
        getPostageMoney();

    }

    private void getPostageMoney() {
        // The quantity sent is skuList.size(), the number of SKU lines, not the summed unit count.
        PostageMoneyReq req = new PostageMoneyReq();
        req.setCardId(cardDetailEntity.getCardId());
        req.setPostageId(String.valueOf(cardDetailEntity.getPostageId()));
        req.setQuantity(skuList.size());
        req.setDistrictCode(cityCode);
        orderModel.postageMoney(req, new ApiCallBack<Result<List<DeliveryMoneyResp>>>() {
            @Override
            public void onSuccess(Result<List<DeliveryMoneyResp>> data) {
                try {
                    // The progress is dismissed first so it closes even if the parsing below
                    // throws. Any exception in this block is caught and ignored.
                    dismissProgress();

                    //运费
                    deliveryMoneyList = data.getData();
                    deliveryName = new ArrayList<>();
                    for (int i = 0; i < deliveryMoneyList.size(); i++) {
                        DeliveryMoneyResp entity = deliveryMoneyList.get(i);
                        // Each label is the first localized name of the option, so an option with
                        // an empty name list throws here and ends the block.
                        String name = entity.getName().get(0).getLangContent();
                        deliveryName.add(name);
                    }
                    //初始化运费  第一个
                    DeliveryMoneyResp entity = deliveryMoneyList.get(0);
                    // The first option is the default. An empty list throws here, which leaves the
                    // freight and the label unchanged.
                    setDeliveryMoney(entity);

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });

    }

    private void getAddress() {
        // The progress shown here is closed by getCityJSONFile, getPostageMoney or the null branch
        // of initAddrUi, depending on which path the address takes.
        showDefaultProgress();
        addressModel.getDefaultAddress(new ApiCallBack<Result<AddressEntity>>() {
            @Override
            public void onSuccess(Result<AddressEntity> data) {
                addressEntity = data.getData();

                // The entity id is a string and must be numeric, because Long.parseLong throws
                // otherwise. A null result leaves selectAddId unchanged.
                if (addressEntity != null)
                    selectAddId = Long.parseLong(addressEntity.getId());

                initAddrUi(addressEntity);
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
                // On failure the add-address view is shown in place of the address card.
                addrAddView.setVisibility(View.VISIBLE);
                addrView.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 地址初始化
     */
    private void initAddrUi(AddressEntity addressEntity) {
        // With no address there is no postage chain to close the progress, so it is dismissed here
        // and submit is disabled.
        if (addressEntity == null) {
            dismissProgress();
            addrAddView.setVisibility(View.VISIBLE);
            addrView.setVisibility(View.GONE);
            orderSubmit.setEnabled(false); //提交按钮禁用;
            return;
        }
        addrAddView.setVisibility(View.GONE);
        addrView.setVisibility(View.VISIBLE);
        orderSubmit.setEnabled(true); //提交按钮可用;
        //收货人
        Utils.setTextViewText(addrName, "收货人: " + addressEntity.getName());
        Utils.setTextViewText(addrPhone, addressEntity.getMobile());
        //收货地址
        Utils.setTextViewText(addrDetail, "收货地址: " + addressEntity.getfullAddress());
        //获取城市编码并查询运费
        getCityJSONFile();
    }

    /**
     * 订单数据初始化
     */
    private void initOrderView() {
        // Clearing first keeps a re-run from duplicating rows.
        orderList.removeAllViews();
        int sum_num = 0;
        for (int i = 0; i < skuList.size(); i++) {

            SkuItemReq item = skuList.get(i);

            // The row is inflated without a parent, so its root layout attributes are ignored and
            // addView gives it the LinearLayout's default params.
            View itemView = mLayoutInflater.inflate(R.layout.item_order_product, null);
            ImageView iv_icon = itemView.findViewById(R.id.product_icon);
            TextView tv_product_name, tv_product_price, tv_product_spec, tv_product_num;
            tv_product_name = itemView.findViewById(R.id.product_name);
            tv_product_price = itemView.findViewById(R.id.product_price);
            tv_product_spec = itemView.findViewById(R.id.product_spec);
            tv_product_num = itemView.findViewById(R.id.product_num);
            // 商品的图标
            GlideApp.with(getContext()).load(cardDetailEntity.getProductIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_icon);
            //商品名称
            Utils.setTextViewText(tv_product_name, cardDetailEntity.getProductName());

            double price = item.getPrice();
            //单价
            Utils.setTextViewText(tv_product_price, String.format("¥ %s", NumberFormatKt.formatTwoDecimal(price)));
            //规格
            Utils.setTextViewText(tv_product_spec, item.getSpecName());
            //数量
            Utils.setTextViewText(tv_product_num, String.format("x%s", String.valueOf(item.getQuantity()))); //把数量设置到item上

            // Example: SKUs at 12.5 × 2 and 30 × 1 give totalProductMoney 55.0 and sum_num 3.
            totalProductMoney += price * item.getQuantity();

            orderList.addView(itemView);

            sum_num += item.getQuantity();
        }
        //添加活动信息
        activityView(sum_num);

        //订单总金额，不包含运费和优惠卷
        Utils.setTextViewText(orderTotalMoney, String.format("¥ %s", NumberFormatKt.formatTwoDecimal(totalProductMoney)));
        // 物流费用
        Utils.setTextViewText(orderFreightPrice, String.format("¥ %s", NumberFormatKt.formatTwoDecimal(0.0)));
        //所有的金额
        allMoney = totalProductMoney - totalActivityPref;
        // This first total leaves out the coupon and freight. setCouponValue and setDeliveryMoney
        // add them later.
        setTotalStyle(allMoney);

    }

    /**
     * Returns an empty string when the card has no store.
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
            case R.id.addr_add_btn:
                // Adding and selecting an address share REQUEST_ADDRESS, so onActivityResult
                // treats both results alike.
                startFragmentForResult(AddressAddFragment.class, REQUEST_ADDRESS);
                break;
            case R.id.addr_view:
                Bundle b = new Bundle();
                b.putLong("EXTRA_SELECT_ADD_ID", selectAddId);
                startFragmentForResultWithExtras(AddressSelectFragment.class, REQUEST_ADDRESS, b);
                break;
            case R.id.coupon_value:
                // The dialog is created once and reused. Its accept callback is re-registered on
                // each open, and the coupon list is set after show.
                if (couponOrderListDialog == null) {
                    couponOrderListDialog = new CouponOrderListDialog(getContext());
                }
                couponOrderListDialog.setCouponInter(new CouponOrderListDialog.CouponInter() {
                    @Override
                    public void accept(CouponOrderEntity entity) {
                        setCouponValue(entity);
                    }
                });
                couponOrderListDialog.show();
                couponOrderListDialog.setData(couponData);
                break;
            case R.id.logistics:
                // This does nothing until the postage options have loaded.
                if (deliveryName == null) return;

                //包邮
                if (cardDetailEntity.freeDelivery()) return;

                DialogHelper.showListDialog(getContext(), deliveryName, new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // The position maps straight into deliveryMoneyList because deliveryName
                        // was built in the same order.
                        DeliveryMoneyResp entity = deliveryMoneyList.get(position);
                        setDeliveryMoney(entity);
                    }
                }).show();
                break;
            case R.id.order_submit:
                // Submitting needs an address, because getOrderReq reads its id.
                if (addressEntity == null) {
                    showToast("先添加一个地址");
                    return;
                }
                // 是int，去填写身份证信息。
                if (cardDetailEntity.getProductType() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_NAME", addressEntity.getName());
                    startActivityForResultWithExtras(UserIdInfoActivity.class, REQUEST_ID_INFO, bundle);
                } else {
                    onSubmit();
                }
                break;
        }
    }


    /**
     * A coupon id of -1 marks the no-coupon entry. couponPrice is read before that check, so the
     * total subtracts whatever price the -1 entry carries.
     */
    private void setCouponValue(CouponOrderEntity entity) {
        selectCoupon = entity;
        this.couponPrice = selectCoupon.getCouponPrice();
        //无可用
        if (entity.getCouponId() == -1) {
            couponValue.setText(entity.getName());
            Utils.setTextViewText(freeCoupon, String.format("-¥%s", NumberFormatKt.formatTwoDecimal(0.0)));
            couponFreeView.setVisibility(View.GONE);
        } else {
            setCouponStyle(entity.getName(), entity.getCouponPrice());
            Utils.setTextViewText(freeCoupon, String.format("-¥%s", NumberFormatKt.formatTwoDecimal(this.couponPrice)));
            couponFreeView.setVisibility(View.VISIBLE);
        }

        // Example: 55 - 6 - 5 + 8 = 52.
        allMoney = (totalProductMoney - totalActivityPref) - this.couponPrice + freightPrice;
        setTotalStyle(allMoney);
    }

    /**
     * 设置总金额的样式,整数部分字号放大
     */
    private void setTotalStyle(double leftText) {
        String centerText = "¥ ";
        String rightText = NumberFormatKt.formatTwoDecimal(leftText);
        String value = String.format("¥ %s", rightText);
        int center_start = centerText.length();
        // The span covers the integer digits after "¥ ". If formatting gives "1234.50", the text
        // is "¥ 1234.50" and characters 2 to 6 ("1234") are set to size 20. A leading minus sign
        // would fall inside the span.
        int center_end = center_start + NumberFormatKt.formatTwoDecimal(leftText).split("\\.")[0].length();
        SpannableStringHelper helper = new SpannableStringHelper(value);
        helper.setTextSize(20, center_start, center_end);
        total.setText(helper.getSpannableString());
    }

    /**
     * 设置优惠卷的颜色
     */
    private void setCouponStyle(String leftText, double rightText) {
        // The amount is printed with %s, so 5.0 appears as "5.0". For the name "Coupon A" the text
        // is "Coupon A ￥5.0", and characters 9 to 13 are colored.
        String value = String.format("%s \uFFE5%s", leftText, rightText);

        int center_start = String.format("%s ", leftText).length();
        int center_end = center_start + String.format("\uFFE5%s", rightText).length();
        SpannableStringHelper helper = new SpannableStringHelper(value);
        helper.setColor(getContext(), R.color.text_f48f19, center_start, center_end);
        couponValue.setText(helper.getSpannableString());
    }

    /**
     * 设置运费的颜色
     */
    private void setDeliveryStyle(String leftText, double rightText) {
        // Same layout as setCouponStyle: the label, a space, then the fullwidth sign and the raw
        // freight value. Only the sign and value take the color.
        String value = String.format("%s \uFFE5%s", leftText, rightText);

        int center_start = String.format("%s ", leftText).length();
        int center_end = center_start + String.format("\uFFE5%s", rightText).length();
        SpannableStringHelper helper = new SpannableStringHelper(value);
        helper.setColor(getContext(), R.color.text_f48f19, center_start, center_end);
        //运费
        logisticsValue.setText(helper.getSpannableString());
    }

    /**
     * 设置运费并更新总金额
     */
    private void setDeliveryMoney(DeliveryMoneyResp entity) {
        // Records the freight and delivery id and rebuilds the total with the current coupon. The
        // freight row prints the raw double, for example "¥ 8.0".
        freightPrice = entity.getMoney();
        setDeliveryStyle(entity.getName().get(0).getLangContent(), freightPrice);
        deliveryId = entity.getDeliveryId();
        allMoney = (totalProductMoney - totalActivityPref) - this.couponPrice + freightPrice;
        setTotalStyle(allMoney);
        Utils.setTextViewText(orderFreightPrice, String.format("¥ %s", freightPrice));
    }

    /**
     * 是否需要发票
     *
     * @return 0不需要，１需要
     */
    private int isNeedInvoice() {
        return invoice.isChecked() ? 1 : 0;
    }

    /**
     * Needs a non-null address, which onClick checks. The coupon is sent only for a real
     * selection, and the invoice fields only when the switch is on, so text typed while it is off
     * is ignored. No total is sent, only freight, SKUs, delivery and coupon.
     */
    private OrderReq getOrderReq() {

        OrderReq req = new OrderReq();
        req.setAddressId(addressEntity.getId());
        req.setIsNeedInvoice(isNeedInvoice());
        req.setFreightPrice(freightPrice);
        req.setSubcardId(cardDetailEntity.getSubCardId());
        req.setSkuList(skuList);
        req.setDeliveryId(deliveryId);
        req.setDistrictCode(cityCode);
        req.setCustomerRemarks(Utils.getTextViewText(customerRemarks));

        if (selectCoupon != null && selectCoupon.getCouponId() != -1) {
            req.setCouponId(selectCoupon.getCouponId());
        }

        if (invoice.isChecked()) {
            req.setInvoiceTitle(Utils.getTextViewText(invoiceTitle));
            req.setTaxpayerId(Utils.getTextViewText(taxpayerId));
        }

        return req;
    }


    /**
     * After success it opens the payment screen, sets RESULT_OK on the host activity and finishes
     * it right away. On failure it only reports the error, so submit stays available for a retry.
     */
    private void onSubmit() {
        OrderReq req = getOrderReq();

        showDefaultProgress();
        orderModel.order(String.valueOf(cardDetailEntity.getProductId()), req, new ApiCallBack<Result<OrderCreateResp>>() {
            @Override
            public void onSuccess(Result<OrderCreateResp> data) {
                dismissProgress();
                orderResp = data.getData();

                startActivityForResultWithExtras(OrderPayModelActivity.class, REQUEST_PAY_MODEL, getExtra());

                // 发送结果
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * Requires orderResp from a successful order. It forwards the caller's
     * "EXTRA_IS_FROM_CARD_DATA" flag, which defaults to false.
     */
    private Bundle getExtra() {
        Bundle args = new Bundle();
        args.putLong("EXTRA_DATA_ORDER_ID", orderResp.getOrder_id());
        args.putString("EXTRA_DATA_ORDER_NO", orderResp.getOrder_no());

        args.putBoolean("EXTRA_IS_FROM_CARD_DATA", getArguments().getBoolean("EXTRA_IS_FROM_CARD_DATA", false));
        return args;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_ADDRESS) {
            long selectAddrId = data.getLongExtra("EXTRA_SELECT_ADD_ID", 0);
            if (selectAddrId != 0) {
                this.selectAddId = selectAddrId;
            }
            // The entity comes from the result's "EXTRA_DATA". If it is missing, initAddrUi falls
            // back to the add-address view with submit disabled.
            addressEntity = (AddressEntity) data.getSerializableExtra("EXTRA_DATA");
            initAddrUi(addressEntity);
        } else if (requestCode == REQUEST_ID_INFO) {
            // Returning successfully from the ID-info screen continues the submission that onClick
            // deferred.
            onSubmit();
        }


    }

    /**
     * 可用优惠卷
     */
    private void userfulCoupon() {
        getCoupons();
    }

    /**
     * A null list leaves the coupon row as it is. An empty list shows "无可用" with its drawables
     * removed and clicks disabled.
     */
    private void getCoupons() {
        CouponOrderReq req = new CouponOrderReq();
        req.setSkuList(skuList);
        couponModel.getOrderCoupons(String.valueOf(cardDetailEntity.getProductId()), req, new ApiCallBack<Result<List<CouponOrderEntity>>>() {
            @Override
            public void onSuccess(Result<List<CouponOrderEntity>> data) {
                couponData = data.getData();
                if (couponData == null) return;
                // This registers the click again after data arrives, matching the listener set in
                // initData.
                couponValue.setOnClickListener(OrderFirmFragment.this);
                couponView.setVisibility(View.VISIBLE);
                if (!couponData.isEmpty()) {
                    //添加不使用
                    couponData.add(couponData.size(), CouponOrderEntity.getEmptyCoupon());

                    // The first server coupon is marked checked so the dialog shows it as chosen,
                    // and it is applied to the totals at once. The no-coupon entry sits last.
                    CouponOrderEntity entity = couponData.get(0);
                    entity.setCheck(true);
                    setCouponValue(entity);
                } else {
                    couponValue.setText("无可用");
                    couponValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    couponValue.setEnabled(false);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });

    }


    /**
     * Layout for this screen. ButterKnife's required bindings above expect each of their ids in
     * it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_firm;
    }
}
