/*
 * Detects a shake from accelerometer samples and, while the app is in the foreground, vibrates and
 * notifies a listener. A burst starts when any axis exceeds 15. From then on, each sample's vector
 * magnitude is stored and the peak is tracked, until a magnitude below 10 closes the burst. The
 * closed burst counts as a shake when at least six stored magnitudes reach a threshold derived
 * from the peak. All state is reset afterwards, whatever the outcome. startListening and
 * stopListening add and remove the sensor callback.
 */
package xyz.norrenix.intbee.common.shake;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.common.IntLog;

/**
 * 晃动检测
 */
public class ShakeDetector {

    /**
     * Compared against each axis separately, in the accelerometer's units of m/s².
     */
    private static final int ACCEL_THRESHOLD = 15; // 加速度阈值
    private static final int SETTLE_SPEED = 10; // 速度阈值
    private static final int SHAKE_COUNT_THRESHOLD = 6; // 高波峰数量

    private double peakSpeed; // 波峰的最大值
    private int peakCount; // 高于波峰阈值的数量

    private Context context;
    private SensorManager sensorManager;
    private Vibrator vibrator;
    /**
     * Magnitudes of every sample in the current burst, including the one that ends it; reset
     * clears them.
     */
    private List<Double> speeds = new ArrayList<>();

    // 晃动状态
    private boolean inMotion, settling;

    public interface ShakeListener {
        void onShake();
    }

    private ShakeListener listener;

    public static ShakeDetector create(Context context) {
        return new ShakeDetector(context);
    }

    private ShakeDetector(Context context) {
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    private SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // 加速度超过阈值认为已经进入晃动
            if (Math.abs(x) > ACCEL_THRESHOLD || Math.abs(y) > ACCEL_THRESHOLD ||
                    Math.abs(z) > ACCEL_THRESHOLD) {
                if (!inMotion) {
                    inMotion = true;
                }
                settling = false;
            }

            // 晃动过程中记录速度
            if (inMotion) {
                // 加速度向量的模
                double speed = Math.sqrt(x * x + y * y + z * z);
                peakSpeed = Math.max(peakSpeed, speed);

                IntLog.infoLongTag("listenShake", String.format("speed :%s, max :%s", speed, peakSpeed));
                // 统计晃动时，所有速度值
                speeds.add(speed);

                // 收敛速度，结束波峰统计，触发晃动检测
                if (speed < SETTLE_SPEED) {
                    // A burst ends only on a sample with magnitude below 10, and such a sample
                    // cannot also have an axis above 15, so one sample never both starts and ends
                    // a burst.
                    settling = true;
                    inMotion = false;
                }
            }

            // 收敛只通知一次即可
            if (settling) {
                // A burst needs an axis above 15, so peakSpeed is always above 15 here and the
                // first branch covers peaks from there up to 25. Example: a peak of 30 gives 30 /
                // 10 * 9 = 27, and six or more samples of at least 27 make a shake. A peak of 50
                // gives 40.
                double shakeThreshold;
                if (peakSpeed > 0 && peakSpeed <= 25) {
                    shakeThreshold = peakSpeed / 15 * 14;
                } else if (peakSpeed > 25 && peakSpeed <= 40) {
                    shakeThreshold = peakSpeed / 10 * 9;
                } else {
                    shakeThreshold = peakSpeed / 5 * 4;
                }

                for (Double speed : speeds) {
                    if (speed >= shakeThreshold) {
                        ++peakCount;
                    }
                }

                if (peakCount >= SHAKE_COUNT_THRESHOLD) {
                    onShakeDetected();
                }

                // 重置检测状态
                reset();
            }

        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * Returns all burst state to idle, so the next sample over 15 starts a fresh burst.
     */
    private void reset() {
        settling = false;
        inMotion = false;
        peakSpeed = 0;
        peakCount = 0;
        speeds.clear();
    }

    /**
     * The vibration and the listener are both skipped while the app is not in the foreground; a
     * null listener only skips the callback.
     */
    private void onShakeDetected() {
        if (isAppForeground(context)) {
            vibrator.vibrate(300);
            if (listener != null) {
                listener.onShake();
            }
        }
    }

    // 应用是否处于前台
    public boolean isAppForeground(Context context) {
        // Only a process named exactly as this package with foreground importance counts; a null
        // process list means background.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo app : appProcesses) {
            if (app.processName.equals(packageName) && app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    public void setListener(ShakeListener listener) {
        this.listener = listener;
    }

    /**
     * Samples arrive at the game delay rate; nothing happens if the sensor service was
     * unavailable.
     */
    public void startListening() {
        if (sensorManager != null) {
            sensorManager.registerListener(this.sensorListener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_GAME);
        }
    }


    public void stopListening() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }
}
