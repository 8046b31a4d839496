// Stand-in for the Douyin open SDK (not served): what a share carries, images or videos.
package com.bytedance.sdk.open.aweme.base;

public interface MediaObject {
}
