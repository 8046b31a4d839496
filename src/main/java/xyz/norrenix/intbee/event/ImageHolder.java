/*
 * Holds one image path string, given at construction and replaceable through setImagePath.
 */
package xyz.norrenix.intbee.event;

public class ImageHolder {
    private String imagePath;


    public ImageHolder(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
