/*
 * Forwards each view click to a ClickCallback, passing the int id fixed at construction and the
 * clicked view to onSourceClick.
 */
package xyz.norrenix.intbee.callback;

import android.view.View;

/**
 * click dispatcher
 */

public final class ClickDispatcher implements View.OnClickListener{
    final ClickCallback listener;
    final int sourceId;

    public ClickDispatcher(ClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        listener.onSourceClick(sourceId, v);
    }
    
    public interface ClickCallback{
        void onSourceClick(int id, View source);
    }
}
