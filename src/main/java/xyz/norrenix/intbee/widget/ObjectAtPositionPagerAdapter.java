package xyz.norrenix.intbee.widget;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * A pager adapter that remembers the page object of each live position, so getObjectAtPosition
 * answers until the page is destroyed. A page that is a View is taken out of the container then.
 */
public abstract class ObjectAtPositionPagerAdapter extends PagerAdapter implements ObjectAtPositionInterface {
    private final SparseArray<Object> objects = new SparseArray<>();

    public abstract Object instantiateItemObject(ViewGroup container, int position);

    public abstract void destroyItemObject(ViewGroup container, int position, Object object);

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object object = instantiateItemObject(container, position);
        objects.put(position, object);
        return object;
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        objects.remove(position);
        if (object instanceof View) {
            container.removeView((View) object);
        }
        destroyItemObject(container, position, object);
    }

    @Override
    public Object getObjectAtPosition(int position) {
        return objects.get(position);
    }
}
