/*
 * Single-method callback that lets a caller request another page load attempt.
 */
package com.daldavio.landregistrationbd.data.source.repository.global

interface PaginationAdapterCallback {
    fun retryPageLoad()
}
