/*
 * Binds the four search-tab TextViews of a CardTaskSearchTabLayout, wires their clicks to its
 * onViewClicked, and undoes both in unbind. The constructor looks up each view in source by id and
 * assigns the typed field on the target. It also keeps the raw view in a private field so unbind
 * can detach its listener later. unbind may run only once, and after it the target's four fields
 * are null.
 */
package xyz.norrenix.intbee.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class CardTaskSearchTabLayout_ViewBinding implements Unbinder {
    private CardTaskSearchTabLayout target;

    @UiThread
    public CardTaskSearchTabLayout_ViewBinding(CardTaskSearchTabLayout target) {
        // Uses the layout itself as the view source for its own child lookups.
        this(target, target);
    }

    @UiThread
    public CardTaskSearchTabLayout_ViewBinding(final CardTaskSearchTabLayout target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source, and the description names the
        // field and method in the error. castView throws if the found view is not a TextView.
        view = Utils.findRequiredView(source, R.id.defaultSearch, "field 'defaultSearch' and method 'onViewClicked'");
        target.defaultSearch = Utils.castView(view, R.id.defaultSearch, "field 'defaultSearch'", TextView.class);
        defaultSearchView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the target. All
        // four tabs share the one onViewClicked handler, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cppSearch, "field 'cppSearch' and method 'onViewClicked'");
        target.cppSearch = Utils.castView(view, R.id.cppSearch, "field 'cppSearch'", TextView.class);
        cppSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cpmSearch, "field 'cpmSearch' and method 'onViewClicked'");
        target.cpmSearch = Utils.castView(view, R.id.cpmSearch, "field 'cpmSearch'", TextView.class);
        cpmSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cpsSearch, "field 'cpsSearch' and method 'onViewClicked'");
        target.cpsSearch = Utils.castView(view, R.id.cpsSearch, "field 'cpsSearch'", TextView.class);
        cpsSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CardTaskSearchTabLayout target = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.defaultSearch = null;
        target.cppSearch = null;
        target.cpmSearch = null;
        target.cpsSearch = null;

        // Listeners are removed through the stored views rather than the target's fields, because
        // those fields were set to null just above.
        defaultSearchView.setOnClickListener(null);
        defaultSearchView = null;
        cppSearchView.setOnClickListener(null);
        cppSearchView = null;
        cpmSearchView.setOnClickListener(null);
        cpmSearchView = null;
        cpsSearchView.setOnClickListener(null);
        cpsSearchView = null;
    }

    /**
     * Kept only so that unbind can still reach the clickable views after the target's fields are
     * cleared.
     */
    private View defaultSearchView;
    private View cppSearchView;
    private View cpmSearchView;
    private View cpsSearchView;
}
