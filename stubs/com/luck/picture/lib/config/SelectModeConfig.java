// Stand-in for PictureSelector's SelectModeConfig (com.luck.picture.lib.config).
package com.luck.picture.lib.config;

/**
 * Whether one item or several may be picked.
 */
public final class SelectModeConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private SelectModeConfig() {
    }
}
