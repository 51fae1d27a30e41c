/*
 * Holds one category decoded by kotlinx.serialization. The JSON keys "_id" and "__v" feed id and
 * v, and absent keys fall back to defaults.
 */
package com.daldavio.landregistrationbd.data.source.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AllCategoryModel(
    @SerialName("_id")
    var id: String? = "",

    var name: String? = "",
    @SerialName("__v")
    var v: Int? = 0,

)
