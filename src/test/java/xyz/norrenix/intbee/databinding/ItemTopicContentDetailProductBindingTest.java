/*
 * Checks that the product row's name text follows its productName variable when the variable is
 * set twice, as when a recycled row is bound to a new product.
 */
package xyz.norrenix.intbee.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xyz.norrenix.intbee.R;

/** A content's product rows (ui/topic/content/component/ProductAdapter) are this layout. */
@RunWith(RobolectricTestRunner.class)
public class ItemTopicContentDetailProductBindingTest {

    @Test
    public void aReusedRowShowsTheNameOfItsNewProduct() {
        ItemTopicContentDetailProductBinding row = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_topic_content_detail_product, null, false);
        // The name view is taken as the root's second child, so the test depends on the layout's
        // child order; a view inserted before it breaks the cast or the check.
        TextView name = (TextView) ((ViewGroup) row.getRoot()).getChildAt(1);

        row.setProductName("保温杯");
        row.executePendingBindings();
        assertEquals("保温杯", name.getText().toString());

        // the adapter binds the next product into the same row when it is reused
        row.setProductName("茶具套装");
        row.executePendingBindings();
        // The second value replaces the first, rather than being kept or appended.
        assertEquals("茶具套装", name.getText().toString());
    }
}
