// Stand-in for AndroidVideoCache's CacheListener (com.danikula.videocache).
package com.danikula.videocache;

import java.io.File;

/**
 * Hears how much of a url is in the cache; called on the main thread.
 */
public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
