/*
 * Serializable auth token holder with mutable access, refresh and consultant fields.
 */
package com.daldavio.landregistrationbd.data.source.repository.auth.model

import kotlinx.serialization.Serializable

@Serializable
class TokenModel {

    val token: String?
    var access: String? = null
    var refresh: String? = null
    var isConsultant: Boolean? = false

    /**
     * Only token is set here and never reassigned.
     */
    constructor(token: String?) {
        this.token = token
    }
}
