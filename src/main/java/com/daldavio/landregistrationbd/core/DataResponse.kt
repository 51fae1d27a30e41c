/*
 * Serializable generic reply envelope; every field has a default, so absent keys still decode.
 */
package com.daldavio.landregistrationbd.core

import kotlinx.serialization.Serializable

@Serializable
class DataResponse<T>(
    var status_code: Int = 0,
    var data: T? = null,
    var message: String = "",
    var success: Boolean = false
) {
}
