/*
 * Shows the user-agreement dialog, whose body text turns three bracketed agreement titles into
 * tappable links. Tapping a link opens that agreement through CommonUtils.openAgreement, with a
 * type code and a display title. The constructor sets the title and the refuse and confirm labels.
 * onCreate builds the linked text after super.onCreate. applyWindowParams stops an outside touch
 * from cancelling the dialog and consumes the back key.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.util.TextSpanUtils;
import xyz.norrenix.intbee.utils.CommonUtils;

public class AgreementDialog extends ContentDialog {

    /**
     * These strings must appear word for word in dialog_agreement_content, because linkKeywords
     * matches them as keywords. onLinkClick switches on the same constants, so renaming one here
     * changes both the matching and the lookup.
     */
    private static final String userAgreementTitle = "《智蜂用户协议》";
    private static final String privacyTitle = "《隐私声明》";
    private static final String serviceAgreementTitle = "《智蜂委托服务协议》";

    private Context context;

    public AgreementDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        setTitleText("用户协议与隐私说明");
        setRefuseText("暂不使用");
        setConfirmText("同意");
    }

    /**
     * Runs after the content view exists. LinkMovementMethod is what sends taps to the link spans;
     * without it the links would show but do nothing when tapped.
     */
    private void setupAgreementText() {
        String content = getContext().getResources().getString(R.string.dialog_agreement_content);
        CharSequence newContent = TextSpanUtils.linkKeywords(content,
                keyword -> onLinkClick(keyword), userAgreementTitle, privacyTitle, serviceAgreementTitle);
        setContent(newContent);
        TextView contentTextView = getContentTextView();
        if (contentTextView != null) {
            contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Maps a tapped keyword back to its agreement type code and title. Keywords reach this method
     * only from the three constants passed to linkKeywords, so each tap matches exactly one case.
     */
    private void onLinkClick(String keyword) {
        String type = null;
        String title = null;
        switch (keyword) {
            case privacyTitle:
                type = "intbee-007";
                title = "隐私声明";
                break;
            case serviceAgreementTitle:
                type = "intbee-002";
                title = "智蜂委托服务协议";
                break;
            case userAgreementTitle:
                type = "intbee-001";
                title = "智蜂用户协议";
                break;
        }
        CommonUtils.openAgreement(context, type, title);
    }

    @Override
    protected void applyWindowParams(Context context) {
        super.applyWindowParams(context);
        setCanceledOnTouchOutside(false);
        // Returning true for KEYCODE_BACK consumes the key, so back does not close the dialog.
        // Returning false for any other key leaves it to default handling.
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        // When the content is Spannable, applySpannable prepares its spans on the target view.
        // Plain text is shown without that step.
        setContentCallback((view, sequence) -> {
            if (sequence instanceof Spannable) {
                TextSpanUtils.applySpannable((Spannable) sequence, view);
            }
            return null;
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate so getContentTextView can find the inflated view. The null
        // check inside covers the case where it cannot.
        setupAgreementText();
    }

    protected boolean isBackDismissible() {
        return true;
    }


}
