/*
 * Gives Gson the full List<TableColumn> type for parsing stored column JSON.
 */
package com.selvarel.chanxuan.datastore

import com.selvarel.chanxuan.net.bean.TableColumn
import com.google.gson.reflect.TypeToken

class TableColumnListType : TypeToken<List<TableColumn>>() {}
