/*
 * Lets a page fragment reach the app bar, report scrolling and finish refreshes.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.homepage;

import com.google.android.material.appbar.AppBarLayout;

public interface ColumnViewPageFragController {

    AppBarLayout getAppBarLayout();

    void dispatchScroll(boolean scrollUp);

    void onRefreshFinish(String title);
}
