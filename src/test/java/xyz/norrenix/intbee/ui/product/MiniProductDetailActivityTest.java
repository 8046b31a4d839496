/*
 * Opens the short product page for product 601 with the like flag set and waits for three items,
 * 601 first. It lays the list out to reach its rows, checks the first row's topic, and likes the
 * second item. Then it checks that the back end recorded the like and that the publish button
 * starts the publish form with two picked products, the liked one second. Both the order of the
 * adapter's data and the order of the picked list are part of what is checked.
 */
package xyz.norrenix.intbee.ui.product;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.data.entity.ProductEntity;
import xyz.norrenix.intbee.ui.topic.publish.PublishExtra;
import xyz.norrenix.intbee.ui.topic.publish.chongfen.ChongFenPublishActivity;

/**
 * The product's short page, opened from a liked product in the find tab: the product comes first
 * among its recommendations, already picked, under the topic of its post; a liked recommendation is
 * recorded by the back end and joins it in the publish form.
 */
@RunWith(BackendTestRunner.class)
public class MiniProductDetailActivityTest {

    @Test
    public void likedRecommendationsGoToThePublishForm() {
        long me = SignedIn.as("13800000602").getId();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiniProductDetailActivity.class)
                .putExtra(MiniProductDetailActivity.EXTRA_PRODUCT_ID_KEY, 601L)
                .putExtra(MiniProductDetailActivity.EXTRA_IS_LIKE_KEY, true);
        MiniProductDetailActivity page = Robolectric.buildActivity(MiniProductDetailActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Three items, the product and its recommendations, arrive asynchronously.
        await(() -> adapter.getData().size() == 3);
        assertEquals(601L, ((ProductEntity) adapter.getData().get(0)).getId());

        // measure(0, 0) passes unspecified specs, so the list sizes to its content. The layout
        // with a height of 4000 then binds all three rows, so positions 0 and 1 have holders.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        TextView topic = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.topicNameView);
        assertEquals("#好物分享", topic.getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.likeV).performClick();
        // A raw JSON match: product_id comes before user_id and the row holds no other field, so a
        // like row stored in another shape would fail.
        await(() -> Backend.json("product_likes").contains("{\"product_id\":602,\"user_id\":" + me + "}"));
        page.findViewById(R.id.publishBtn).performClick();
        Intent form = shadowOf(page).getNextStartedActivity();
        assertEquals(ChongFenPublishActivity.class.getName(), form.getComponent().getClassName());
        // The form gets its products from the serializable EXTRA_DATA: first the page's own
        // product, then the liked recommendation.
        List<ProductEntity> picked = ((PublishExtra) form.getSerializableExtra("EXTRA_DATA")).getProducts();
        assertEquals(2, picked.size());
        assertEquals(602L, picked.get(1).getId());
    }
}
