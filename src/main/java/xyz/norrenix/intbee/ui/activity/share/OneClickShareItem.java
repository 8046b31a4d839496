/*
 * An adapter row for one platform in a one-click share list, holding its platform id, logo
 * resource, display name and a success flag that starts false.
 */
package xyz.norrenix.intbee.ui.activity.share;

import androidx.annotation.LayoutRes;

import xyz.norrenix.intbee.base.BaseAdapter;

public class OneClickShareItem extends BaseAdapter.Item {

    private int platformId;
    private int   logoRes;
    private String platformName;
    private boolean succeed;


    public OneClickShareItem(int platformId, int logoRes, String platformName) {
        this.platformId = platformId;
        this.logoRes = logoRes;
        this.platformName = platformName;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public int getLogoRes() {
        return logoRes;
    }

    public void setLogoRes(int logoRes) {
        this.logoRes = logoRes;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    /**
     * Sets the row layout through the inherited setLayoutId and returns this, so it chains after
     * the constructor, as in new OneClickShareItem(id, logo, name).settingLayoutId(layout).
     */
    public OneClickShareItem settingLayoutId(@LayoutRes int layoutId) {
        setLayoutId(layoutId);
        return this;
    }
}
