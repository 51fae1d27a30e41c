/*
 * Serializable holder for a country code, mobile number, type and test OTP value.
 */
package com.daldavio.landregistrationbd.data.source.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckModel(
    var countryCode: String? = "",
    var mobileNo: String? = "",
    var type: String? = "",
    var testOtp: Int? = 0,
)
