/*
 * Builds an argument-free navigation request for the subcategory-to-post-list action. The private
 * constructor leaves only the companion factory.
 */
package com.daldavio.landregistrationbd.ui.subCatagory

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldavio.landregistrationbd.R

class SubCategoryFragmentDirections private constructor() {
    companion object {
        fun actionSubCategoryToPostListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_subCategory_to_postListFragment)
    }
}
