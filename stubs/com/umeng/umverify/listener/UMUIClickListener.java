// Stand-in for the Umeng carrier one-click verify SDK (not served): clicks on the sign-in page's controls.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMUIClickListener {

    void onClick(String code, Context context, String jsonObj);
}
