/*
 * Serializable user reference read from JSON.
 */
package com.daldavio.landregistrationbd.data.source.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "_id" maps to id; because every field has a default, missing keys still decode.
 */
@Serializable
data class UserId(
    @SerialName("_id")
    var id: String? = "",
    var name: String? = "",
    var profileImageUrl: String? = ""
)
