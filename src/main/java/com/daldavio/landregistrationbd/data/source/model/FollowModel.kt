/*
 * Serializable record pairing a question id with a follow flag, both defaulting to empty strings.
 */
package com.daldavio.landregistrationbd.data.source.model

import kotlinx.serialization.Serializable

@Serializable
data class FollowModel(
    var questionId: String? = "",
    var isFollow: String? = ""
)
