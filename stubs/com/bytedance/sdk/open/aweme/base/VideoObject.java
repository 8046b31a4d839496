// Stand-in for the Douyin open SDK (not served): videos to share, as paths or content URIs.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class VideoObject implements MediaObject {

    public ArrayList<String> mVideoPaths;
}
