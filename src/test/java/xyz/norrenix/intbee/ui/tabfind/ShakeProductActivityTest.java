/*
 * Checks that the shake page moves through offers three at a time. The test registers this app as
 * a foreground process and adds an accelerometer before building the page, then shakes twice and
 * compares the offer titles after each shake. shake sends its readings to every listener on the
 * shadow sensor manager, and titles reads the titles from the grid's adapter data in order.
 */
package xyz.norrenix.intbee.ui.tabfind;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.OfferRewardEntity;

/** Shaking the phone on the find tab's shake page turns up three offers a shake, the next three on the next. */
@RunWith(BackendTestRunner.class)
public class ShakeProductActivityTest {

    @Test
    public void eachShakeShowsTheNextThreeOffers() {
        Application app = RuntimeEnvironment.getApplication();
        // the app is in the foreground, and the phone has an accelerometer
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(process));
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // ShadowSensor.newInstance makes an accelerometer, and adding it to the shadow sensor
        // manager lets the page find one to listen to.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);

        ShakeProductActivity page = Robolectric.buildActivity(ShakeProductActivity.class).setup().get();
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        shake(sensors, accelerometer);
        await(() -> titles(grid).size() == 3);
        // The first shake must bring exactly these three titles, in this order.
        assertEquals(List.of("蓝牙耳机推广赚佣金", "真空保温杯分享下单", "保湿面霜免费试用"), titles(grid));

        shake(sensors, accelerometer);
        // equals compares the whole list, so the second shake must replace the first three offers
        // with the next three rather than add to them.
        await(() -> titles(grid).equals(List.of("零食大礼包试吃测评", "电动牙刷推广费任务", "防晒霜转发得现金")));
    }

    /** Six strong readings, then the phone at rest. */
    private static void shake(SensorManager sensors, Sensor accelerometer) {
        // Each strong reading is 20 on the x axis, about twice gravity's 9.8; the last reading is
        // gravity alone on z.
        for (int i = 0; i < 6; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {20f, 0f, 0f}).build());
        }
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0f, 0f, 9.8f}).build());
    }

    private static List<String> titles(RecyclerView grid) {
        List<String> out = new ArrayList<>();
        // Needs the grid's adapter already set, since a null adapter makes this call throw; each
        // item is cast to OfferRewardEntity.
        for (Object offer : ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData()) out.add(((OfferRewardEntity) offer).getTitle());
        return out;
    }
}
