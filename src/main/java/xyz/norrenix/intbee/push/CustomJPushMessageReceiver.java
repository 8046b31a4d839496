/*
 * Receives JPush callbacks and turns them into app actions. Custom messages are parsed and posted
 * on the application event bus. Arriving and opened notifications are recorded as user-behavior
 * events, and an opened notification also navigates to its URI or to the main screen. Alias
 * results update the cached alias flag in AppCache. Failed alias results schedule delayed retries
 * of setAlias, bounded by the shared static retryCount, and each retry's result comes back into
 * onAliasOperatorResult.
 */
package xyz.norrenix.intbee.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.util.ActivityKt;
import xyz.norrenix.intbee.repository.UserRepository;
import xyz.norrenix.intbee.common.AppForegroundTracker;
import xyz.norrenix.intbee.common.GsonProvider;
import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.common.UrlRouter;
import xyz.norrenix.intbee.common.NavigationParams;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.common.userbehavior.BehaviorData;
import xyz.norrenix.intbee.common.userbehavior.UserBehavior;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.IntegralMgsEntity;
import xyz.norrenix.intbee.data.entity.PushMsgEntity;
import xyz.norrenix.intbee.data.entity.ValueTaskMsgEntity;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.event.IntegralMsgHolder;
import xyz.norrenix.intbee.event.TaskMsgHolder;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.ui.main.MainActivity;

public class CustomJPushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "JPush";

    /**
     * Sequence numbers passed to JPush alias calls and echoed back in JPushMessage.getSequence(),
     * which is how onAliasOperatorResult tells an add result from a delete result.
     */
    public static final int ADD_ALIAS = 1;
    public static final int DELETE_ALIAS = 2;

    /**
     * Static, so it is shared by every receiver instance for the life of the process. It is only
     * incremented and nothing in this class resets it, so at most three alias retries are ever
     * scheduled.
     */
    private static int retryCount = 0;

    /**
     * Fetches the user state and then retries the alias whether the request succeeds or fails. The
     * application context is captured so the async callback does not keep the receiver's context.
     */
    private void deleteRemoteAlias(final Context context) {
        final Context ctx = context.getApplicationContext();
        UserRepository repository = new UserRepository();
        repository.fetchUserState(new ResultCallback<Result<Object>>() {
            @Override
            public void onError(ApiException apiException) {
                retrySetAlias(ctx);
            }

            @Override
            public void onSuccess(Result<Object> result) {
                retrySetAlias(ctx);
            }
        });
    }

    /**
     * Empty extras go straight to toMainPage. Otherwise the extras are parsed as PushData, the
     * click is recorded with the push's title and URI, and the app then routes by URI or falls
     * back to the main page.
     */
    private void gotoPage(Context context, String data) {
        if (TextUtils.isEmpty(data)) {
            toMainPage(context);
        } else {
            Gson mGson = GsonProvider.getGson();
            PushData pushData = mGson.fromJson(data, PushData.class);

            new BehaviorData(UserBehavior.clickPush)
                    .setAdvertsPosition("push")
                    .setAdContent("推送")
                    .putExpand("title", pushData.getTitle())
                    .putExpand("url", pushData.getUri())
                    .submit();

            if (!TextUtils.isEmpty(pushData.getUri())) { // 有跳转地址时按地址跳转，否则进入首页
                NavigationParams params = new NavigationParams(0, pushData.getUri(), "",
                        null,
                        null,
                        "push",
                        "推送");
                // Puts the PUSH_KEY marker on the navigation so the destination can tell it was
                // opened from a push, the same marker toMainPage puts on its intent.
                Bundle extras = new Bundle();
                extras.putString("PUSH_KEY", "PUSH_KEY");
                params.setExtras(extras);
                UrlRouter.route(context, params);
            } else { // 无跳转地址，进入首页
                toMainPage(context);
            }
        }
    }

    /**
     * Parses the payload once as PushMsgEntity just to read the action, then parses it again as
     * the action's own type. A parse error, a null entity, an action of 0 (also the value when the
     * field is missing) or an action other than 100 and 145 makes the method return without
     * posting. Each parse failure is printed and swallowed.
     */
    private void handleCustomMsg(String extra) {
        Gson mGson = GsonProvider.getGson();
        PushMsgEntity pushMsgEntity;
        try {
            pushMsgEntity = mGson.fromJson(extra, PushMsgEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        if (pushMsgEntity == null || pushMsgEntity.getAction() == 0) {
            return;
        }

        int action = pushMsgEntity.getAction();
        switch (action) {
            case 100:
                try {
                    // For action 100 the event is a TaskMsgHolder wrapping a ValueTaskMsgEntity.
                    // For 145 it is an IntegralMsgHolder wrapping an IntegralMgsEntity.
                    ValueTaskMsgEntity valueTaskMsgEntity = mGson.fromJson(extra, ValueTaskMsgEntity.class);
                    TaskMsgHolder selectedHolder = new TaskMsgHolder(valueTaskMsgEntity);
                    IntbeeApplication.getInstance().getEventBus().post(selectedHolder);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 145:
                try {
                    IntegralMgsEntity integralMgsEntity = mGson.fromJson(extra, IntegralMgsEntity.class);
                    IntegralMsgHolder selectedHolder = new IntegralMsgHolder(integralMgsEntity);
                    IntbeeApplication.getInstance().getEventBus().post(selectedHolder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Records a receivePush behavior event. Title and URI are attached only when the extras are
     * non-empty.
     */
    private void receivePush(Context context, String data) {
        if (TextUtils.isEmpty(data)) {
            new BehaviorData(UserBehavior.receivePush).submit();
        } else {
            Gson mGson = GsonProvider.getGson();
            PushData pushData = mGson.fromJson(data, PushData.class);

            new BehaviorData(UserBehavior.receivePush)
                    .putExpand("title", pushData.getTitle())
                    .putExpand("url", pushData.getUri())
                    .submit();
        }
    }

    /**
     * Does nothing without a cached user or once three retries have been used. The delay grows
     * linearly with the count: 1000 ms for the first retry, then 2000 ms, then 3000 ms. The retry
     * reuses the ADD_ALIAS sequence, so its outcome reaches onAliasOperatorResult again.
     */
    private void retrySetAlias(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        AppCache mAppCache = AppCache.getInstance();
        UserResp mUser = mAppCache.getUserInfo();
        if (null != mUser) {
            if (retryCount < 3) {
                retryCount++;
                final UserResp user = mUser;
                ActivityKt.postRunnableDelayed(applicationContext, () ->
                                JPushInterface.setAlias(applicationContext, ADD_ALIAS, user.getUuid())
                        , retryCount * 1000L);
            }
        }
    }

    /**
     * Acts only while the app is in the background, and does nothing if the app is already in the
     * foreground. NEW_TASK is needed because the receiver's context is not an Activity. CLEAR_TASK
     * replaces any existing task with a fresh MainActivity.
     */
    private void toMainPage(Context context) {
        AppForegroundTracker appForegroundTracker = AppForegroundTracker.Companion.getInstance();
        if (appForegroundTracker.isInBackground()) {
            Intent launch = new Intent(context, MainActivity.class);
            launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            launch.putExtra("PUSH_KEY", "PUSH_KEY");
            context.startActivity(launch);
        }
    }

    /**
     * For ADD_ALIAS, error code 0 marks the alias as set. Codes 6014, 6002 and 6024 retry
     * directly, and 6017 and 6027 go through deleteRemoteAlias, which also ends in a retry. Any
     * other code is ignored. A DELETE_ALIAS result clears the flag whatever its error code.
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        IntLog.infoLongTag(TAG, "onAliasOperatorResult:" + jPushMessage);
        switch (jPushMessage.getSequence()) {
            case ADD_ALIAS:
                final int errorCode = jPushMessage.getErrorCode();
                if (errorCode == 0) {
                    AppCache.getInstance().setSetJPushAlias(true);
                } else if (errorCode == 6014 || errorCode == 6002 || errorCode == 6024) {
                    retrySetAlias(context);
                } else if (errorCode == 6017 || errorCode == 6027) {
                    deleteRemoteAlias(context);
                }
                break;
            case DELETE_ALIAS:
                AppCache.getInstance().setSetJPushAlias(false);
                break;
        }
    }

    @Override
    public void onConnected(Context context, boolean b) {
        super.onConnected(context, b);
        IntLog.infoLongTag(TAG, "onConnected");
    }

    /**
     * Custom messages carry their payload in the extra field, which handleCustomMsg dispatches on.
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        IntLog.infoLongTag(TAG, "onMessage:" + customMessage);
        handleCustomMsg(customMessage.extra);
    }

    /**
     * Records the notification's arrival from its extras JSON.
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        IntLog.infoLongTag(TAG,
                "onNotifyMessageArrived:" + notificationMessage.notificationExtras);
        receivePush(context, notificationMessage.notificationExtras);
    }

    /**
     * Handles the tap itself by routing through gotoPage with the notification's extras.
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        IntLog.infoLongTag(TAG, "onNotifyMessageOpened:" + notificationMessage);
        gotoPage(context, notificationMessage.notificationExtras);
    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        IntLog.infoLongTag(TAG, "onRegister");
    }
}
