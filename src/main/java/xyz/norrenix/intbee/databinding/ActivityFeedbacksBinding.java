/*
 * Declares the binding contract for the activity_feedbacks layout. It holds two bindable listeners
 * with abstract setters and plain getters, public references to a button, a list and a refresh
 * view, and static factories that inflate or bind that layout. Factories without a component
 * argument fall back to DataBindingUtil's default component, and the setter behaviour is left to a
 * subclass.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityFeedbacksBinding extends ViewDataBinding {

        @Bindable
        protected View.OnClickListener mClickListener;
        @Bindable
        protected OnBackListener mBackListener;

        /**
         * The views arrive already located, and the final fields keep them fixed for the binding's
         * lifetime.
         */
        protected ActivityFeedbacksBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView feedbackBtn
            , RecyclerView recyclerView
            , SwipeRefreshLayout swipeRefreshLayout
        ) {
            super(_bindingComponent, _root, _localFieldCount);
                this.feedbackBtn = feedbackBtn;
                this.recyclerView = recyclerView;
                this.swipeRefreshLayout = swipeRefreshLayout;
        }

            public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
            public @Nullable android.view.View.OnClickListener getClickListener() {
                return mClickListener;
            }
        public abstract void setBackListener(@Nullable OnBackListener backListener);
        public @Nullable OnBackListener getBackListener() {
                return mBackListener;
            }

        @NonNull
        public final TextView feedbackBtn;
        @NonNull
        public final RecyclerView recyclerView;
        @NonNull
        public final SwipeRefreshLayout swipeRefreshLayout;

        /**
         * Inflates with no parent and attachToRoot false, using the default component.
         */
        @NonNull
        public static ActivityFeedbacksBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static ActivityFeedbacksBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        @Deprecated
        public static ActivityFeedbacksBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
            // inflateInternal inflates the activity_feedbacks layout and returns the binding
            // created for it.
            return ViewDataBinding.<ActivityFeedbacksBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_feedbacks, root, attachToRoot, component);
        }

        @NonNull
        @Deprecated
        public static ActivityFeedbacksBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
            return ViewDataBinding.<ActivityFeedbacksBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_feedbacks, null, false, component);
        }

        public static ActivityFeedbacksBinding bind(@NonNull android.view.View view) {
            // Binds a view of this layout that is already inflated, instead of inflating a new
            // one.
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        public static ActivityFeedbacksBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
            return (ActivityFeedbacksBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_feedbacks);
        }
}
