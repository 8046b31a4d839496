/*
 * Shows the entry screen for adding an activity. Tapping the option opens ActivitySettingFragment
 * with this fragment's own arguments. A RESULT_OK coming back closes the host activity.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.utils.ActionBarHelper;

public class ActivitySelectFragment extends BaseFragment {

    public final static String EXTRA_DATA = "EXTRA_DATA";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_select;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View view) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the action bar title to 添加活动 each time the view is created.
        new ActionBarHelper(getActivity())
                .setTitle("添加活动");

        view.findViewById(R.id.mailijian_activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Arguments pass through unchanged, so they must already carry the card under the
                // EXTRA_DATA key that ActivitySettingFragment reads. Request code 0 is never
                // checked on return.
                startFragmentForResultWithExtras(ActivitySettingFragment.class,0,getArguments());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ActivitySettingFragment sets RESULT_OK after a successful add, update or reissue. Any
        // request code with that result finishes the host here.
        if(resultCode==Activity.RESULT_OK){
            getActivity().finish();
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View view) {

    }

}
