/*
 * Drives a platform-link screen with nine variables: platform name, description, icon and home
 * page image URLs, link text, title, submit state and two listeners. Each setter stores its value,
 * sets its own bit in mDirtyFlags and requests a rebind. executeBindings copies the bits, builds
 * derived strings and a visibility flag, and writes only the views whose masks match; bit 0x200
 * stands for a full rebind. linkInput is two-way: inputListener sends typed text back through
 * setInputLink. The included title layout gets title and backListener, and its bindings run after
 * this binding's.
 */
package xyz.norrenix.intbee.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;
import xyz.norrenix.intbee.widget.CustomEditText;

public class ActivityCommonBindV2BindingImpl extends ActivityCommonBindV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root, and its include of layout_title_content fills slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {11},
            new int[] {R.layout.layout_title_content});
        sViewsWithIds = new SparseIntArray();
        // Views found only by id take slots 12 to 14, and these must match the constructor's
        // casts: 12 line, 13 upload title, 14 placeholder.
        sViewsWithIds.put(R.id.lineV, 12);
        sViewsWithIds.put(R.id.uploadTitle, 13);
        sViewsWithIds.put(R.id.placeholder, 14);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener inputListener = new InverseBindingListener() {
        // Runs when linkInput's text changes and stores it with setInputLink, which sets bit
        // 0x100. The next pass then matches mask 0x300 and writes the text back into the field.
        @Override
        public void onChange() {
            // Inverse of inputLink: pushes the edited text back into the variable
            String callbackArg_0 = EditTextBindingAdapters.getTextInput(linkInput);
            ActivityCommonBindV2BindingImpl impl = ActivityCommonBindV2BindingImpl.this;
            java.lang.String inputLink = impl.inputLink;
            if (impl != null) {
                impl.setInputLink(callbackArg_0);
            }
        }
    };

    /**
     * Bits: 0x1 platformName, 0x2 platformBindDesc, 0x4 backListener, 0x8 enabledSubmit, 0x10
     * homePageImageUrl, 0x20 platformIconUrl, 0x40 clickListener, 0x80 title, 0x100 inputLink,
     * 0x200 full rebind. The -1 start is replaced by 0x200 in the constructor.
     */
    private long mDirtyFlags = -1L;


    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView9;
    @Nullable
    private final LayoutTitleContentBinding mboundView11;

    public ActivityCommonBindV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a fifteen-slot array from root using the two static tables, and the
        // private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCommonBindV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 6 addImage, 8 delIcon, 5 howBindText, 3 icon, 12 line, 2 linkInput, 14
        // placeholder, 1 platformLinkTitle, 4 platformNameView, 7 profileImage, 10 submit, 13
        // uploadTitle. The zero means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (View) bindings[12]
            , (CustomEditText) bindings[2]
            , (View) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            );
        this.addImage.setTag(null);
        this.delIcon.setTag(null);
        this.howBindText.setTag(null);
        this.icon.setTag(null);
        this.linkInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView11 = (LayoutTitleContentBinding) bindings[11];
        // Makes the included title binding a child of this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.mboundView11);
        this.platformLinkTitle.setTag(null);
        this.platformNameView.setTag(null);
        this.profileImage.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x200, which every mask in executeBindings contains,
        // so each view is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them, because 0x200 alone selects every
                // block.
                mDirtyFlags = 0x200L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if this binding has any dirty bit or if the included title
            // binding does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Compares the id with each BR constant in turn, and an unknown id returns false. A value
        // of the wrong type throws ClassCastException, and null for enabledSubmit throws
        // NullPointerException when unboxed.
        if (xyz.norrenix.intbee.BR.platformName == variableId) {
            setPlatformName((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.platformBindDesc == variableId) {
            setPlatformBindDesc((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((OnBackListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.enabledSubmit == variableId) {
            setEnabledSubmit((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.homePageImageUrl == variableId) {
            setHomePageImageUrl((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.platformIconUrl == variableId) {
            setPlatformIconUrl((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.inputLink == variableId) {
            setInputLink((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlatformName(@Nullable java.lang.String PlatformName) {
        // Every setter stores its field, sets its bit under the lock, notifies observers and
        // requests a rebind. Storing first means a pass started by the flag reads the new value.
        this.platformName = PlatformName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.platformName);
        super.requestRebind();
    }
    @Override
    public void setPlatformBindDesc(@Nullable java.lang.String PlatformBindDesc) {
        this.platformBindDesc = PlatformBindDesc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.platformBindDesc);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable OnBackListener BackListener) {
        this.backListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setEnabledSubmit(boolean EnabledSubmit) {
        this.enabledSubmit = EnabledSubmit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.enabledSubmit);
        super.requestRebind();
    }
    @Override
    public void setHomePageImageUrl(@Nullable java.lang.String HomePageImageUrl) {
        this.homePageImageUrl = HomePageImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.homePageImageUrl);
        super.requestRebind();
    }
    @Override
    public void setPlatformIconUrl(@Nullable java.lang.String PlatformIconUrl) {
        this.platformIconUrl = PlatformIconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.platformIconUrl);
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
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.title);
        super.requestRebind();
    }
    @Override
    public void setInputLink(@Nullable java.lang.String InputLink) {
        this.inputLink = InputLink;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.inputLink);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding so both follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter called during the pass sets its bit
        // again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // platformName
        java.lang.String platformName = this.platformName;
        // platformBindDesc
        java.lang.String platformBindDesc = this.platformBindDesc;
        // backListener
        OnBackListener backListener = this.backListener;
        // enabledSubmit
        boolean enabledSubmit = this.enabledSubmit;
        // homePageImageUrl
        java.lang.String homePageImageUrl = this.homePageImageUrl;
        // platformIconUrl
        java.lang.String platformIconUrl = this.platformIconUrl;
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // title
        java.lang.String title = this.title;
        // inputLink
        java.lang.String inputLink = this.inputLink;
        // !TextUtils.isEmpty(homePageImageUrl)
        boolean homePageImageUrlNotEmpty = false;
        // "绑定说明：\n"+platformBindDesc
        java.lang.String platformBindDescJava_langStringBindExplanationGet = null;
        // platformName+"个人主页链接"
        java.lang.String platformNameJava_langStringLinkPlatformNameGet = null;
        // "请在此粘贴"+platformName+"个人主页链接"
        java.lang.String InputHintPlatformNameJava_langStringRequestPlatformNameGetLinkPlatformNameGet = null;

        // For a platformName of X, this builds the hint 请在此粘贴X个人主页链接 and the link title X个人主页链接. A
        // null name is concatenated as the text null.
        if ((dirtyFlags & 0x201L) != 0) {
                // read "请在此粘贴"+platformName
                java.lang.String platformNameJava_langStringRequestPlatformNameGet = ("请在此粘贴") + (platformName);
                // read platformName+"个人主页链接"
                platformNameJava_langStringLinkPlatformNameGet = (platformName) + ("个人主页链接");
                // read "请在此粘贴"+platformName+"个人主页链接"
                InputHintPlatformNameJava_langStringRequestPlatformNameGetLinkPlatformNameGet = (platformNameJava_langStringRequestPlatformNameGet) + ("个人主页链接");
        }
        // Puts a fixed heading and a line break before the description. A null description appears
        // as the text null after them.
        if ((dirtyFlags & 0x202L) != 0) {
            // read "绑定说明：\n"+platformBindDesc
            platformBindDescJava_langStringBindExplanationGet = ("绑定说明：\n") + (platformBindDesc);
        }
        // True only for a URL that is neither null nor empty. Both null and "" give false, and
        // that value is later passed to setVisible for the delete icon and the profile image.
        if ((dirtyFlags & 0x210L) != 0) {
            // read !TextUtils.isEmpty(homePageImageUrl)
            homePageImageUrlNotEmpty = !TextUtils.isEmpty(homePageImageUrl);
        }

        // One listener serves all five clickable views, so it has to tell them apart by the View
        // it receives.
        if ((dirtyFlags & 0x240L) != 0) {
            this.addImage.setOnClickListener(clickListener);
            this.delIcon.setOnClickListener(clickListener);
            this.howBindText.setOnClickListener(clickListener);
            this.profileImage.setOnClickListener(clickListener);
            this.submit.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            ViewBindingAdapters.setVisible(this.delIcon, homePageImageUrlNotEmpty);
            ViewBindingAdapters.setVisible(this.profileImage, homePageImageUrlNotEmpty);
            // Passes the URL to the corner-image adapter along with 4 and null. This runs even
            // when the URL is empty, in the same pass as the visibility update.
            ImageBindingAdapters.setCornerImageUrl(this.profileImage, homePageImageUrl, 4, null);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The icon is reloaded only when platformIconUrl changes or on a full bind.
            ImageBindingAdapters.setCircleImageUrl(this.icon, platformIconUrl, null);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // The hint, the link title and the name view all follow platformName and are written
            // together.
            this.linkInput.setHint(InputHintPlatformNameJava_langStringRequestPlatformNameGetLinkPlatformNameGet);
            TextViewBindingAdapter.setText(this.platformLinkTitle, platformNameJava_langStringLinkPlatformNameGet);
            TextViewBindingAdapter.setText(this.platformNameView, platformName);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Runs when inputLink changes, including changes from inputListener, and on a full
            // bind.
            EditTextBindingAdapters.setTextInput(this.linkInput, inputLink);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The inverse listener is attached only on a full bind, which first happens at
            // construction.
            EditTextBindingAdapters.setTextInputListener(this.linkInput, (androidx.databinding.InverseBindingListener)inputListener);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.mboundView11.setTitle(title);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.mboundView11.setBackListener(backListener);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, platformBindDescJava_langStringBindExplanationGet);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // Only the enabled state of submit follows enabledSubmit; its alpha is not set here.
            this.submit.setEnabled(enabledSubmit);
        }
        // Runs the included binding's pending work after its title and back listener were set
        // above.
        executeBindingsOn(mboundView11);
    }
}
