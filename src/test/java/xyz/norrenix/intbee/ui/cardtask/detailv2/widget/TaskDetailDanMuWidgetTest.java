/*
 * Builds the bubble widget inside a bare Robolectric activity, gives it one bubble and then an
 * empty list before the main looper has run, and checks that once the queued work runs the widget
 * holds no child views.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The task detail's scrolling bubbles: a list that turns empty before the queued start runs leaves
 * the widget blank.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailDanMuWidgetTest {

    @Test
    public void anEmptyListBeforeTheQueuedStartLeavesTheWidgetBlank() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TaskDetailDanMuWidget widget = new TaskDetailDanMuWidget(host);
        host.setContentView(widget);

        widget.setData(Collections.singletonList(new DanMuInfo("张三", "", "已领取")));
        widget.setData(Collections.emptyList());
        // Only here does the main looper run what the first setData queued, so the child count
        // below is read after that queued start has seen the empty list.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, widget.getChildCount());
    }
}
