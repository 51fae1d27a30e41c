/*
 * Represents one comment record for kotlinx.serialization, mapping the JSON keys "_id" and "__v"
 * onto id and v.
 */
package com.daldavio.landregistrationbd.data.source.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a default, so decoding accepts both missing keys and explicit
 * nulls.
 */
@Serializable
data class AddCommentModel(
    var userId: String? = "",
    var questionId: String? = "",
    var comment: String? = "",
    var likeCount: Int? = 0,
    @SerialName("_id")
    var id: String? = "",
    var createdAt: String? = "",
    @SerialName("__v")
    var v: Int? = 0,
)
