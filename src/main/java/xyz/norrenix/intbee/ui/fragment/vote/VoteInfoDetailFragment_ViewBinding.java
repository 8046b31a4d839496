/*
 * Connects the fragment's eight bound fields to the views with matching ids in the inflated layout
 * and later clears them again. The constructor must receive the root view that holds all eight
 * ids; findRequiredViewAsType throws when an id is missing or the view has another type. unbind
 * nulls the same fields, and it may run only once per binding.
 */
package xyz.norrenix.intbee.ui.fragment.vote;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class VoteInfoDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; null after unbind, which marks the binding as cleared.
     */
    private VoteInfoDetailFragment target;

    @UiThread
    public VoteInfoDetailFragment_ViewBinding(VoteInfoDetailFragment target, View source) {
        this.target = target;

        target.voteNameTv = Utils.findRequiredViewAsType(source, R.id.vote_name_tv, "field 'voteNameTv'", TextView.class);
        target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
        target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.awardDateLl = Utils.findRequiredViewAsType(source, R.id.award_date_ll, "field 'awardDateLl'", LinearLayout.class);
        target.productDateLl = Utils.findRequiredViewAsType(source, R.id.product_date_ll, "field 'productDateLl'", LinearLayout.class);
        target.indexTabTv = Utils.findRequiredViewAsType(source, R.id.index_tab_tv, "field 'indexTabTv'", TextView.class);
        target.priceTabTv = Utils.findRequiredViewAsType(source, R.id.price_tab_tv, "field 'priceTabTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoteInfoDetailFragment target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so even a repeat call made from inside this method would
        // fail.
        this.target = null;

        // After this, any access to these views from the fragment, such as a late setUi, would hit
        // nulls.
        target.voteNameTv = null;
        target.storeNameTv = null;
        target.descriptionTv = null;
        target.timeTv = null;
        target.awardDateLl = null;
        target.productDateLl = null;
        target.indexTabTv = null;
        target.priceTabTv = null;
    }
}
