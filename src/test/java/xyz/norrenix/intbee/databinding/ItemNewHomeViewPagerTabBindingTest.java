/*
 * Inflates the home tab layout through data binding and checks that its name and selected
 * variables drive the text, the indicator's visibility and the text colour. executePendingBindings
 * is called after each change because bindings otherwise apply later, and the views are read
 * straight away.
 */
package xyz.norrenix.intbee.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xyz.norrenix.intbee.R;

/** The home page's column tabs (ui/main/home/component/HomeTabAdapter) are this layout. */
@RunWith(RobolectricTestRunner.class)
public class ItemNewHomeViewPagerTabBindingTest {

    @Test
    public void tabShowsItsNameAndMarksTheSelectedOne() {
        Application app = RuntimeEnvironment.getApplication();
        ItemNewHomeViewPagerTabBinding tab = DataBindingUtil.inflate(
                LayoutInflater.from(app), R.layout.item_new_home_view_pager_tab, null, false);

        tab.setName("推荐");
        tab.setSelected(true);
        tab.executePendingBindings();
        assertEquals("推荐", tab.nameView.getText().toString());
        assertEquals(View.VISIBLE, tab.indicatorView.getVisibility());
        // Colours are compared as the resolved ints from the app's resources.
        assertEquals(app.getColor(R.color.text_tab_selected), tab.nameView.getCurrentTextColor());

        tab.setSelected(false);
        tab.executePendingBindings();
        // Any state other than VISIBLE passes, so either INVISIBLE or GONE is accepted.
        assertNotEquals(View.VISIBLE, tab.indicatorView.getVisibility());
        assertEquals(app.getColor(R.color.text_tab_normal), tab.nameView.getCurrentTextColor());
    }
}
