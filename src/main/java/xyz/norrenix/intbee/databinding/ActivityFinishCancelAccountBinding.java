/*
 * Declares the binding contract for the activity_finish_cancel_account layout. It holds four
 * bindable values (a click listener, a back listener, reason text and an enable flag) with
 * abstract setters and getters that read the protected fields, references to the input field and
 * the next button, and static factories that inflate or bind the layout. The subclass setters
 * decide how each value reaches the views.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityFinishCancelAccountBinding extends ViewDataBinding {

        @Bindable
        protected View.OnClickListener mClickListener;
        @Bindable
        protected OnBackListener mBackListener;
        /**
         * The subclass also writes this field back from inputEt as the user types, so the getter
         * returns the current input.
         */
        @Bindable
        protected String mInputReason;
        /**
         * A primitive boolean, so it is false until set.
         */
        @Bindable
        protected boolean mConfirmEnable;

        protected ActivityFinishCancelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText inputEt
            , TextView nextBtn
        ) {
            super(_bindingComponent, _root, _localFieldCount);
                this.inputEt = inputEt;
                this.nextBtn = nextBtn;
        }

            public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
            public @Nullable android.view.View.OnClickListener getClickListener() {
                return mClickListener;
            }
        public abstract void setBackListener(@Nullable OnBackListener backListener);
        public @Nullable OnBackListener getBackListener() {
                return mBackListener;
            }
        public abstract void setInputReason(@Nullable String inputReason);
        public @Nullable String getInputReason() {
                return mInputReason;
            }
        public abstract void setConfirmEnable(boolean confirmEnable);
        public boolean isConfirmEnable() {
                return mConfirmEnable;
            }

        @NonNull
        public final EditText inputEt;
        @NonNull
        public final TextView nextBtn;

        /**
         * Variants without a component use DataBindingUtil's default component; this one inflates
         * detached from any parent.
         */
        @NonNull
        public static ActivityFinishCancelAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static ActivityFinishCancelAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        @Deprecated
        public static ActivityFinishCancelAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
            // inflateInternal inflates activity_finish_cancel_account and returns the binding
            // created for it.
            return ViewDataBinding.<ActivityFinishCancelAccountBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_finish_cancel_account, root, attachToRoot, component);
        }

        @NonNull
        @Deprecated
        public static ActivityFinishCancelAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
            return ViewDataBinding.<ActivityFinishCancelAccountBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_finish_cancel_account, null, false, component);
        }

        public static ActivityFinishCancelAccountBinding bind(@NonNull android.view.View view) {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        public static ActivityFinishCancelAccountBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
            // Casts the result of the base bind for this layout to this type.
            return (ActivityFinishCancelAccountBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_finish_cancel_account);
        }
}
