/*
 * Immutable latest-version details; implementing Serializable lets a whole instance pass through
 * Java object serialization.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

data class LatestVersionInfo(val desc: String,
                             val force: Boolean,
                             val title: String,
                             val url: String,
                             val version: String,
                             val announce: Int) : Serializable
