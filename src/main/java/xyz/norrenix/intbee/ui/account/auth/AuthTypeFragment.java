/*
 * Lets a user choose personal or company authentication. The screen shows the cached user's alias
 * and avatar, and sizes the two choice tiles as equal squares. Either choice opens its add
 * fragment for a result under REQUEST_CODE_AUTH, passing the fragment's arguments along. A
 * RESULT_OK from that flow is handed on to the host activity, which then finishes. The right title
 * item skips authentication and opens the main activity.
 */
package xyz.norrenix.intbee.ui.account.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.GlideHelper;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.TitleBar;

public class AuthTypeFragment extends BaseFragment {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.personal)
    TextView personal;
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;
    @BindView(R.id.company_view)
    RelativeLayout companyView;
    @BindView(R.id.personal_view)
    RelativeLayout personalView;

    /**
     * One request code serves both the personal and the company flow, so onActivityResult cannot
     * tell which one finished.
     */
    public final static int REQUEST_CODE_AUTH = 1101;
    public final static String FROM_CASH_KEY = "IS_FROM_CASH";


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auth_type;
    }

    /**
     * Without a cached user the name and image keep their layout defaults. An empty icon URL skips
     * the Glide load.
     */
    @Override
    protected void initViews() {
        UserResp mUser = AppCache.getInstance().getUserInfo();
        if (null != mUser) {
            name.setText(mUser.getAlias());
            if (!TextUtils.isEmpty(mUser.getIcon())) {
                GlideHelper.with(getActivity())
                        .asBitmap()
                        .load(mUser.getIcon())
                        .into(this.image);
            }
        }
    }

    @Override
    protected void initData(View view) {
        new TitleBar(getActivity()).setCenterText("认证信息");

        personal.setOnClickListener(this);
        company.setOnClickListener(this);
        rightItem.setOnClickListener(this);

        // Each tile side is half of the screen width minus 48 dp. For a 1080 px screen at density
        // 3, that is (1080 - 144) / 2 = 468 px square, with a 48 px right margin.
        int width = CommonUtils.getScreenWidth(getContext());
        width = width - CommonUtils.dp2px(getContext(), 48.0F);
        width = width / 2;
        // A single LayoutParams instance is shared by both tiles, so both get the same size and
        // right margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
        layoutParams.rightMargin = CommonUtils.dp2px(getContext(), 16.0F);
        companyView.setLayoutParams(layoutParams);
        personalView.setLayoutParams(layoutParams);
    }


    @Override
    protected void loadData() {
    }


    /**
     * Only a RESULT_OK for REQUEST_CODE_AUTH closes this screen. Cancellations and other request
     * codes leave it open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == REQUEST_CODE_AUTH) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Falls back to an empty Bundle when there are no arguments, so the auth flows always
        // receive extras.
        Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
        switch (v.getId()) {
            case R.id.rightItem:
                //跳过认证，进入首页
                CommonUtils.startMainActivity(getContext());
                break;
            case R.id.personal:
                startFragmentForResultWithExtras(IndividualAddFragment.class,
                        REQUEST_CODE_AUTH, bundle);
                break;
            case R.id.company:
                startFragmentForResultWithExtras(CorperateAddFragment.class,
                        REQUEST_CODE_AUTH, bundle);
                break;
        }
    }

}
