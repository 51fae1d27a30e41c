package com.daldavio.landregistrationbd.data.source.model

/**
 * link is the app's Play Store id, the part after "details?id=".
 */
class MoreAppModel(
    var id: String,
    var name: String,
    var imageUrl: String,
    var link: String
)
