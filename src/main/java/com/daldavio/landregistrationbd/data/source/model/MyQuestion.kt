/*
 * Holds one question decoded from JSON, with its author, category, text, counters and creation
 * time.
 */
package com.daldavio.landregistrationbd.data.source.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let absent JSON keys decode; the keys _id and __v map onto id and v.
 */
@Serializable
data class MyQuestion(
    @SerialName("_id")
    var id: String? = "",
    var userId: UserId = UserId(),
    var categoryId: String? = "",
    var title: String? = "",
    var description: String? = "",
    var likeCount: Int? = 0,
    var followCount: Int? = 0,
    var answerCount: Int? = 0,
    var createdAt: String? = "",
    @SerialName("__v")
    var v: Int? = 0
)
