/*
 * Provides NavDirections factories for actions that leave the home destination. Each returns an
 * ActionOnlyNavDirections that carries only an action ID and an empty argument bundle.
 * HomeFragment itself navigates by raw IDs with its own bundles.
 */
package com.daldavio.landregistrationbd.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldavio.landregistrationbd.R

/**
 * The private constructor blocks instances, so only the companion functions can be called.
 */
class HomeFragmentDirections private constructor() {
  companion object {
    fun actionNavHomeToSubCategory(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_home_to_subCategory)

    fun actionNavHomeToQuestionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_questionFragment)

    fun actionNavHomeToQuestionlistFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_questionlistFragment)

    fun actionNavHomeToSubCategory2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_subCategory2)

    fun actionNavHomeToJomijamaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_jomijamaFragment)
  }
}
