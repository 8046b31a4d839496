/*
 * A modal dialog that shows the protocol instruction text with the three agreement titles turned
 * into tappable links, and ends with one of two buttons. Tapping a title opens that agreement
 * through CommonUtils with a token and name chosen from the title. Either button dismisses the
 * dialog and then reports the choice to the optional listener. Back is swallowed and outside
 * touches don't cancel, so the buttons are the only way out. The context passed to the constructor
 * is kept and later cast to AppCompatActivity, so it must be one.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.util.TextSpanUtils;
import xyz.norrenix.intbee.utils.CommonUtils;

/**
 * description 协议提示弹框
 */
public class PrivacyInstructionDialog extends BaseDialog {

    @BindView(R.id.protocolContentTv)
    TextView protocolContentTv;

    private ProtocolListener listener;

    /**
     * These constant titles are both the keywords handed to linkKeywords and the case labels in
     * openAgreement, so they must stay compile-time constants and match the wording in the
     * protocol_instruction string exactly.
     */
    private final String userAgreementTitle = "《云帆用户协议》";
    private final String privacyPolicyTitle = "《隐私声明》";
    private final String serviceAgreementTitle = "《云帆委托服务协议》";
    private Context context;

    public PrivacyInstructionDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_protocol_instruction;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        // Returning true only for KEYCODE_BACK consumes it, so back never closes the dialog; every
        // other key is passed on.
        setOnKeyListener((dialogInterface, keyCode, keyEvent) -> keyCode==KeyEvent.KEYCODE_BACK);
    }

    @Override
    protected void initView(View view) {
        // Binding fills protocolContentTv and wires both buttons, so it has to run before
        // showProtocolText touches the text view.
        ButterKnife.bind(this);
        showProtocolText();
    }

    /**
     * 显示协议提示
     */
    private void showProtocolText() {
        String text = getContext().getResources().getString(R.string.protocol_instruction);
        protocolContentTv.setText(TextSpanUtils.linkKeywords(text, this::openAgreement,
                new String[]{userAgreementTitle, privacyPolicyTitle, serviceAgreementTitle}));
        // Without LinkMovementMethod the clickable spans get no taps and the titles would not open
        // anything.
        protocolContentTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setListener(ProtocolListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.refuseTv, R.id.confirmTv})
    public void onViewClicked(View view) {
        // The dialog closes before the callback runs; with no listener set, a tap only dismisses.
        dismiss();
        switch (view.getId()) {
            case R.id.confirmTv:
                if (listener!=null)listener.onConfirm();
                break;
            case R.id.refuseTv:
                if (listener!=null)listener.onRefuse();
                break;
        }
    }

    /**
     * 打开协议页面
     */
    private void openAgreement(String title){
        String token = null;
        String url = null;
        // A title that matches no case leaves token and url null, and those nulls are passed on as
        // they are.
        switch (title){
            case userAgreementTitle:
                token = "intbee-001";
                url = "云帆用户协议";
                break;
            case privacyPolicyTitle:
                token = "intbee-007";
                url = "隐私声明";
                break;
            case serviceAgreementTitle:
                token = "intbee-002";
                url = "云帆委托服务协议";
                break;
        }
        // Throws ClassCastException if the dialog was built with a context that is not an
        // AppCompatActivity.
        CommonUtils.openAgreement((AppCompatActivity) context, token, url);
    }

    /**
     * 隐私协议弹框监听器回调
     */
    public interface ProtocolListener{
        void onConfirm();//同意
        void onRefuse();//拒绝
    }
}
