/*
 * Hosts the question list screens by inflating the view binding, showing it, and then giving the
 * NavHostFragment in question_nav_host the main_nav graph with questionlistFragment as its start
 * destination.
 */
package com.daldavio.landregistrationbd.ui.question

import com.daldavio.landregistrationbd.core.BaseActivity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.daldavio.landregistrationbd.R
import com.daldavio.landregistrationbd.databinding.ActivityQuestionListBinding
import com.daldavio.landregistrationbd.ui.GlobalVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuestionListActivity : BaseActivity<GlobalVM>() {
    override val viewModel: GlobalVM by viewModels()
    lateinit var binding: ActivityQuestionListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityQuestionListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The lookup comes after setContentView because the host fragment only exists once the
        // layout is inflated, and the cast throws if it is missing.
        val navController = (supportFragmentManager.findFragmentById(R.id.question_nav_host) as NavHostFragment).navController
        // The start destination is changed inside apply before the graph is assigned, because
        // assigning the graph navigates to its start destination.
        navController.graph = navController.navInflater.inflate(R.xml.main_nav).apply { startDestination = R.id.questionlistFragment }

    }
}
