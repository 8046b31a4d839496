package xyz.norrenix.umeng.yxapi;

import com.umeng.socialize.activity.YXCallbackActivity;

/**
 *
 * 通过继承YXCallbackActivity获取事件回调
 */
public class YXEntryActivity extends YXCallbackActivity {
}
