/*
 * Settings screen that routes taps to the password, address list, notice and about screens. Logout
 * first shows a confirmation dialog. Only the positive button shows a progress indicator and calls
 * the logout API. On success the local cache is cleared, the host activity is finished, the main
 * activity is started, and the WeChat and Sina authorizations held by the UMeng share SDK are
 * revoked. On failure the error is reported, and the cache and session stay as they were.
 */
package xyz.norrenix.intbee.ui.fragment.profile;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.LogoutModel;
import xyz.norrenix.intbee.ui.address.AddressListFragment;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.Utils;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.update_pwd)
    TextView updatePwd;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.notice)
    TextView notice;
    @BindView(R.id.about_app)
    TextView aboutApp;
    @BindView(R.id.logout)
    TextView logout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View view) {
        new ActionBarHelper(getActivity()).setTitle("设置");

        updatePwd.setOnClickListener(this);
        address.setOnClickListener(this);
        notice.setOnClickListener(this);
        aboutApp.setOnClickListener(this);
        logout.setOnClickListener(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View view) {
        // An ID with no matching case does nothing.
        switch (view.getId()) {
            case R.id.update_pwd:
                startFragment(PasswordFragment.class);
                break;
            case R.id.address:
                startFragment(AddressListFragment.class);
                break;
            case R.id.about_app:
                startFragment(AboutFragment.class);
                break;
            case R.id.notice:
                startFragment(NoticeFragment.class);
                break;

            case R.id.logout:
                onQuit();
                break;
        }
    }

    /**********************退出登录**************************/
    private void onQuit() {
        new MaterialDialog.Builder(getContext())
                .content(getString(R.string.hint_quit))
                .positiveText("退出")
                .negativeText("取消")
                .contentColor(Utils.getColor(getContext(), R.color.text_333333))
                .positiveColor(Utils.getColor(getContext(), R.color.text_EA596A))
                .negativeColor(Utils.getColor(getContext(), R.color.text_333333))
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which == DialogAction.POSITIVE) {
                            // The progress indicator is shown before the request starts, and
                            // onSuccess is where it is dismissed.
                            showDefaultProgress();
                            logoutApi();
                        }
                    }
                }).build().show();
    }

    private void logoutApi() {
        LogoutModel model = new LogoutModel();
        model.logout(new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();

                // The cache is cleared before the main activity starts, so that activity finds no
                // saved user data. finish only schedules teardown, so the fragment is still
                // attached and getContext and getActivity remain usable for the calls after it.
                LocalCache.getDefault().clearCache();
                getActivity().finish();
                Utils.startMainActivity(getContext());

                // Revocation runs after the app-side logout has succeeded, so a failed logout
                // request leaves the third-party authorizations in place.
                deleteAuth();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    // 登出取消第三方授权
    private void deleteAuth() {
        // Passing a null listener means the outcome of each revocation is not reported back to
        // this screen.
        UMShareAPI mShareAPI = UMShareAPI.get(getActivity());
        // 微信授权
        mShareAPI.deleteOauth(getActivity(), SHARE_MEDIA.WEIXIN, null);
        // 微博授权
        mShareAPI.deleteOauth(getActivity(), SHARE_MEDIA.SINA, null);
    }
}
