// Stand-in for ShareAction of the Umeng share SDK (com.umeng.umsdk:share-core), which no registry
// here serves. Sharing needs the WeChat client and Umeng's service, neither of which is here:
// share() answers as the SDK does when the platform is not available, through onError.
package com.umeng.socialize;

import android.app.Activity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private UMShareListener listener;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;

    /**
     * The activity is dropped here, while the SDK shares from it.
     */
    public ShareAction(Activity activity) {
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onError(platform, new IllegalStateException("share platform not available"));
        }
    }
}
