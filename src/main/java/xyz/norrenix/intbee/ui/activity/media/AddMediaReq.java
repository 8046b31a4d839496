package xyz.norrenix.intbee.ui.activity.media;

/**
 * Body of the add-media request: nickname, platform name and home page URL under the server's
 * field names.
 */
public class AddMediaReq {
    private String nick_name;
    private String platform_name;
    private String url;

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPlatform_name(String platform_name) {
        this.platform_name = platform_name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
