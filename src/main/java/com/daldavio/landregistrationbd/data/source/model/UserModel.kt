/*
 * Holds one user's profile, location and role flags as a kotlinx-serializable record, with the
 * JSON keys "_id" and "__v" mapped to id and v.
 */
package com.daldavio.landregistrationbd.data.source.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and has a default, so a missing JSON key decodes to that default,
 * such as "" or false, while an explicit null stays null.
 */
@Serializable
data class UserModel(

    @SerialName("_id")
    var id: String? = "",

    var name: String? = "",

    var email: String? = "",

    var countryCode: String? = "",

    var mobile: String? = "",

    var mobileWithCountryCode: String? = "",

    var isAdmin: Boolean? = false,

    var isSubAdmin: Boolean? = false,

    var isUser: Boolean? = false,

    var country: String? = "",

    var latitude: String? = "",

    var longitude: String? = "",

    var ip: String? = "",

    var presentAddress: String? = "",

    var parmanentAddress: String? = "",

    var gender: String? = "",

    var dob: String? = "",

    var profileImageUrl: String? = "",

    var isActive: Boolean? = false,

    @SerialName("__v")
    var v: Int? = 0,
)
