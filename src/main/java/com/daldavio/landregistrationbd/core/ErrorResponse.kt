/*
 * Serializable failure reply: success flag, message, and error details kept as an undecoded JSON
 * object.
 */
package com.daldavio.landregistrationbd.core

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
class ErrorResponse(var success: Boolean = false,
                    var message:String="",
                    val error:JsonObject?=null) {
}
