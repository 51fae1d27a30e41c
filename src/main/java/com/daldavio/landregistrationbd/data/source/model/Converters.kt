package com.daldavio.landregistrationbd.data.source.model

/**
 * Room type converters named by PostModel's @TypeConverters. Its columns are all Int and String,
 * which Room stores as they are, so no conversion is needed yet; add @TypeConverter pairs here
 * when a column of another type appears.
 */
class Converters
