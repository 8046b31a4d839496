/*
 * Shows the user's media platforms in a list built by PlatformListHelper inside containerLl and
 * lets each one be bound or unbound. Tapping an unbound item picks a flow by list position. Sina
 * and DouYin run through helpers that report back via Kotlin Continuation callbacks. RedBook and
 * the DouYin follow-up open bind screens for a result, and the WeChat public account opens a QR
 * screen, with a flag checked in onResume. Each bind flow ends in platformList.refresh(). Tapping
 * a bound item opens UnbindDialog; confirming it sends the unbind request and clears that row
 * locally.
 */
package xyz.norrenix.intbee.ui.activity.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.DouYinAuthHelper;
import xyz.norrenix.intbee.common.PlatformListHelper;
import xyz.norrenix.intbee.common.SinaMediaBindHelper;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.MBReq;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.api.BindPresenter;
import xyz.norrenix.intbee.widget.BaseDialog;

/**
 * 自媒体账号绑定 V2
 */
public class MediaBindActivityV2 extends BaseActivity {

    /**
     * Request code for both RedBook and common bind screens; onActivityResult refreshes the list
     * only when this code comes back with RESULT_OK, so a cancelled bind leaves the list as it
     * was.
     */
    private static final int REQUEST_CODE_BIND = 1001;

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;

    @BindView(R.id.impactTv)
    TextView impactTv;
    @BindView(R.id.impactRankTv)
    TextView impactRankTv;

    @BindView(R.id.containerLl)
    LinearLayout containerLl;

    /**
     * Created on the first unbind request and reused afterwards; its hint is replaced each time it
     * is shown.
     */
    private UnbindDialog unbindDialog;

    /**
     * Only assigned in setupPlatformList, so refresh calls in initData and the callbacks need
     * initViews to have run.
     */
    private PlatformListHelper platformList;
    private BindPresenter presenter;

    /**
     * Both helpers are created lazily the first time their platform is bound or unbound, and then
     * kept for later results.
     */
    private SinaMediaBindHelper sinaHelper;
    private DouYinAuthHelper douYinHelper;

    /**
     * Position of the row whose unbind dialog is open; the dialog's click handler has no position
     * of its own and reads it from here.
     */
    private int selectedPosition;

    // 从公众号绑定页返回时需要刷新列表
    private boolean returningFromWeChat;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_bind_v2;
    }

    protected void initPresenter() {
        presenter = new BindPresenter();
    }

    /**
     * The presenter is created before the list is set up because the list's unbind path calls
     * presenter.unbind.
     */
    @Override
    protected void initViews() {
        initPresenter();
        leftItem.setOnClickListener(this);
        centerItem.setText("自媒体账号绑定");

        setupPlatformList();
    }

    @Override
    protected void initData() {
        platformList.refresh();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Every result is forwarded to the Sina helper, if one exists, whatever its request code. The
     * list refresh is gated separately on this activity's own request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (sinaHelper != null) {
            sinaHelper.onActivityResult(requestCode, resultCode, data);
        }
        if (RESULT_OK == resultCode && requestCode == REQUEST_CODE_BIND) {
            // 刷新平台绑定列表
            platformList.refresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared only when the list exists, so one return from the WeChat screen
        // gives exactly one refresh.
        if (returningFromWeChat) {
            if (platformList != null) {
                returningFromWeChat = false;
                platformList.refresh();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * Progress stays up until the continuation resumes. An ApiException value is reported as an
     * error; any other value counts as success and triggers a refresh to pick up the new state
     * from the server.
     */
    private void bindSina() {
        if (sinaHelper == null) {
            sinaHelper = new SinaMediaBindHelper(this);
        }
        showDefaultProgress();
        sinaHelper.bind(new Continuation<Object>() {
            @NotNull
            @Override
            public CoroutineContext getContext() {
                return getCoroutineContext();
            }

            @Override
            public void resumeWith(@NotNull Object o) {
                dismissProgress();
                if (o instanceof ApiException) {
                    ApiException apiException = (ApiException) o;
                    reportError(apiException.getCode(), apiException.getMessage());
                } else {
                    platformList.refresh();// 请求后端刷新绑定状态
                }
            }
        });
    }


    private void bindRedBook() {
        MBReq mbReq = new MBReq();
        // Platform id 11 is the same number as the RedBook position in the click switch; the
        // result arrives in onActivityResult.
        mbReq.setPlatformId(11);
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_REQ_DATA", mbReq);
        startActivityForResultWithExtras(RedBookBindActivity.class, REQUEST_CODE_BIND, bundle);
    }

    /**
     * An MBReq result means authorization succeeded and is passed on to the common bind screen. An
     * ApiException is reported, and any other value is ignored. Progress is dismissed in every
     * case after handling.
     */
    private void bindDouYin() {
        if (douYinHelper == null) {
            douYinHelper = new DouYinAuthHelper(this);
        }
        showDefaultProgress();
        douYinHelper.authorize(new Continuation<Object>() {
            @NotNull
            @Override
            public CoroutineContext getContext() {
                return getCoroutineContext();
            }

            @Override
            public void resumeWith(@NotNull Object o) {
                if (o instanceof MBReq) {
                    // 授权成功，进入绑定页
                    bindCommonPlatform((MBReq) o);
                } else if (o instanceof ApiException) {
                    ApiException apiException = (ApiException) o;
                    reportError(apiException.getCode(), apiException.getMessage());
                }
                dismissProgress();
            }
        });
    }

    private void bindWeChatPublic() {
        // Set before starting the screen because it is not started for a result; onResume uses the
        // flag to refresh on return.
        returningFromWeChat = true;
        startActivity(WeChatPublishBindActivity.class);
    }


    private void setupPlatformList() {
        platformList = new PlatformListHelper(containerLl, false, false, true);
        platformList.setOnItemClickListener(new PlatformListHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean bound) {
                // Bound rows go to the unbind confirmation. Unbound rows dispatch on position 1,
                // 3, 10 or 11, and any other position does nothing.
                if (bound) {
                    // 确认是否要解绑
                    showUnbindConfirm(position);
                } else {
                    // 执行绑定
                    switch (position) {
                        case 1:
                            bindSina();
                            break;
                        case 3:
                            bindWeChatPublic();
                            break;
                        case 10:
                            bindDouYin();
                            break;
                        case 11:
                            bindRedBook();
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        // The list's own requests drive the shared progress indicator and error reporting through
        // this listener.
        platformList.setOnBindStateListener(new PlatformListHelper.OnBindStateListener() {
            @Override
            public void onStart() {
                showDefaultProgress();
            }

            @Override
            public void onFinish() {
                dismissProgress();
            }

            @Override
            public void onError(ApiException error) {
                reportError(error.getCode(), error.getMessage());
            }
        });
    }


    private void requestUnbind(final int position) {
        // The platform id for the row is sent as a string. On success only that row's state is
        // cleared, with null, rather than reloading the whole list.
        presenter.unbind(String.valueOf(platformList.getPlatformId(position)), new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
                platformList.updateBindState(position, null);
            }

            @Override
            public void onFailure(ApiException error) {
                reportError(error.getCode(), error.getMessage());
            }
        });
    }

    private void unbindSina() {
        if (sinaHelper == null) {
            sinaHelper = new SinaMediaBindHelper(this);
        }
        // Clears the Sina helper's side of the binding; the server request still follows in
        // unbindPlatform.
        sinaHelper.unbind();
    }

    /**
     * Progress shown here is dismissed in requestUnbind's success callback. Position 1 (Sina) also
     * unbinds through the Sina helper first, and every position sends the server request.
     */
    private void unbindPlatform(int position) {
        showDefaultProgress();
        if (position == 1) {
            unbindSina();
        }
        requestUnbind(position);
    }

    private void bindCommonPlatform(MBReq req) {
        // The platform id is set to 10 on the authorization result before it is handed to
        // CommonBindActivity; a RESULT_OK return refreshes the list.
        req.setPlatformId(10);
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_REQ_DATA", req);
        startActivityForResultWithExtras(CommonBindActivity.class, REQUEST_CODE_BIND, bundle);
    }

    private void showUnbindConfirm(int position) {
        selectedPosition = position;
        if (unbindDialog == null) {
            unbindDialog = new UnbindDialog(this);
        }

        // For a row named "Weibo" this reads "解除绑定后，不能继续使用此 Weibo 账号登录或者进行其他操作".
        unbindDialog.setHint(String.format("解除绑定后，不能继续使用此 %s 账号登录或者进行其他操作", platformList.getPlatformName(position)));
        unbindDialog.show();
    }

    /**
     * Confirmation dialog for unbinding. Its hint may be set before onCreate has found the views,
     * so it is also stored in a field and applied when the views are created.
     */
    private class UnbindDialog extends BaseDialog implements View.OnClickListener {

        TextView hintTv;
        TextView cancelBtn;
        TextView unbindBtn;
        String hint;

        public UnbindDialog(Context context) {
            super(context);
        }

        public void setHint(String hint) {
            this.hint = hint;
            // hintTv is null until onCreate runs; in that case only the field is stored.
            if (hintTv != null) {
                hintTv.setText(hint);
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cancelBtnTv:
                    this.dismiss();
                    break;
                case R.id.unbindBtnTv:
                    // Dismisses first, then unbinds the row saved in the outer activity's
                    // selectedPosition.
                    this.dismiss();
                    unbindPlatform(selectedPosition);
                    break;
            }
        }

        @Override
        protected int getLayoutId() {
            return R.layout.dialog_unbind_auth;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            hintTv = (TextView) findViewById(R.id.hintTv);
            cancelBtn = (TextView) findViewById(R.id.cancelBtnTv);
            unbindBtn = (TextView) findViewById(R.id.unbindBtnTv);

            // An empty hint leaves the layout's default text in place.
            if (!TextUtils.isEmpty(hint)) {
                hintTv.setText(hint);
            }
            cancelBtn.setOnClickListener(this);
            unbindBtn.setOnClickListener(this);
        }
    }

    @Override
    protected void initListeners() {
    }
}
