/*
 * Defers loadData until a pager fragment is both visible and has its view and activity ready, and
 * loads at most once per created view unless forced. setUserVisibleHint and onActivityCreated each
 * record one condition and then call prepareLoadData, so whichever of the two arrives last
 * triggers the load.
 */
package xyz.norrenix.intbee.base;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;


public abstract class BaseViewPageFragment extends BaseFragment {
    protected boolean isVisibleToUser;
    protected boolean isDataInitiated;
    protected boolean isViewInitiated;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        prepareLoadData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Reset before the view is built, so a fragment whose view is recreated loads its data
        // again.
        isDataInitiated = false;
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewInitiated = true;
        prepareLoadData();
    }

    /**
     * 页面可见且视图已创建时加载数据
     */
    public boolean prepareLoadData(){
        return prepareLoadData(false);
    }

    public boolean prepareLoadData(boolean forceLoad) {
        if (isVisibleToUser
                && isViewInitiated
                && (!isDataInitiated || forceLoad)) {
            loadData();
            isDataInitiated = true;
            return true;
        }
        return false;
    }
}
