/*
 * Presents poster templates grouped into channel tabs. An optional ShareInfo from the intent puts
 * the screen into select mode with the title "选择海报"; without it the title is "示例海报". initViews
 * reads the extra and creates the repository, and initListeners then requests the channel list.
 * showPosters builds one PosterViewPageFrag and one tab title per channel, handing the same
 * ShareInfo, or null, to every page.
 */
package xyz.norrenix.intbee.ui.poster;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.PosterChannelResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.PosterRepository;
import xyz.norrenix.intbee.ui.common.adapter.ItemTitlePagerAdapter;
import xyz.norrenix.intbee.utils.TitleBar;
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

public class PosterActivity extends BaseActivity {

    public static final String EXTRA_DATA = "EXTRA_DATA";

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
     * Filled by showPosters and passed to the pager adapter.
     */
    protected List<Fragment> fragments = new ArrayList<>();

    /**
     * 外部传进的分享链接数据 不为空时 为分享模式
     */
    private ShareInfo shareInfo;

    private PosterRepository posterService;

    @Override
    protected void initViews() {
        // The cast runs only when the extra is present, so without it shareInfo stays null and the
        // pages run in sample mode.
        if (getIntent().getSerializableExtra(EXTRA_DATA) != null) {
            shareInfo = (ShareInfo) getIntent().getSerializableExtra(EXTRA_DATA);
        }
        posterService = new PosterRepository();
    }

    @Override
    protected void initData() {
        if (shareInfo != null) {
            new TitleBar(this).setCenterText("选择海报");
        } else {
            new TitleBar(this).setCenterText("示例海报");
        }
    }

    @Override
    protected void initListeners() {
        posterService.fetchPosterChannels(new ResultCallback<Result<List<PosterChannelResp>>>() {
            @Override
            public void onSuccess(Result<List<PosterChannelResp>> data) {
                showPosters(data.getData());
            }

            // On error nothing is shown, and the pager keeps no adapter.
            @Override
            public void onError(ApiException e) {

            }
        });

    }

    private void showPosters(List<PosterChannelResp> list) {
        // The titles are filled in the list's order, so tab i labels the page built for channel i.
        String[] titles = new String[list.size()];
        int i = 0;
        for (PosterChannelResp channelResp : list) {
            fragments.add(PosterViewPageFrag.newInstance(channelResp.getId(), shareInfo));
            titles[i] = channelResp.getName();
            i++;
        }
        // The adapter is set before the tab strip is attached to the pager. An offscreen limit of
        // 3 keeps up to three pages on each side of the current one alive, instead of recreating
        // them on swipes.
        viewPager.setAdapter(new ItemTitlePagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabs.setViewPager(viewPager);
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_poster;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Share data passed in as an intent extra and handed on to each page. It is Serializable so
     * that it can travel in both places. The logo URL is the only field that can change after
     * construction.
     */
    public static class ShareInfo implements Serializable {
        private String shareTitle;
        private String shareText;
        private String shareTargetUrl;
        private String shareLogoUrl;

        /**
         * Leaves the logo URL null, so no logo is loaded unless setShareLogoUrl is called later.
         */
        public ShareInfo(String title, String subtitle, String url) {
            this(title, subtitle, url, null);
        }

        public String getShareLogoUrl() {
            return shareLogoUrl;
        }

        public String getShareTargetUrl() {
            return shareTargetUrl;
        }

        public String getShareText() {
            return shareText;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareLogoUrl(String shareLogoUrl) {
            this.shareLogoUrl = shareLogoUrl;
        }

        public ShareInfo(String title, String subtitle, String url, String logoUrl) {
            this.shareTitle = title;
            this.shareText = subtitle;
            this.shareTargetUrl = url;
            this.shareLogoUrl = logoUrl;
        }

    }
}
