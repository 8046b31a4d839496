/*
 * Reuses the task card adapter unchanged under its own type, adding nothing beyond passing the
 * context through.
 */
package xyz.norrenix.intbee.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import xyz.norrenix.intbee.ui.cardtask.adapter.TaskCardAdapter;

public class SearchCardAdapter extends TaskCardAdapter {
    public SearchCardAdapter(@NonNull Context context) {
        super(context);
    }
}
