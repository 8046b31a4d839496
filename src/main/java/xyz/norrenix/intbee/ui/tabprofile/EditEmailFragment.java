package xyz.norrenix.intbee.ui.tabprofile;

import l.a.a.c.b_2;

import xyz.norrenix.intbee.ui.fragment.EditInfoFragment;

public class EditEmailFragment extends EditInfoFragment {

    @Override
    protected void finishWithResult() {
        // When b_2.b rejects the input, a toast shows and super.finishWithResult is skipped, so
        // nothing is returned.
        if (!b_2.b(getInputText())) {
            showToast("邮箱格式错误，请重新输入");
            return;
        }
        super.finishWithResult();
    }
}
