/*
 * Provides shared UI helpers for screens: toasts, one reusable loading dialog, launching
 * activities or hosted fragments, turning server error codes into user feedback, and hiding the
 * soft keyboard. BaseBehavior declares the operations, and the nested SimpleBehavior carries them
 * out through whichever Activity or Fragment it was built with. The toast, dialog and launch
 * methods first check the stored Context and do nothing when it is null. The loading dialog and
 * the re-login dialog live in fields, so repeated calls reuse the same instances. handleError
 * always dismisses the loading dialog before giving any feedback.
 */
package xyz.norrenix.intbee.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.network.ErrorCodes;
import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity;
import xyz.norrenix.intbee.ui.activity.login.LoginActivity;
import xyz.norrenix.intbee.ui.fragment.buffer.BufferHelper;
import xyz.norrenix.intbee.ui.fragment.buffer.BufferWeiboAuthActivity;
import xyz.norrenix.intbee.ui.fragment.buffer.WechatLoginActivity;

/**
 * The shorter overloads pass a default hint string or a null Bundle down to the fullest form of
 * the same call.
 */
interface BaseBehavior {

    void showToast(@StringRes int resId);

    void showToast(String resId);

    void showWaitDialog();

    void showWaitDialog(@StringRes int resId);

    void showWaitDialog(String message);

    void hideWaitDialog();

    void startActivity(Class<?> cls);

    void startActivity(Class<?> cls, Bundle data);

    void startActivityForResult(Class<?> cls, int requestCode);

    void startActivityForResult(Class<?> cls, int requestCode, Bundle data);

    void startFragment(Class<?> cls);

    void startFragment(Class<?> cls, Bundle data);

    void startFragmentForResult(Class<?> cls, int requestCode);

    void startFragmentForResult(Class<?> cls, int requestCode, Bundle data);

    void handleError(int errorCode, String message);

    void hideKeyboard();


    /**
     * Wraps one host: each constructor sets either activity or fragment, and every launch goes
     * through whichever is non-null, so results come back to that host.
     */
    class SimpleBehavior implements BaseBehavior {
        /**
         * Read once at construction; for a fragment that is not yet attached, getContext() returns
         * null, and the context-guarded methods then do nothing for this object's whole life.
         */
        private Context context;
        /**
         * Loading dialog, built on the first showWaitDialog call and reused after that with new
         * text.
         */
        private MaterialDialog materialDialog = null;
        /**
         * Session-expiry dialog, built the first time a CODE_3001 to CODE_3004 error arrives and
         * reused after that.
         */
        private MaterialDialog infoDialog = null;
        private Activity activity = null;
        private Fragment fragment = null;

        public SimpleBehavior(@NonNull Activity activity) {
            this.activity = activity;
            this.context = activity;
        }

        public SimpleBehavior(@NonNull Fragment fragment) {
            this.fragment = fragment;
            this.context = fragment.getContext();
        }

        @Override
        public void showToast(@StringRes int resId) {
            if (null != context) {
                showToast(context.getString(resId));
            }
        }

        @Override
        public void showToast(String resId) {
            if (null != context) {

                Toast toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
                // Centers the toast instead of using the default bottom position.
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }


        @Override
        public void showWaitDialog() {
            if (null != context) {
                // With no message given, the shared network_loading_hint string is used.
                showWaitDialog(context.getString(R.string.network_loading_hint));
            }
        }

        @Override
        public void showWaitDialog(@StringRes int resId) {
            if (null != context) {
                showWaitDialog(context.getString(resId));
            }
        }

        @Override
        public void showWaitDialog(String message) {
            if (null != context) {
                // The dialog is built only once and can't be closed by touching outside it; later
                // calls only swap the text, so a dialog already on screen just changes its
                // message.
                if (null == materialDialog) {
                    materialDialog = DialogHelper.createLoadingDialog(context, message);
                    materialDialog.setCanceledOnTouchOutside(false);
                } else {
                    materialDialog.setContent(message);
                }
                materialDialog.show();
            }
        }

        @Override
        public void hideWaitDialog() {
            // Does nothing when no dialog was ever built or it is already hidden, which lets
            // handleError call it unconditionally.
            if (null != materialDialog && materialDialog.isShowing()) {
                materialDialog.dismiss();
            }
        }

        @Override
        public void startActivity(Class<?> cls) {
            startActivity(cls, null);
        }

        @Override
        public void startActivity(Class<?> cls, Bundle data) {
            if (null != context) {
                Intent intent = new Intent(context, cls);
                if (data != null) {
                    intent.putExtras(data);
                }
                if (null != activity) {
                    activity.startActivity(intent);
                } else if (null != fragment) {
                    fragment.startActivity(intent);
                }
            }
        }

        @Override
        public void startActivityForResult(Class<?> cls, int resultCode) {
            startActivityForResult(cls, resultCode, null);
        }

        @Override
        public void startActivityForResult(Class<?> cls, int resultCode, Bundle data) {
            if (null != context) {
                Intent intent = new Intent(context, cls);
                if (data != null) {
                    intent.putExtras(data);
                }
                // Through the fragment, the result arrives in that fragment's onActivityResult;
                // the int passed is the request code matched there.
                if (null != activity) {
                    activity.startActivityForResult(intent, resultCode);
                } else if (null != fragment) {
                    fragment.startActivityForResult(intent, resultCode);
                }

            }
        }

        @Override
        public void startFragment(Class<?> cls) {
            startFragment(cls, null);
        }

        @Override
        public void startFragment(Class<?> cls, Bundle data) {
            if (null != context) {
                // Fragments are not started directly: FragmentBackHolderActivity is launched with
                // the fragment Class under fragment_type and the optional arguments under
                // fragment_data, so the holder has to read those same keys.
                Intent intent = new Intent(context, FragmentBackHolderActivity.class);
                intent.putExtra("fragment_type", cls);
                if (data != null) {
                    intent.putExtra("fragment_data", data);
                }
                if (null != activity) {
                    activity.startActivity(intent);
                } else if (null != fragment) {
                    fragment.startActivity(intent);
                }
            }
        }

        @Override
        public void startFragmentForResult(Class<?> cls, int resultCode) {
            startFragmentForResult(cls, resultCode, null);
        }

        @Override
        public void startFragmentForResult(Class<?> cls, int resultCode, Bundle data) {
            if (null != context) {
                // Same holder launch as startFragment, but the result returns to this host rather
                // than to the hosted fragment class.
                Intent intent = new Intent(context, FragmentBackHolderActivity.class);
                intent.putExtra("fragment_type", cls);
                if (data != null) {
                    intent.putExtra("fragment_data", data);
                }
                if (null != activity) {
                    activity.startActivityForResult(intent, resultCode);
                } else if (null != fragment) {
                    fragment.startActivityForResult(intent, resultCode);
                }
            }
        }

        @Override
        public void handleError(int errorCode, String message) {
            // Any open loading dialog is dismissed first, so a failed request never leaves it on
            // screen.
            hideWaitDialog();
            // Stays true only in the CODE_3001 to CODE_3004 cases, which break without touching
            // it. Every other branch clears it, or with a null context leaves it set but fails the
            // context check below, so no dialog appears.
            boolean needInfoDialog = true;
            switch (errorCode) {
                case ErrorCodes.CODE_NEG_9999:  //请求错误
                    needInfoDialog = false;
                    showToast(R.string.request_error);
                    break;
                case ErrorCodes.CODE_NEG_9998:  //网络异常
                    needInfoDialog = false;
                    showToast(R.string.network_error_exception);
                    break;
                case ErrorCodes.CODE_3001:
                case ErrorCodes.CODE_3002:
                case ErrorCodes.CODE_3003:
                case ErrorCodes.CODE_3004:
                    //登录过期
                    break;
                case BufferHelper.ERROR_WEIBO_TOKEN_INVALID:
                case BufferHelper.ERROR_WEIBO_GET_TOKEN_AGAIN:
                    //重新进行微博授权
                    if (null != context) {
                        needInfoDialog = false;
                        showToast(message);
                        Intent initOAuthIntent = new Intent(context, BufferWeiboAuthActivity.class);
                        // CLEAR_TOP with SINGLE_TOP: if the auth activity is already in the task,
                        // the activities above it are finished and that instance gets the intent
                        // in onNewIntent instead of a second copy being created.
                        initOAuthIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        if (null != activity) {
                            activity.startActivity(initOAuthIntent);
                        } else if (null != fragment) {
                            fragment.startActivity(initOAuthIntent);
                        }
                    }
                    break;
                case BufferHelper.ERROR_WECHAT_TOKEN_INVALID:
                    //重新进行微信授权
                    if (null != context) {
                        needInfoDialog = false;
                        showToast(message);
                        Intent initOAuthIntent = new Intent(context, WechatLoginActivity.class);
                        initOAuthIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        if (null != activity) {
                            activity.startActivity(initOAuthIntent);
                        } else if (null != fragment) {
                            fragment.startActivity(initOAuthIntent);
                        }
                    }
                    break;
                // Any code not listed above, including unknown ones, only toasts the message
                // passed in.
                default:
                    needInfoDialog = false;
                    showToast(message);
                    break;

            }

            if (needInfoDialog && null != context) {
                // Built once; the isShowing check below keeps several failing requests from
                // stacking copies of the dialog.
                if (infoDialog == null) {
                    infoDialog = DialogHelper.showTitledPositiveDialog(context, "下线通知", "登录超时, 请重新登录!",
                            "重新登录", new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                                    switch (dialogAction) {
                                        case POSITIVE:
                                            LocalCache.getDefault().clearCache();
                                            //清空任务栈并打开登录页
                                            Intent intent = new Intent(context, LoginActivity.class);
                                            // NEW_TASK with CLEAR_TASK finishes every activity in
                                            // the task and leaves LoginActivity as the only one,
                                            // so back can't return to screens from the old
                                            // session; CLEAR_TASK works only together with
                                            // NEW_TASK.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            context.startActivity(intent);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            });
                }
                if (!infoDialog.isShowing()) {
                    infoDialog.show();
                }
            }
        }

        @Override
        public void hideKeyboard() {
            // Uses the wrapped activity, or else the fragment's current one, which is null while
            // the fragment is detached, and then nothing happens.
            Activity activity = null;
            if (null != this.activity) {
                activity = this.activity;
            } else if (null != fragment) {
                activity = fragment.getActivity();
            }
            if (activity != null && activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
                // The window token comes from the focused view, so without one there is no window
                // to hide the keyboard from.
                if (activity.getCurrentFocus() != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
                    inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }
        }
    }

}
