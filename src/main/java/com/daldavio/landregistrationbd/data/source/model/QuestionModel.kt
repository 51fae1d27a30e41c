/*
 * Holds one question record that kotlinx.serialization converts to and from JSON, with its
 * counters and the viewer's like and follow flags.
 */
package com.daldavio.landregistrationbd.data.source.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys "_id" and "__v" map to id and v, and the defaults let a payload that lacks any field
 * still decode.
 */
@Serializable
data class QuestionModel(
    @SerialName("_id")
    var id: String? = "",
    var userId: UserId = UserId(),
    var categoryId: String? = "",
    var title: String? = "",
    var description: String? = "",
    var likeCount: Int? =0,
    var followCount: Int? =0,
    var answerCount: Int? =0,
    var createdAt: String? = "",
    @SerialName("__v")
    var v: Int? = 0,
    var like: Boolean = false,
    var follow: Boolean= false
)
