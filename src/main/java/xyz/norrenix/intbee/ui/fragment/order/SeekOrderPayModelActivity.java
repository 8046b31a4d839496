/*
 * Lets the user pay for one order with Alipay or WeChat Pay, then opens a success or failure
 * screen. initViews reads the order id, order number and status from the launching intent and
 * wires the clicks, and initData loads the order to show its total. The pay button asks the server
 * to prepare a payment for whichever method is selected, then hands the result to that payment
 * SDK. Alipay results come back through mHandler on the main thread, and WeChat results arrive as
 * a new intent in onNewIntent. Both paths post a StatusHolder on success and build the next
 * screen's extras with getExtra.
 */
package xyz.norrenix.intbee.ui.fragment.order;

import android.content.Intent;
import xyz.norrenix.intbee.util.NumberFormatKt;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.OrderEntity;
import xyz.norrenix.intbee.data.response.OrderAlipayResp;
import xyz.norrenix.intbee.data.response.OrderWXPayResp;
import xyz.norrenix.intbee.event.StatusHolder;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.OrderModel;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.pay.alipay.PayResult;

public class SeekOrderPayModelActivity extends BaseActivity {

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.alipay_ck)
    ImageView alipayCk;
    @BindView(R.id.alipay)
    LinearLayout alipay;
    @BindView(R.id.weixin_ck)
    ImageView weixinCk;
    @BindView(R.id.weixinpay)
    LinearLayout weixinpay;
    @BindView(R.id.pay_btn)
    TextView payBtn;

    /**
     * Set from the launching intent's extras in initVariables and sent unchanged to every server
     * call and to the next screen.
     */
    private long orderIdValue;
    private String orderNoValue;
    private String status;

    /**
     * Fixed value put in the WeChat request's extData field, the part of the request the client
     * defines itself.
     */
    public static final String WX_PAY_EXTDATA = "IS_SEEK_ORDER";
    public static final String EXTRA_PAY_FLAG = "EXTRA_PAY_FLAG";
    public static final String EXTRA_ORDER_INFO = "EXTRA_ORDER_INFO";
    public static final String EXTRA_DATA_ORDER_ID = "EXTRA_DATA_ORDER_ID";
    public static final String EXTRA_DATA_ORDER_NO = "EXTRA_DATA_ORDER_NO";
    public static final String EXTRA_STATUS = "EXTRA_STATUS";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay_model;
    }

    /**
     * Runs from initViews, so the intent must carry extras or getExtras() returns null and the
     * screen fails to open.
     */
    protected void initVariables() {
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        orderIdValue = getIntent().getExtras().getLong(EXTRA_DATA_ORDER_ID);
        orderNoValue = getIntent().getExtras().getString(EXTRA_DATA_ORDER_NO);
        status = getIntent().getExtras().getString(EXTRA_STATUS);
    }

    @Override
    protected void initViews() {
        initVariables();
        centerItem.setText("选择支付方式");
        leftItem.setOnClickListener(this);
        alipay.setOnClickListener(this);
        weixinpay.setOnClickListener(this);
        payBtn.setOnClickListener(this);

        // Alipay starts selected, so the pay button works without the user choosing a method
        // first.
        alipayCk.setSelected(true);
        if (weixinCk.isSelected()) {
            alipayCk.setSelected(false);
        }
    }

    @Override
    protected void initData() {
        showDefaultProgress();
        // Stores the loaded order in orderEntity, which getExtra later passes on, and shows its
        // total as text. The total string is parsed with Double.parseDouble, so a total that is
        // not a number throws inside this callback.
        new OrderModel().getOrder(orderIdValue, new ApiCallBack<Result<OrderEntity>>() {
            @Override
            public void onSuccess(Result<OrderEntity> orderEntityResult) {

                dismissProgress();

                orderEntity = orderEntityResult.getData();

                getIntent().getExtras().putSerializable(EXTRA_ORDER_INFO, Double.parseDouble(orderEntity.getTotal()));
                Utils.setTextViewText(payMoney, String.format("¥ %s", NumberFormatKt.formatTwoDecimal(Double.parseDouble(orderEntity.getTotal()))));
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
            case R.id.leftItem:
                finish();
                break;

            case R.id.alipay:
                // Each row toggles its own mark and clears the other one, so at most one method is
                // selected. Tapping the selected row again leaves none selected, and onPay rejects
                // that case.
                alipayCk.setSelected(!alipayCk.isSelected());
                if (alipayCk.isSelected()) {
                    weixinCk.setSelected(false);
                }

                break;

            case R.id.weixinpay:
                weixinCk.setSelected(!weixinCk.isSelected());
                if (weixinCk.isSelected()) {
                    alipayCk.setSelected(false);
                }
                break;
            case R.id.pay_btn:
                onPay();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent i) {
        super.onNewIntent(i);
        // Only intents carrying EXTRA_PAY_FLAG are treated as a WeChat payment result. A flag of
        // -1 opens the success screen, and any other value, including the default 0 when the flag
        // cannot be read as an int, opens the failure screen. Either way this screen finishes.
        if (i.hasExtra("EXTRA_PAY_FLAG")) {
            if (i.getIntExtra(EXTRA_PAY_FLAG, 0) == -1) {
                IntbeeApplication.get().getEventBus().post(new StatusHolder(status));
                startActivityWithExtras(SeekOrderPayOkActivity.class, getExtra());
                finish();
            } else {
                startActivityWithExtras(SeekOrderPayFailActivity.class, getExtra());
                finish();
            }
        }
    }

    private void onPay() {
        // Because the row clicks keep the two marks exclusive, exactly one of the branches below
        // runs. The WeChat branch stops without contacting the server when Utils.checkInstall
        // reports that the client is not installed.
        if (!alipayCk.isSelected() && !weixinCk.isSelected()) {
            showToast("请选择支付方式");
            return;
        }

        if (alipayCk.isSelected()) {
            aliPay();
        }
        if (weixinCk.isSelected()) {
            if (!Utils.checkInstall(this, SHARE_MEDIA.WEIXIN)) {
                return;
            }
            weixinPay();
        }
    }

    private void weixinPay() {
        showDefaultProgress();
        // The server builds the signed WeChat prepay data, and onSuccess copies each field into
        // callWXClient.
        new OrderModel().getWXpayOrder(orderIdValue, orderNoValue, new ApiCallBack<Result<OrderWXPayResp>>() {
            @Override
            public void onSuccess(Result<OrderWXPayResp> respResult) {
                dismissProgress();
                OrderWXPayResp resp = respResult.getData();
                String appid = resp.getAppid();
                String partnerid = resp.getPartnerid();
                String prepayid = resp.getPrepayid();
                // The server's package field is passed as the extData argument, but callWXClient
                // puts it in req.packageValue. req.extData gets WX_PAY_EXTDATA instead.
                String extData = resp.getPackageName();
                String noncestr = resp.getNoncestr();
                String timestamp = resp.getTimestamp();
                String sign = resp.getSign();
                callWXClient(appid, partnerid, prepayid, extData, noncestr, timestamp, sign);
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private void callWXClient(String appid, String partnerid, String prepayid, String extData, String noncestr, String timestamp, String sign) {
        // Exceptions thrown while building or sending the request are shown in a toast rather than
        // crashing the screen. The actual payment result comes back later through onNewIntent.
        try {
            PayReq req = new PayReq();
            req.appId = appid;
            req.partnerId = partnerid;
            req.prepayId = prepayid;
            req.nonceStr = noncestr;
            req.timeStamp = timestamp;
            req.packageValue = extData;
            req.extData = WX_PAY_EXTDATA;// app data(客户端自定义字段)
            req.sign = sign;
            Toast.makeText(this, "正常调起支付", Toast.LENGTH_SHORT).show();
            api.sendReq(req);
        } catch (Exception e) {
            Toast.makeText(this, "异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Message code that mHandler uses to recognise an Alipay result.
     */
    private static final int SDK_PAY_FLAG = 2;

    private void aliPay() {
        showDefaultProgress();
        new OrderModel().getAlipayOrder(orderIdValue, orderNoValue, new ApiCallBack<Result<OrderAlipayResp>>() {
            @Override
            public void onSuccess(Result<OrderAlipayResp> respResult) {
                dismissProgress();
                OrderAlipayResp resp = respResult.getData();
                String orderInfo = resp.getHtml();
                callAlipayClient(orderInfo);
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * PayTask.pay blocks until the Alipay flow returns, so it runs on a new thread. Its result
     * string is posted to mHandler, which handles it on the main thread.
     */
    private void callAlipayClient(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(SeekOrderPayModelActivity.this);
                String result = alipay.pay(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private IWXAPI api;
    private OrderEntity orderEntity;

    /**
     * Extras for the success and failure screens. EXTRA_ORDER_INFO carries orderEntity, which
     * stays null unless initData's request has succeeded.
     */
    private Bundle getExtra() {
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_DATA_ORDER_ID, orderIdValue);
        bundle.putString(EXTRA_DATA_ORDER_NO, orderNoValue);
        bundle.putSerializable(EXTRA_ORDER_INFO, orderEntity);
        bundle.putString(EXTRA_STATUS, status);
        return bundle;
    }

    /**
     * Bound to the main looper, so the toasts and activity starts below run on the UI thread
     * whichever thread sent the message.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Drops results that arrive after onDestroy, so no screen is started from a destroyed
            // activity.
            if (exit)
                return;
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // Status "9000" goes to the success screen and "8000" only shows a toast and
                    // keeps this screen open. Any other status, including a null one, goes to the
                    // failure screen.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(SeekOrderPayModelActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        IntbeeApplication.get().getEventBus().post(new StatusHolder(status));
                        startActivityWithExtras(SeekOrderPayOkActivity.class, getExtra());
                        finish();

                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(SeekOrderPayModelActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(SeekOrderPayModelActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        startActivityWithExtras(SeekOrderPayFailActivity.class, getExtra());
                        finish();
                    }
                    break;
            }
        }
    };

    /**
     * Set only in onDestroy and read by mHandler.
     */
    boolean exit = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.exit = true;
    }

    @Override
    protected void initListeners() {
    }
}
