/*
 * Runs on the plain Robolectric runner, not the back end one, so the screen works only from what
 * the test gives it. That is a token in AppCache and the columns as a JSON extra. The test deletes
 * the first column between two clicks on switch_tv and presses back. It then parses the screen's
 * result with Gson into ColumnEntity objects. signOut removes the token after the test.
 */
package xyz.norrenix.intbee.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.idle;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.entity.ColumnEntity;
import xyz.norrenix.intbee.data.response.TokenResp;

/**
 * Column editing: after a column is removed, the columns left in the box come back enabled, with
 * their ids, sorted by their place in the box.
 */
@RunWith(RobolectricTestRunner.class)
public class EditColumnActivityTest {

    @After
    public void signOut() {
        AppCache.getInstance().setToken(null);
    }

    @Test
    public void removingAColumnKeepsTheOthersEnabledWithTheirIds() {
        TokenResp token = new TokenResp();
        token.setAccessToken("token-1");
        AppCache.getInstance().setToken(token);
        // Ids run 11 to 13 with sort 5 to 7. After 11 is removed, the expected sorts are 0 and 1,
        // not 6 and 7, so sort must follow the position in the box.
        String columns = "[{\"id\":11,\"slug\":\"a\",\"type\":2,\"status\":1,\"sort\":5,\"flag\":2},"
                + "{\"id\":12,\"slug\":\"b\",\"type\":2,\"status\":1,\"sort\":6,\"flag\":2},"
                + "{\"id\":13,\"slug\":\"c\",\"type\":2,\"status\":1,\"sort\":7,\"flag\":2}]";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditColumnActivity.class)
                .putExtra(EditColumnActivity.ENABLE_COLUMN_DATA, columns);
        EditColumnActivity screen = Robolectric.buildActivity(EditColumnActivity.class, intent).setup().visible().get();

        screen.findViewById(R.id.switch_tv).performClick();
        idle();
        RecyclerView box = screen.findViewById(R.id.flex_box_view);
        // A RecyclerView has no child views until it is measured and laid out, so without this
        // getChildAt(0) would be null.
        box.measure(0, 0);
        box.layout(0, 0, 1080, 1920);
        box.getChildAt(0).findViewById(R.id.del_iv).performClick();
        screen.findViewById(R.id.switch_tv).performClick();
        // The result intent is read after the back press, which is where the screen sets it.
        screen.onBackPressed();

        String result = shadowOf(screen).getResultIntent().getStringExtra(EditColumnActivity.RESULT_DATA);
        List<ColumnEntity> back = new Gson().fromJson(result, new TypeToken<List<ColumnEntity>>() {}.getType());
        assertEquals(2, back.size());
        for (int i = 0; i < 2; i++) {
            // For i = 0 this expects id 12 and sort 0; for i = 1, id 13 and sort 1.
            assertEquals(12 + i, back.get(i).getId());
            assertEquals(1, back.get(i).getStatus());
            assertEquals(i, back.get(i).getSort());
        }
    }
}
