/*
 * Binds eight settable values onto a panel's mapped views and tracks changed values in a bit mask.
 * Each setter except setColorRes stores its value, sets its own dirty bit under the object lock,
 * announces the change and requests a rebind. executeBindings then snapshots and clears the mask,
 * and updates only the views whose inputs are marked. The noLimit flag switches every text color,
 * fill color and start drawable between dark and light resources, while showLabels shows either
 * the description or the platform icon container. invalidateAll sets a bit that every section
 * tests, so the first pass after construction writes everything.
 */
package xyz.norrenix.intbee.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.R;
import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters;
import xyz.norrenix.intbee.ui.cardtask.detailv2.widget.TaskDetailDanMuWidget;
import xyz.norrenix.intbee.widget.DottedLineView;

// xyz.norrenix.intbee.databinding.LayoutTaskDetailCpsInfoBindingImpl
public class LayoutTaskDetailCpsInfoBindingImpl extends LayoutTaskDetailCpsInfoBinding {

    /**
     * Both static tables stay null (see the static block), so mapBindings fills the view array
     * with neither included layouts nor an id-to-index table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits are 0x1 clickListener, 0x2 rewardText, 0x4 hotIndexText, 0x8 noLimit, 0x20 iconRes,
     * 0x40 backgroundRes, 0x80 showLabels and 0x100 full refresh. Bits from 0x200 upward are added
     * only to the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * This class holds this view itself because array[4] is not passed to the superclass
     * constructor.
     */
    @NonNull
    private final TextView descView;

    /**
     * mapBindings walks root and returns an 11-slot view array, which the private constructor
     * casts into fields.
     */
    public LayoutTaskDetailCpsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void setIconRes(final int ApplyCount) {
        // Sets bit 0x20. The next pass renders the int as decimal text on applyCountView, so 12
        // becomes "12".
        this.iconRes = ApplyCount;
        synchronized (this) {
            this.mDirtyFlags = mDirtyFlags | 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable final View.OnClickListener ClickListener) {
        // Bit 0x1 makes the next pass attach this listener, null included, to both rewardView and
        // ruleView.
        this.clickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags = mDirtyFlags | 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setNoLimit(final boolean IsDarkStyle) {
        // Bit 0x8 falls inside mask 0x108, so a change recomputes every themed color and drawable
        // rather than a single view.
        this.noLimit = IsDarkStyle;
        synchronized (this) {
            this.mDirtyFlags = mDirtyFlags | 0x8L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public void setHotIndexText(@Nullable final String JoinTxt) {
        // Stores into the rewardText field and sets 0x2, so the next pass writes this string to
        // joinCountView.
        this.rewardText = JoinTxt;
        synchronized (this) {
            this.mDirtyFlags = mDirtyFlags | 0x2L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    @Override
    public void setLookCount(final int LookCount) {
        // Stores into backgroundRes and sets 0x40, so the next pass shows the value as decimal
        // text on lookCountView.
        this.backgroundRes = LookCount;
        synchronized (this) {
            this.mDirtyFlags = mDirtyFlags | 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.lookCount);
        super.requestRebind();
    }

    @Override
    public void setShowLabels(final boolean NoLimit) {
        // Bit 0x80: true shows descView and hides platformIconContainer, and false does the
        // reverse.
        this.showLabels = NoLimit;
        synchronized (this) {
            this.mDirtyFlags = mDirtyFlags | 0x80L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public void setColorRes(final int Progress) {
        // Only stores the value: no dirty bit, change notice or rebind request follows, and
        // executeBindings does not read colorRes.
        this.colorRes = Progress;
    }

    @Override
    public void setRewardText(@Nullable final String RewardTxt) {
        // Stores into hotIndexText and sets 0x4, so the next pass writes this string to
        // rewardView.
        this.hotIndexText = RewardTxt;
        synchronized (this) {
            this.mDirtyFlags = mDirtyFlags | 0x4L;
        }
        notifyPropertyChanged(336);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int colorFromResource;
        int colorFromResource2;
        int colorFromResource3;
        int colorFromResource4;
        Drawable drawable5;
        int colorFromResource5;
        int colorFromResource6;
        int colorFromResource7;
        int colorFromResource8;
        int colorFromResource9;
        int colorFromResource10;
        int colorFromResource11;
        Drawable drawable15;
        int colorFromResource14;
        // Copying and clearing the mask under the lock means a concurrent setter either lands in
        // this snapshot or leaves its bit set for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are read into locals once, after the snapshot. A value changed later is picked up
        // by the rebind its setter requests.
        final View.OnClickListener clickListener = this.clickListener;
        final String rewardText = this.rewardText;
        final String hotIndexText = this.hotIndexText;
        final boolean isDarkStyle = this.noLimit;
        int iconRes = (int) this.iconRes;
        int backgroundRes = (int) this.backgroundRes;
        final boolean showLabels = this.showLabels;
        String s;
        String s2 = null;
        long n4;
        // Mask 0x108 means noLimit changed or a full refresh is pending. Only then are the themed
        // resources resolved, and each dependent local gets either its dark or its light value.
        if ((dirtyFlags & 0x108L) != 0x0L) {
            if ((dirtyFlags & 0x108L) != 0x0L) {
                if (isDarkStyle) {
                    dirtyFlags |= 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L
                            | 0x1000000L | 0x4000000L | 0x10000000L | 0x40000000L | 0x100000000L | 0x400000000L;
                    n4 = 68719476736L;
                } else {
                    dirtyFlags |= 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L
                            | 0x800000L | 0x2000000L | 0x8000000L | 0x20000000L | 0x80000000L | 0x200000000L;
                    n4 = 34359738368L;
                }
                dirtyFlags |= n4;
            }

            // For example, with noLimit true applyCountView gets dark_style_count_text, and
            // otherwise it gets text_light_grey; each pair below follows the same pattern.
            if (isDarkStyle) {
                colorFromResource = getColorFromResource(this.applyCountView, R.color.dark_style_count_text);
            } else {
                colorFromResource = getColorFromResource(this.applyCountView, R.color.text_light_grey);
            }
            if (isDarkStyle) {
                colorFromResource2 = getColorFromResource(this.ruleView, R.color.dark_style_text_secondary);
            } else {
                colorFromResource2 = getColorFromResource(this.ruleView, R.color.text_secondary);
            }
            if (isDarkStyle) {
                colorFromResource3 = getColorFromResource(this.rewardView, R.color.white);
            } else {
                colorFromResource3 = getColorFromResource(this.rewardView, R.color.text_title);
            }
            if (isDarkStyle) {
                colorFromResource4 = getColorFromResource(this.danMuContainer, R.color.white);
            } else {
                colorFromResource4 = getColorFromResource(this.danMuContainer, R.color.text_title);
            }
            int lookCountIconRes;
            if (isDarkStyle) {
                lookCountIconRes = R.drawable.look_count_icon_dark;
            } else {
                lookCountIconRes = R.drawable.look_count_icon_light;
            }
            // AppCompatResources resolves the drawable with the target view's own context.
            drawable5 = AppCompatResources.getDrawable(this.lookCountView.getContext(), lookCountIconRes);
            if (isDarkStyle) {
                colorFromResource5 = getColorFromResource(this.lookCountView, R.color.dark_style_count_text);
            } else {
                colorFromResource5 = getColorFromResource(this.lookCountView, R.color.text_light_grey);
            }
            int danMuBgColorRes;
            if (isDarkStyle) {
                danMuBgColorRes = R.color.dark_style_panel;
            } else {
                danMuBgColorRes = R.color.white;
            }
            colorFromResource6 = getColorFromResource(this.danMuContainer, danMuBgColorRes);
            SuperTextView textView2;
            int i2;
            if (isDarkStyle) {
                textView2 = this.joinCountView;
                i2 = R.color.join_count_text_dark;
            } else {
                textView2 = this.joinCountView;
                i2 = R.color.join_count_text_light;
            }
            // joinCountView receives two colors: this one as its SuperTextView fill, and
            // colorFromResource9 as its text color.
            colorFromResource7 = getColorFromResource(textView2, i2);
            if (isDarkStyle) {
                colorFromResource8 = getColorFromResource(this.descView, R.color.white);
            } else {
                colorFromResource8 = getColorFromResource(this.descView, R.color.text_secondary);
            }
            if (isDarkStyle) {
                colorFromResource9 = getColorFromResource(this.joinCountView, R.color.dark_style_text_secondary);
            } else {
                colorFromResource9 = getColorFromResource(this.joinCountView, R.color.text_secondary);
            }
            if (isDarkStyle) {
                colorFromResource10 = getColorFromResource(this.danmuBgView, R.color.dark_style_panel);
            } else {
                colorFromResource10 = getColorFromResource(this.danmuBgView, R.color.poster_theme);
            }
            if (isDarkStyle) {
                colorFromResource11 = getColorFromResource(this.lineView, R.color.dark_style_line);
            } else {
                colorFromResource11 = getColorFromResource(this.lineView, R.color.divider_grey);
            }
            if (isDarkStyle) {
                drawable15 = AppCompatResources.getDrawable(this.applyCountView.getContext(), R.drawable.apply_count_icon_dark);
            } else {
                drawable15 = AppCompatResources.getDrawable(this.applyCountView.getContext(), R.drawable.apply_count_icon_light);
            }
            int ruleDrawableColorRes;
            if (isDarkStyle) {
                ruleDrawableColorRes = R.color.dark_style_count_text;
            } else {
                ruleDrawableColorRes = R.color.text_secondary;
            }
            colorFromResource14 = getColorFromResource(this.ruleView, ruleDrawableColorRes);
        } else {
            // These zero and null values are never applied, because the block that writes them
            // tests the same 0x108 mask.
            drawable5 = null;
            drawable15 = null;
            colorFromResource4 = 0;
            colorFromResource7 = 0;
            colorFromResource6 = 0;
            colorFromResource = 0;
            colorFromResource9 = 0;
            colorFromResource10 = 0;
            colorFromResource11 = 0;
            colorFromResource5 = 0;
            colorFromResource2 = 0;
            colorFromResource14 = 0;
            colorFromResource8 = 0;
            colorFromResource3 = 0;
        }
        // Decimal text of iconRes, built when iconRes changed or on a full refresh; for example, 0
        // yields "0".
        if ((dirtyFlags & 0x120L) != 0x0L) {
            final StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(iconRes);
            s = sb.toString();
        } else {
            s = null;
        }
        if ((dirtyFlags & 0x140L) != 0x0L) {
            final StringBuilder sb2 = new StringBuilder();
            sb2.append("");
            sb2.append(backgroundRes);
            s2 = sb2.toString();
        }
        // Kept in n5 so the visibility step later tests the same bits and switches both views
        // together.
        final long n5 = dirtyFlags & 0x180L;
        boolean platformIconVisible;
        if (n5 != 0x0L) {
            // platformIconContainer is visible exactly when the labels are hidden.
            platformIconVisible = !showLabels;
        } else {
            platformIconVisible = false;
        }
        // Applies the resolved theme: text colors, the two start drawables, the text and
        // background colors of the danmu widget, the SuperTextView fills and the dotted line
        // color.
        if ((dirtyFlags & 0x108L) != 0x0L) {
            this.applyCountView.setTextColor(colorFromResource);
            ViewBindingAdapters.setDrawableStart(this.applyCountView, drawable15);
            this.danMuContainer.setDanMuViewTextColor(colorFromResource4);
            this.danMuContainer.setDanMuViewTextBgColor(colorFromResource6);
            WidgetBindingAdapters.setStvSolidColor(this.danmuBgView, colorFromResource10);
            this.joinCountView.setTextColor(colorFromResource9);
            WidgetBindingAdapters.setStvSolidColor(this.joinCountView, colorFromResource7);
            WidgetBindingAdapters.setDottedLineColor(this.lineView, colorFromResource11);
            ViewBindingAdapters.setDrawableStart(this.lookCountView, drawable5);
            this.lookCountView.setTextColor(colorFromResource5);
            this.descView.setTextColor(colorFromResource8);
            this.rewardView.setTextColor(colorFromResource3);
            WidgetBindingAdapters.setStvDrawableColor(this.ruleView, colorFromResource14);
            this.ruleView.setTextColor(colorFromResource2);
        }
        if ((dirtyFlags & 0x120L) != 0x0L) {
            TextViewBindingAdapter.setText(this.applyCountView, s);
        }
        // joinCountView shows rewardText, which is the string set through setHotIndexText.
        if ((dirtyFlags & 0x102L) != 0x0L) {
            TextViewBindingAdapter.setText(this.joinCountView, rewardText);
        }
        if ((dirtyFlags & 0x140L) != 0x0L) {
            TextViewBindingAdapter.setText(this.lookCountView, s2);
        }
        if (n5 != 0x0L) {
            ViewBindingAdapters.setVisible(this.descView, showLabels);
            ViewBindingAdapters.setVisible(this.platformIconContainer, platformIconVisible);
        }
        // rewardView shows hotIndexText, which is the string set through setRewardText.
        if ((dirtyFlags & 0x104L) != 0x0L) {
            TextViewBindingAdapter.setText(this.rewardView, hotIndexText);
        }
        if ((dirtyFlags & 0x101L) != 0x0L) {
            this.rewardView.setOnClickListener(clickListener);
            this.ruleView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit, including the full-refresh bit, waits for a pass.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole mask with 0x100 alone. Every mask tested in executeBindings
            // contains 0x100, so the next pass rewrites all the views.
            this.mDirtyFlags = 256L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object o) {
        // Routes a variable id to its setter and returns true only for the eight handled ids. A
        // null value for an int or boolean id throws NullPointerException on unboxing, and a value
        // of the wrong type throws ClassCastException.
        boolean b = false;
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            this.setClickListener((View.OnClickListener) o);
            b = true;
        } else if (239 == variableId) {
            this.setHotIndexText((String) o);
            b = true;
        } else if (336 == variableId) {
            this.setRewardText((String) o);
            b = true;
        } else if (171 == variableId) {
            this.setNoLimit((boolean) o);
            b = true;
        } else if (311 == variableId) {
            this.setColorRes((int) o);
            b = true;
        } else if (7 == variableId) {
            this.setIconRes((int) o);
            b = true;
        } else if (xyz.norrenix.intbee.BR.lookCount == variableId) {
            this.setLookCount((int) o);
            b = true;
        } else if (267 == variableId) {
            this.setShowLabels((boolean) o);
            b = true;
        }
        return b;
    }

    @Override
    protected boolean onFieldChange(final int i, final Object o, final int j) {
        // Always false, because the constructor registers no observable fields (the 0 passed to
        // super).
        return false;
    }

    static {
        // With no included layouts and no id table, every slot comes from views that the layout
        // marks for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private LayoutTaskDetailCpsInfoBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, 0, (TextView) array[10], (TaskDetailDanMuWidget) array[7], (SuperTextView) array[6], (SuperTextView) array[5], (DottedLineView) array[8], (TextView) array[9], (FrameLayout) array[3], (TextView) array[1], (SuperTextView) array[2]);
        // -1 marks every bit until invalidateAll below narrows the mask to 0x100.
        this.mDirtyFlags = -1L;
        // Clearing each bound view's tag removes the marker it carried from inflation.
        this.applyCountView.setTag((Object) null);
        this.danMuContainer.setTag((Object) null);
        this.danmuBgView.setTag((Object) null);
        this.joinCountView.setTag((Object) null);
        this.lineView.setTag((Object) null);
        this.lookCountView.setTag((Object) null);
        // Slot 0 is the root ConstraintLayout.
        this.rootLayout = (ConstraintLayout) array[0];
        this.rootLayout.setTag((Object) null);
        this.descView = (TextView) array[4];
        this.descView.setTag((Object) null);
        this.platformIconContainer.setTag((Object) null);
        this.rewardView.setTag((Object) null);
        this.ruleView.setTag((Object) null);
        // Links root to this binding so the binding can be found from the view.
        this.setRootTag(root);
        // Schedules the first full pass.
        this.invalidateAll();
    }
}
