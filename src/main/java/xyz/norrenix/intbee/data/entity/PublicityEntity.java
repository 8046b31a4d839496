/*
 * A publicity item parsed by Gson, with an id, a numeric target, an image, an interval timer and a
 * Params block of title, url and two arguments. The two jump overloads open params.url with
 * params.title through UrlRouter, one from a Context and one from a Fragment. Both do nothing when
 * params is absent.
 */
package xyz.norrenix.intbee.data.entity;

import android.content.Context;
import androidx.fragment.app.Fragment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import xyz.norrenix.intbee.common.UrlRouter;
import xyz.norrenix.intbee.data.BaseEntity;

public class PublicityEntity extends BaseEntity {
    private String id;
    private int target;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("interval_timer")
    private long intervalTimer;
    private Params params;

    public String getId() {
        return id;
    }

    public int getTarget() {
        return target;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getIntervalTimer() {
        return intervalTimer;
    }

    public Params getParams() {
        return params;
    }

    /**
     * Opens the publicity's link (params.url) with its title.
     */
    public void jump(Context context) {
        // A missing params block makes this a no-op. url and title may still be null, and they
        // reach UrlRouter as they are.
        if (params != null) {
            UrlRouter.openUrl(context, params.url, params.title);
        }
    }

    /**
     * Does the same as jump(Context) but routes through UrlRouter.openFromFragment, for callers
     * that hold a Fragment.
     */
    public void jump(Fragment fragment) {
        if (params != null) {
            UrlRouter.openFromFragment(fragment, params.url, params.title);
        }
    }

    public static class Params implements Serializable {
        private String title;
        private String url;
        private String args1;
        private String args2;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getArgs1() {
            return args1;
        }

        public String getArgs2() {
            return args2;
        }
    }
}
