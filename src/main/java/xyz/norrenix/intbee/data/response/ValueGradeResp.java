/*
 * Bundles one grade entity, a list of grade entities, an invitation code string and a media info
 * entity, each mapped by Gson from the JSON key on its field. No accessor transforms its value.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;
import xyz.norrenix.intbee.data.entity.ValueGradeEntity;
import xyz.norrenix.intbee.data.entity.ValueMediaInfoEntity;

public class ValueGradeResp extends BaseResponse {
    @SerializedName("grade")
    ValueGradeEntity grade;
    /**
     * Absent keys leave the list and object fields null rather than empty, so any getter here can
     * return null and callers should check.
     */
    @SerializedName("grade_list")
    List<ValueGradeEntity> gradeList;
    @SerializedName("invitation_code")
    String invitationCode;
    @SerializedName("media_info")
    ValueMediaInfoEntity mediaInfo;

    public ValueGradeEntity getGrade() {
        return grade;
    }

    public List<ValueGradeEntity> getGradeList() {
        return gradeList;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public ValueMediaInfoEntity getMediaInfo() {
        return mediaInfo;
    }

    public void setGrade(ValueGradeEntity grade) {
        this.grade = grade;
    }

    public void setGradeList(List<ValueGradeEntity> gradeList) {
        this.gradeList = gradeList;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setMediaInfo(ValueMediaInfoEntity mediaInfo) {
        this.mediaInfo = mediaInfo;
    }
}
