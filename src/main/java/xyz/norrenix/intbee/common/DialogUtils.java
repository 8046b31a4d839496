/*
 * Maps each legacy name onto one of six DialogHelper builders, chosen by the arguments: a message
 * alone gets confirm/cancel or a centred OK, a title leads to the titled variants, and
 * caller-supplied button text picks the custom or centred forms. Overloads sharing a name can
 * reach different builders, so the argument list, not the name, decides which dialog appears. Only
 * the three-argument showConfirm calls show itself.
 */
package xyz.norrenix.intbee.common;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * The names older screens use for {@link DialogHelper}'s dialogs. Each one builds the dialog
 * and leaves showing it to the caller, as DialogHelper does.
 */
public class DialogUtils {

    /** Message with 确认 / 取消. */
    public static MaterialDialog createConfirmDialog(Context context, String msg, MaterialDialog.SingleButtonCallback l) {
        return DialogHelper.showConfirmDialog(context, msg, l);
    }

    /** Title, message and two caller-named buttons. */
    public static MaterialDialog createConfirmDialog(Context context, String title, String msg, String positiveText,
                                                     String negativeText, MaterialDialog.SingleButtonCallback l) {
        return DialogHelper.showTitledCustomDialog(context, title, msg, positiveText, negativeText, l);
    }

    /**
     * Same builder and arguments as the six-argument createConfirmDialog.
     */
    public static MaterialDialog createDialog(Context context, String title, String msg, String positiveText,
                                              String negativeText, MaterialDialog.SingleButtonCallback l) {
        return DialogHelper.showTitledCustomDialog(context, title, msg, positiveText, negativeText, l);
    }

    /** Centred message with one caller-named button. */
    public static MaterialDialog createTipDialog(Context context, String msg, String positiveText, MaterialDialog.SingleButtonCallback l) {
        return DialogHelper.showCenteredDialog(context, msg, positiveText, l);
    }

    /**
     * createNoticeDialog, buildInfoDialog, showSingleButton and the four-argument showAlert are
     * all the same call as createTipDialog.
     */
    public static MaterialDialog createNoticeDialog(Context context, String msg, String positiveText, MaterialDialog.SingleButtonCallback l) {
        return DialogHelper.showCenteredDialog(context, msg, positiveText, l);
    }

    public static MaterialDialog buildInfoDialog(Context context, String msg, String positiveText, MaterialDialog.SingleButtonCallback l) {
        return DialogHelper.showCenteredDialog(context, msg, positiveText, l);
    }

    public static MaterialDialog showSingleButton(Context context, String msg, String positiveText, MaterialDialog.SingleButtonCallback l) {
        return DialogHelper.showCenteredDialog(context, msg, positiveText, l);
    }

    /**
     * With positiveText this showAlert builds the centred one-button dialog; the overload below
     * has no label argument and uses 确定 instead.
     */
    public static MaterialDialog showAlert(Context context, String msg, String positiveText, MaterialDialog.SingleButtonCallback l) {
        return DialogHelper.showCenteredDialog(context, msg, positiveText, l);
    }

    /** Centred message with 确定. */
    public static MaterialDialog showAlert(Context context, String msg, MaterialDialog.SingleButtonCallback l) {
        return DialogHelper.showCenteredOkDialog(context, msg, l);
    }

    /**
     * Same as the three-argument showAlert.
     */
    public static MaterialDialog showMessageDialog(Context context, String msg, MaterialDialog.SingleButtonCallback l) {
        return DialogHelper.showCenteredOkDialog(context, msg, l);
    }

    /** Title and message with 确认 / 取消. */
    public static MaterialDialog buildDialog(Context context, String title, String msg, MaterialDialog.SingleButtonCallback l) {
        return DialogHelper.showTitledConfirmDialog(context, title, msg, l);
    }

    /**
     * This four-argument overload takes a title and builds the titled dialog; the five-argument
     * one below has no title and caller-named buttons instead.
     */
    public static MaterialDialog showConfirmDialog(Context context, String title, String msg, MaterialDialog.SingleButtonCallback l) {
        return DialogHelper.showTitledConfirmDialog(context, title, msg, l);
    }

    /** Message with two caller-named buttons. */
    public static MaterialDialog showConfirmDialog(Context context, CharSequence msg, String positiveText, String negativeText,
                                                   MaterialDialog.SingleButtonCallback l) {
        return DialogHelper.showCustomButtonDialog(context, msg, positiveText, negativeText, l);
    }

    /**
     * buildConfirmDialog, showTwoButtons and the five-argument showConfirm are further names for
     * this builder.
     */
    public static MaterialDialog buildConfirmDialog(Context context, CharSequence msg, String positiveText, String negativeText,
                                                    MaterialDialog.SingleButtonCallback l) {
        return DialogHelper.showCustomButtonDialog(context, msg, positiveText, negativeText, l);
    }

    public static MaterialDialog showTwoButtons(Context context, CharSequence msg, String positiveText, String negativeText,
                                                MaterialDialog.SingleButtonCallback l) {
        return DialogHelper.showCustomButtonDialog(context, msg, positiveText, negativeText, l);
    }

    /**
     * Unlike the three-argument showConfirm below, this overload returns the dialog without
     * showing it.
     */
    public static MaterialDialog showConfirm(Context context, CharSequence msg, String positiveText, String negativeText,
                                             MaterialDialog.SingleButtonCallback l) {
        return DialogHelper.showCustomButtonDialog(context, msg, positiveText, negativeText, l);
    }

    /** Message with 确认 / 取消, shown at once: its caller doesn't show it. */
    public static MaterialDialog showConfirm(Context context, String msg, MaterialDialog.SingleButtonCallback l) {
        // Same builder as createConfirmDialog(context, msg, l); the difference is only the show
        // call that follows.
        MaterialDialog dialog = DialogHelper.showConfirmDialog(context, msg, l);
        // Shown before returning, so the returned dialog is already on screen; callers of the
        // other methods call show themselves.
        dialog.show();
        return dialog;
    }
}
