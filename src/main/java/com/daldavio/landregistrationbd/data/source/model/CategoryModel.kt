/*
 * Plain category item in which type is the only constructor argument without a default.
 */
package com.daldavio.landregistrationbd.data.source.model

class CategoryModel(
    var id: Int? = 0,
    var imageurl: Int? = 0,
    var title: String? = "",
    var type: Int
)
