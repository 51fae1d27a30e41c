package com.daldavio.landregistrationbd.core

import kotlinx.serialization.Serializable

/**
 * One page of a paged list. Missing keys decode as null, which callers read as an empty page and
 * a single page in all.
 */
@Serializable
class PaginationResponse<T>(
    var data: List<T>? = null,
    var totalPages: Int? = null
)
