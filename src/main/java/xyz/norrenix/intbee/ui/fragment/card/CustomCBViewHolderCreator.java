/*
 * Creates banner page holders that all share one position-to-ImageView map, and lets callers look
 * up the ImageView recorded for a page position.
 */
package xyz.norrenix.intbee.ui.fragment.card;

import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import java.util.HashMap;
import java.util.Map;

public class CustomCBViewHolderCreator implements CBViewHolderCreator<LocalImageHolderView> {

    private Map<Integer, ImageView> imageViewMap = new HashMap<>();

    @Override
    public LocalImageHolderView createHolder() {
        LocalImageHolderView localImageHolderView = new LocalImageHolderView();
        // Every holder gets the same map instance, so an entry recorded through any holder is
        // visible to getImageViewForPosition.
        localImageHolderView.setImageViewMap(imageViewMap);
        return localImageHolderView;
    }

    public ImageView getImageViewForPosition(int position) {
        for (Map.Entry<Integer, ImageView> entry : imageViewMap.entrySet()) {
            // The Integer key is unboxed here, so this compares numbers; null is returned when no
            // entry matches.
            if (entry.getKey() == position) {
                return entry.getValue();
            }
        }
        return null;
    }

}
