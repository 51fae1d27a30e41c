/*
 * Fills a fixed list of three CategoryModel entries at construction, and each new instance builds
 * its own list.
 */
package com.daldavio.landregistrationbd.data.source.model

import com.daldavio.landregistrationbd.R

class CategoryData {

    val arrayList: ArrayList<CategoryModel> = ArrayList()

    init {

            arrayList.add(CategoryModel(1, R.drawable.banner_verify,"Khajna",1))
        arrayList.add(CategoryModel(2, R.drawable.banner_verify,"Khajna",2))
        // Only this entry passes 0 as imageurl instead of a drawable resource, and it shares type
        // 1 with entry 1.
        arrayList.add(CategoryModel(3, 0,"Khajna",1))
    }
}
