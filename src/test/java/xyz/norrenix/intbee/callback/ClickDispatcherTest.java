/*
 * Checks that a ClickDispatcher set as a view's click listener hands the callback its
 * constructor's id, here 7, along with the view that was clicked.
 */
package xyz.norrenix.intbee.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTest {
    @Test
    public void clickHandsTheSourceIdAndViewToTheCallback() {
        View view = new View(RuntimeEnvironment.getApplication());
        // One-element arrays let the lambda write results, because captured locals must be
        // effectively final.
        int[] got = {0};
        View[] source = {null};
        view.setOnClickListener(new ClickDispatcher((id, v) -> { got[0] = id; source[0] = v; }, 7));
        view.performClick();
        assertEquals(7, got[0]);
        assertSame(view, source[0]);
    }
}
