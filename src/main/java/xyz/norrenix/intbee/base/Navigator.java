/*
 * Defines the navigation and UI-feedback operations that screens use: starting activities or
 * hosted fragments, showing progress, toasts and errors, hiding the keyboard, and exposing
 * lifecycle and ViewModel owners. DefaultNavigator implements them on one host, either an activity
 * or a fragment, set through a constructor or an attach method, plus the context taken from that
 * host. Launch, progress and toast calls do nothing while the context is null, and launches go
 * through the activity when one is set, otherwise through the fragment. Fragments are opened by
 * starting FragmentBackHolderActivity with the fragment class and its arguments as extras.
 */
package xyz.norrenix.intbee.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.afollestad.materialdialogs.MaterialDialog;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.basic.ErrorHandler;
import xyz.norrenix.intbee.basic.ToastErrorHandler;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity;
import xyz.norrenix.intbee.util.ToastKt;

public interface Navigator {
    void startFragmentForResult(Class<?> clazz, int requestCode);

    void showProgressRes(@StringRes int msgId);

    void attachFragment(Fragment fragment);

    void attachActivity(AppCompatActivity activity);

    void startActivity(Class<?> clazz);

    void startFragment(Class<?> clazz);

    void startFragmentForResultWithExtras(Class<?> clazz, int requestCode, Bundle bundle);

    void showProgress(String text);

    void dismissProgress();

    void showError(Throwable throwable);

    void startActivityWithExtras(Class<?> clazz, Bundle bundle);

    void showToast(String text);

    void showDefaultProgress();

    ViewModelStoreOwner getViewModelStoreOwner();

    Context getContext();

    void showToastRes(@StringRes int msgId);

    LifecycleOwner getLifecycleOwner();

    void startActivityForResultWithExtras(Class<?> clazz, int requestCode, Bundle bundle);

    void startActivityForResult(Class<?> clazz, int requestCode);

    void hideKeyboard();

    void reportError(int code, String errorMsg);

    void startFragmentWithExtras(Class<?> clazz, Bundle bundle);

    public static class DefaultNavigator implements Navigator {
        private MaterialDialog progressDialog = null;
        private AppCompatActivity activity = null;
        private Fragment fragment = null;
        /**
         * Built on first use from whatever context is set at that moment.
         */
        private ErrorHandler errorHandler = null;
        private Context context = null;

        private ErrorHandler getErrorHandler() {
            if (this.errorHandler == null) {
                this.errorHandler = new ToastErrorHandler(this.context);
            }

            return this.errorHandler;
        }

        @Override
        public void startFragmentForResult(Class<?> clazz, int requestCode) {
            this.startFragmentForResultWithExtras(clazz, requestCode, null);
        }

        @Override
        public void showProgressRes(@StringRes int msgId) {
            if (this.context != null) {
                this.showProgress(this.context.getString(msgId));
            }

        }

        @Override
        public void attachFragment(@NonNull Fragment fragment) {
            this.fragment = fragment;
            this.activity = null;
            this.context = fragment.getActivity();
        }

        @Override
        public void attachActivity(@NonNull AppCompatActivity activity) {
            this.activity = activity;
            this.fragment = null;
            this.context = activity;
        }

        @Override
        public void startActivity(Class<?> clazz) {
            this.startActivityWithExtras(clazz, null);
        }

        @Override
        public void startFragment(Class<?> clazz) {
            this.startFragmentWithExtras(clazz, null);
        }

        @Override
        public void startFragmentForResultWithExtras(Class<?> clazz, int requestCode, Bundle bundle) {
            if (this.context != null) {
                Intent intent = new Intent(this.context, FragmentBackHolderActivity.class);
                intent.putExtra("fragment_type", clazz);
                intent.putExtra("fragment_data", bundle == null ? new Bundle() : bundle);
                if (this.activity != null) {
                    this.activity.startActivityForResult(intent, requestCode);
                } else if (this.fragment != null) {
                    this.fragment.startActivityForResult(intent, requestCode);
                }
            }

        }

        @Override
        public void showProgress(String text) {
            Context ctx = this.context;
            if (ctx != null) {
                if (this.progressDialog == null) {
                    this.progressDialog = DialogHelper.createLoadingDialog(this.context, text);
                }

                this.progressDialog.show();
            }

        }

        @Override
        public void dismissProgress() {
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
            }

        }

        @Override
        public void showError(Throwable throwable) {
            this.dismissProgress();
            this.getErrorHandler().handle(throwable);
        }

        @Override
        public void startActivityWithExtras(Class<?> clazz, Bundle bundle) {
            if (this.context != null) {
                Intent intent = new Intent(this.context, clazz);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }

                if (this.activity != null) {
                    this.activity.startActivity(intent);
                } else if (this.fragment != null) {
                    this.fragment.startActivity(intent);
                }
            }

        }

        @Override
        public void showToast(String text) {
            Context ctx = this.context;
            if (ctx != null) {
                ToastKt.showContextToast(ctx, text);
            }

        }

        @Override
        public void showDefaultProgress() {
            Context ctx = this.context;
            if (ctx != null) {
                this.showProgress(ctx.getString(R.string.loading));
            }

        }

        @Override
        public ViewModelStoreOwner getViewModelStoreOwner() {
            if (this.fragment != null) {
                return this.fragment;
            } else if (this.activity != null) {
                return this.activity;
            } else {
                throw new IllegalArgumentException("no fragment or activity context");
            }
        }

        @Override
        public Context getContext() {
            return this.context;
        }

        @Override
        public void showToastRes(@StringRes int msgId) {
            Context ctx = this.context;
            if (ctx != null) {
                this.showToast(ctx.getString(msgId));
            }

        }

        @Override
        public LifecycleOwner getLifecycleOwner() {
            if (this.fragment != null) {
                return this.fragment;
            } else if (this.activity != null) {
                return this.activity;
            } else {
                throw new IllegalArgumentException("no fragment or activity context");
            }
        }

        @Override
        public void startActivityForResultWithExtras(Class<?> clazz, int requestCode, Bundle bundle) {
            if (this.context != null) {
                Intent intent = new Intent(this.context, clazz);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }

                if (this.activity != null) {
                    this.activity.startActivityForResult(intent, requestCode);
                } else if (this.fragment != null) {
                    this.fragment.startActivityForResult(intent, requestCode);
                }
            }

        }

        @Override
        public void startActivityForResult(Class<?> clazz, int requestCode) {
            this.startActivityForResultWithExtras(clazz, requestCode, null);
        }

        @Override
        public void hideKeyboard() {
            Activity ctx = this.activity != null ? this.activity : (this.fragment != null ? this.fragment.getActivity() : null);
            if (ctx != null && ctx.getWindow().getAttributes().softInputMode != 2) {
                View view = ctx.getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) ctx.getSystemService("input_method");
                    imm.hideSoftInputFromWindow(ctx.getCurrentFocus().getWindowToken(), 2);

                }
            }
        }

        @Override
        public void reportError(int code, String errorMsg) {
            this.dismissProgress();
            ApiException ex = new ApiException(code, errorMsg);
            this.getErrorHandler().handle(ex);
        }

        @Override
        public void startFragmentWithExtras(Class<?> clazz, Bundle bundle) {
            if (this.context != null) {
                Intent intent = new Intent(this.context, FragmentBackHolderActivity.class);
                intent.putExtra("fragment_type", clazz);
                intent.putExtra("fragment_data", bundle == null ? new Bundle() : bundle);
                if (this.activity != null) {
                    this.activity.startActivity(intent);
                } else if (this.fragment != null) {
                    this.fragment.startActivity(intent);
                }
            }

        }

        public DefaultNavigator(@NonNull AppCompatActivity activity) {
            this.activity = activity;
            this.context = activity;
        }

        /**
         * Takes the context from getContext(), unlike attachFragment, which uses getActivity().
         */
        public DefaultNavigator(@NonNull Fragment fragment) {
            this.fragment = fragment;
            this.context = fragment.getContext();
        }

        /**
         * Leaves every field null until attachActivity or attachFragment is called; until then
         * launch, progress and toast calls do nothing and the owner getters throw.
         */
        public DefaultNavigator() {
        }
    }
}
