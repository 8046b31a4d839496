package xyz.norrenix.intbee.ui.tabprofile;

import xyz.norrenix.intbee.utils.CommonUtils;

import xyz.norrenix.intbee.ui.fragment.EditInfoFragment;

public class EditEmailFragment extends EditInfoFragment {

    @Override
    protected void finishWithResult() {
        // When CommonUtils.isEmail rejects the input, a toast shows and super.finishWithResult is skipped, so
        // nothing is returned.
        if (!CommonUtils.isEmail(getInputText())) {
            showToast("邮箱格式错误，请重新输入");
            return;
        }
        super.finishWithResult();
    }
}
