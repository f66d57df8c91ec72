package com.selvarel.network.entity

/**
 * The call succeeded but carried no data: null, an empty collection or a page with an empty list.
 */
class ApiEmptyResponse<T> : ApiResponse<T>()
