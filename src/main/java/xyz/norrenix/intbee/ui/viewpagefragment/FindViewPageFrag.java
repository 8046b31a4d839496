/*
 * A static "find" page of entry points, where each tappable row or label opens another activity,
 * fragment or web page. After ButterKnife binds the views, initData registers the fragment itself
 * as the click listener on all of them. onClick then dispatches on the clicked view's id. A small
 * poster marker image is driven by a flag in LocalCache, and initData reads that flag once per
 * view setup. onClick writes the flag when the poster row is opened, so the marker stays hidden on
 * later visits.
 */
package xyz.norrenix.intbee.ui.viewpagefragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.ui.activity.PosterActivity;
import xyz.norrenix.intbee.ui.activity.SchoolBusinessActivity;
import xyz.norrenix.intbee.ui.activity.intbeeactivity.VoteNoJoinActivity;
import xyz.norrenix.intbee.ui.activity.intbeeactivity.trial.TrialActivity;
import xyz.norrenix.intbee.ui.fragment.buffer.longpic.LongImageListFragment;
import xyz.norrenix.intbee.ui.fragment.wishcard.WishCardsFragment;
import xyz.norrenix.intbee.utils.Utils;

public class FindViewPageFrag extends BaseViewPageFragment {

    @BindView(R.id.trial)
    TextView trial;
    @BindView(R.id.vote)
    TextView vote;
    @BindView(R.id.xinyuanka)
    TextView xinyuanka;
    @BindView(R.id.bianshenshangjia)
    TextView bianshenshangjia;
    @BindView(R.id.shangxueyuan)
    TextView shangxueyuan;
    @BindView(R.id.zhifengzhushou)
    TextView zhifengzhushou;
    @BindView(R.id.changtuwen)
    TextView changtuwen;
    @BindView(R.id.poster)
    TextView poster;
    @BindView(R.id.show_poster)
    ImageView showPoster;
    @BindView(R.id.trial_view)
    RelativeLayout trialView;
    @BindView(R.id.shangxueyuan_view)
    RelativeLayout shangxueyuanView;
    @BindView(R.id.longimage_view)
    RelativeLayout longimageView;
    @BindView(R.id.poster_view)
    RelativeLayout posterView;

    /**
     * Attaches an empty Bundle, so getArguments() is non-null even though this page reads no
     * arguments.
     */
    public static FindViewPageFrag newInstance() {
        FindViewPageFrag frag = new FindViewPageFrag();
        Bundle bundle = new Bundle();
        frag.setArguments(bundle);
        return frag;
    }


    /**
     * Nothing to prepare before the bound views are available, so all setup happens in initData.
     */
    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View view) {
        // The four RelativeLayout rows and the eight labels share one listener, this fragment, so
        // every tap goes through onClick.
        trialView.setOnClickListener(this);
        shangxueyuanView.setOnClickListener(this);
        longimageView.setOnClickListener(this);
        posterView.setOnClickListener(this);

        trial.setOnClickListener(this);
        vote.setOnClickListener(this);
        xinyuanka.setOnClickListener(this);
        shangxueyuan.setOnClickListener(this);
        bianshenshangjia.setOnClickListener(this);
        zhifengzhushou.setOnClickListener(this);
        changtuwen.setOnClickListener(this);
        poster.setOnClickListener(this);
        // The poster marker is hidden once the poster page has been visited
        showPoster.setVisibility(LocalCache.getDefault().showPoster() ? View.GONE : View.VISIBLE);
    }

    /**
     * The page content is fixed in the layout and needs no loading.
     */
    @Override
    protected void loadData() {

    }



    @Override
    public void onClick(View v) {
        // Only ids with a case here react; a click on any other registered view falls through the
        // switch and does nothing.
        switch (v.getId()) {
            case R.id.bianshenshangjia:
                // Passes the fixed merchant URL to Utils.toWebFragment together with the current
                // context.
                Utils.toWebFragment(getContext(), "https://merchant.shop.example");
                break;
            case R.id.longimage_view:
                startFragment(LongImageListFragment.class);
                break;
            case R.id.xinyuanka:
                // Opened with null extras, so WishCardsFragment receives no arguments from here.
                startFragmentWithExtras(WishCardsFragment.class, null);
                break;
            case R.id.trial_view:
                startActivity(TrialActivity.class);
                break;
            case R.id.poster_view:
                startActivity(PosterActivity.class);
                // Persisting the flag is what makes initData hide the marker on later visits. The
                // setVisibility call below hides it right away, because initData does not run
                // again for the current view.
                LocalCache.getDefault().savePoster(true);
                showPoster.setVisibility(View.GONE);
                break;
            case R.id.vote:
                startActivity(VoteNoJoinActivity.class);
                break;
            case R.id.shangxueyuan_view:
                startActivity(SchoolBusinessActivity.class);
                break;
            case R.id.zhifengzhushou:
                // HelperViewPageFrag is opened as a standalone fragment through startFragment, not
                // placed inside a view pager.
                startFragment(HelperViewPageFrag.class);
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound in FindViewPageFrag_ViewBinding, or binding
        // throws.
        return R.layout.viewpage_fragment_find;
    }
}
