/*
 * Builds NavDirections for the two actions that leave the question list, to the add-question and
 * comment screens; neither carries arguments, and the private constructor leaves only the
 * companion functions.
 */
package com.daldavio.landregistrationbd.ui.question

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldavio.landregistrationbd.R

class QuestionListFragmentDirections private constructor() {
  companion object {
    fun actionQuestionFragmentToQuestionAddFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_questionFragment_to_questionAddFragment)

    fun actionQuestionlistFragmentToCommentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_questionlistFragment_to_commentFragment)
  }
}
