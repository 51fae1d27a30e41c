/*
 * Holds a fixed, in-memory table of sub-category entries and lets callers pick out the ones for a
 * single category. The table is built in the constructor, so each new instance builds its own copy
 * of the same twelve entries. Nothing is read from storage or the network. getSubCategory only
 * filters this list and never changes it.
 */
package com.daldavio.landregistrationbd.data.source.model

import com.daldavio.landregistrationbd.R

class subCategoryData {
    /**
     * The list is public and mutable. Entries added by other code after construction are therefore
     * also returned by getSubCategory.
     */
    val arrayList: ArrayList<SubCategoryModel> = ArrayList()

    /**
     * Runs once per instance. Within a category, getSubCategory returns entries in the same order
     * as these add calls, because filter keeps the list order.
     */
    init {
        arrayList.add(
            SubCategoryModel(
                1,
                1,
                "দলিল রেজিস্ট্রি পদ্ধতি",
                R.drawable.ic_dolil
            )
        )
        arrayList.add(
            SubCategoryModel(
                2,
                1,
                "দলিল রেজিস্ট্রি ফি, কর ও শুল্ক",
                R.drawable.ic_dolil
            )
        )
        arrayList.add(
            SubCategoryModel(
                3,
                1,
                "দলিলের ফরমেট",
                R.drawable.ic_dolil
            )
        )
        arrayList.add(
            SubCategoryModel(
                4,
                1,
                "দলিলের নকল তল্লাশ",
                R.drawable.ic_dolil
            )
        )
        arrayList.add(
            SubCategoryModel(
                5,
                1,
                "\u09ad\u09c2\u09ae\u09bf/\u09aa\u09cd\u09b2\u099f \u0995\u09cd\u09b0\u09df\u09c7\u09b0 \u0986\u0997\u09c7 \u0993 \u09aa\u09b0\u09c7 \u0995\u09b0\u09a8\u09c0\u09df",
                R.drawable.ic_dolil
            )
        )


        arrayList.add(
            SubCategoryModel(
                1,
                6,
                "আইন",
                R.drawable.ic_law
            )
        )
        arrayList.add(
            SubCategoryModel(
                2,
                6,
                "বিধিমালা",
                R.drawable.ic_law
            )
        )

        arrayList.add(
            SubCategoryModel(
                1,
                8,
                "\u09b8\u09ae\u09cd\u09aa\u09a4\u09cd\u09a4\u09bf\u09b0 \u0989\u09a4\u09cd\u09a4\u09b0\u09be\u09a7\u09bf\u0995\u09be\u09b0\u09c7\u09b0 \u09a8\u09bf\u09df\u09ae",
                R.drawable.ic_bidi
            )
        )
        arrayList.add(
            SubCategoryModel(
                2,
                8,
                "জমির পরিমাপ পদ্ধতি",
                R.drawable.ic_bidi
            )
        )
        arrayList.add(
            SubCategoryModel(
                3,
                8,
                "গুরুত্বপূর্ণ শব্দের ব্যাখ্যা",
                R.drawable.ic_bidi
            )
        )
        arrayList.add(
            SubCategoryModel(
                4,
                8,
                "জমি-জমার মামলা-মোকদ্দমা",
                R.drawable.ic_bidi
            )
        )
        arrayList.add(
            SubCategoryModel(
                5,
                8,
                "প্রিএমশন",
                R.drawable.ic_bidi
            )
        )
    }

    /**
     * Scans every entry on each call and returns a new list of those whose categoryID equals the
     * argument. All matches are kept if several share the id. An id with no entries gives an empty
     * list, not null.
     */
    fun getSubCategory(catagoryid: Int): List<SubCategoryModel> {
        return arrayList.filter { it.categoryID == catagoryid }
    }

}
