package com.selvarel.chanxuan.utils

import okhttp3.RequestBody

/**
 * 参数 Map 转 JSON 请求体（application/json），同 Map.toRequestBody()；值为 null 的键不写入 JSON。
 */
fun createRequestBody(params: Map<String, Any?>): RequestBody {
    // The cast holds because null values were filtered out just before.
    @Suppress("UNCHECKED_CAST")
    return (params.filterValues { it != null } as Map<String, Any>).toRequestBody()
}
