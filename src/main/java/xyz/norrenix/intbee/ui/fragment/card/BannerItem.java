/*
 * Plain holder pairing a banner image URL with its title, both public and mutable.
 */
package xyz.norrenix.intbee.ui.fragment.card;

public class BannerItem {
    public BannerItem() {
    }

    public BannerItem(String imgUrl, String title) {
        this.imgUrl = imgUrl;
        this.title = title;
    }

    public String imgUrl;
    public String title;
}
