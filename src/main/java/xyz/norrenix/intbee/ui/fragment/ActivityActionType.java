/*
 * Mode values that ActivitySettingFragment uses to pick which request its next button sends.
 */
package xyz.norrenix.intbee.ui.fragment;

public interface ActivityActionType {

    int ADD_ACTIVITY =0;
    int UPDATE_ACTIVITY = 1;
    int REISSUE_ACTIVITY = 2;
}
