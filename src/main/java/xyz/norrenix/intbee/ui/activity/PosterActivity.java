/*
 * Shows poster channels as swipeable tabs. initViews creates the PosterModel and sets the
 * action-bar title. initData then fetches the channel list through the model, and on success
 * initViewPager builds one PosterViewPageFrag per channel, keyed by the channel id and titled with
 * its name, then links the pager to the tab strip. A failed request sets no adapter.
 */
package xyz.norrenix.intbee.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.PosterChannelResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.PosterModel;
import xyz.norrenix.intbee.ui.common.adapter.ItemTitlePagerAdapter;
import xyz.norrenix.intbee.ui.viewpagefragment.PosterViewPageFrag;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

/**
 * 展业海报
 */

public class PosterActivity extends BaseActivity {

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;
    @BindView(R.id.tabs)
    ViewPagerSlidingTabStrip tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Filled in channel order, so fragment position i pairs with titles[i] in the adapter.
     */
    protected List<Fragment> fragmentList = new ArrayList<>();

    private PosterModel posterModel;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_poster;
    }

    protected void initVariables() {
        posterModel=new PosterModel();
    }

    @Override
    protected void initViews() {
        initVariables();
        new ActionBarHelper(this).setTitle("展业海报");
    }

    @Override
    protected void initData() {
        posterModel.getPosterChannel(new ApiCallBack<Result<List<PosterChannelResp>>>() {
            @Override
            public void onSuccess(Result<List<PosterChannelResp>> result) {
                // The list is passed as returned; initViewPager calls size() on it, so the data
                // must be non-null.
                initViewPager(result.getData());
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }


    @Override
    public void onClick(View v) {

    }

    private void initViewPager(List<PosterChannelResp> channelResps) {
        // titles is sized to the channel count and i advances in step with fragmentList, e.g.
        // three channels give positions 0 to 2 in both.
        String[] titles = new String[channelResps.size()];
        int i=0;
        for (PosterChannelResp data : channelResps) {
            fragmentList.add(PosterViewPageFrag.newInstance(data.getId()));
            titles[i]=data.getName();
            i++;
        }
        // The adapter is set before the pager is given to the tab strip, so the strip receives a
        // pager that already has its pages and titles.
        viewPager.setAdapter(new ItemTitlePagerAdapter(getSupportFragmentManager(), fragmentList, titles));
        tabs.setViewPager(viewPager);
        // Keeps up to three pages on each side of the current one alive, so with four channels
        // every fragment stays created while swiping.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    protected void initListeners() {
    }
}
