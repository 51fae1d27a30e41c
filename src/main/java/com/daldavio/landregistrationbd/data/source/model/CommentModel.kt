/*
 * Holds one comment on a question for kotlinx.serialization; every property has a default, so
 * absent JSON keys don't fail decoding.
 */
package com.daldavio.landregistrationbd.data.source.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payload keys _id and __v map to id and v.
 */
@Serializable
data class CommentModel(
    @SerialName("_id") var id: String? = "",
    var userId: UserId = UserId(),
    var questionId: String? = "",
    var comment: String? = "",
    var likeCount: Int? = 0,
    var createdAt: String? = "",
    @SerialName("__v")
    var v: Int? = 0,
    var like:Boolean = false
)
