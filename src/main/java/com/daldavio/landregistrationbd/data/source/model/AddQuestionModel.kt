/*
 * Holds a question record for JSON through kotlinx.serialization, and any key missing from the
 * input falls back to its declared default.
 */
package com.daldavio.landregistrationbd.data.source.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps id and v to the JSON keys _id and __v.
 */
@Serializable
data class AddQuestionModel(
    var userId: String? = "",
    var categoryId: String? = "",
    var title: String? = "",
    var description: String? = "",
    var likeCount: Int? = 0,
    var followCount: Int? = 0,
    var answerCount: Int? = 0,
    @SerialName("_id")
    var id: String? = "",
    var createdAt: String? = "",
    @SerialName("__v")
    var v: Int? = 0
)
