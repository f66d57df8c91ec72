/*
 * Every field defaults to an empty string, so it can be built without arguments.
 */
package com.selvarel.chanxuan.net.response

data class LingquAuthor (
        var author_id:String="",
        var avatar:String="",
        var lingqu_time:String="",
        var nickname:String="",
)
