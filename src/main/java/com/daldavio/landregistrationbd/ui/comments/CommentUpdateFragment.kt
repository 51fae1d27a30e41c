/*
 * Lets the user edit an existing comment and submit it through GlobalVM. The id and text come from
 * the fragment arguments in onCreate and prefill the input. The update button validates the input
 * and sends the trimmed text under the "comment" key. The observed result then toggles the loading
 * indicator, pops back with a Snackbar on success, or shows a toast on error.
 */
package com.daldavio.landregistrationbd.ui.comments

import com.daldavio.landregistrationbd.core.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.daldavio.landregistrationbd.core.Status
import com.daldavio.landregistrationbd.databinding.FragmentCommentUpadateBinding
import com.daldavio.landregistrationbd.ui.GlobalVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommentUpdateFragment : BaseFragment<GlobalVM>() {
    /**
     * Hilt supplies the view model, scoped to this fragment through viewModels().
     */
    override val viewModel: GlobalVM by viewModels()

    lateinit var binding: FragmentCommentUpadateBinding
    var commentId = ""
    var comment = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or with a key absent, the field stays an empty string, so the input
        // starts blank.
        arguments?.let {
            commentId = it.getString("id", "")
            comment = it.getString("comment", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommentUpadateBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun setUpView() {
        // Needs the binding from onCreateView and the text read in onCreate, which runs before any
        // view exists.
        binding.inputUpadateQuestion.setText(comment)
    }

    override fun observeClickEvents() {
        binding.btnUpdate.setOnClickListener {
            // Only non-blank input passes, so the trimmed value below is never empty; for example
            // "  hi  " is sent as "hi".
            if (validation()) {
                val map = HashMap<String, String>()
                map["comment"] = binding.inputUpadateQuestion.text.toString().trim()
                viewModel.updateMyComment(commentId,map)
            }
        }

        binding.btnCancel.setOnClickListener {
            findNavController().popBackStack()
        }

    }

    override fun observeViewModelEvents() {

        viewModel.updateMyCommentResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Navigation and the Snackbar happen only when the nested data is non-null;
                    // the loading indicator is hidden either way.
                    it.data?.data?.let {
                        findNavController().popBackStack()
                        Snackbar.make(
                            requireView(),
                            "Successfully Comment Update",
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }

                    hideLoading()
                }
                Status.LOADING -> {
                    showLoading()
                }
                Status.ERROR -> {
                    // Falls back to a generic message when the error or its message is null or
                    // empty.
                    val message = it.error?.message
                    if (!message.isNullOrEmpty()) {
                        showToast(message)
                    } else {
                        showToast("Something wrong! please try again")
                    }

                    hideLoading()
                }

            }
        }
    }

    private fun validation(): Boolean {

        // Empty or blank input is rejected; both a field error and a toast flag it.
        if (binding.inputUpadateQuestion.text.toString().isBlank()) {
            binding.inputUpadateQuestion.error = "required"
            showToast("আপনার প্রশ্ন সম্পর্কে লিখুন")
            return false
        }
        return true
    }
}
