/*
 * Shows the signed-in user's own questions in a list. It asks GlobalVM for them on setup, on
 * pull-to-refresh and on retry, then renders each allMyQuestionResult state: shimmer while
 * loading, the list or an empty text on success, and a toast with the error layout on failure.
 * Tapping a row opens the comment screen. The row menu and the add button both open the question
 * form, told apart by the "from" argument ("update" or "add").
 */
package com.daldavio.landregistrationbd.ui.question.myquestion

import com.daldavio.landregistrationbd.core.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.daldavio.landregistrationbd.R
import com.daldavio.landregistrationbd.core.Status
import com.daldavio.landregistrationbd.data.source.model.MyQuestion
import com.daldavio.landregistrationbd.databinding.FragmentMyquestionBinding
import com.daldavio.landregistrationbd.ui.GlobalVM
import com.daldavio.landregistrationbd.ui.question.Adapter.MyquestionAdapter
import com.daldavio.landregistrationbd.utils.ConnectivityAndInternetAccess
import com.daldavio.landregistrationbd.utils.hide
import com.daldavio.landregistrationbd.utils.show
import com.daldavio.landregistrationbd.utils.listener.SimpleCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyquestionFragment : BaseFragment<GlobalVM>() {

    override val viewModel: GlobalVM by viewModels()

    /**
     * Assigned in onCreateView; every other member reads it, so none may run before the view is
     * inflated.
     */
    lateinit var binding: FragmentMyquestionBinding

    /**
     * Stays null until inisializeMyQuestion runs, and the safe calls on it skip list updates until
     * then.
     */
    private var mAdapter: MyquestionAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyquestionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun setUpView() {
        setupActionBar(binding.toolbar, true)
        binding.toolbar.title = " আমার প্রশ্ন সমূহ"

        viewModel.getMyQuestion(true)
        inisializeMyQuestion()
        // Offline, this only sets the error text and stops the shimmer; the error layout itself
        // becomes visible only when an ERROR result arrives.
        if (!ConnectivityAndInternetAccess.isConnected(requireContext())) {
            binding.lyError.errorTxtCause.setText(R.string.error_msg_no_internet)
            binding.layoutSimmar.hide()
            binding.layoutSimmar.stopShimmer()
            binding.refresh.isRefreshing = false

        }

    }

    override fun observeClickEvents() {
        binding.refresh.setOnRefreshListener {
            // The swipe spinner is cleared at once here, while retry turns it on and the result
            // handler turns it off.
            binding.refresh.isRefreshing = false
            viewModel.getMyQuestion(false)
        }
        binding.btnQuestion.setOnClickListener {
            val bundle = bundleOf()
            bundle.putString("from","add")
            findNavController().navigate(R.id.questionAddFragment,bundle)
        }
        binding.lyError.errorBtnRetry.setOnClickListener {
            binding.refresh.isRefreshing = true
            viewModel.getMyQuestion(false)
        }
    }

    override fun observeViewModelEvents() {
        viewModel.allMyQuestionResult.observe(this) { respons ->
            when (respons.status) {
                Status.LOADING ->
                    binding.layoutSimmar.startShimmer()

                Status.SUCCESS -> {

                    // A null list shows the empty state.
                    val questions = respons.data?.data

                    // toList passes the adapter a fresh list rather than the response's own
                    // instance. A null list submits nothing, so earlier rows stay in the adapter
                    // behind the hidden recycler.
                    questions?.let { mAdapter?.differ?.submitList(it.toList()) }
                    if (questions.isNullOrEmpty()) {
                        binding.txtError.show()
                        binding.layoutSimmar.hide()
                        binding.reyclerMyQuestion.hide()
                    } else {
                        binding.txtError.hide()
                        binding.reyclerMyQuestion.show()
                        binding.layoutSimmar.hide()
                        binding.layoutSimmar.stopShimmer()
                        binding.refresh.isRefreshing = false
                    }

                    // Needed because the empty branch above does not clear the spinner itself.
                    binding.refresh.setRefreshing(false)
                    binding.lyError.errorLayout.hide()
                }
                Status.ERROR -> {
                    // An empty or missing error message falls back to the generic English toast.
                    val message = respons.error?.message
                    if (!message.isNullOrEmpty()) {
                        showToast(message)
                    } else {
                        showToast("Something wrong! please try again")
                    }
                    hideLoading()
                    binding.refresh.setRefreshing(false)
                    binding.lyError.errorLayout.show()
                }
                else -> {}
            }
        }
    }


    private fun inisializeMyQuestion() {
        binding.reyclerMyQuestion.apply {
            mAdapter = MyquestionAdapter()
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }

        mAdapter?.setClickListenarItem(object : SimpleCallback<MyQuestion> {
            override fun callback(any: MyQuestion) {
                val bundle = bundleOf()
                // Null fields become empty strings for the comment screen, unlike the edit path
                // below, which passes them through as they are.
                bundle.putString("id", any.id ?: "")
                bundle.putString("txt", any.description ?: "")
                bundle.putString("title", any.title ?: "")
                findNavController().navigate(R.id.commentFragment, bundle)
            }

        })
        mAdapter?.setClickListenerViewRowMenu(object : SimpleCallback<MyQuestion> {
            override fun callback(any: MyQuestion) {
                val bundle = bundleOf()
                bundle.putString("categoryId",any.categoryId)
                bundle.putString("id",any.id)
                bundle.putString("description",any.description)
                bundle.putString("title",any.title)
                // "update" is what lets the shared form tell an edit apart from the "add" case
                // opened by btnQuestion.
                bundle.putString("from", "update")
                findNavController().navigate(R.id.questionAddFragment,bundle)
            }

        })
    }



}
