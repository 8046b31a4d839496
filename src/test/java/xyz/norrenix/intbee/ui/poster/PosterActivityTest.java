package xyz.norrenix.intbee.ui.poster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;

/** The poster page: the stand-in's channels as tabs, a channel's posters, one opened in its detail. */
@RunWith(BackendTestRunner.class)
public class PosterActivityTest {

    @Test
    public void channelPosterOpensItsDetail() {
        SignedIn.as("13800000720");
        PosterActivity posters = Robolectric.buildActivity(PosterActivity.class).setup().get();
        ViewPager pager = posters.findViewById(R.id.viewPager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals("节日海报", pager.getAdapter().getPageTitle(0).toString());

        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            for (Fragment f : posters.getSupportFragmentManager().getFragments()) {
                if (f instanceof PosterViewPageFrag && f.getView() != null && f.getArguments().getInt("channelId") == 1) {
                    list[0] = f.getView().findViewById(R.id.recycler_view);
                }
            }
            return list[0] != null && !((BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData().isEmpty();
        });
        list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list[0].layout(0, 0, 1080, 1920);
        View item = list[0].findViewHolderForAdapterPosition(0).itemView;
        assertEquals("春节海报", ((TextView) item.findViewById(R.id.name)).getText().toString());
        item.performClick();

        Intent open = shadowOf(posters).getNextStartedActivity();
        assertEquals(PosterDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(501, open.getIntExtra("posterId", 0));
        PosterDetailActivity detail = Robolectric.buildActivity(PosterDetailActivity.class, open).setup().get();
        assertEquals("春节海报", ((TextView) detail.findViewById(R.id.centerItem)).getText().toString());
    }
}
