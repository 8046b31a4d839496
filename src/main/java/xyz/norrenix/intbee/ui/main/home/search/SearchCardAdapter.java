/*
 * Reuses TaskCardAdapter unchanged for search results and only forwards the context to it.
 */
package xyz.norrenix.intbee.ui.main.home.search;

import android.content.Context;

import androidx.annotation.NonNull;

import xyz.norrenix.intbee.ui.cardtask.adapter.TaskCardAdapter;

public class SearchCardAdapter extends TaskCardAdapter {

    public SearchCardAdapter(@NonNull Context context) {
        super(context);
    }
}
