/*
 * Shows one question passed in through the fragment arguments, loads its comments into a list, and
 * lets the user post a comment, like a comment, follow or unfollow the question, and open a
 * comment for editing. Argument values are copied into fields in setUpView, and questionId from
 * there keys every request sent to GlobalVM. Each request's outcome arrives through its own
 * LiveData observed in observeViewModelEvents, which switches on the Status of the result to
 * update the screen or show a toast. The stored user must be read before initializeComment builds
 * the adapter, because the adapter is created with that user's id.
 */
package com.daldavio.landregistrationbd.ui.comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.daldavio.landregistrationbd.R
import com.daldavio.landregistrationbd.core.BaseFragment
import com.daldavio.landregistrationbd.core.Status
import com.daldavio.landregistrationbd.data.source.model.CommentModel
import com.daldavio.landregistrationbd.data.source.model.UserModel
import com.daldavio.landregistrationbd.databinding.FragmentCommentBinding
import com.daldavio.landregistrationbd.ui.GlobalVM
import com.daldavio.landregistrationbd.ui.comments.adapter.CommentAdapter
import com.daldavio.landregistrationbd.utils.DateTimeUtils
import com.daldavio.landregistrationbd.utils.hide
import com.daldavio.landregistrationbd.utils.listener.SimpleCallback
import com.daldavio.landregistrationbd.utils.loadImageCircle
import com.daldavio.landregistrationbd.utils.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class CommentFragment : BaseFragment<GlobalVM>() {

    override val viewModel: GlobalVM by viewModels()
    /**
     * Assigned in onCreateView, so any other method that touches the views must run after it.
     */
    lateinit var binding: FragmentCommentBinding
    /**
     * Stays null until initializeComment runs; the safe calls on it make a comment result that
     * arrives earlier do nothing.
     */
    var mAdapter: CommentAdapter? = null
    var userModel: UserModel? = null
    /**
     * Stays empty when the fragment has no arguments or no "id" key, and the empty value is then
     * sent in every request map.
     */
    var questionId: String = ""
    var questionTxt: String = ""
    var title: String = ""
    var date: String = ""
    var profile: String = ""
    var name: String = ""
    /**
     * Holds the follow state shown on screen; the follow click listener flips it and sends it to
     * the server.
     */
    var follow = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCommentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun setUpView() {
        arguments?.let {
            // getString with a default returns "" when the key is absent, so none of these fields
            // is ever null.
            questionId = it.getString("id", "")
            questionTxt = it.getString("txt", "")
            title = it.getString("title", "")
            date = it.getString("date", "")
            profile = it.getString("profile", "")
            name = it.getString("name", "")
            follow = it.getBoolean("isFollow", false)
        }
        setupActionBar(binding.toolbar,true)
        binding.toolbar.setTitle("প্রশ্ন সম্পর্কে বিস্তারিত ও মন্তব্য")
        // The initial load passes true, while the refresh and post-comment reloads pass false.
        viewModel.getAlComment(questionId,true)

        binding.txtQuestion.text = questionTxt
        binding.txtTitle.text = title
        binding.textDate.text = DateTimeUtils.formatISOTime(date)
        binding.textName.text = name
        binding.imgProfile.loadImageCircle(profile)
        // The same icon and text switch is repeated in the follow click listener, so the two need
        // to stay in step.
        if(follow){
            binding.icFollow.setImageResource(R.drawable.ic_share_full)
            binding.txtFollow.text ="Following"
        }else{
            binding.icFollow.setImageResource(R.drawable.ic_share_blank)
            binding.txtFollow.text ="Follow"

        }

        // The stored user is read synchronously so the adapter knows the current user id
        userModel = runBlocking {  viewModel.getLocalUserInfo().first() }
        // Must come after the user read above, because the adapter takes userModel's id; a missing
        // user gives the adapter "".
        initializeComment()
    }

    override fun observeClickEvents() {
        binding.refresh.setOnRefreshListener{
            // The swipe spinner is stopped at once, and progressBar from the LOADING branch of
            // allCommentResult shows progress instead.
            binding.refresh.isRefreshing = false
            viewModel.getAlComment(questionId,false)
        }
        binding.btnComment.setOnClickListener {
            if(validation()){
                val map = HashMap<String, String>()
                map["questionId"] = questionId
                // The text is trimmed only here, after validation has already rejected blank
                // input.
                map["comment"] = binding.inputComment.text.toString().trim()
                viewModel.addComment(map)
            }
        }
        binding.layoutFollow.setOnClickListener {
                    val map = HashMap<String, String>()
                    // The flag flips and the icon changes before any response arrives; the
                    // questionFollowResult observer only shows a toast on ERROR and does not
                    // change follow back.
                    follow = !follow
                    map["questionId"] = questionId
                    // Sent as the string "true" or "false", because the request map holds only
                    // strings.
                    map["isFollow"] = follow.toString()
                    viewModel.questionFollow(map)
                    if(follow){
                        binding.icFollow.setImageResource(R.drawable.ic_share_full)
                        binding.txtFollow.text ="Following"
                    }else{
                        binding.icFollow.setImageResource(R.drawable.ic_share_blank)
                        binding.txtFollow.text ="Follow"

                    }

        }
    }

    override fun observeViewModelEvents() {
        viewModel.addCommentResult.observe(this) { result ->
            val data = result.data
            when (result.status) {
                Status.SUCCESS -> {
                    // The payload sits two levels down: the Resource's data, then that response's
                    // data field.
                    val addCommentModel = data?.data
                    if (addCommentModel != null) {
                        // The input is cleared and the list reloaded only when there is a payload.
                        // hideLoading below runs on every SUCCESS either way.
                        viewModel.getAlComment(questionId,false)
                        binding.inputComment.text.clear()
                        val view = requireView()
                        Snackbar.make(view," মন্তব্য সম্পন্ন হয়েছে", Snackbar.LENGTH_SHORT).show()


                    }
                    hideLoading()
                }

                Status.ERROR -> {
                    val errorData = result.error
                    val errorMessage = errorData?.message

                    // A null or empty server message falls back to a fixed English text.
                    if (errorMessage.isNullOrEmpty()) {
                        showToast("Something wrong! please try again")
                    } else {
                        showToast(errorMessage)
                    }

                    hideLoading()
                }

                Status.LOADING -> {
                    showLoading()
                }

                else -> {

                }
            }
        }
        viewModel.allCommentResult.observe(this) { result ->
            val data = result.data
            when (result.status) {
                Status.SUCCESS -> {
                    val list = data?.data
                    if (list != null) {
                        // toList() makes a new list instance, because AsyncListDiffer ignores a
                        // submission that is the same list object it already holds.
                        mAdapter?.differ?.submitList(list.toList())
                    }
                    // A null list, from a missing payload, shows offlineTxt and leaves the adapter's
                    // previous items in place.
                    if (list.isNullOrEmpty()) {
                        // An empty list that arrives with a payload also shows offlineTxt, which
                        // then serves as the empty-state text.
                        binding.offlineTxt.show()
                    } else {
                        binding.offlineTxt.hide()
                    }
                    binding.progressBar.hide()
                }

                Status.ERROR -> {
                    val errorData = result.error
                    val errorMessage = errorData?.message

                    if (errorMessage.isNullOrEmpty()) {
                        showToast("Something wrong! please try again")
                    } else {
                        showToast(errorMessage)
                    }
                    // After an error offlineTxt is shown, while any items already in the adapter
                    // stay in place.
                    binding.offlineTxt.show()
                    binding.progressBar.hide()
                }
                Status.LOADING -> {
                    // Each load clears the empty or offline text until the result arrives.
                    binding.offlineTxt.hide()
                    binding.progressBar.show()
                }
                else -> {

                }
            }
        }
        viewModel.commentLikeResult.observe(this){result ->
            val data = result.data
            when (result.status) {
                Status.SUCCESS -> {
                    data?.data?.let { json ->

                    }
                }

                // A failed like only shows a toast, and nothing in the list is changed here.
                Status.ERROR -> {
                    val errorData = result.error
                    val errorMessage = errorData?.message

                    if (errorMessage.isNullOrEmpty()) {
                        showToast("Something wrong! please try again")
                    } else {
                        showToast(errorMessage)
                    }
                }

                else -> {

                }
            }
        }
        viewModel.questionFollowResult.observe(this){result ->
            val data = result.data
            when (result.status) {
                Status.SUCCESS -> {
                    data?.data?.let { json ->

                    }
                }

                Status.ERROR -> {
                    val errorData = result.error
                    val errorMessage = errorData?.message

                    if (errorMessage.isNullOrEmpty()) {
                        showToast("Something wrong! please try again")
                    } else {
                        showToast(errorMessage)
                    }
                }

                else -> {

                }
            }
        }
    }



    /**
     * Example: "   " sets the field error, shows a toast and returns false; " ok " passes and is
     * later sent as "ok".
     */
    private fun validation(): Boolean {

        // An empty or blank field is rejected here; the text is trimmed when the request is
        // built.
        if (binding.inputComment.text.toString().isBlank()){
            binding.inputComment.error ="required"
            showToast("আপনার মন্তব্য লিখুন")
            return  false
        }

        return true
    }

    private fun initializeComment() {
        binding.recyclerViewAnswer.apply {
            // The layout manager and adapter are attached together, so the list can render once
            // the first submitList arrives.
            mAdapter = CommentAdapter(userModel?.id ?: "",requireContext())
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
            mAdapter?.setClickListenarLike(object : SimpleCallback<CommentModel> {
                override fun callback(any: CommentModel) {
                val map = HashMap<String, String>()
                    // A comment with a null id is still sent, with an empty commentId.
                    map["commentId"]=any.id ?: ""
                    // The like field is sent as its string form, whatever value the adapter holds
                    // at the time of the click.
                    map["likes"]=any.like.toString()
                    viewModel.commentLike(map)
                }

            })
            mAdapter?.setClickListerItem(object : SimpleCallback<CommentModel> {
                override fun callback(any: CommentModel) {
                    // The comment's id and text are passed to the edit destination under "id" and
                    // "comment", with null values sent as "".
                    val bundle = bundleOf()
                    bundle.putString("id",any.id ?: "")
                    bundle.putString("comment",any.comment ?: "")
                    findNavController().navigate(R.id.commentUpadateFragment,bundle)
                }

            })
        }
    }

}
