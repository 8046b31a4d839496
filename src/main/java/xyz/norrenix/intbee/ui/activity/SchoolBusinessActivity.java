/*
 * Shows a banner carousel above three tabbed pages. initViews creates the three
 * SchoolBusinessViewPageFrag pages with arguments 2, 3 and 4 under three tab titles and attaches
 * the banner click listener. initData then fetches articles through SchoolBusinessModel, keeps
 * them in list and turns each one into a slide. Slides are built one per article in the same
 * order, so a tapped position indexes list directly and opens WebViewActivity with that article's
 * getParam as the URL.
 */
package xyz.norrenix.intbee.ui.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.astuetz.PagerSlidingTabStrip;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.data.ItemsResp;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.SchoolArticleEntity;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.SchoolBusinessModel;
import xyz.norrenix.intbee.ui.fragment.card.BannerItem;
import xyz.norrenix.intbee.ui.fragment.card.CustomCBViewHolderCreator;
import xyz.norrenix.intbee.ui.common.adapter.ItemTitlePagerAdapter;
import xyz.norrenix.intbee.ui.viewpagefragment.SchoolBusinessViewPageFrag;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.widget.NoScrollViewPager;

public class SchoolBusinessActivity extends BaseActivity {
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.psts_tabs)
    PagerSlidingTabStrip pstsTabs;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    private CustomCBViewHolderCreator customCBViewHolderCreator;
    private SchoolBusinessModel schoolBusinessModel;
    /**
     * Page order here must match the title order passed to ItemTitlePagerAdapter.
     */
    protected List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Null until initData succeeds. It is read by the banner click listener, so a click lands on
     * the article that produced the slide.
     */
    private List<SchoolArticleEntity> list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_business;
    }

    protected void initVariables() {
        schoolBusinessModel = new SchoolBusinessModel();
    }

    @Override
    protected void initViews() {
        initVariables();
        ActionBarHelper mActionBarHelper = new ActionBarHelper(this);
        mActionBarHelper.setTitle("商学院");

        addFragment();

        // Titles pair with fragmentList by index: argument 2 gets "热门活动", 3 gets "赚钱攻略" and 4 gets
        // "新手上路".
        viewPager.setAdapter(new ItemTitlePagerAdapter(getSupportFragmentManager(), fragmentList, new String[]{
                "热门活动", "赚钱攻略", "新手上路"
        }));
        pstsTabs.setViewPager(viewPager);
        // With only three pages, a limit of 3 keeps every page alive once it has been created.
        viewPager.setOffscreenPageLimit(3);
        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Clicks before the data arrive do nothing.
                if (null != list) {
                    Bundle bundle = new Bundle();
                    bundle.putString("TITLE", "");
                    bundle.putString("WEB_URL", list.get(position).getParam());//获取当前链接
                    startActivityWithExtras(WebViewActivity.class, bundle);
                }
            }
        });
    }

    protected void addFragment() {
        fragmentList.add(SchoolBusinessViewPageFrag.newInstance(2));
        fragmentList.add(SchoolBusinessViewPageFrag.newInstance(3));
        fragmentList.add(SchoolBusinessViewPageFrag.newInstance(4));
    }

    @Override
    protected void initData() {
        showDefaultProgress();
        // Shows progress and requests articles with fixed arguments. The result fills both list
        // and the banner.
        schoolBusinessModel.getSchoolArticle(1l, 0l, 10l, new ApiCallBack<Result<ItemsResp<SchoolArticleEntity>>>() {
            @Override
            public void onSuccess(Result<ItemsResp<SchoolArticleEntity>> result) {
                dismissProgress();
                // A null item list returns early and leaves the banner as it was. An empty list
                // hides the banner.
                list = result.getData().getItems();
                if (null == list) return;
                if (list.isEmpty()) {
                    convenientBanner.setVisibility(View.GONE);
                } else {
                    convenientBanner.setVisibility(View.VISIBLE);
                    List<BannerItem> localImages = getBannerData(list);
                    customCBViewHolderCreator = new CustomCBViewHolderCreator();
                    convenientBanner.setPages(customCBViewHolderCreator, localImages)
                            .setPageIndicator(new int[]{R.drawable.home_banner_dot_on, R.drawable.home_banner_dot_off})
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                    // Auto-scrolling every 4000 ms starts only when there are at least two slides,
                    // so a single slide stays still.
                    if (!localImages.isEmpty() && localImages.size() > 1) {
                        convenientBanner.startTurning(4000L);
                    }
                }
            }

            @Override
            public void onFailure(ApiException apiException) {
                reportError(apiException.getErrorCode(), apiException.getMessage());
            }
        });
    }

    /**
     * 获取Banner数据
     */
    private List<BannerItem> getBannerData(List<SchoolArticleEntity> list) {
        // Builds one BannerItem per article, in order, from its image URL and an empty string, so
        // slide i corresponds to list.get(i). Null input gives null.
        if (null != list) {
            List<BannerItem> bannerItemList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                bannerItemList.add(new BannerItem(list.get(i).getImageUrl(), ""));
            }
            return bannerItemList;
        } else {
            return null;
        }
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initListeners() {
    }
}
