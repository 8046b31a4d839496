/*
 * Shows the company verification details from AppCache, read only: company name, company number,
 * bank name and account number go into four text views, and the business licence image is loaded
 * into an ImageView. If the cache holds no identity info, the views keep their layout defaults. A
 * click on the rightItem view starts CorperateAddFragment and closes the current activity.
 */
package xyz.norrenix.intbee.ui.account.auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import xyz.norrenix.intbee.GlideHelper;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.response.IdentityInfoResp;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.TitleBar;

/**
 * 企业认证信息界面
 */
public class CorperateViewFragment extends BaseFragment {
    @BindView(R.id.busi_name)
    TextView busiName;
    @BindView(R.id.busi_no)
    TextView busiNo;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.acct_no)
    TextView acctNo;

    @BindView(R.id.image)
    ImageView image;

    @Override
    protected void initData(View root) {
        new TitleBar(getActivity())
                .setCenterText("认证信息");

        IdentityInfoResp businessInfo = AppCache.getInstance().getIdentityInfo();
        if (businessInfo != null) {
            CommonUtils.setText(busiName, businessInfo.getCompany_name());
            CommonUtils.setText(busiNo, businessInfo.getCompany_no());
            CommonUtils.setText(bankName, businessInfo.getBank_name());
            CommonUtils.setText(acctNo, businessInfo.getAccount_no());

            // Both the disk and the memory cache are skipped, so the licence image is fetched
            // afresh each time the screen opens rather than shown from an older cached copy.
            GlideHelper.with(getContext())
                    .load(businessInfo.getBusiness_license())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(image);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rightItem) {
            startFragment(CorperateAddFragment.class);
            getActivity().finish();
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_corperate_view;
    }
}
