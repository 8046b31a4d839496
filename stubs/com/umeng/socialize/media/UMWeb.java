// Stand-in for the Umeng share SDK (not served): a web page to share.
package com.umeng.socialize.media;

public class UMWeb extends ShareMedia {

    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    @Override
    public boolean hasContent() {
        return url != null && !url.isEmpty();
    }
}
