// Stand-in for the Douyin open SDK (com.bytedance.ies.ugc.aweme:opensdk), which no registry here
// serves: the configuration that carries the app's client key.
package com.bytedance.sdk.open.douyin

class DouYinOpenConfig(val appKey: String)
