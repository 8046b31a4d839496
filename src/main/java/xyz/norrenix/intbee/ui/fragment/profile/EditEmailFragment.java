/*
 * Reuses the generic info editor but returns the input as its result only when CommonUtils.isEmail
 * accepts it; otherwise a toast asks for re-entry and the screen stays open.
 */
package xyz.norrenix.intbee.ui.fragment.profile;

import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.ui.fragment.EditInfoFragment;

public class EditEmailFragment extends EditInfoFragment {


    @Override
    protected void finishWithResult() {

        if (!CommonUtils.isEmail(getInputText())){
            showToast("邮箱格式错误，请重新输入");
        }else{
            super.finishWithResult();
        }
    }
}
