package xyz.norrenix.intbee.presenter;

import androidx.annotation.NonNull;

import xyz.norrenix.intbee.model.CommonModel;
import xyz.norrenix.intbee.ui.viewpagefragment.homepage.HomeViewPageFrag;

/**
 * 主页面的 presenter
 */

public class HomeViewPageFragPresenter {
    /**
     * Holds the fragment, which must not be null, and a CommonModel. No request is issued from
     * here.
     */
    private HomeViewPageFrag homeViewPageFrag;
    // 网络请求  M
    private CommonModel commonModel;


    public HomeViewPageFragPresenter(@NonNull HomeViewPageFrag homeViewPageFrag) {
        this.homeViewPageFrag = homeViewPageFrag;
        commonModel = new CommonModel();
    }




}
