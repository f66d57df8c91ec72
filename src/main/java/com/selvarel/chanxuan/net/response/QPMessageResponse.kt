/*
 * Pairs a Notify with a Warring; serializing it succeeds only if both field types are serializable
 * too.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

data class QPMessageResponse(
    val notify: Notify,
    val warring: Warring
) : Serializable
