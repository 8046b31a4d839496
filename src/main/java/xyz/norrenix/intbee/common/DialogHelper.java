/*
 * Builds MaterialDialog instances for confirmations, messages, item lists and a loading spinner,
 * each styled with the same text and button colours. None of the builders calls show(): every
 * method returns the built dialog, and the caller must show it and later dismiss it. The one
 * button listener passed in is attached with onAny, so it fires for whichever button is pressed
 * and must branch on the DialogAction it receives.
 */
package xyz.norrenix.intbee.common;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.util.ColorKt;
import xyz.norrenix.intbee.utils.CommonUtils;

/**
 * Factory methods for MaterialDialog dialogs. All of them apply the same three colour resources. The MaterialDialog.SingleButtonCallback
 * listener may be null, as showTitledMessageDialog passes.
 */
public class DialogHelper {
    /**
     * Untitled two-button dialog with fixed confirm and cancel labels; despite the method name,
     * the dialog is only built here.
     */
    public static MaterialDialog showConfirmDialog(@NonNull Context context, String msg, MaterialDialog.SingleButtonCallback l) {
        return new MaterialDialog.Builder(context).content(msg)
                .positiveText("确认")
                .negativeText("取消")
                .contentColor(CommonUtils.getColor(context, R.color.text_primary))
                .positiveColor(CommonUtils.getColor(context, R.color.dialog_button_accent))
                .negativeColor(CommonUtils.getColor(context, R.color.text_primary))
                .onAny(l)
                .build();
    }

    public static MaterialDialog showTitledMessageDialog(@NonNull Context context, String title,
                                                 String strMsg) {
        // Delegates with a null callback, so the result is a titled confirm/cancel dialog whose
        // buttons have no listener of their own.
        return showTitledConfirmDialog(context, title, strMsg, (MaterialDialog.SingleButtonCallback) null);
    }

    /**
     * Same as showConfirmDialog with a title row added above the message.
     */
    public static MaterialDialog showTitledConfirmDialog(@NonNull Context context, String title,
                                                 String strMsg, MaterialDialog.SingleButtonCallback l) {
        MaterialDialog mMaterialDialog = new MaterialDialog.Builder(context).content(strMsg)
                .title(title)
                .positiveText("确认")
                .negativeText("取消")
                .contentColor(CommonUtils.getColor(context, R.color.text_primary))
                .positiveColor(CommonUtils.getColor(context, R.color.dialog_button_accent))
                .negativeColor(CommonUtils.getColor(context, R.color.text_primary))
                .onAny(l)
                .build();
        return mMaterialDialog;
    }

    /**
     * Takes the message as a CharSequence, so styled or spanned text keeps its formatting, and
     * lets the caller name both buttons.
     */
    public static MaterialDialog showCustomButtonDialog(@NonNull Context context, CharSequence strMsg, String positiveText, String negativeText, MaterialDialog.SingleButtonCallback l) {
        MaterialDialog mMaterialDialog = new MaterialDialog.Builder(context).content(strMsg)
                .positiveText(positiveText)
                .negativeText(negativeText)
                .contentColor(CommonUtils.getColor(context, R.color.text_primary))
                .positiveColor(CommonUtils.getColor(context, R.color.dialog_button_accent))
                .negativeColor(CommonUtils.getColor(context, R.color.text_primary))
                .onAny(l)
                .build();
        return mMaterialDialog;
    }

    public static MaterialDialog showTitledCustomDialog(@NonNull Context context, String title, String strMsg, String positiveText, String negativeText, MaterialDialog.SingleButtonCallback l) {
        MaterialDialog mMaterialDialog = new MaterialDialog.Builder(context).title(title)
                .content(strMsg)
                .positiveText(positiveText)
                .negativeText(negativeText)
                .contentColor(CommonUtils.getColor(context, R.color.text_primary))
                .positiveColor(CommonUtils.getColor(context, R.color.dialog_button_accent))
                .negativeColor(CommonUtils.getColor(context, R.color.text_primary))
                .onAny(l)
                .build();
        return mMaterialDialog;
    }

    /**
     * Single-button dialog with a fixed OK label and centred message text; negativeColor is set
     * only to match the shared styling, since no negative button is added.
     */
    public static MaterialDialog showCenteredOkDialog(@NonNull Context context, String strMsg, MaterialDialog.SingleButtonCallback l) {
        MaterialDialog mMaterialDialog = new MaterialDialog.Builder(context).content(strMsg)
                .positiveText("确定")
                .contentGravity(GravityEnum.CENTER)
                .contentColor(CommonUtils.getColor(context, R.color.text_primary))
                .positiveColor(CommonUtils.getColor(context, R.color.dialog_button_accent))
                .negativeColor(CommonUtils.getColor(context, R.color.text_primary))
                .onAny(l)
                .build();
        return mMaterialDialog;
    }

    /**
     * Like showCenteredOkDialog, but with a caller-chosen label for its only button.
     */
    public static MaterialDialog showCenteredDialog(@NonNull Context context, String strMsg, String positiveText, MaterialDialog.SingleButtonCallback l) {
        MaterialDialog mMaterialDialog = new MaterialDialog.Builder(context).content(strMsg)
                .contentGravity(GravityEnum.CENTER)
                .positiveText(positiveText)
                .contentColor(CommonUtils.getColor(context, R.color.text_primary))
                .positiveColor(CommonUtils.getColor(context, R.color.dialog_button_accent))
                .negativeColor(CommonUtils.getColor(context, R.color.text_primary))
                .onAny(l)
                .build();
        return mMaterialDialog;
    }

    public static MaterialDialog showTitledPositiveDialog(@NonNull Context context, String title,
            String strMsg, String positiveText, MaterialDialog.SingleButtonCallback l) {
        // Titled, one-button variant; the order of the builder calls does not matter here, because
        // each call only records a setting before build().
        MaterialDialog mMaterialDialog = new MaterialDialog.Builder(context).title(title)
                .contentColor(CommonUtils.getColor(context, R.color.text_primary))
                .positiveColor(CommonUtils.getColor(context, R.color.dialog_button_accent))
                .negativeColor(CommonUtils.getColor(context, R.color.text_primary))
                .content(strMsg)
                .positiveText(positiveText)
                .onAny(l)
                .build();
        return mMaterialDialog;
    }

    /**
     * Takes a MaterialDialog.ListCallback listener for item picks instead of a MaterialDialog.SingleButtonCallback button listener.
     */
    public static MaterialDialog showListDialog(@NonNull Context context, List<String> list, MaterialDialog.ListCallback l) {
        // Shows the strings as tappable rows with no buttons; the callback receives the tapped
        // row's position and text, which index into the same list passed in.
        MaterialDialog d = new MaterialDialog.Builder(context)
                .items(list)
                .contentColor(CommonUtils.getColor(context, R.color.text_primary))
                .positiveColor(CommonUtils.getColor(context, R.color.dialog_button_accent))
                .negativeColor(CommonUtils.getColor(context, R.color.text_primary))
                .itemsCallback(l)
                .build();
        return d;
    }

    /**
     * Uses the string resource R.string.loading_message as the default message.
     */
    public static MaterialDialog showLoadingDialog(@NonNull Context context) {
        // Builds but does not show the loading dialog; the caller shows it and dismisses it when
        // the work finishes.
        return createLoadingDialog(context, context.getString(R.string.loading_message));
    }

    /**
     * Builds a spinner-style dialog from the dialog_loading layout and makes its window
     * transparent and undimmed, so only the custom view is visible over the screen. It then writes
     * the message into that view.
     */
    public static MaterialDialog createLoadingDialog(@NonNull Context context, String msgText) {
        MaterialDialog mMaterialDialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_loading, false)
                .build();
        // Touches outside the dialog are ignored, so the loading indicator stays up until code
        // dismisses it; back-press cancelling is left at the builder's default.
        mMaterialDialog.setCanceledOnTouchOutside(false);
        Window window = mMaterialDialog.getWindow();
        // getWindow() can be null; in that case the dialog keeps the library's default window
        // styling and only the message is set.
        if (window != null) {
            window.setStatusBarColor(ColorKt.getResColor(context, R.color.transparent));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // A dim amount of zero leaves the screen behind the dialog at full brightness.
            layoutParams.dimAmount = 0f;
            window.setAttributes(layoutParams);
            window.getDecorView().setBackgroundColor(ColorKt.getResColor(context, R.color.transparent));
        }
        // Runs after build() because the custom view only exists once the dialog has been built.
        setDialogMessage(mMaterialDialog, msgText);
        return mMaterialDialog;
    }

    /**
     * Updates the msgV text view inside a dialog's custom view, so it can also change the text of
     * a loading dialog that is already showing. Dialogs with no custom view, or whose custom view
     * lacks msgV, are left unchanged without error.
     */
    public static void setDialogMessage(MaterialDialog dialog, String msgText){
        View view = dialog.getCustomView();
        if (view == null) return;
        TextView msgV = view.findViewById(R.id.msgV);
        if (msgV != null) {
            msgV.setText(msgText);
        }
    }
}
