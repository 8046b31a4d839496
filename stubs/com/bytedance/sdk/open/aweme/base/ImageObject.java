// Stand-in for the Douyin open SDK (not served): images to share, as paths or content URIs.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class ImageObject implements MediaObject {

    public ArrayList<String> mImagePaths;
}
