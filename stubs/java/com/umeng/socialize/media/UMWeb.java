// Stand-in for UMWeb of the Umeng share SDK: a web page card.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
