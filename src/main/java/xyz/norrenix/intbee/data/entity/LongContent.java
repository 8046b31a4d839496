/*
 * One block of a long image-text post: a digest text and an image, fixed by the constructor and
 * read only through getters.
 */
package xyz.norrenix.intbee.data.entity;

import xyz.norrenix.intbee.data.BaseEntity;

public class LongContent extends BaseEntity {
    private String digest;
    private String img;

    public LongContent(String digest, String img) {
        this.digest = digest;
        this.img = img;
    }

    public String getDigest() {
        return digest;
    }

    public String getImg() {
        return img;
    }
}
