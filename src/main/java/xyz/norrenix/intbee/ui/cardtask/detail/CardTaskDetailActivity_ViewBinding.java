/*
 * Wires the views of a card task detail screen into fields of CardTaskDetailActivity and sends
 * clicks on thirteen of them to the activity's single onViewClicked(View) handler. The constructor
 * looks up each view by resource id in a source view tree and assigns it to the matching activity
 * field. For each clickable view it also installs a debouncing listener and keeps the view in a
 * private field. unbind() undoes all of this, so the binding is built once the layout exists and
 * unbound at most once; a second unbind fails.
 */
package xyz.norrenix.intbee.ui.cardtask.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.coorchice.library.SuperTextView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import xyz.norrenix.intbee.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds the instance can release every binding
 * through unbind() when the activity's views go away.
 */
public class CardTaskDetailActivity_ViewBinding implements Unbinder {
    /**
     * Target of the bindings; it is non-null from construction until unbind(), which sets it to
     * null so a repeated call can be detected.
     */
    private CardTaskDetailActivity activity;
    /**
     * These thirteen fields each hold a view that got a click listener in the constructor, and
     * only unbind() reads them. They are needed because unbind() clears the activity's own fields
     * before it detaches the listeners.
     */
    private View productParamView;
    private View specView;
    private View storeIconView;
    private View storeNameView;
    private View customServiceView;
    private View followView;
    private View bottomActionView;
    private View black2View;
    private View leftItemView;
    private View tabTaskView;
    private View tabDetailView;
    private View rightItemView;
    private View more2View;

    /**
     * Binds against the activity's whole window rather than a chosen subtree.
     */
    @UiThread
    public CardTaskDetailActivity_ViewBinding(CardTaskDetailActivity activity) {
        // Uses the window's decor view as the search root, so the content layout must already be
        // set on the activity; otherwise the first required lookup finds nothing and throws.
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Main binding path; source is the root searched for every id, which lets a caller bind
     * against a view other than the decor view.
     */
    @UiThread
    public CardTaskDetailActivity_ViewBinding(final CardTaskDetailActivity activity, View source) {
        // Stored before any lookup so unbind() can reach the target. If a later lookup throws, the
        // activity keeps the fields assigned up to that point and no binding object is returned.
        this.activity = activity;
        // findRequiredViewAsType throws IllegalStateException when the id is absent from source or
        // the view found is not of the given class. The quoted string only names the field in that
        // exception's message.
        activity.bannerContainerFl =Utils.findRequiredViewAsType(source, R.id.bannerContainerFl, "field 'bannerContainerFl'", FrameLayout.class);
        activity.convenientBanner =Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
        activity.videoPlayIv =Utils.findRequiredViewAsType(source, R.id.videoPlayIv, "field 'videoPlayIv'", ImageView.class);
        activity.supplierLogoIv =Utils.findRequiredViewAsType(source, R.id.supplierLogoIv, "field 'supplierLogoIv'", ImageView.class);
        activity.curImageIndexTv =Utils.findRequiredViewAsType(source, R.id.curImageIndexTv, "field 'curImageIndexTv'", TextView.class);
        activity.totalImageCountTv =Utils.findRequiredViewAsType(source, R.id.totalImageCountTv, "field 'totalImageCountTv'", TextView.class);
        activity.endTimeTv =Utils.findRequiredViewAsType(source, R.id.endTimeTv, "field 'endTimeTv'", TextView.class);
        activity.titleTv =Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        activity.residueTv =Utils.findRequiredViewAsType(source, R.id.residueTv, "field 'residueTv'", TextView.class);
        activity.alreadyTv =Utils.findRequiredViewAsType(source, R.id.alreadyTv, "field 'alreadyTv'", TextView.class);
        activity.applyInfoLl =Utils.findRequiredViewAsType(source, R.id.applyInfoLl, "field 'applyInfoLl'", LinearLayout.class);
        activity.descTv =Utils.findRequiredViewAsType(source, R.id.descTv, "field 'descTv'", TextView.class);
        activity.platformAskLl =Utils.findRequiredViewAsType(source, R.id.platformAskLl, "field 'platformAskLl'", LinearLayout.class);
        activity.saveTv =Utils.findRequiredViewAsType(source, R.id.saveTv, "field 'saveTv'", SuperTextView.class);
        activity.sharePictorialTv =Utils.findRequiredViewAsType(source, R.id.sharePictorialTv, "field 'sharePictorialTv'", SuperTextView.class);
        activity.copyWriteTv =Utils.findRequiredViewAsType(source, R.id.copyWriteTv, "field 'copyWriteTv'", TextView.class);
        activity.imageRecycler =Utils.findRequiredViewAsType(source, R.id.imageRecycler, "field 'imageRecycler'", RecyclerView.class);
        // Reused for every clickable view. Each one is first found as a plain View, then cast for
        // the activity field, and the same reference is kept for unbinding.
        View view;
        // The description names both the field and onViewClicked because this view serves both
        // purposes; it appears only in the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.productParamFl, "field 'productParamFl' and method 'onViewClicked'");
        activity.productParamFl =Utils.castView(view, R.id.productParamFl, "field 'productParamFl'", FrameLayout.class);
        // Saved here because unbind() sets activity.productParamFl to null before detaching
        // listeners and would otherwise have no reference left to this view.
        productParamView = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances
        // and re-enables it with a post to the main thread. Two taps in the same frame, even on
        // different debounced views, therefore produce only one doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view on this screen reaches this same handler, so the activity
                // must tell them apart by clickedView's id. Adding a click target means handling
                // its id there too.
                activity.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.specFl, "field 'specFl' and method 'onViewClicked'");
        activity.specFl =Utils.castView(view, R.id.specFl, "field 'specFl'", FrameLayout.class);
        specView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        // The layout id is storeIcon while the activity field is storeIconIv. The message names
        // the field, so an error for a missing id will say storeIconIv.
        view = Utils.findRequiredView(source, R.id.storeIcon, "field 'storeIconIv' and method 'onViewClicked'");
        activity.storeIconIv =Utils.castView(view, R.id.storeIcon, "field 'storeIconIv'", ImageView.class);
        storeIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.storeNameTv, "field 'storeNameTv' and method 'onViewClicked'");
        activity.storeNameTv =Utils.castView(view, R.id.storeNameTv, "field 'storeNameTv'", TextView.class);
        storeNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.customServiceIv, "field 'customServiceIv' and method 'onViewClicked'");
        activity.customServiceIv =Utils.castView(view, R.id.customServiceIv, "field 'customServiceIv'", ImageView.class);
        customServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        // The id follow_tv and the field followTv are spelled differently; lookups use the id and
        // the error text uses the field name.
        view = Utils.findRequiredView(source, R.id.follow_tv, "field 'followTv' and method 'onViewClicked'");
        activity.followTv =Utils.castView(view, R.id.follow_tv, "field 'followTv'", TextView.class);
        followView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        // Views from here through bottomRewardTv are bound without listeners. Only views passed
        // through findRequiredView and given a listener feed onViewClicked.
        activity.richFl =Utils.findRequiredViewAsType(source, R.id.richFl, "field 'richFl'", FrameLayout.class);
        activity.productInfoLl =Utils.findRequiredViewAsType(source, R.id.productInfoLl, "field 'productInfoLl'", LinearLayout.class);
        activity.bottomActionTv =Utils.findRequiredViewAsType(source, R.id.bottomActionTv, "field 'bottomActionTv'", TextView.class);
        activity.bottomRewardTv =Utils.findRequiredViewAsType(source, R.id.bottomRewardTv, "field 'bottomRewardTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bottomActionLl, "field 'bottomActionLl' and method 'onViewClicked'");
        activity.bottomActionLl =Utils.castView(view, R.id.bottomActionLl, "field 'bottomActionLl'", LinearLayout.class);
        bottomActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.black2Iv, "field 'black2Iv' and method 'onViewClicked'");
        activity.black2Iv =Utils.castView(view, R.id.black2Iv, "field 'black2Iv'", ImageView.class);
        black2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        activity.titleView2 =Utils.findRequiredViewAsType(source, R.id.titleView2, "field 'titleView2'", FrameLayout.class);
        // left_item and, further down, right_item differ in spelling from the leftItem and
        // rightItem fields they fill.
        view = Utils.findRequiredView(source, R.id.left_item, "field 'leftItem' and method 'onViewClicked'");
        activity.leftItem =Utils.castView(view, R.id.left_item, "field 'leftItem'", ImageView.class);
        leftItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tabTaskFl, "field 'tabTaskFl' and method 'onViewClicked'");
        activity.tabTaskFl =Utils.castView(view, R.id.tabTaskFl, "field 'tabTaskFl'", FrameLayout.class);
        tabTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tabDetailFl, "field 'tabDetailFl' and method 'onViewClicked'");
        activity.tabDetailFl =Utils.castView(view, R.id.tabDetailFl, "field 'tabDetailFl'", FrameLayout.class);
        tabDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        activity.titleView =Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", FrameLayout.class);
        activity.rewardLl =Utils.findRequiredViewAsType(source, R.id.rewardLl, "field 'rewardLl'", LinearLayout.class);
        activity.rewardDesTv =Utils.findRequiredViewAsType(source, R.id.rewardDesTv, "field 'rewardDesTv'", TextView.class);
        activity.rewardRageTv =Utils.findRequiredViewAsType(source, R.id.rewardRageTv, "field 'rewardRageTv'", TextView.class);
        activity.spreadLl =Utils.findRequiredViewAsType(source, R.id.spreadLl, "field 'spreadLl'", LinearLayout.class);
        activity.spreadDesTv =Utils.findRequiredViewAsType(source, R.id.spreadDesTv, "field 'spreadDesTv'", TextView.class);
        activity.measureLl =Utils.findRequiredViewAsType(source, R.id.measureLl, "field 'measureLl'", LinearLayout.class);
        activity.measureDesTv =Utils.findRequiredViewAsType(source, R.id.measureDesTv, "field 'measureDesTv'", TextView.class);
        activity.copyLinkLl =Utils.findRequiredViewAsType(source, R.id.copyLinkLl, "field 'copyLinkLl'", LinearLayout.class);
        activity.saveLinkTv =Utils.findRequiredViewAsType(source, R.id.saveLinkTv, "field 'saveLinkTv'", SuperTextView.class);
        activity.taskMaterialInfoLl =Utils.findRequiredViewAsType(source, R.id.taskMaterialInfoLl, "field 'taskMaterialInfoLl'", LinearLayout.class);
        activity.priceFl =Utils.findRequiredViewAsType(source, R.id.priceFl, "field 'priceFl'", FrameLayout.class);
        activity.priceTv =Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
        activity.stockFl =Utils.findRequiredViewAsType(source, R.id.stockFl, "field 'stockFl'", FrameLayout.class);
        activity.stockTv =Utils.findRequiredViewAsType(source, R.id.stockTv, "field 'stockTv'", TextView.class);
        // Bound as ConsecutiveScrollerLayout despite the Ll suffix. The layout must declare that
        // class for this id, or the cast fails and the constructor throws.
        activity.taskDecsLl =Utils.findRequiredViewAsType(source, R.id.taskDecsLl, "field 'taskDecsLl'", ConsecutiveScrollerLayout.class);
        activity.taskAskLl =Utils.findRequiredViewAsType(source, R.id.taskAskLl, "field 'taskAskLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.right_item, "field 'rightItem' and method 'onViewClicked'");
        activity.rightItem =Utils.castView(view, R.id.right_item, "field 'rightItem'", ImageView.class);
        rightItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.more2Iv, "field 'more2Iv' and method 'onViewClicked'");
        activity.more2Iv =Utils.castView(view, R.id.more2Iv, "field 'more2Iv'", ImageView.class);
        more2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        // Uses findRequiredView without a type because the field is a plain View, so a view of any
        // class at this id is accepted.
        activity.popMenuPlaceholder =Utils.findRequiredView(source, R.id.popMenuPlaceholder, "field 'popMenuPlaceholder'");
        // Last lookup. A missing ctScroller still aborts the constructor after every listener
        // above is already installed on its view.
        activity.ctScroller =Utils.findRequiredViewAsType(source, R.id.ctScroller, "field 'ctScroller'", ConsecutiveScrollerLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the instance field can be cleared first while the activity's fields
        // stay reachable for nulling.
        CardTaskDetailActivity activity = this.activity;
        // A second unbind() finds null here and throws instead of silently succeeding.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        // Clearing every bound field, clickable ones included, drops the activity's references
        // into the view tree. Activity code that reads these fields after unbind() gets null.
        activity.bannerContainerFl =null;
        activity.convenientBanner =null;
        activity.videoPlayIv =null;
        activity.supplierLogoIv =null;
        activity.curImageIndexTv =null;
        activity.totalImageCountTv =null;
        activity.endTimeTv =null;
        activity.titleTv =null;
        activity.residueTv =null;
        activity.alreadyTv =null;
        activity.applyInfoLl =null;
        activity.descTv =null;
        activity.platformAskLl =null;
        activity.saveTv =null;
        activity.sharePictorialTv =null;
        activity.copyWriteTv =null;
        activity.imageRecycler =null;
        activity.productParamFl =null;
        activity.specFl =null;
        activity.storeIconIv =null;
        activity.storeNameTv =null;
        activity.customServiceIv =null;
        activity.followTv =null;
        activity.richFl =null;
        activity.productInfoLl =null;
        activity.bottomActionTv =null;
        activity.bottomRewardTv =null;
        activity.bottomActionLl =null;
        activity.black2Iv =null;
        activity.titleView2 =null;
        activity.leftItem =null;
        activity.tabTaskFl =null;
        activity.tabDetailFl =null;
        activity.titleView =null;
        activity.rewardLl =null;
        activity.rewardDesTv =null;
        activity.rewardRageTv =null;
        activity.spreadLl =null;
        activity.spreadDesTv =null;
        activity.measureLl =null;
        activity.measureDesTv =null;
        activity.copyLinkLl =null;
        activity.saveLinkTv =null;
        activity.taskMaterialInfoLl =null;
        activity.priceFl =null;
        activity.priceTv =null;
        activity.stockFl =null;
        activity.stockTv =null;
        activity.taskDecsLl =null;
        activity.taskAskLl =null;
        activity.rightItem =null;
        activity.more2Iv =null;
        activity.popMenuPlaceholder =null;
        activity.ctScroller =null;
        // Each anonymous listener captures the activity, so a listener left on a view that
        // outlives this screen would keep the activity reachable. Each saved view is then set to
        // null so the binding drops the view as well.
        productParamView.setOnClickListener(null);
        productParamView = null;
        specView.setOnClickListener(null);
        specView = null;
        storeIconView.setOnClickListener(null);
        storeIconView = null;
        storeNameView.setOnClickListener(null);
        storeNameView = null;
        customServiceView.setOnClickListener(null);
        customServiceView = null;
        followView.setOnClickListener(null);
        followView = null;
        bottomActionView.setOnClickListener(null);
        bottomActionView = null;
        black2View.setOnClickListener(null);
        black2View = null;
        leftItemView.setOnClickListener(null);
        leftItemView = null;
        tabTaskView.setOnClickListener(null);
        tabTaskView = null;
        tabDetailView.setOnClickListener(null);
        tabDetailView = null;
        rightItemView.setOnClickListener(null);
        rightItemView = null;
        // These thirteen detach steps match the thirteen listeners installed in the constructor. A
        // new clickable view needs a saved field, a listener above and a matching pair of lines
        // here.
        more2View.setOnClickListener(null);
        more2View = null;
    }
}
