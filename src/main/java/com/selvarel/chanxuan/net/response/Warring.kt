package com.selvarel.chanxuan.net.response

import java.io.Serializable

/**
 * Implements Serializable so it can travel in a Bundle; QPMessage must be serializable too.
 */
data class Warring(var list: MutableList<QPMessage>, val unRead: Int) : Serializable
