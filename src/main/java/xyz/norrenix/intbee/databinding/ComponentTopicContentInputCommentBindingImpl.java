/*
 * Implements the comment-bar binding with a bitmask of dirty flags, one bit per bindable value
 * plus 0x80 meaning rebind everything. Each setter stores its value, sets its bit under the object
 * lock, notifies observers of the property and asks for a rebind. executeBindings then takes and
 * clears the mask atomically and pushes only the values whose bits are set into the views. An
 * inverse listener on the EditText feeds typed text back through setCommentInput, which makes the
 * comment text two-way.
 */
package xyz.norrenix.intbee.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;
import xyz.norrenix.intbee.widget.RoundWrapperView;

public class ComponentTopicContentInputCommentBindingImpl extends ComponentTopicContentInputCommentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that have ids but no binding expressions, mapped to slots 7 to 9 of the bindings array;
   * slot 0 is the root and slots 1 to 6 are found through their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.liveV, 7);
    sViewsWithIds.put(R.id.inputBg, 8);
    sViewsWithIds.put(R.id.inputWrapper, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // InverseBinding Event Handlers
  private InverseBindingListener inputEtandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mCommentInput
      String commentInputInputEt = EditTextBindingAdapters.getTextInput(inputEt);
      setCommentInput(commentInputInputEt);
    }
  };
  /**
   * Starts with all bits set so the object is dirty before the constructor's invalidateAll narrows
   * the mask to 0x80.
   */
  private long mDirtyFlags = -1L;

  public ComponentTopicContentInputCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills ten slots, matching the highest index used by the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ComponentTopicContentInputCommentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (View) bindings[8]
        , (EditText) bindings[5]
        , (Group) bindings[4]
        , (RoundWrapperView) bindings[9]
        , (TextView) bindings[2]
        , (View) bindings[7]
        , (SuperTextView) bindings[6]
        );
    // Clears the tags that mapBindings used to find these views, so they no longer carry binding
    // markers.
    this.commentV.setTag(null);
    this.hintInputV.setTag(null);
    this.inputEt.setTag(null);
    this.inputGroup.setTag(null);
    this.likeV.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.submitCommentBtn.setTag(null);
    // setRootTag links the root back to this binding, and invalidateAll schedules the first full
    // bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is fine because 0x80 alone makes every block in
        // executeBindings run.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including 0x80 from invalidateAll, means executeBindings has work left to
        // do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (xyz.norrenix.intbee.BR.commentInput == variableId) {
      setCommentInput((String) variable);
    }
    else if (182 == variableId) {
      setLiked((boolean) variable);
    }
    else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (217 == variableId) {
      setShowInput((boolean) variable);
    }
    else if (xyz.norrenix.intbee.BR.commentCount == variableId) {
      setCommentCount((int) variable);
    }
    else if (xyz.norrenix.intbee.BR.inputHint == variableId) {
      setInputHint((CharSequence) variable);
    }
    else if (xyz.norrenix.intbee.BR.likeCount == variableId) {
      setLikeCount((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommentInput(@Nullable String CommentInput) {
    this.mCommentInput = CommentInput;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.commentInput);
    super.requestRebind();
  }
  @Override
  public void setLiked(boolean IsLiked) {
    this.mIsLiked = IsLiked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(182);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
    super.requestRebind();
  }
  @Override
  public void setShowInput(boolean IsShowInput) {
    this.mIsShowInput = IsShowInput;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(217);
    super.requestRebind();
  }
  @Override
  public void setCommentCount(int CommentCount) {
    this.mCommentCount = CommentCount;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.commentCount);
    super.requestRebind();
  }
  @Override
  public void setInputHint(@Nullable CharSequence InputHint) {
    this.mInputHint = InputHint;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.inputHint);
    super.requestRebind();
  }
  @Override
  public void setLikeCount(int LikeCount) {
    this.mLikeCount = LikeCount;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.likeCount);
    super.requestRebind();
  }

  /**
   * Returns false because the local field count is 0, so no observable objects are registered to
   * report changes.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a setter that runs during this pass sets a fresh
    // bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String commentInput = mCommentInput;
    boolean isLiked = mIsLiked;
    View.OnClickListener clickListener = mClickListener;
    boolean isShowInput = mIsShowInput;
    int commentCount = mCommentCount;
    CharSequence inputHint = mInputHint;
    int likeCount = mLikeCount;
    String CommentCountlikeV = null;
    Drawable likeDrawable = null;
    String javaLangStringCommentCount = null;
    String javaLangStringLikeCount = null;

    // 0x82 is the liked bit 0x2 combined with the full-rebind bit, so the icon is resolved only
    // when the like state changed or everything is being rebound.
    if ((dirtyFlags & 0x82L) != 0) {
      if((dirtyFlags & 0x82L) != 0) {
        if(isLiked) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
      if(isLiked) {
        likeDrawable = AppCompatResources.getDrawable(this.likeV.getContext(), R.drawable.comment_input_like_on);
      } else {
        likeDrawable = AppCompatResources.getDrawable(this.likeV.getContext(), R.drawable.comment_input_like_off);
      }
    }
    // Example: after only setLikeCount(5) the mask is 0x40, so this block is skipped, the 0xc0
    // block produces "5", and only likeV's text is updated.
    if ((dirtyFlags & 0x90L) != 0) {
      // String concatenation turns the count into text, so 0 shows as "0" rather than an empty
      // label.
      javaLangStringCommentCount = "" + commentCount;
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      javaLangStringLikeCount = "" + likeCount;
    }
    if ((dirtyFlags & 0xc0L) != 0) {
       CommentCountlikeV = javaLangStringLikeCount;
    }

    if ((dirtyFlags & 0x90L) != 0) {
      TextViewBindingAdapter.setText(this.commentV, javaLangStringCommentCount);
    }
    // The same listener goes to four views, so the listener must switch on the clicked view's id
    // to tell them apart.
    if ((dirtyFlags & 0x84L) != 0) {
      this.commentV.setOnClickListener(clickListener);
      this.hintInputV.setOnClickListener(clickListener);
      this.likeV.setOnClickListener(clickListener);
      this.submitCommentBtn.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
      this.inputEt.setHint(inputHint);
    }
    // Runs after each inverse update too, because the listener's setCommentInput sets bit 0x1 and
    // pushes the same text back through setTextInput.
    if ((dirtyFlags & 0x81L) != 0) {
      EditTextBindingAdapters.setTextInput(this.inputEt, commentInput);
    }
    // Only a full rebind sets 0x80, so the text-change listener is attached once and not again
    // after every keystroke.
    if ((dirtyFlags & 0x80L) != 0) {
      EditTextBindingAdapters.setTextInputAttrChanged(this.inputEt, inputEtandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x88L) != 0) {
      ViewBindingAdapters.setVisible(this.inputGroup, isShowInput);
    }
    // likeDrawable is null unless the 0x82 block above ran, and this guard uses the same mask so a
    // null drawable is never pushed.
    if ((dirtyFlags & 0x82L) != 0) {
      ViewBindingAdapters.setDrawableStart(this.likeV, likeDrawable);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      TextViewBindingAdapter.setText(this.likeV, CommentCountlikeV);
    }
  }
}
