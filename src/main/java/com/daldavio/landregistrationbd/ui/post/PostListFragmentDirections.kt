/*
 * Builds a NavDirections for the postListFragment-to-postdetailsFragment action with no arguments,
 * reached through the companion because the constructor is private.
 */
package com.daldavio.landregistrationbd.ui.post

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldavio.landregistrationbd.R

class PostListFragmentDirections private constructor() {
    companion object {
        fun actionPostListFragmentToPostdetailsFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_postListFragment_to_postdetailsFragment)
        }
    }
}
