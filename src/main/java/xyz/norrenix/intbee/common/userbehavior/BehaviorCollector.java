/*
 * Buffers user-behavior events on one background thread and uploads them in batches. Events are
 * kept as JSON lists in up to five numbered SharedPreferences slots plus one overflow slot. init
 * starts the HandlerThread and posts an init message; on that thread a slot is chosen, the current
 * slot is forced full, and every full, not-yet-uploading slot is queued for upload. addData posts
 * each event to the same thread, where it is appended to the current slot; at ten entries that
 * slot is marked full, queued, and replaced by the next free one. Per-slot FULL_KEY and
 * UPLOADING_KEY flags are persisted, so slot state survives restarts.
 */
package xyz.norrenix.intbee.common.userbehavior;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.common.GsonProvider;
import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.AddEventReq;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.UserRepository;

public class BehaviorCollector {
    private static final String TAG = "BehaviorCollector";
    private static final String DATA_KEY = "DATA_KEY";
    private static final String FULL_KEY = "FULL_KEY";
    private static final String UPLOADING_KEY = "UPLOADING_KEY";
    /**
     * Numbered slots are named SP_PREFIX + 0 through SP_PREFIX + 4; the overflow slot EXT_SP_NAME
     * is not counted here.
     */
    private static final int MAX_SP_COUNT = 5;
    //每个sp最多支持存储10个事件数据
    private static final int MAX_DATA_PER_SP = 10;
    /**
     * Message codes for CollectorHandler; all slot reads and writes are serialized by running in
     * message order on handlerThread.
     */
    private static final int WHAT_INIT = 1;
    private static final int WHAT_UPLOAD = 2;
    private static final int WHAT_ADD_DATA = 3;
    private static final String SP_PREFIX = "behaviorV2$$";
    private static final String EXT_SP_NAME = SP_PREFIX + "ext";
    private Application application;
    private HandlerThread handlerThread;

    /**
     * Set only at the end of init; until then addData throws.
     */
    private boolean initialized;
    private Handler handler;
    private Gson gson;
    /**
     * Slot new events are appended to; while it is null, WHAT_ADD_DATA messages are dropped.
     */
    private SharedPreferences currentPrefs;
    //扩展sp，用于前MAX_SP_COUNT个sp都已满时，仍有事件添加
    private SharedPreferences extPrefs;
    /**
     * Compared with EXT_SP_NAME to tell whether writing is on the overflow slot.
     */
    private String currentSpName;
    private UserRepository uploadService;
    //是否正在上传，防止多次触发上传
    private boolean isUploading = false;

    /**
     * Scans slots 0 to 4 in order and takes the first whose FULL_KEY is false; the uploading flag
     * is only logged. Example: slots 0 and 1 full, slot 2 not, gives currentSpName SP_PREFIX + 2.
     */
    private void selectFreeSp() {
        boolean findFreeSuccess = false;
        for (int i = 0; i < MAX_SP_COUNT; i++) {
            String name = SP_PREFIX + i;
            SharedPreferences sharedPreferences = application.getSharedPreferences(name, Context.MODE_PRIVATE);
            boolean isSpFull = sharedPreferences.getBoolean(FULL_KEY, false);
            // Local variable that shadows the isUploading field; used only for the log line.
            boolean isUploading = sharedPreferences.getBoolean(UPLOADING_KEY, false);
            IntLog.infoLongTag(TAG, "check sp name:" + name + " isFull: " + isSpFull +
                    " isUploading: " + isUploading);
            //sp如果未满，申请到该sp
            if (!isSpFull) {
                currentPrefs = sharedPreferences;
                currentSpName = name;
                findFreeSuccess = true;
                IntLog.infoLongTag(TAG, "findFreeSp sp name:" + name);
                break;
            }

        }
        //如果MAX_SP_COUNT个事件sp都满了，就存在额外sp
        if (!findFreeSuccess) {
            currentPrefs = extPrefs;
            currentSpName = EXT_SP_NAME;
        }
    }


    /**
     * Returns null when the slot has no DATA_KEY, which callers treat as an empty slot; otherwise
     * Gson rebuilds the stored list.
     */
    private List<BehaviorData> readData(SharedPreferences sp) {
        String dataStr = sp.getString(DATA_KEY, null);
        if (dataStr == null) {
            return null;
        }
        return gson.fromJson(dataStr, new TypeToken<List<BehaviorData>>() {
        }.getType());
    }

    /**
     * Initialization-on-demand holder: the class loader creates the single instance once, on the
     * first getInstance call.
     */
    private static class InstanceHolder {
        static BehaviorCollector instance = new BehaviorCollector();
    }

    public static BehaviorCollector getInstance() {
        return InstanceHolder.instance;
    }

    private class CollectorHandler extends Handler {

        public CollectorHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_INIT:
                    selectFreeSp();
                    forceUpload();
                    break;
                case WHAT_UPLOAD:
                    // Both senders, markFullSpsForUpload and checkFullAndUpload, put a List of
                    // slot names in obj.
                    List<String> spNames = (List<String>) msg.obj;
                    uploadData(spNames);
                    break;
                case WHAT_ADD_DATA:
                    // No slot has been chosen yet, so the event is discarded.
                    if (currentPrefs == null) {
                        return;
                    }
                    BehaviorData behaviorData = (BehaviorData) msg.obj;
                    List<BehaviorData> oldData = readData(currentPrefs);
                    IntLog.infoLongTag(TAG, "add data is :" + behaviorData.toString());
                    // A fresh list of one event cannot reach MAX_DATA_PER_SP, so the full check is
                    // skipped.
                    if (oldData == null) {
                        List<BehaviorData> currentData = new ArrayList<>();
                        currentData.add(behaviorData);
                        writeCurrentData(currentData);
                        return;
                    }
                    oldData.add(behaviorData);

                    // Writing before the check means the tenth event is stored in the slot that is
                    // then marked full and uploaded.
                    writeCurrentData(oldData);

                    checkFullAndUpload(oldData);
                    break;
            }
        }

        /**
         * Runs at startup. The current slot is marked full even when it holds few or no events, so
         * leftovers from an earlier run are sent now.
         */
        private void forceUpload() {
            if (currentPrefs == null) {
                return;
            }
            IntLog.infoLongTag(TAG, "forceUpload current sp is:" + currentSpName);
            //把当前sp标记为已满，强制上传
            currentPrefs.edit().putBoolean(FULL_KEY, true).apply();
            for (int i = 0; i < MAX_SP_COUNT; i++) {
                String name = SP_PREFIX + i;
                SharedPreferences sharedPreferences = application.getSharedPreferences(name,
                        Context.MODE_PRIVATE);
                boolean isUploading = sharedPreferences.getBoolean(UPLOADING_KEY, false);
                boolean isFull = sharedPreferences.getBoolean(FULL_KEY, false);
                // A slot that is both full and uploading at startup has an upload that never
                // finished; clearing its flag lets markFullSpsForUpload queue it again.
                if (isUploading && isFull) {
                    sharedPreferences.edit().putBoolean(UPLOADING_KEY, false).apply();
                }
            }
            markFullSpsForUpload();
            selectFreeSp();
        }

        /**
         * On a numbered slot, reaching ten entries marks it full, queues full slots, and moves
         * writing to another slot. On the overflow slot, ten or more entries with no overflow
         * upload in flight queue an upload. The empty-list message still makes uploadData send
         * overflow data when no numbered slot is ready. Example: overflow holds 10 and all five
         * slots are uploading, so only the overflow events are sent.
         */
        private void checkFullAndUpload(List<BehaviorData> oldData) {
            if (!EXT_SP_NAME.equals(currentSpName)) {
                //如果满了，给当前sp标记FULL_KEY为true，防止当前sp继续被使用，
                //也防止下次被选取到
                if (oldData.size() >= MAX_DATA_PER_SP) {
                    IntLog.infoLongTag(TAG, "current sp is full:" + currentSpName);
                    currentPrefs.edit().putBoolean(FULL_KEY, true).apply();
                    markFullSpsForUpload();
                    selectFreeSp();

                }
            } else {
                IntLog.infoLongTag(TAG, "current sp is full:" + currentSpName);
                if (oldData.size() >= MAX_DATA_PER_SP && !isUploading) {
                    markFullSpsForUpload();
                    // Skipped when markFullSpsForUpload has just queued WHAT_UPLOAD, since every
                    // uploadData call also drains the overflow slot.
                    if (!handler.hasMessages(WHAT_UPLOAD)) {
                        handler.obtainMessage(WHAT_UPLOAD, new ArrayList<String>()).sendToTarget();
                    }
                    isUploading = true;
                }
            }
        }
    }

    /**
     * Collects full slots that are not already uploading and flags each as uploading before the
     * message is sent, so a later call cannot queue the same slot twice. One WHAT_UPLOAD message
     * is sent, and only if any slot qualified.
     */
    private void markFullSpsForUpload() {
        List<String> spNames = new ArrayList<>();
        for (int i = 0; i < MAX_SP_COUNT; i++) {
            String name = SP_PREFIX + i;
            SharedPreferences sharedPreferences = application.getSharedPreferences(name, Context.MODE_PRIVATE);
            boolean isFull = sharedPreferences.getBoolean(FULL_KEY, false);
            boolean isUploading = sharedPreferences.getBoolean(UPLOADING_KEY, false);
            if (isFull && !isUploading) {
                IntLog.infoLongTag(TAG, "needUpload sp name:" + name);
                sharedPreferences.edit().putBoolean(UPLOADING_KEY, true).apply();
                spNames.add(name);
            }
        }
        if (!spNames.isEmpty()) {
            //准备上传使用的sp名称
            Message message = Message.obtain();
            message.what = WHAT_UPLOAD;
            message.obj = spNames;
            handler.sendMessage(message);
        }
    }

    /**
     * Replaces the whole stored JSON list; a null list writes nothing. apply updates the in-memory
     * preferences at once and writes to disk in the background.
     */
    private void writeData(SharedPreferences sharedPreferences, List<BehaviorData> data) {
        if (data != null) {
            String dataStr = gson.toJson(data);
            sharedPreferences.edit().putString(DATA_KEY, dataStr).apply();
        }
    }

    private void writeCurrentData(List<BehaviorData> data) {
        writeData(currentPrefs, data);
    }

    /**
     * Returns early only when the overflow slot is empty and no slot names were given. Otherwise
     * the overflow events and all named slots' events are merged into one request.
     */
    private void uploadData(List<String> spNames) {
        if (TextUtils.isEmpty(extPrefs.getString(DATA_KEY, null))) {
            if (spNames == null || spNames.isEmpty()) {
                return;
            }
        }
        List<BehaviorData> uploadData = new ArrayList<>();
        final List<BehaviorData> extData = readData(extPrefs);
        if (extData != null) {
            IntLog.infoLongTag(TAG, "extData size: " + extData.size());
            // Overflow events are removed before the request, so events added during the upload
            // start a new list; the removed batch stays in extData for restoring on error.
            extPrefs.edit().clear().apply();
            uploadData.addAll(extData);
        }

        final List<SharedPreferences> sharedPrefsList = new ArrayList<>();
        if (spNames != null && !spNames.isEmpty()) {
            for (String spName : spNames) {
                IntLog.infoLongTag(TAG, "uploadDataBySpNames sp name : " + spName);
                SharedPreferences sharedPreferences = application.getSharedPreferences(spName, Context.MODE_PRIVATE);
                sharedPrefsList.add(sharedPreferences);
                List<BehaviorData> data = readData(sharedPreferences);
                if (data != null) {
                    uploadData.addAll(data);
                }
            }
        }
        // Nothing to send: releasing the uploading flags lets these slots be queued again later.
        if (uploadData.isEmpty()) {
            for (SharedPreferences sharedPreferences : sharedPrefsList) {
                sharedPreferences.edit().putBoolean(UPLOADING_KEY, false).apply();
            }
            isUploading = false;
            return;
        }

        //上传数据
        AddEventReq addEventReq = BehaviorData.toAddEventReq(uploadData);
        IntLog.infoLongTag(TAG, "uploadEventService start");
        uploadService.addEvent(addEventReq, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> objectResult) {
                IntLog.infoLongTag(TAG, "uploadEventService success!");
                if (!sharedPrefsList.isEmpty()) {
                    for (SharedPreferences sharedPreferences : sharedPrefsList) {
                        // clear removes the data and both flags, so selectFreeSp can choose the
                        // slot again.
                        sharedPreferences.edit().clear().apply();
                    }
                }
                // When this batch carried overflow data or writing is on the overflow slot, a slot
                // is chosen again so writing can move onto a numbered slot freed above.
                if (extData != null || EXT_SP_NAME.equals(currentSpName)) {
                    IntLog.infoLongTag(TAG, "extData upload after");
                    selectFreeSp();
                }
                isUploading = false;
            }

            @Override
            public void onError(ApiException e) {
                IntLog.infoLongTag(TAG, "uploadEventService fail!");
                // Slots keep their data and FULL_KEY; only the uploading flag is cleared, so the
                // next markFullSpsForUpload retries them.
                if (!sharedPrefsList.isEmpty()) {
                    for (SharedPreferences sharedPreferences : sharedPrefsList) {
                        sharedPreferences.edit().putBoolean(UPLOADING_KEY, false).apply();
                    }
                }
                // The removed overflow batch is appended after any overflow events written during
                // the request, so nothing is lost.
                if (extData != null) {
                    List<BehaviorData> oldData = readData(extPrefs);
                    if (oldData == null) {
                        oldData = new ArrayList<>();
                    }
                    oldData.addAll(extData);
                    writeData(extPrefs, oldData);
                }
                isUploading = false;
            }
        });
    }

    /**
     * Only enqueues; the event is persisted later on the handler thread.
     */
    public void addData(BehaviorData data) {
        if (!initialized) {
            throw new IllegalStateException("must call init before!!");
        }
        Message message = Message.obtain();
        message.what = WHAT_ADD_DATA;
        message.obj = data;
        handler.sendMessage(message);
    }

    /**
     * Repeated calls are ignored. extPrefs, gson and uploadService are set before the handler
     * exists because its messages use them. WHAT_INIT is the first message queued, so a slot is
     * chosen before any WHAT_ADD_DATA is handled.
     */
    public void init(Application app) {
        if (initialized) {
            return;
        }
        application = app;
        gson = GsonProvider.getGson();
        extPrefs = application.getSharedPreferences(EXT_SP_NAME, Context.MODE_PRIVATE);
        uploadService = new UserRepository();
        handlerThread = new HandlerThread("behavior_collector");
        handlerThread.start();
        handler = new CollectorHandler(handlerThread.getLooper());
        handler.sendEmptyMessage(WHAT_INIT);
        initialized = true;
    }

    /**
     * Private so that getInstance is the only way to obtain the collector.
     */
    private BehaviorCollector() {
    }
}
