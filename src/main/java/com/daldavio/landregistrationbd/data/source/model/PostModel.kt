/*
 * Room entity for a post row that hangs under a category and a subcategory.
 */
package com.daldavio.landregistrationbd.data.source.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.CASCADE
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * Both foreign keys cascade, so deleting a category or subcategory row also removes its posts; the
 * child columns are indexed to keep those lookups cheap.
 */
@Entity(
    foreignKeys = [
        ForeignKey(entity = CategoryModel::class, parentColumns = arrayOf("id"), childColumns = arrayOf("categoryID"), onDelete = CASCADE),
        ForeignKey(entity = SubCategoryModel::class, parentColumns = arrayOf("id"), childColumns = arrayOf("subCategoryID"), onDelete = CASCADE)
    ]
)
/**
 * Registers the Converters type converters for this entity's fields.
 */
@TypeConverters(Converters::class)
class PostModel(
    @PrimaryKey(autoGenerate = false)
    var id:Int=0,
    @ColumnInfo(index = true)
    var categoryID:Int?=0,
    @ColumnInfo(index = true)
    var subCategoryID:Int?=0,
    var title:String?="",
    var content:String?="", ) {
}
