/*
 * Binds a dialog layout that shows a comment text and four buttons: copy, reply, report and
 * cancel. commentContent becomes the text of an unnamed TextView, clickListener goes to all four
 * buttons, and enabled is passed, together with the reply button, to
 * ViewBindingAdapters.setVisible. Each setter stores its value, raises its own bit (0x1, 0x2 or
 * 0x4) in mDirtyFlags and requests a rebind; invalidateAll sets 0x8. executeBindings then applies
 * only the groups whose bits are set.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import xyz.norrenix.intbee.BR;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

/**
 * commentContent, enabled have no BR id, so they are set only through the setter.
 */
public class DialogContentCommentLongClickBindingImpl extends DialogContentCommentLongClickBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public DialogContentCommentLongClickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: index 0 the root LinearLayout, 1 the TextView showing the comment, 2 to 5 the
    // four button TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogContentCommentLongClickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    // The comment TextView is kept privately because only this class writes its text.
    this.mboundView1.setTag(null);
    this.copyButton.setTag(null);
    this.replyButton.setTag(null);
    this.reportButton.setTag(null);
    this.cancelButton.setTag(null);
    setRootTag(root);
    // Leaves only 0x8 set, so the first pass applies all three groups with whatever values the
    // fields hold at that time.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is part of every mask tested in executeBindings (0x9, 0xa and 0xc), so it refreshes
      // all bindings.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id except BR.clickListener; a non-null value that is not a
    // View.OnClickListener fails the cast.
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommentContent(@Nullable String CommentContent) {
    this.commentContent = CommentContent;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Unlike setClickListener, no notifyPropertyChanged call is made, so property callbacks hear
    // nothing about the text.
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setEnabled(boolean Enabled) {
    this.enabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Only bit 0x4 is raised, so the next pass touches the reply button's visibility and nothing
    // else.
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
      dirtyFlags = mDirtyFlags;
      // Zeroing under the lock before the fields are read means a setter racing with this pass
      // leaves its bit for another pass.
      mDirtyFlags = 0;
    }
    String commentContent = this.commentContent;
    View.OnClickListener clickListener = this.clickListener;
    boolean enabled = this.enabled;
    // 0x9 is the text bit 0x1 plus the full refresh 0x8. For example, after setEnabled alone
    // dirtyFlags is 0x4: 0x4 & 0x9 = 0 and 0x4 & 0xa = 0, while 0x4 & 0xc = 0x4, so only the
    // visibility call runs.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, commentContent);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // One listener serves all four buttons, so it has to tell them apart from the View it
      // receives.
      this.copyButton.setOnClickListener(clickListener);
      this.replyButton.setOnClickListener(clickListener);
      this.reportButton.setOnClickListener(clickListener);
      this.cancelButton.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Only the reply button depends on enabled; copy, report and cancel are not affected by it.
      ViewBindingAdapters.setVisible(this.replyButton, enabled);
    }
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll leaves just 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commentContent
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): enabled
      flag 3 (0x8L): null
  flag mapping end*/
}
