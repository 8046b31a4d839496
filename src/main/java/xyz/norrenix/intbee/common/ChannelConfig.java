/*
 * Lazily created singleton that looks up the app's distribution channel once and caches it. init
 * must be given the Application before getChannel is called, or getChannel throws
 * IllegalStateException.
 */
package xyz.norrenix.intbee.common;

import android.app.Application;
import android.content.Context;

import support.channel.reader.util.ColorHelper;

public class ChannelConfig {

    private static final String CHANNEL = "examplechannel";

    private Context context;
    private String channel;

    private ChannelConfig() {
    }

    private static class ChannelConfigHolder {
        static ChannelConfig INSTANCE = new ChannelConfig();
    }

    public static ChannelConfig getInstance() {
        return ChannelConfigHolder.INSTANCE;
    }

    public String getChannel() {
        if (context == null) {
            throw new IllegalStateException("do not invoke init()!");
        }
        // The lookup runs again on later calls only while it keeps returning null.
        if (channel == null) {
            //只会查询一次
            channel = ColorHelper.readChannel(context, CHANNEL);
        }
        return channel;
    }

    public void init(Application application) {
        this.context = application;
    }

}
