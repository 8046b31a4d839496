/*
 * Lets the user pay for one order with Alipay or WeChat Pay, then moves on to a success or failure
 * screen. initViews reads the order id, order number and card-data flag from the launching intent,
 * and initData fetches the order so its total can be shown. The pay button asks OrderModel for a
 * signed payload for the selected channel and passes it to the Alipay SDK on a worker thread or to
 * the WeChat API. Alipay results come back through mHandler on the main thread, and WeChat results
 * arrive as a new intent carrying EXTRA_PAY_FLAG. Both paths start the next screen with the bundle
 * from getExtra and finish this activity.
 */
package xyz.norrenix.intbee.ui.fragment.order;

import android.content.Intent;
import xyz.norrenix.intbee.util.NumberFormatKt;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.OrderEntity;
import xyz.norrenix.intbee.data.response.OrderAlipayResp;
import xyz.norrenix.intbee.data.response.OrderWXPayResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.OrderModel;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.pay.alipay.PayResult;

public class OrderPayModelActivity extends BaseActivity {
    /**
     * Message code that tags the Alipay result posted from the worker thread, so mHandler can tell
     * it apart from other messages.
     */
    private static final int SDK_PAY_FLAG = 2;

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
     * These extra keys are shared with the screens this activity starts, and PayOkCommonFragment
     * reads the same keys back from its arguments.
     */
    public static final String EXTRA_DATA_ORDER_ID = "EXTRA_DATA_ORDER_ID";
    public static final String EXTRA_DATA_ORDER_NO = "EXTRA_DATA_ORDER_NO";

    /**
     * Carries the fetched OrderEntity as a Serializable. getExtra puts the orderEntity field here,
     * so it is null until the order request in initData succeeds.
     */
    public static final String EXTRA_ORDER_INFO = "EXTRA_ORDER_INFO";

    /**
     * Read only in onNewIntent: -1 means the WeChat payment succeeded, and any other value is
     * treated as a failure.
     */
    public static final String EXTRA_PAY_FLAG = "EXTRA_PAY_FLAG";

    public static final String EXTRA_IS_FROM_CARD_DATA = "EXTRA_IS_FROM_CARD_DATA";

    private long orderIdValue;
    private String orderNoValue;//订单编号

    /**
     * Created in initVariables and created again in every weixinPay call. callWXClient sends
     * through whichever instance was created last.
     */
    private IWXAPI api;

    private OrderEntity orderEntity;//订单信息

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay_model;
    }

    private boolean isFromCardData;

    /**
     * Must run before any OrderModel call, because orderIdValue and orderNoValue feed every
     * request. The launching intent must carry extras, since getExtras() returns null when there
     * are none and these lines would then throw.
     */
    protected void initVariables() {
        api = WXAPIFactory.createWXAPI(this, null);
        //将该app注册到微信
        api.registerApp("YOUR_WX_APP_ID");

        orderIdValue = getIntent().getExtras().getLong(EXTRA_DATA_ORDER_ID);
        orderNoValue = getIntent().getExtras().getString(EXTRA_DATA_ORDER_NO);

        //是否是名片列表数据来源的订单
        isFromCardData = getIntent().getExtras().getBoolean(EXTRA_IS_FROM_CARD_DATA, false);
    }

    @Override
    protected void initViews() {
        // initViews runs initVariables itself, so the extras are read again and WeChat is
        // registered again each time initViews runs, including from onRestart.
        initVariables();
        centerItem.setText("选择支付方式");
        leftItem.setOnClickListener(this);

        alipay.setOnClickListener(this);
        weixinpay.setOnClickListener(this);
        payBtn.setOnClickListener(this);

        //默认选中支付宝支付
        alipayCk.setSelected(true);
        // Alipay is selected first and then cleared only if WeChat is already selected, so a
        // WeChat choice made earlier survives when onRestart reruns initViews.
        if (weixinCk.isSelected()) {
            alipayCk.setSelected(false);
        }
    }

    @Override
    protected void initData() {
        showDefaultProgress();
        // The progress dialog is dismissed in onSuccess. Failures go to reportError, and
        // orderEntity then stays null.
        new OrderModel().getOrder(orderIdValue, new ApiCallBack<Result<OrderEntity>>() {
            @Override
            public void onSuccess(Result<OrderEntity> orderEntityResult) {
                dismissProgress();
                // getTotal returns text that is parsed with Double.parseDouble, so a non-numeric
                // total throws NumberFormatException before anything is shown.
                orderEntity = orderEntityResult.getData();
                getIntent().getExtras().putSerializable(EXTRA_ORDER_INFO, orderEntity);
                //显示订单总金额
                Utils.setTextViewText(payMoney, String.format("¥ %s", NumberFormatKt.formatTwoDecimal(Double.parseDouble(orderEntity.getTotal()))));
            }

            @Override
            public void onFailure(ApiException apiException) {
                reportError(apiException.getErrorCode(), apiException.getMessage());
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.hasExtra(EXTRA_PAY_FLAG)) {

            int payFlag = intent.getIntExtra(EXTRA_PAY_FLAG, 0);

            // Only the success branch sets RESULT_OK. On failure the caller gets whatever result
            // was set before, and both branches close this screen after starting the next one.
            if (payFlag == -1) {
                startActivityForResultWithExtras(SeekOrderPayOkActivity.class, 0, getExtra());
                setResult(RESULT_OK);
                finish();
            } else {
                startActivityForResultWithExtras(SeekOrderPayFailActivity.class, 2008, getExtra());
                finish();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        initViews();

        if (orderEntity != null) {
            //显示订单总金额
            Utils.setTextViewText(payMoney, String.format("¥ %s", NumberFormatKt.formatTwoDecimal(Double.parseDouble(orderEntity.getTotal()))));
        }
    }

    @Override
    public void onBackPressed() {
        // Only orders from the card-data list ask for confirmation. The positive button finishes
        // the activity, and any other button only dismisses the dialog.
        if (isFromCardData) {
            DialogHelper.showTitledConfirmDialog(this,
                    "提示",
                    "是否退出支付? 确定退出支付, 可以在\"个人中心-订单查询\"中进行支付",
                    new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            switch (which) {
                                case POSITIVE:
                                    dialog.dismiss();
                                    OrderPayModelActivity.this.finish();
                                    break;
                                case NEGATIVE:
                                default:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    }
            ).show();
        } else {
            OrderPayModelActivity.this.finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping a payment row toggles its check mark and clears the other one when selecting.
        // Tapping a row that is already selected clears it, so both can end up unselected, a case
        // onPay rejects.
        switch (v.getId()) {
            case R.id.leftItem:
                onBackPressed();
                break;
            case R.id.alipay:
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
            default:
                break;
        }
    }


    private void onPay() {

        // The mutual exclusion kept by onClick and initViews means at most one mark is selected,
        // so at most one of the two branches below runs.
        if (!alipayCk.isSelected() && !weixinCk.isSelected()) {
            showToast("请选择支付方式");
            return;
        }

        if (alipayCk.isSelected()) {
            aliPay();
        }
        if (weixinCk.isSelected()) {
            // If Utils.checkInstall reports that WeChat is unavailable, no payment request is
            // made.
            if (!Utils.checkInstall(this, SHARE_MEDIA.WEIXIN)) {
                return;
            }
            weixinPay();
        }
    }


    /**
     * 微信支付
     */
    private void weixinPay() {
        // Creates and registers a fresh API instance before each WeChat request, replacing the one
        // made in initVariables.
        api = WXAPIFactory.createWXAPI(this, null);
        //将该app注册到微信
        api.registerApp("YOUR_WX_APP_ID");

        showDefaultProgress();
        // The server returns the signed WeChat fields, and they are passed unchanged to
        // callWXClient.
        new OrderModel().getWXpayOrder(orderIdValue, orderNoValue, new ApiCallBack<Result<OrderWXPayResp>>() {
            @Override
            public void onSuccess(Result<OrderWXPayResp> orderWXPayRespResult) {
                dismissProgress();
                OrderWXPayResp orderWXPayResp = orderWXPayRespResult.getData();
                String appid = orderWXPayResp.getAppid();
                String partnerid = orderWXPayResp.getPartnerid();
                String packageValue = orderWXPayResp.getPackageName();
                String noncestr = orderWXPayResp.getNoncestr();
                String timestamp = orderWXPayResp.getTimestamp();
                String prepayid = orderWXPayResp.getPrepayid();

                String sign = orderWXPayResp.getSign();

                callWXClient(appid, partnerid, prepayid, packageValue, noncestr, timestamp, sign);
            }

            @Override
            public void onFailure(ApiException apiException) {
                reportError(apiException.getErrorCode(), apiException.getMessage());
            }
        });
    }

    private void callWXClient(final String appid, final String partnerid, final String prepayid, final String packageValue, final String noncestr, final String timestamp, final String orderSign) {
        // Copies the server fields into a PayReq and hands it to WeChat. The outcome is not
        // returned here but handled in onNewIntent, and any exception thrown while building or
        // sending is only shown as a toast.
        try {
            //call WECHAT client to pay
            PayReq request = new PayReq();

            request.appId = appid;
            request.partnerId = partnerid;
            request.prepayId = prepayid;
            request.nonceStr = noncestr;
            request.timeStamp = timestamp;
            request.packageValue = packageValue;
            request.sign = orderSign;
            Toast.makeText(OrderPayModelActivity.this, "正常调起支付", Toast.LENGTH_SHORT).show();
            api.sendReq(request);

        } catch (Exception e) {
            Toast.makeText(OrderPayModelActivity.this, "异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 阿里支付
     */
    private void aliPay() {
        showDefaultProgress();
        // The getHtml value of the response is used as the Alipay order string.
        new OrderModel().getAlipayOrder(orderIdValue, orderNoValue, new ApiCallBack<Result<OrderAlipayResp>>() {
            @Override
            public void onSuccess(Result<OrderAlipayResp> orderAlipayRespResult) {
                dismissProgress();
                final OrderAlipayResp orderAlipayResp = orderAlipayRespResult.getData();
                String payInfo = orderAlipayResp.getHtml();
                //调用客户端调取支付宝支付
                callAlipayClient(payInfo);
            }

            @Override
            public void onFailure(ApiException apiException) {
                reportError(apiException.getErrorCode(), apiException.getMessage());
            }
        });
    }


    /**
     * 调起支付宝支付
     */
    private void callAlipayClient(final String payInfo) {
        // PayTask.pay blocks until the user leaves the Alipay flow, so it runs on its own thread.
        // The raw result string is then posted to mHandler, which runs on the main looper.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(OrderPayModelActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 支付宝客户端返回数据解析
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // exit is set in onDestroy, so a result that arrives after the activity is destroyed
            // is dropped instead of starting screens from a dead activity.
            if (exit) {
                return;
            }
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult parses the raw SDK string, and only its resultStatus decides which
                    // branch runs.
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // Only this success branch calls setResult(RESULT_OK) for the caller that
                        // started this activity.
                        startActivityForResultWithExtras(SeekOrderPayOkActivity.class, 0, getExtra());
                        Toast.makeText(OrderPayModelActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        finish();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultInfo, "8000")) {
                            // In this pending case the user stays on this screen with nothing
                            // started or finished, so they can retry or leave.
                            Toast.makeText(OrderPayModelActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {

                            // Any other status opens the failure screen and closes this one
                            // without setting a result.
                            startActivityForResultWithExtras(SeekOrderPayFailActivity.class, 2008, getExtra());
                            finish();
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            Toast.makeText(OrderPayModelActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Builds a fresh bundle for the success and failure screens using the same four keys this
     * activity reads. EXTRA_ORDER_INFO is null if the order fetch has not succeeded.
     */
    private Bundle getExtra() {
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_DATA_ORDER_ID, orderIdValue);
        bundle.putString(EXTRA_DATA_ORDER_NO, orderNoValue);
        bundle.putSerializable(EXTRA_ORDER_INFO, orderEntity);
        bundle.putBoolean(EXTRA_IS_FROM_CARD_DATA, isFromCardData);
        return bundle;
    }

    /**
     * Set only in onDestroy and checked in mHandler, so late Alipay results are dropped.
     */
    boolean exit = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        exit = true;
    }

    @Override
    protected void initListeners() {
    }
}
