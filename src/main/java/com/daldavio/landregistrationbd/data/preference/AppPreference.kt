/*
 * Declares settings exposed as readable and writable properties plus clearAll; AppPreferenceImpl
 * stores each property under its own SharedPreferences key with a fixed default.
 */
package com.daldavio.landregistrationbd.data.preference

interface AppPreference {

    var isFirstTime: Boolean
    var newUser: Boolean
    var countryCode: String
    var phoneNo: String
    var token: String
    var refreshToken: String
    var drDocumentInfo: String
    var chamberList: String
    var affiliation: String
    var drProImg: String
    var userRole: String
    var lastUpdated: Long
    var videoBlogLastUpdated: Long
    var successRegistration: Boolean
    var updated: Boolean
    var fcmToken: String

    fun clearAll()
}
