/*
 * Supplies an argument-free NavDirections for the action from myquestionFragment to
 * questionAddFragment, through a companion factory, because the constructor is private.
 */
package com.daldavio.landregistrationbd.ui.question.myquestion

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldavio.landregistrationbd.R

class MyquestionFragmentDirections private constructor() {
  companion object {
    fun actionMyquestionFragmentToQuestionAddFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myquestionFragment_to_questionAddFragment)
  }
}
