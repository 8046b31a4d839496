// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner, not served): builds one banner page and fills it with its item.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
