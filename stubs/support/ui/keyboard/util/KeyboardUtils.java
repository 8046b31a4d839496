// Stand-in for the unknown-origin keyboard helper support.ui.keyboard.util.KeyboardUtils.
package support.ui.keyboard.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * Hides the soft keyboard that the focused view's window shows. A null view (nothing has
     * focus) hides nothing.
     */
    public static void hideKeyboard(Context context, View focusedView) {
        if (context == null || focusedView == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }
}
