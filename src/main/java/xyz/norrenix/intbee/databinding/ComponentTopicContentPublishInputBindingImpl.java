/*
 * Binds a publishing-input layout (an EditText, five SuperTextView tag buttons, a container and a
 * RecyclerView) to eight variables using the androidx data-binding dirty-flag scheme. Each setter
 * stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits and updates only the views whose bits were set. Bit 0x100 means a full
 * refresh: invalidateAll sets it, and every mask includes it, so all views refresh together. Typed
 * text flows back through textInverseBindingListener into setTipText, which makes the EditText
 * binding two-way.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters;

public class ComponentTopicContentPublishInputBindingImpl extends ComponentTopicContentPublishInputBinding  {

    /**
     * No included layouts, so mapBindings locates views only by their binding tags and by the id
     * table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry ids but no binding expression get fixed slots 7 and 8, after the tagged
        // views in slots 0 to 6. The constructor casts those two slots to the template container
        // and the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inputTemplateContainer, 7);
        sViewsWithIds.put(R.id.pictureRv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private InverseBindingListener textInverseBindingListener = new InverseBindingListener() {
        // Runs when the EditText text changes, through the listener installed under flag 0x100. It
        // reads the current text and passes it to setTipText, which marks 0x40, so the next pass
        // writes that text back through setTextInput.
        @Override
        public void onChange() {
            // Inverse of tipText
            //         is tipText = EditTextBindingAdapters.getTextInput(contentInputV)
            String contentInputVText = EditTextBindingAdapters.getTextInput(contentInputV);
            // localize variables for thread safety
            // tipText
            java.lang.String tipText = ComponentTopicContentPublishInputBindingImpl.this.tipText;
            ComponentTopicContentPublishInputBindingImpl binding = ComponentTopicContentPublishInputBindingImpl.this;

            if (binding != null) {
                binding.setTipText(contentInputVText);
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and returns an array of 9 slots, one per view that this
     * binding or the base class keeps.
     */
    public ComponentTopicContentPublishInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds));
    }
    private ComponentTopicContentPublishInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. The slot order is fixed by the layout: slot 6 is the
        // EditText, and slots 1 to 5 are the tag buttons.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each bound view once that view has been
        // captured.
        this.contentInputV.setTag(null);
        this.experienceBtn.setTag(null);
        this.introBtn.setTag(null);
        // Slot 0 is the root LinearLayout, and it is kept in this class's own field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reasonBtn.setTag(null);
        this.seedingBtn.setTag(null);
        this.tipsBtn.setTag(null);
        // Marks the root view with this binding so that a later bind on the same view finds the
        // existing instance.
        setRootTag(root);
        // Forces the first executeBindings pass to set every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x100 alone is enough, because every block in
                // executeBindings tests it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view is stale. For example, 0x8 after setHintText returns
            // true until the next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic entry point used by code that knows only variable ids. An unknown id returns
        // false so the caller can tell it was not handled. The casts throw if the value has the
        // wrong type, and a null value for a boolean id fails on unboxing.
        boolean variableSet = true;
        if (211 == variableId) {
            setReasonShown((boolean) variable);
        }
        else if (208 == variableId) {
            setExperienceShown((boolean) variable);
        }
        else if (209 == variableId) {
            setIntroShown((boolean) variable);
        }
        else if (155 == variableId) {
            setHintText((java.lang.CharSequence) variable);
        }
        else if (213 == variableId) {
            setTipsShown((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (158 == variableId) {
            setTipText((java.lang.String) variable);
        }
        else if (212 == variableId) {
            setSeedingShown((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x20 drives the 0x120 block, which gives the same listener to all five tag
            // buttons.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setHintText(@Nullable java.lang.CharSequence InputHintTxt) {
        this.hintText = InputHintTxt;
        synchronized(this) {
            // Bit 0x8 only reaches the 0x108 block, so a hint change touches nothing but the
            // EditText hint.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id that setVariable dispatches on, so observers of this binding see the
        // change.
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setTipText(@Nullable java.lang.String InputTxt) {
        this.tipText = InputTxt;
        synchronized(this) {
            // Bit 0x40 triggers setTextInput on the EditText. When the call comes from the inverse
            // listener, this writes the text the user just typed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setExperienceShown(boolean IsSelectedExperience) {
        // Stores into isTipsShown under bit 0x2, and executeBindings reads isTipsShown in the
        // 0x102 block to style experienceBtn, so this setter drives experienceBtn.
        this.isTipsShown = IsSelectedExperience;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setIntroShown(boolean IsSelectedIntro) {
        // Stores into isReasonShown under bit 0x4, which the 0x104 block uses to style introBtn.
        this.isReasonShown = IsSelectedIntro;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    @Override
    public void setReasonShown(boolean IsSelectedReason) {
        // Stores into isSeedingShown under bit 0x1, which the 0x101 block uses to style reasonBtn.
        this.isSeedingShown = IsSelectedReason;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    @Override
    public void setSeedingShown(boolean IsSelectedSeeding) {
        // Stores into isIntroShown under bit 0x80, which the 0x180 block uses to style seedingBtn.
        this.isIntroShown = IsSelectedSeeding;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setTipsShown(boolean IsSelectedTips) {
        // Stores into isExperienceShown under bit 0x10, which the 0x110 block uses to style
        // tipsBtn.
        this.isExperienceShown = IsSelectedTips;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A setter called while views are being
        // updated then sets its bit again and schedules another pass, instead of having its bit
        // wiped after the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every block in this pass works from the same
        // values.
        boolean isSeedingShown = this.isSeedingShown;
        boolean isTipsShown = this.isTipsShown;
        boolean isReasonShown = this.isReasonShown;
        java.lang.CharSequence hintText = this.hintText;
        boolean isExperienceShown = this.isExperienceShown;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String tipText = this.tipText;
        boolean isIntroShown = this.isIntroShown;
        // These defaults apply only when a block is skipped. Each local is also written to a view
        // only under the same mask that computes it.
        android.graphics.drawable.Drawable reasonBtnDrawable = null;
        int reasonBtnTextColor = 0;
        int reasonBtnSolidColor = 0;
        android.graphics.drawable.Drawable experienceBtnDrawable = null;
        int experienceBtnSolidColor = 0;
        int experienceBtnTextColor = 0;
        android.graphics.drawable.Drawable introBtnDrawable = null;
        int introBtnSolidColor = 0;
        int introBtnTextColor = 0;
        android.graphics.drawable.Drawable tipsBtnDrawable = null;
        int tipsBtnSolidColor = 0;
        int tipsBtnTextColor = 0;
        android.graphics.drawable.Drawable seedingBtnDrawable = null;
        int seedingBtnSolidColor = 0;
        int seedingBtnTextColor = 0;

        // Example: after setReasonShown(true), dirtyFlags is 0x1. Since 0x1 & 0x101 is nonzero,
        // reasonBtn gets the publish_tag_bg_selected fill, theme_orange text and the
        // publish_reason_on drawable. Since 0x1 & 0x102 is zero, experienceBtn is left as it was.
        if ((dirtyFlags & 0x101L) != 0) {

            if ((dirtyFlags & 0x101L) != 0) {
                if(isSeedingShown) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                }
            }


                reasonBtnSolidColor = ((isSeedingShown) ? (ViewDataBinding.getColorFromResource(reasonBtn, R.color.publish_tag_bg_selected)) : (ViewDataBinding.getColorFromResource(reasonBtn, R.color.publish_tag_bg_normal)));
            // AppCompatResources resolves the drawable against the button's own context, so theme
            // attributes in the drawable resolve for that view.
            reasonBtnDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(reasonBtn.getContext(), isSeedingShown ? R.drawable.publish_reason_on : R.drawable.publish_reason_off);
            reasonBtnTextColor = ((isSeedingShown) ? (ViewDataBinding.getColorFromResource(reasonBtn, R.color.theme_orange)) : (ViewDataBinding.getColorFromResource(reasonBtn, R.color.publish_tag_text_normal)));
        }
        // Same selected/normal choice of fill, text colour and on/off drawable, here for
        // experienceBtn from isTipsShown.
        if ((dirtyFlags & 0x102L) != 0) {

            if ((dirtyFlags & 0x102L) != 0) {
                if(isTipsShown) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x800000000L;
                }
            }


                experienceBtnSolidColor = ViewDataBinding.getColorFromResource(experienceBtn, isTipsShown ? R.color.publish_tag_bg_selected : R.color.publish_tag_bg_normal);
            experienceBtnDrawable = isTipsShown ? androidx.appcompat.content.res.AppCompatResources.getDrawable(experienceBtn.getContext(), R.drawable.publish_experience_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(experienceBtn.getContext(), R.drawable.publish_experience_off);
            experienceBtnTextColor = ((isTipsShown) ? (ViewDataBinding.getColorFromResource(experienceBtn, R.color.theme_orange)) : (ViewDataBinding.getColorFromResource(experienceBtn, R.color.publish_tag_text_normal)));
        }
        // introBtn, chosen from isReasonShown.
        if ((dirtyFlags & 0x104L) != 0) {

            if ((dirtyFlags & 0x104L) != 0) {
                if(isReasonShown) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }


                introBtnSolidColor = ((isReasonShown) ? (ViewDataBinding.getColorFromResource(introBtn, R.color.publish_tag_bg_selected)) : (ViewDataBinding.getColorFromResource(introBtn, R.color.publish_tag_bg_normal)));
            introBtnDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(introBtn.getContext(), isReasonShown ? R.drawable.publish_intro_on : R.drawable.publish_intro_off);
            introBtnTextColor = ((isReasonShown) ? (ViewDataBinding.getColorFromResource(introBtn, R.color.theme_orange)) : (ViewDataBinding.getColorFromResource(introBtn, R.color.publish_tag_text_normal)));
        }
        // tipsBtn, chosen from isExperienceShown.
        if ((dirtyFlags & 0x110L) != 0) {

            if ((dirtyFlags & 0x110L) != 0) {
                if(isExperienceShown) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }


                tipsBtnDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tipsBtn.getContext(), isExperienceShown ? R.drawable.publish_tips_on : R.drawable.publish_tips_off);
                tipsBtnSolidColor = ((isExperienceShown) ? (ViewDataBinding.getColorFromResource(tipsBtn, R.color.publish_tag_bg_selected)) : (ViewDataBinding.getColorFromResource(tipsBtn, R.color.publish_tag_bg_normal)));
                tipsBtnTextColor = ViewDataBinding.getColorFromResource(tipsBtn, isExperienceShown ? R.color.theme_orange : R.color.publish_tag_text_normal);
        }
        // seedingBtn, chosen from isIntroShown.
        if ((dirtyFlags & 0x180L) != 0) {

            if ((dirtyFlags & 0x180L) != 0) {
                if(isIntroShown) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x200000000L;
                }
            }


                seedingBtnDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(seedingBtn.getContext(), isIntroShown ? R.drawable.publish_seeding_on : R.drawable.publish_seeding_off);
                seedingBtnSolidColor = ((isIntroShown) ? (ViewDataBinding.getColorFromResource(seedingBtn, R.color.publish_tag_bg_selected)) : (ViewDataBinding.getColorFromResource(seedingBtn, R.color.publish_tag_bg_normal)));
                seedingBtnTextColor = ViewDataBinding.getColorFromResource(seedingBtn, isIntroShown ? R.color.theme_orange : R.color.publish_tag_text_normal);
        }

        if ((dirtyFlags & 0x108L) != 0) {

            // A null hint is passed through unchanged and leaves the EditText with no hint.
            this.contentInputV.setHint(hintText);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Runs on a tipText change or a full refresh. Writing back text that came from the
            // inverse listener goes through the project adapter, which decides whether the
            // EditText is updated.
            xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters.setTextInput(this.contentInputV, tipText);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Installed only on a full refresh (0x100 alone), so the listener is attached once per
            // invalidateAll, not on every text change.
            xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters.setTextInputListener(this.contentInputV, textInverseBindingListener);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // Colours and drawable are applied together, so the button never shows a mix of
            // selected and normal styling.
            this.experienceBtn.setTextColor(experienceBtnTextColor);
            xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters.setStvSolidColor(this.experienceBtn, experienceBtnSolidColor);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setDrawableStart(this.experienceBtn, experienceBtnDrawable);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // All five tag buttons share one listener, so the listener must tell them apart by the
            // view it receives. A null listener clears click handling on all five.
            this.experienceBtn.setOnClickListener(clickListener);
            this.introBtn.setOnClickListener(clickListener);
            this.reasonBtn.setOnClickListener(clickListener);
            this.seedingBtn.setOnClickListener(clickListener);
            this.tipsBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.introBtn.setTextColor(introBtnTextColor);
            xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters.setStvSolidColor(this.introBtn, introBtnSolidColor);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setDrawableStart(this.introBtn, introBtnDrawable);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            this.reasonBtn.setTextColor(reasonBtnTextColor);
            xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters.setStvSolidColor(this.reasonBtn, reasonBtnSolidColor);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setDrawableStart(this.reasonBtn, reasonBtnDrawable);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.seedingBtn.setTextColor(seedingBtnTextColor);
            xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters.setStvSolidColor(this.seedingBtn, seedingBtnSolidColor);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setDrawableStart(this.seedingBtn, seedingBtnDrawable);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.tipsBtn.setTextColor(tipsBtnTextColor);
            xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters.setStvSolidColor(this.tipsBtn, tipsBtnSolidColor);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setDrawableStart(this.tipsBtn, tipsBtnDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSeedingShown
        flag 1 (0x2L): isTipsShown
        flag 2 (0x4L): isReasonShown
        flag 3 (0x8L): hintText
        flag 4 (0x10L): isExperienceShown
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): tipText
        flag 7 (0x80L): isIntroShown
        flag 8 (0x100L): null
    flag mapping end*/
}
