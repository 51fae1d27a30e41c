/*
 * Shows a paged, category-filterable list of questions and sends taps to login, answer, add or
 * edit screens depending on whether a stored token exists. setUpView builds the adapter, wires its
 * callbacks, attaches the scroll listener and requests page 1. The scroll listener and the
 * questionListResult observer share the paging state on the view model: currentPage, totalPages,
 * isLastPage and isLoading. The listener advances the page, and the observer either replaces or
 * appends items and decides whether another page exists. The filter sheet requests categories, the
 * category observer fills the sheet's spinner, and Apply reloads from page 1 with the chosen
 * category.
 */
package com.daldavio.landregistrationbd.ui.question

import com.daldavio.landregistrationbd.core.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.Spinner
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daldavio.landregistrationbd.MainActivity
import com.daldavio.landregistrationbd.R
import com.daldavio.landregistrationbd.core.Status
import com.daldavio.landregistrationbd.data.source.model.AllCategoryModel
import com.daldavio.landregistrationbd.data.source.model.QuestionModel
import com.daldavio.landregistrationbd.data.source.model.UserModel
import com.daldavio.landregistrationbd.databinding.FragmentListQuestionBinding
import com.daldavio.landregistrationbd.ui.GlobalVM
import com.daldavio.landregistrationbd.ui.auth.LoginActivity
import com.daldavio.landregistrationbd.ui.question.Adapter.CategorySpinnerAdapter
import com.daldavio.landregistrationbd.ui.question.Adapter.QuestionPgAdapter
import com.daldavio.landregistrationbd.utils.ConnectivityAndInternetAccess
import com.daldavio.landregistrationbd.utils.hide
import com.daldavio.landregistrationbd.utils.show
import com.daldavio.landregistrationbd.utils.listener.SimpleCallback
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class QuestionListFragment : BaseFragment<GlobalVM>() {
    /**
     * viewModels() scopes this GlobalVM to the fragment, so the paging fields kept on it outlive a
     * recreated view but not the fragment itself.
     */
    override val viewModel: GlobalVM by viewModels()
    /**
     * This flag lives in the companion, so every instance shares it. It is set from the current
     * token whenever the list resumes and on each like or view tap.
     */
    companion object{
        var isLoggedIn = false
    }
    lateinit var binding: FragmentListQuestionBinding
    var userModel: UserModel?=null
    /**
     * Category sent with every list request. Apply overwrites it, so picking the placeholder item
     * and applying resets it to empty.
     */
    var categoryId:String=""
    private var categorySpinnerAdapter: CategorySpinnerAdapter?=null
    private lateinit var mAdapter:QuestionPgAdapter
    var spinner:Spinner?=null
    /**
     * Spinner choice waiting for Apply; null while the placeholder at position 0 is selected.
     */
    var categoreTypeitem: AllCategoryModel?=null
    /**
     * Id the spinner preselects when the category list arrives; the first item whose id matches
     * wins.
     */
    var categoryIdBundle = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentListQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Blocks the main thread until the token flow emits, then records whether a non-empty
        // token exists.
        isLoggedIn = runBlocking { viewModel.token.first() }.isNotEmpty()
    }

    override fun setUpView() {
        binding.toolbar.title = "Land Registration BD"

        binding.toolbar.setNavigationOnClickListener {
            // Only a MainActivity host opens a drawer; under any other host the navigation icon
            // does nothing.
            if (requireActivity() is MainActivity){
                val activity = requireActivity() as MainActivity
                activity.openDrawer()
            }
        }

        // Blocks until the first stored user value arrives, because initQuestionRecyclerView below
        // passes the user id to the adapter.
        userModel = runBlocking { viewModel.getLocalUserInfo().first() }

        initQuestionRecyclerView()
        binding.btnFilter.setOnClickListener {
            val dialog = BottomSheetDialog(requireContext())
            val bottomSheetView = LayoutInflater.from(it.context)
                .inflate(R.layout.bottomsheet, null)

            // The spinner field is replaced each time a sheet opens, so a category result fills
            // whichever sheet was opened most recently.
            spinner = bottomSheetView.findViewById(R.id.spinner_catagorybs)
            // Categories are re-requested on every open and arrive asynchronously through
            // allCategoryResult, not through a return value.
            viewModel.getAlCategory(false)
            val btnApply:Button = bottomSheetView.findViewById(R.id.btn_apply)
            btnApply.setOnClickListener {
                // With no selection or the placeholder selected, this yields an empty category.
                categoryId = categoreTypeitem?.id?:""
                loadFirstPage()
                dialog.dismiss()

            }
            dialog.setContentView(bottomSheetView)
            dialog.show()
        }

    }

    override fun observeClickEvents() {
        binding.refresh.setOnRefreshListener {
            // The swipe indicator is cleared at once; progress during the reload shows through the
            // shimmer layout instead.
            binding.refresh.isRefreshing = false
            loadFirstPage()
        }

        binding.lyError.errorBtnRetry.setOnClickListener {
            // The indicator turned on here is cleared by the list observer on success or error, or
            // by loadFirstPage's offline branch.
            binding.refresh.isRefreshing = true
            loadFirstPage()
        }
        binding.btnQuestion.setOnClickListener {
            // Guests go to login tagged "question"; signed-in users open the add screen tagged
            // "add".
            val token = runBlocking { viewModel.token.first() }
            if (token.isEmpty()){
                val bundle =  bundleOf()
                bundle.putString("from","question")
                startActivity(LoginActivity::class.java,bundle)
            }else{
                val bundle =  bundleOf()
                bundle.putString("from","add")
                findNavController().navigate(R.id.questionAddFragment, bundle)

            }

        }
    }
    /**
     * Inserts a placeholder at index 0 so spinner positions equal list indices, with position 0
     * meaning no category. For example, categories [A, B] become [placeholder, A, B], and choosing
     * position 2 stores B.
     */
    private fun initQuestionCategoryValue(list: List<AllCategoryModel>){
        val data = list as ArrayList<AllCategoryModel>
        val defaultValue = AllCategoryModel("", "ক্যাটাগরি সিলেক্ট করুন");
        data.add(0,defaultValue)
        categorySpinnerAdapter = CategorySpinnerAdapter(requireContext(),R.layout.ms_list_item,data)
        spinner?.adapter = categorySpinnerAdapter

        // Preselects the first entry whose id equals categoryIdBundle; if none matches, the
        // spinner keeps its default position.
        for ((index, item) in data.withIndex()) {
            if (item.id == categoryIdBundle) {
                spinner?.setSelection(index)
                break
            }
        }
        spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                categoreTypeitem = if (position!=0) data[position] else null
            }


            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing
            }
        }
    }

    private fun initQuestionRecyclerView() {

        // The adapter gets the stored user's id, or an empty string when no user is stored.
        mAdapter = QuestionPgAdapter(userModel?.id?:"",requireContext())
        binding.recycle.layoutManager = LinearLayoutManager(requireContext())
        binding.recycle.adapter = mAdapter
        binding.recycle.setHasFixedSize(true)
        binding.recycle.itemAnimator = DefaultItemAnimator()

        // Like taps re-read the token. Guests go to login with no extras, while signed-in users
        // send the question id and its current like value, both as strings.
        mAdapter.clickListenerLike = (object : SimpleCallback<QuestionModel> {
            override fun callback(any: QuestionModel) {

                val token = runBlocking { viewModel.token.first() }
                if (token.isEmpty()){
                    isLoggedIn = false
                    startActivity(LoginActivity::class.java,null)
                }else{
                    isLoggedIn = true
                    val map = hashMapOf<String,String>()
                    map["questionId"] = any.id?:""
                    map["likes"] = any.like.toString()
                    viewModel.questionLike(map)
                }
            }
        })

        // Guests go to login. Signed-in users open the comment screen with the question's fields,
        // and each null field is replaced by an empty string.
        mAdapter.clickListenerViewAnswer = (object : SimpleCallback<QuestionModel> {
            override fun callback(any: QuestionModel) {
                val token = runBlocking { viewModel.token.first() }
                if (token.isEmpty()){
                    isLoggedIn = false
                    startActivity(LoginActivity::class.java,null)
                }else{
                    isLoggedIn = true
                    val bundle =  bundleOf()
                    bundle.putString("id",any.id?:"")
                    bundle.putString("txt",any.description?:"")
                    bundle.putString("title",any.title?:"")
                    bundle.putString("profile",any.userId.profileImageUrl?:"")
                    bundle.putString("date",any.createdAt?:"")
                    bundle.putString("name",any.userId.name?:"")
                    bundle.putBoolean("isFollow",any.follow)
                    findNavController().navigate(R.id.action_questionlistFragment_to_commentFragment, bundle)
                }

            }
        })

        // Builds the same bundle and destination as the view-answer callback, so tapping the row
        // and tapping view-answer behave alike.
        mAdapter.clickListenerViewItem = (object : SimpleCallback<QuestionModel> {
            override fun callback(any: QuestionModel) {
                val token = runBlocking { viewModel.token.first() }
                if (token.isEmpty()){
                    isLoggedIn = false
                    startActivity(LoginActivity::class.java,null)
                }else{
                    isLoggedIn = true
                    val bundle =  bundleOf()
                    bundle.putString("id",any.id?:"")
                    bundle.putString("txt",any.description?:"")
                    bundle.putString("title",any.title?:"")
                    bundle.putString("profile",any.userId.profileImageUrl?:"")
                    bundle.putString("date",any.createdAt?:"")
                    bundle.putString("name",any.userId.name?:"")
                    bundle.putBoolean("isFollow",any.follow)
                    findNavController().navigate(R.id.action_questionlistFragment_to_commentFragment, bundle)
                }

            }
        })
        // Has no token check, unlike the other callbacks. It opens the add screen in "update" mode
        // with the question's current values, which may be null.
        mAdapter.clickListenerViewRowMenu = (object : SimpleCallback<QuestionModel> {
            override fun callback(any: QuestionModel) {
                val bundle =  bundleOf()
                bundle.putString("categoryId", any.categoryId)
                bundle.putString("id", any.id)
                bundle.putString("description", any.description)
                bundle.putString("title", any.title)
                bundle.putString("from", "update")
                findNavController().navigate(R.id.questionAddFragment, bundle)

            }
        })
        // The scroll listener is attached before the first request, so scrolling during the first
        // load is already governed by isLoading.
        setPagination()
        loadFirstPage()
    }
    private fun setPagination() {
        val layoutManager = binding.recycle.layoutManager as LinearLayoutManager
        binding.recycle.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun loadMoreItems() {
                // isLoading is set before anything else so the listener stops asking for more
                // until the observer clears it. currentPage advances even when isLastPage is true,
                // and only then is the request skipped. For example, with page 1 loaded and
                // totalPages 3, a scroll moves currentPage to 2 and requests page 2.
                viewModel.isLoading = true
                viewModel.currentPage += 1
                if (!viewModel.isLastPage) {
                    loadNextPage()
                }
            }

            override fun getTotalPageCount(): Int = viewModel.totalPages
            override fun isLastPage(): Boolean = viewModel.isLastPage
            override fun isLoading(): Boolean = viewModel.isLoading
        })
    }

    private fun loadFirstPage() {
        // Resetting isLastPage lets a list that reached its end page again after a refresh, retry
        // or filter change.
        viewModel.isLastPage = false
        hideErrorView()
        if (ConnectivityAndInternetAccess.isConnected(requireContext())){
            // The page resets to 1 only when online; offline, the earlier page number stays.
            viewModel.currentPage = 1
            // The token chooses between the guest and the authenticated endpoint. Both use a fixed
            // page size of "10".
            val token = runBlocking { viewModel.token.first() }
            if (token.isEmpty()){
                viewModel.getQuestionList(categoryId,viewModel.currentPage.toString(),"10",false)
            }else{
                viewModel.getAllQuestionAut(categoryId,viewModel.currentPage.toString(),"10",false)
            }

        }else{
            //Error Message will display if no internet connection
            showErrorView(null)
            // No request goes out offline, so the shimmer and the refresh indicator are stopped
            // here rather than by the observer.
            binding.layoutSimmar.hide()
            binding.layoutSimmar.stopShimmer()
            binding.refresh.isRefreshing = false
        }

    }

    fun loadNextPage() {
        val  connected = ConnectivityAndInternetAccess.isConnected(requireContext());
        if (connected){
            val token = runBlocking { viewModel.token.first() }
            if (token.isEmpty()){
                viewModel.getQuestionList(categoryId,viewModel.currentPage.toString(),"10",false)
            }else{
                viewModel.getAllQuestionAut(categoryId,viewModel.currentPage.toString(),"10",false)
            }
        }else{
            // Offline, the failure shows as a retry row inside the adapter, not through the
            // full-screen error layout.
            mAdapter.showRetry(true, fetchErrorMessage(null))
        }
    }

    private fun hideErrorView() {
        if (binding.lyError.errorLayout.visibility == View.VISIBLE) {

            binding.lyError.errorLayout.visibility = View.GONE

        }
    }
    /**
     * The checks run in order: no connection first, then a TimeoutException, otherwise the
     * unknown-error text. With a null throwable, only the first or last can apply.
     */
    private fun fetchErrorMessage(throwable: Throwable?): String {
        var errorMsg = resources.getString(R.string.error_msg_unknown);
        if (!ConnectivityAndInternetAccess.isConnected(requireContext())) {
            errorMsg = resources.getString(R.string.error_msg_no_internet)
        } else if (throwable is TimeoutException) {
            errorMsg = resources.getString(R.string.error_msg_timeout)
        }

        return errorMsg
    }

    private fun showErrorView(throwable: Throwable?) {

        // Acts only when the layout is GONE, so an error view that is already showing keeps its
        // earlier cause text.
        if (binding.lyError.errorLayout.visibility == View.GONE) {

            binding.lyError.errorLayout.visibility = View.VISIBLE
            hideLoading()
            if (!ConnectivityAndInternetAccess.isConnected(requireContext())) {
                binding.lyError.errorTxtCause.setText(R.string.error_msg_no_internet)
            } else if (throwable is TimeoutException) {
                binding.lyError.errorTxtCause.setText(R.string.error_msg_timeout)
            } else {
                binding.lyError.errorTxtCause.setText(R.string.error_msg_unknown)
            }
        }


    }

    override fun observeViewModelEvents() {

        // On success, a null data list leaves the spinner untouched. Both success and error hide
        // the base loading state.
        viewModel.allCategoryResult.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val list = resource.data?.data
                    list?.let { initQuestionCategoryValue(it) }
                    hideLoading()



                }
                Status.LOADING -> {
                }
                Status.ERROR -> {

                    val message = resource.error?.message
                    if (!message.isNullOrEmpty()) {
                        showToast(message)
                    } else {
                        showToast("Something wrong! please try again")

                    }

                    hideLoading()

                }
            }
        }

        // A successful like changes nothing on screen; only failures are reported, as a toast.
        viewModel.questionLikeResult.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                }
                Status.LOADING -> {
                }
                Status.ERROR -> {
                    val message = resource.error?.message
                    if (!message.isNullOrEmpty()) {
                        showToast(message)
                    } else {
                        showToast("Something wrong! please try again")
                    }

                }
            }
        }
        viewModel.questionListResult.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    hideErrorView()

                    val defaultValue = ArrayList<QuestionModel>()
                    val list = resource.data?.data?:defaultValue
                    // Page 1 or lower replaces the adapter contents, and any later page appends.
                    // For example, with totalPages 3, page 1 adds a loading footer. Page 3 removes
                    // the footer, appends its items and marks the list as last.
                    if (viewModel.currentPage <= 1) {
                        mAdapter.clearWithAddAll(list)
                        // If the response has no total, 1 is used, which ends paging after the
                        // first page.
                        viewModel.totalPages =  resource.data?.totalPages?:1
                        if (viewModel.currentPage < viewModel.totalPages) {
                            mAdapter.addLoadingFooter()
                        } else {
                            viewModel.isLastPage = true
                        }
                    } else {
                        // The footer from the previous page is removed before appending so it
                        // never sits among the items.
                        mAdapter.removeLoadingFooter()

                        viewModel.isLoading = false
                        mAdapter.addAll(list)
                        viewModel.totalPages =  resource.data?.totalPages?:1
                        if (viewModel.currentPage < viewModel.totalPages) {
                            mAdapter.addLoadingFooter()
                        } else {

                            viewModel.isLastPage = true
                        }

                    }
                    // An empty response hides both the shimmer and the recycler. A non-empty one
                    // shows the recycler and stops the shimmer animation.
                    if (list.isEmpty()){
                        binding.layoutSimmar.hide()
                        binding.recycle.hide()
                    }else{
                        binding.recycle.show()
                        binding.refresh.isRefreshing = false
                        binding.layoutSimmar.hide()
                        binding.layoutSimmar.stopShimmer()
                    }

                    // Clearing isLoading re-enables the scroll listener's next-page request.
                    viewModel.isLoading = false
                    binding.refresh.isRefreshing = false

                }
                Status.LOADING -> {
                    // LOADING only starts the shimmer animation; SUCCESS and ERROR are what stop
                    // it.
                    binding.layoutSimmar.startShimmer()
                }
                Status.ERROR -> {
                    val message = resource.error?.message
                    if (!message.isNullOrEmpty()) {
                        showToast(message)
                    } else {
                        showToast("Something wrong! please try again")

                    }
                    hideLoading()
                    binding.layoutSimmar.hide()
                    binding.layoutSimmar.stopShimmer()
                    binding.refresh.isRefreshing = false
                    // Passing null means the cause text reads "no internet" when offline, and the
                    // unknown-error message otherwise.
                    showErrorView(null)

                }
            }
        }

    }

}
