/*
 * Plain mutable holder of a PDF's ids, title and link, with no Serializable annotation.
 */
package com.daldavio.landregistrationbd.data.source.model

class PdfModel (
    var id: Int? = 0,
    var postid: Int? = 0,
    var title: String? = "",
    var pdfLink: String? = ""
)
