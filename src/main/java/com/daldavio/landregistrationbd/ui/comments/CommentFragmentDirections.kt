/*
 * Supplies the navigation action from the comment screen to the comment update screen; the
 * companion factory is the only entry and attaches no arguments.
 */
package com.daldavio.landregistrationbd.ui.comments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldavio.landregistrationbd.R

class CommentFragmentDirections private constructor() {
    companion object {
        fun actionCommentFragmentToCommentUpadateFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_commentFragment_to_commentUpadateFragment)
    }
}
