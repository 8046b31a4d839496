/*
 * Displays a shop profile in a layout whose resource id the caller chooses at creation time.
 * newInstance stores that id in the arguments bundle, and getLayoutId reads it back when the base
 * class inflates the view, so instances must come from newInstance. A caller of the
 * ShoppeStyleView methods then supplies the avatar, name, introduction and background. Both images
 * are loaded through ImageLoader with a bundled drawable shown when loading fails.
 */
package xyz.norrenix.intbee.ui.fragment.shoppe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;

public class ShoppeStyleFragment extends BaseFragment implements ShoppeStyleView {

    @BindView(R.id.bg_iv)
    ImageView bgIv;
    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.intro_tv)
    TextView introTv;

    public static final String argsLayoutIdKey = "ARGS_LAYOUT_ID";

    /**
     * Puts layoutId under argsLayoutIdKey so that getLayoutId can find it later; without these
     * arguments getLayoutId has no bundle to read.
     */
    public static ShoppeStyleFragment newInstance(int layoutId) {
        ShoppeStyleFragment fragment = new ShoppeStyleFragment();
        Bundle args = new Bundle();
        args.putInt(argsLayoutIdKey, layoutId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindUserInfo(String url, String name, String intro) {
        // TextUtils.isEmpty treats both null and "" as empty, so either case shows the default
        // avatar directly and never starts a load request.
        if (TextUtils.isEmpty(url)){
            headIv.setImageResource(R.drawable.wode_morentouxiang);
        }else {
            ImageLoader.with(this).
                    load(url).
                    dontAnimate().
                    error(R.drawable.wode_morentouxiang).
                    into(headIv);
        }
        nameTv.setText(name);
        introTv.setText(intro);
    }

    @Override
    public void loadBackground(String url) {
        // There is no empty-url check here, so the error drawable is the only fallback for a
        // missing background.
        ImageLoader.with(this).
                load(url).
                error(R.drawable.shoppe_setting_bg).
                into(bgIv);
    }

    @Override
    protected int getLayoutId() {
        // Returns the id stored by newInstance; the base class uses it as the layout to inflate.
        return getArguments().getInt(argsLayoutIdKey);
    }

    @Override
    protected void initData(View rootView) {

    }

    @Override
    protected void initViews() {

    }

    protected void initPresenter() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void loadData() {
    }
}
