/*
 * Maps five int fields from audio_blog, ower_blog, video_blog, img_blog and report_blog, each with
 * a getter and a setter; any absent key leaves its field at 0.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class WeiboBlogTypeResp extends BaseResponse {

    /**
     * audio_blog : 1
     * ower_blog : 1
     * video_blog : 1
     * img_blog : 1
     * report_blog : 1
     */

    @SerializedName("audio_blog")
    int audioblog;
    /**
     * The JSON key is ower_blog, and the field and its accessors follow it as owerblog.
     */
    @SerializedName("ower_blog")
    int owerblog;
    @SerializedName("video_blog")
    int videoblog;
    @SerializedName("img_blog")
    int imgblog;
    @SerializedName("report_blog")
    int reportblog;

    /**
     * Field and accessor names are all lower case after the prefix, such as getAudioblog rather
     * than getAudioBlog.
     */
    public int getAudioblog() {
        return audioblog;
    }

    public int getImgblog() {
        return imgblog;
    }

    public int getOwerblog() {
        return owerblog;
    }

    public int getReportblog() {
        return reportblog;
    }

    public int getVideoblog() {
        return videoblog;
    }

    public void setAudioblog(int audioblog) {
        this.audioblog = audioblog;
    }

    public void setImgblog(int imgblog) {
        this.imgblog = imgblog;
    }

    public void setOwerblog(int owerblog) {
        this.owerblog = owerblog;
    }

    public void setReportblog(int reportblog) {
        this.reportblog = reportblog;
    }

    public void setVideoblog(int videoblog) {
        this.videoblog = videoblog;
    }
}
