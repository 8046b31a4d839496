/*
 * Tracks whether a fragment is really visible by combining its hidden state, its user-visible
 * hint, its lifecycle and its parent's own visibility, and turns each change into
 * onFragmentFirstVisible, onFragmentResume and onFragmentPause calls. Every path goes through
 * setLazyVisible, which ignores repeated states, fires first-visible once per view and passes the
 * new state to visible child fragments of the same kind. Visibility can first become true only in
 * onActivityCreated, since hint changes before it are ignored and onResume waits until the first
 * load has happened.
 */
package xyz.norrenix.intbee.base.v2;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;

public class LazyLoadBaseFragment extends Fragment {
    /**
     * Reset in onDestroyView, so a recreated view gets onFragmentFirstVisible again.
     */
    private boolean firstLoad = true;
    private boolean viewCreated = false;
    private boolean lazyVisible = false;

    public void onFragmentFirstVisible() {

    }

    public void onFragmentResume() {

    }

    public void onFragmentPause() {

    }

    private void dispatchVisibilityToChildren(boolean visible) {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (!fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof LazyLoadBaseFragment && !fragment.isHidden() && fragment.getUserVisibleHint()) {
                    ((LazyLoadBaseFragment) fragment).setLazyVisible(visible);
                }
            }
        }
    }

    private void setLazyVisible(boolean visible) {
        // A child cannot become visible while a parent of this type is not; the parent pushes true
        // down later through dispatchVisibilityToChildren.
        if (visible && isParentHidingLazy()) {
            return;
        }
        if (this.lazyVisible == visible) {
            return;
        }
        this.lazyVisible = visible;
        if (visible) {
            if (this.firstLoad) {
                this.firstLoad = false;
                onFragmentFirstVisible();
            }
            onFragmentResume();
            dispatchVisibilityToChildren(true);
            return;
        }
        onFragmentPause();
        dispatchVisibilityToChildren(false);
    }

    private boolean isParentHidingLazy() {
        Fragment parent = getParentFragment();
        if (parent instanceof LazyLoadBaseFragment) {
            return !((LazyLoadBaseFragment) parent).isLazyVisible();
        }
        return false;
    }

    private boolean isLazyVisible() {
        return this.lazyVisible;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.viewCreated = true;
        if (!(isHidden() || !getUserVisibleHint())) {
            setLazyVisible(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCreated = false;
        this.firstLoad = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            setLazyVisible(false);
        } else {
            setLazyVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.lazyVisible && getUserVisibleHint()) {
            setLazyVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requires firstLoad to be false, so the very first show comes from onActivityCreated and
        // not from the onResume that follows it.
        if (!this.firstLoad && !isHidden() && !this.lazyVisible && getUserVisibleHint()) {
            setLazyVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints set before the view exists are only stored, and onActivityCreated reads them
        // later.
        if (this.viewCreated) {
            if (isVisibleToUser && !this.lazyVisible) {
                setLazyVisible(true);
            } else if (!isVisibleToUser && this.lazyVisible) {
                setLazyVisible(false);
            }
        }
    }
}
