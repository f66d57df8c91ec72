package com.selvarel.network.entity

import com.google.gson.JsonObject
import java.io.Serializable

/**
 * Base wrapper for an API result: data, error code and message, thrown error and extra data.
 *
 * @param T response entity
 */
open class ApiResponse<T>(
    open val data: T? = null,
    open val errCode: Int? = null,
    open val errMsg: String? = null,
    open val error: Throwable? = null,
    open val extraData: JsonObject? = null,
) : Serializable {
    /**
     * Only a code of exactly 0 counts; a null code is never success.
     */
    val isSuccess: Boolean
        get() = errCode == 0

    val tokenInvalid: Boolean
        get() {
            // Inclusive range: codes 40002, 40003, 40004 and 40005 all match.
            val range = IntRange(40002, 40005)
            // A null code becomes -1, which is outside the range, so null is never invalid.
            return range.contains(errCode ?: -1)
        }

    override fun toString(): String {
        // extraData is left out of this text.
        return "ApiResponse(data=$data, errCode=$errCode, errMsg=$errMsg, error=$error)"
    }

}
