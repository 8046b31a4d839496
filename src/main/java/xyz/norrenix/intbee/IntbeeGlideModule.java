package xyz.norrenix.intbee;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Glide's annotation processor generates GlideApp, GlideRequests and
 * GlideRequest from it, with the options of {@link xyz.norrenix.intbee.common.image.ImageOptionsExtension}.
 */
@GlideModule
public final class IntbeeGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
