/*
 * Keeps an input layout in sync with nine bound variables: five selection flags that style five
 * tag buttons, a topic name shown with a "# " prefix, a hint and text for the EditText, and one
 * click listener shared by all five buttons. Each setter stores its value, ORs its own bit into
 * mDirtyFlags, notifies its property id and requests a rebind. executeBindings later takes and
 * clears those bits and touches only the views whose bits are set. Text typed into contentInput
 * flows back through inputListener into setInputText, so the field and the bound inputText stay
 * equal. Bit 0x200 marks everything stale; invalidateAll sets it, and the constructor calls
 * invalidateAll.
 */
package xyz.norrenix.intbee.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters;

/**
 * The view fields used here (contentInput, the five buttons, selectedTopicView) belong to the
 * superclass, which receives them from the bindings array in the fixed order shown in the
 * constructor.
 */
public class ComponentTopicContentUpdateInputBindingImpl extends ComponentTopicContentUpdateInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expressions are registered here so mapBindings puts
        // them at slots 8, 9 and 10, after slots 0 to 7, which hold the views found by binding
        // tags.
        sViewsWithIds.put(R.id.inputTemplateContainer, 8);
        sViewsWithIds.put(R.id.pictureRv, 9);
        sViewsWithIds.put(R.id.titleTagV, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into inputText
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentInput);
            // inputText
            String inputText = ComponentTopicContentUpdateInputBindingImpl.this.inputText;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            ComponentTopicContentUpdateInputBindingImpl presenter = ComponentTopicContentUpdateInputBindingImpl.this;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.setInputText(((java.lang.String) callbackArg_0));
            }
        }
    };
        /**
         * One bit per variable: 0x1 selectedReason, 0x2 selectedExperience, 0x4 selectedIntro, 0x8
         * contentText, 0x10 inputHint, 0x20 selectedTips, 0x40 clickListener, 0x80 inputText and
         * 0x100 selectedSeeding, plus 0x200 for a full rebind. It starts as -1 and is replaced by
         * 0x200 when the constructor calls invalidateAll, and every access is under
         * synchronized(this).
         */
        private long mDirtyFlags = -1;
    public ComponentTopicContentUpdateInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: indices 0 to 7 are views located by binding tags, and 8 to 10 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ComponentTopicContentUpdateInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields; none are observed, so onFieldChange
        // has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (SuperTextView) bindings[3]
            , (LinearLayout) bindings[8]
            , (SuperTextView) bindings[5]
            , (RecyclerView) bindings[9]
            , (SuperTextView) bindings[4]
            , (SuperTextView) bindings[1]
            , (TextView) bindings[7]
            , (SuperTextView) bindings[2]
            , (TextView) bindings[10]
            );
        // The tags that mapBindings used to locate these views are cleared once the references are
        // held.
        this.contentInput.setTag(null);
        this.experienceBtn.setTag(null);
        this.introBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonBtn.setTag(null);
        this.seedingBtn.setTag(null);
        this.selectedTopicView.setTag(null);
        this.tipsBtn.setTag(null);
        setRootTag(root);
        // Marks every view stale and schedules the first executeBindings, which is also the pass
        // that attaches the text watcher to contentInput.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x200 alone passes every mask tested in
                // executeBindings, because each of those masks includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        // Passing null for one of the boolean flags throws NullPointerException on unboxing.
        if (212 == variableId) {
            setSelectedSeeding((boolean) variable);
        }
        else if (209 == variableId) {
            setSelectedIntro((boolean) variable);
        }
        else if (211 == variableId) {
            setSelectedReason((boolean) variable);
        }
        else if (350 == variableId) {
            setContentText((java.lang.String) variable);
        }
        else if (155 == variableId) {
            setInputHint((java.lang.CharSequence) variable);
        }
        else if (208 == variableId) {
            setSelectedExperience((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (158 == variableId) {
            setInputText((java.lang.String) variable);
        }
        else if (213 == variableId) {
            setSelectedTips((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedSeeding(boolean SelectedSeeding) {
        // Every setter follows the same order: store the field, set its dirty bit under the lock,
        // notify observers with the same id that setVariable matches, then request a rebind. The
        // views change only when executeBindings runs.
        this.selectedSeeding = SelectedSeeding;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setSelectedIntro(boolean SelectedIntro) {
        this.selectedIntro = SelectedIntro;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    @Override
    public void setSelectedReason(boolean SelectedReason) {
        this.selectedReason = SelectedReason;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    @Override
    public void setContentText(@Nullable java.lang.String ContentText) {
        this.contentText = ContentText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(350);
        super.requestRebind();
    }
    @Override
    public void setInputHint(@Nullable java.lang.CharSequence InputHint) {
        this.inputHint = InputHint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setSelectedExperience(boolean SelectedExperience) {
        this.selectedExperience = SelectedExperience;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setInputText(@Nullable java.lang.String InputText) {
        // Reached both from callers and from inputListener after a user edit; bit 0x80 makes the
        // next executeBindings write this text into contentInput.
        this.inputText = InputText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setSelectedTips(boolean SelectedTips) {
        this.selectedTips = SelectedTips;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the dirty bits under the lock. A setter running during this method
            // sets fresh bits and triggers another pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectedSeeding = false;
        boolean selectedIntro = false;
        boolean selectedTips = false;
        java.lang.String contentText = null;
        java.lang.CharSequence inputHint = null;
        boolean selectedReason = false;
        android.view.View.OnClickListener clickListener = null;
        java.lang.String inputText = null;
        boolean selectedExperience = false;
        int reasonBtnSolidColor = 0;
        Drawable reasonBtnDrawable = null;
        int reasonBtnTextColor = 0;
        int experienceBtnSolidColor = 0;
        Drawable experienceBtnDrawable = null;
        int experienceBtnTextColor = 0;
        int introBtnSolidColor = 0;
        Drawable introBtnDrawable = null;
        int introBtnTextColor = 0;
        java.lang.String selectedTopicText = null;
        boolean selectedTopicVisible = false;
        int tipsBtnSolidColor = 0;
        Drawable tipsBtnDrawable = null;
        int tipsBtnTextColor = 0;
        int seedingBtnSolidColor = 0;
        Drawable seedingBtnDrawable = null;
        int seedingBtnTextColor = 0;

        // The fields are copied to locals once, so every view in this pass sees the same values
        // even if a setter runs in the meantime.
        selectedSeeding = this.selectedSeeding;
        selectedIntro = this.selectedIntro;
        selectedTips = this.selectedTips;
        contentText = this.contentText;
        inputHint = this.inputHint;
        selectedReason = this.selectedReason;
        clickListener = this.clickListener;
        inputText = this.inputText;
        selectedExperience = this.selectedExperience;

        // 0x201 means selectedReason changed or a full rebind is due. Example: with selectedReason
        // true, the button gets the publish_tag_bg_selected fill, the publish_reason_on drawable
        // and theme_orange text. With false it gets publish_tag_bg_normal, publish_reason_off and
        // publish_tag_text_normal.
        if ((dirtyFlags & 0x201L) != 0) {
            if (selectedReason) {
                dirtyFlags |= 0x80000L | 0x8000000L | 0x200000000L;
            } else {
                dirtyFlags |= 0x40000L | 0x4000000L | 0x100000000L;
            }
            reasonBtnSolidColor = getColorFromResource(this.reasonBtn, selectedReason ? R.color.publish_tag_bg_selected : R.color.publish_tag_bg_normal);
            reasonBtnDrawable = AppCompatResources.getDrawable(this.reasonBtn.getContext(), selectedReason ? R.drawable.publish_reason_on : R.drawable.publish_reason_off);
            reasonBtnTextColor = getColorFromResource(this.reasonBtn, selectedReason ? R.color.theme_orange : R.color.publish_tag_text_normal);
        }
        // The same on/off choice of fill, drawable and text color as the reason button, driven by
        // selectedExperience and its bit 0x2.
        if ((dirtyFlags & 0x202L) != 0) {
            if (selectedExperience) {
                dirtyFlags |= 0x20000000L | 0x80000000L | 0x2000000000L;
            } else {
                dirtyFlags |= 0x10000000L | 0x40000000L | 0x1000000000L;
            }
            experienceBtnDrawable = AppCompatResources.getDrawable(this.experienceBtn.getContext(), selectedExperience ? R.drawable.publish_experience_on : R.drawable.publish_experience_off);
            experienceBtnSolidColor = getColorFromResource(this.experienceBtn, selectedExperience ? R.color.publish_tag_bg_selected : R.color.publish_tag_bg_normal);
            experienceBtnTextColor = getColorFromResource(this.experienceBtn, selectedExperience ? R.color.theme_orange : R.color.publish_tag_text_normal);
        }
        // Intro button, driven by selectedIntro and bit 0x4, with the same three-way on/off
        // styling.
        if ((dirtyFlags & 0x204L) != 0) {
            if (selectedIntro) {
                dirtyFlags |= 0x800L | 0x200000L | 0x8000000000L;
            } else {
                dirtyFlags |= 0x400L | 0x100000L | 0x4000000000L;
            }
            introBtnSolidColor = getColorFromResource(this.introBtn, selectedIntro ? R.color.publish_tag_bg_selected : R.color.publish_tag_bg_normal);
            introBtnDrawable = AppCompatResources.getDrawable(this.introBtn.getContext(), selectedIntro ? R.drawable.publish_intro_on : R.drawable.publish_intro_off);
            introBtnTextColor = getColorFromResource(this.introBtn, selectedIntro ? R.color.theme_orange : R.color.publish_tag_text_normal);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // TextUtils.isEmpty treats null and "" alike. With contentText null the concatenation
            // yields "# null", which stays out of sight because visibility uses this same check.
            boolean contentTextEmpty = TextUtils.isEmpty(contentText);
            selectedTopicText = "# " + contentText;
            // the topic label is only shown when a topic name is set
            selectedTopicVisible = !contentTextEmpty;
        }
        // Tips button, driven by selectedTips and bit 0x20, with the same on/off styling.
        if ((dirtyFlags & 0x220L) != 0) {
            if (selectedTips) {
                dirtyFlags |= 0x2000L | 0x8000L | 0x20000L;
            } else {
                dirtyFlags |= 0x1000L | 0x4000L | 0x10000L;
            }
            tipsBtnDrawable = AppCompatResources.getDrawable(this.tipsBtn.getContext(), selectedTips ? R.drawable.publish_tips_on : R.drawable.publish_tips_off);
            tipsBtnSolidColor = getColorFromResource(this.tipsBtn, selectedTips ? R.color.publish_tag_bg_selected : R.color.publish_tag_bg_normal);
            tipsBtnTextColor = getColorFromResource(this.tipsBtn, selectedTips ? R.color.theme_orange : R.color.publish_tag_text_normal);
        }
        // Seeding button, driven by selectedSeeding and bit 0x100, with the same on/off styling.
        if ((dirtyFlags & 0x300L) != 0) {
            if (selectedSeeding) {
                dirtyFlags |= 0x800000L | 0x2000000L | 0x800000000L;
            } else {
                dirtyFlags |= 0x400000L | 0x1000000L | 0x400000000L;
            }
            seedingBtnDrawable = AppCompatResources.getDrawable(this.seedingBtn.getContext(), selectedSeeding ? R.drawable.publish_seeding_on : R.drawable.publish_seeding_off);
            seedingBtnSolidColor = getColorFromResource(this.seedingBtn, selectedSeeding ? R.color.publish_tag_bg_selected : R.color.publish_tag_bg_normal);
            seedingBtnTextColor = getColorFromResource(this.seedingBtn, selectedSeeding ? R.color.theme_orange : R.color.publish_tag_text_normal);
        }
        // batch finished
        if ((dirtyFlags & 0x201L) != 0) {
            // Every value is computed before any view is touched. Each apply block below uses the
            // same mask as its compute block, so a view is written only when its inputs were
            // recomputed in this pass.
            this.reasonBtn.setTextColor(reasonBtnTextColor);
            WidgetBindingAdapters.setSolidColor(this.reasonBtn, reasonBtnSolidColor);
            ViewBindingAdapters.setDrawable(this.reasonBtn, reasonBtnDrawable);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.experienceBtn.setTextColor(experienceBtnTextColor);
            WidgetBindingAdapters.setSolidColor(this.experienceBtn, experienceBtnSolidColor);
            ViewBindingAdapters.setDrawable(this.experienceBtn, experienceBtnDrawable);
        }
        // 0x240: the one shared listener is set on all five buttons whenever clickListener
        // changes. A null listener is passed through too, which leaves the buttons with no click
        // listener.
        if ((dirtyFlags & 0x240L) != 0) {
            this.experienceBtn.setOnClickListener(clickListener);
            this.introBtn.setOnClickListener(clickListener);
            this.reasonBtn.setOnClickListener(clickListener);
            this.seedingBtn.setOnClickListener(clickListener);
            this.tipsBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.introBtn.setTextColor(introBtnTextColor);
            WidgetBindingAdapters.setSolidColor(this.introBtn, introBtnSolidColor);
            ViewBindingAdapters.setDrawable(this.introBtn, introBtnDrawable);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // The "# " prefixed text and the visibility are applied together under 0x208, so the
            // text and whether it is shown never come from different passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedTopicView, selectedTopicText);
            ViewBindingAdapters.setVisible(this.selectedTopicView, selectedTopicVisible);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.tipsBtn.setTextColor(tipsBtnTextColor);
            WidgetBindingAdapters.setSolidColor(this.tipsBtn, tipsBtnSolidColor);
            ViewBindingAdapters.setDrawable(this.tipsBtn, tipsBtnDrawable);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.seedingBtn.setTextColor(seedingBtnTextColor);
            WidgetBindingAdapters.setSolidColor(this.seedingBtn, seedingBtnSolidColor);
            ViewBindingAdapters.setDrawable(this.seedingBtn, seedingBtnDrawable);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // 0x210: the hint is applied only when inputHint changed or on a full rebind.
            this.contentInput.setHint(inputHint);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // 0x280: pushes inputText into the EditText. This also runs after each user edit,
            // because inputListener calls setInputText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, inputText);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Only on a full rebind (0x200), so the watcher is attached after construction rather
            // than on every pass. The three nulls leave the before, on and after text-change
            // callbacks unset, so only inputListener receives changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput, null, null, null, inputListener);
        }
    }

}
