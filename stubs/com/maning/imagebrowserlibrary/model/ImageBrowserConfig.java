// Stand-in for MNImageBrowser's ImageBrowserConfig (com.maning.imagebrowserlibrary.model).
package com.maning.imagebrowserlibrary.model;

/**
 * Display choices of the image browser.
 */
public final class ImageBrowserConfig {

    private ImageBrowserConfig() {
    }

    /** How pages change while swiping. */
    public enum TransformType {
        /** Pages slide side by side. */
        Transform_Default,
        /** The leaving page fades and shrinks behind the coming one. */
        Transform_DepthPage
    }

    /** Which screen orientation the browser keeps. */
    public enum ScreenOrientationType {
        /** Follows the device. */
        ScreenOrientation_Default,
        ScreenOrientation_Portrait
    }
}
