/*
 * Room entity for a subcategory row that belongs to one category.
 */
package com.daldavio.landregistrationbd.data.source.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.CASCADE
import androidx.room.PrimaryKey

/**
 * Deleting the parent category row cascades to its subcategories.
 */
@Entity(foreignKeys = [ForeignKey(entity = CategoryModel::class, parentColumns = arrayOf("id"), childColumns = arrayOf("categoryID"), onDelete = CASCADE)])
/**
 * Since autoGenerate is false, callers must supply each id.
 */
class SubCategoryModel(
    @PrimaryKey(autoGenerate = false)
    var id:Int=0,
    @ColumnInfo(index = true)
    var categoryID:Int?=0,
    var title:String?="",
    var urlToImage:Int?=0
)
