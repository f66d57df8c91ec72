// Stand-in for SHARE_MEDIA of the Umeng share SDK (com.umeng.umsdk:share-core), which no registry
// here serves: the share targets the app names.
package com.umeng.socialize.bean;

/**
 * The SDK enum has many more platforms.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
