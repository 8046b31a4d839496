package xyz.norrenix.intbee.common;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import b.a.a.f_2;
import b.a.a.g_2;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.util.ColorKt;
import xyz.norrenix.intbee.utils.CommonUtils;

/**
 * Factory methods for g_2 dialogs. All of them apply the same three colour resources. The g_2.n
 * listener may be null, as showTitledMessageDialog passes.
 */
public class DialogHelper {
    public static g_2 showConfirmDialog(@NonNull Context context, String msg, g_2.n l) {
        return new g_2.e_2(context).C(msg)
                .X0("确认")
                .F0("取消")
                .D(CommonUtils.getColor(context, 2131100126))
                .R0(CommonUtils.getColor(context, 2131100127))
                .z0(CommonUtils.getColor(context, 2131100126))
                .N0(l)
                .m();
    }

    public static g_2 showTitledMessageDialog(@NonNull Context context, String title,
                                                 String strMsg) {
        // Same as showTitledConfirmDialog, but with a null listener.
        return showTitledConfirmDialog(context, title, strMsg, (g_2.n) null);
    }

    public static g_2 showTitledConfirmDialog(@NonNull Context context, String title,
                                                 String strMsg, g_2.n l) {
        g_2 mMaterialDialog = new g_2.e_2(context).C(strMsg)
                .j1(title)
                .X0("确认")
                .F0("取消")
                .D(CommonUtils.getColor(context, 2131100126))
                .R0(CommonUtils.getColor(context, 2131100127))
                .z0(CommonUtils.getColor(context, 2131100126))
                .N0(l)
                .m();
        return mMaterialDialog;
    }

    public static g_2 showCustomButtonDialog(@NonNull Context context, CharSequence strMsg, String positiveText, String negativeText, g_2.n l) {
        g_2 mMaterialDialog = new g_2.e_2(context).C(strMsg)
                .X0(positiveText)
                .F0(negativeText)
                .D(CommonUtils.getColor(context, 2131100126))
                .R0(CommonUtils.getColor(context, 2131100127))
                .z0(CommonUtils.getColor(context, 2131100126))
                .N0(l)
                .m();
        return mMaterialDialog;
    }

    public static g_2 showTitledCustomDialog(@NonNull Context context, String title, String strMsg, String positiveText, String negativeText, g_2.n l) {
        g_2 mMaterialDialog = new g_2.e_2(context).j1(title)
                .C(strMsg)
                .X0(positiveText)
                .F0(negativeText)
                .D(CommonUtils.getColor(context, 2131100126))
                .R0(CommonUtils.getColor(context, 2131100127))
                .z0(CommonUtils.getColor(context, 2131100126))
                .N0(l)
                .m();
        return mMaterialDialog;
    }

    /**
     * Sets only one button label, unlike the confirm variants.
     */
    public static g_2 showCenteredOkDialog(@NonNull Context context, String strMsg, g_2.n l) {
        g_2 mMaterialDialog = new g_2.e_2(context).C(strMsg)
                .X0("确定")
                .G(f_2.CENTER)
                .D(CommonUtils.getColor(context, 2131100126))
                .R0(CommonUtils.getColor(context, 2131100127))
                .z0(CommonUtils.getColor(context, 2131100126))
                .N0(l)
                .m();
        return mMaterialDialog;
    }

    /**
     * Like showCenteredOkDialog, but with caller-supplied button text.
     */
    public static g_2 showCenteredDialog(@NonNull Context context, String strMsg, String positiveText, g_2.n l) {
        g_2 mMaterialDialog = new g_2.e_2(context).C(strMsg)
                .G(f_2.CENTER)
                .X0(positiveText)
                .D(CommonUtils.getColor(context, 2131100126))
                .R0(CommonUtils.getColor(context, 2131100127))
                .z0(CommonUtils.getColor(context, 2131100126))
                .N0(l)
                .m();
        return mMaterialDialog;
    }

    public static g_2 showTitledPositiveDialog(@NonNull Context context, String title,
            String strMsg, String positiveText, g_2.n l) {
        g_2 mMaterialDialog = new g_2.e_2(context).j1(title)
                .D(CommonUtils.getColor(context, 2131100126))
                .R0(CommonUtils.getColor(context, 2131100127))
                .z0(CommonUtils.getColor(context, 2131100126))
                .C(strMsg)
                .X0(positiveText)
                .N0(l)
                .m();
        return mMaterialDialog;
    }

    /**
     * Takes a g_2.i_2 listener for item picks instead of a g_2.n button listener.
     */
    public static g_2 showListDialog(@NonNull Context context, List<String> list, g_2.i_2 l) {
        g_2 d = new g_2.e_2(context)
                .d0(list)
                .D(CommonUtils.getColor(context, 2131100126))
                .R0(CommonUtils.getColor(context, 2131100127))
                .z0(CommonUtils.getColor(context, 2131100126))
                .f0(l)
                .m();
        return d;
    }

    /**
     * Uses the string resource 2131886460 as the default message.
     */
    public static g_2 showLoadingDialog(@NonNull Context context) {
        return createLoadingDialog(context, context.getString(2131886460));
    }

    /**
     * Touching outside does not cancel it. dimAmount 0 leaves the screen behind undimmed. The
     * status bar and the decor view get the same colour resource.
     */
    public static g_2 createLoadingDialog(@NonNull Context context, String msgText) {
        g_2 mMaterialDialog = new g_2.e_2(context)
                .I(2131558623, false)
                .m();
        mMaterialDialog.setCanceledOnTouchOutside(false);
        Window window = mMaterialDialog.getWindow();
        // With no window, styling is skipped but the message is still set.
        if (window != null) {
            window.setStatusBarColor(ColorKt.getColor(context, 2131100159));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0f;
            window.setAttributes(layoutParams);
            window.getDecorView().setBackgroundColor(ColorKt.getColor(context, 2131100159));
        }
        setDialogMessage(mMaterialDialog, msgText);
        return mMaterialDialog;
    }

    /**
     * Can be called again later to change the text. Does nothing if the dialog has no custom view
     * or the view has no msgV.
     */
    public static void setDialogMessage(g_2 dialog, String msgText){
        View view = dialog.l();
        if (view == null) return;
        TextView msgV = view.findViewById(R.id.msgV);
        if (msgV != null) {
            msgV.setText(msgText);
        }
    }
}
