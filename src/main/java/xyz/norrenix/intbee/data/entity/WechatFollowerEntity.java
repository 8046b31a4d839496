/*
 * Read-only follower profile filled by Gson. Most fields (openid, nickname, headimgurl, sex,
 * country, province, city, remark, tags) take their JSON keys unchanged under Gson's default
 * naming, while tagid_list and subscribe_time are mapped explicitly.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseEntity;

public class WechatFollowerEntity extends BaseEntity {
    private String openid;
    private String nickname;
    private String headimgurl;
    /**
     * sex is a bare integer code and stays 0 when the key is absent.
     */
    private int sex;
    private String country;
    private String province;
    private String city;
    private String remark;
    /**
     * tags is a single string held apart from tagidList; the class does not keep the two in step.
     */
    private String tags;
    @SerializedName("tagid_list")
    private List<Integer> tagidList;
    @SerializedName("subscribe_time")
    private long subscribeTime;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getSex() {
        return sex;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getRemark() {
        return remark;
    }

    public String getTags() {
        return tags;
    }

    public List<Integer> getTagidList() {
        return tagidList;
    }

    public long getSubscribeTime() {
        return subscribeTime;
    }
}
