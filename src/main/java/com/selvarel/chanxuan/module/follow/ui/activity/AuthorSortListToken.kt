/*
 * Keeps the List<AuthorSortBean> type at runtime for Gson deserialization.
 */
package com.selvarel.chanxuan.module.follow.ui.activity

import com.selvarel.chanxuan.net.bean.AuthorSortBean
import com.google.gson.reflect.TypeToken

class AuthorSortListToken : TypeToken<List<AuthorSortBean>>()
