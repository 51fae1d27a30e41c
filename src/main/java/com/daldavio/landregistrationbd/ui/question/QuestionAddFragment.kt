/*
 * Screen for asking a new question or editing an existing one. It loads the category list into a
 * spinner, pre-fills the inputs from navigation arguments, and checks the input before sending it.
 * The "from" argument chooses the mode: "update" sends an update for the given question id, and
 * anything else creates a question. The spinner listener stores the picked category in
 * categoreTypeitem, and validation and both submit paths read that field. Results come back
 * through three view-model LiveData streams that drive the loading indicator, toasts, snackbars
 * and navigation.
 */
package com.daldavio.landregistrationbd.ui.question

import com.daldavio.landregistrationbd.core.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.daldavio.landregistrationbd.R
import com.daldavio.landregistrationbd.core.Status
import com.daldavio.landregistrationbd.data.source.model.AllCategoryModel
import com.daldavio.landregistrationbd.databinding.FragmentQuestionAddBinding
import com.daldavio.landregistrationbd.ui.GlobalVM
import com.daldavio.landregistrationbd.ui.question.Adapter.CategorySpinnerAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuestionAddFragment : BaseFragment<GlobalVM>() {

    lateinit var binding: FragmentQuestionAddBinding
    private var categorySpinnerAdapter: CategorySpinnerAdapter? = null
    override val viewModel: GlobalVM by viewModels()

    /**
     * Category id sent with the request. It is refreshed from categoreTypeitem just before each
     * submit, so its starting value is never sent.
     */
    private var categoryid:String?=""
    var questionId:String=""
    var discrption:String=""
    /**
     * Category id from the arguments. It is used only to preselect the matching spinner entry.
     */
    var categoryIdBundle:String=""
    /**
     * Mode flag taken from the "from" argument. Only the exact value "update" switches the screen
     * to edit mode.
     */
    var fragmentData:String=""
    var title:String=""

    /**
     * Current spinner choice. It stays null while the placeholder at position 0 is selected, and
     * validation rejects that case.
     */
    var categoreTypeitem: AllCategoryModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // categoreTypeitem is still null on a new instance, so this always yields an empty string
        // here.
        categoryid = categoreTypeitem?.id ?: ""
        // Each missing key falls back to an empty string, so a bare navigation opens an empty form
        // in create mode.
        arguments?.let {
            questionId = it.getString("id", "")
            categoryIdBundle = it.getString("categoryId", "")
            discrption = it.getString("description", "")
            fragmentData = it.getString("from", "")
            title = it.getString("title","")

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuestionAddBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun setUpView() {
        // The observer in observeViewModelEvents fills the spinner once this category request
        // succeeds.
        viewModel.getAlCategory(false)
        binding.inputQuestion.setText(discrption)
        binding.inputTitle.setText(title)
        setupActionBar(binding.toolbar, true)

        binding.toolbar.title = "Land Ragistration BD"
        // The button label reflects the same "update" check that observeClickEvents uses to choose
        // the request.
        if(fragmentData=="update"){
            binding.btnAsk.text = "আপডেট করুন"
        }else{
            binding.btnAsk.text = "প্রশ্ন জমা দিন"
        }
    }

    override fun observeClickEvents() {

        // The mode is read once, when the listener is attached, so a later change to fragmentData
        // does not switch requests.
        if (fragmentData=="update"){
            binding.btnAsk.setOnClickListener{
                if (validation()) {
                    categoryid = categoreTypeitem?.id ?: ""
                    val param = HashMap<String, String>()
                    param["description"] = binding.inputQuestion.text.toString()
                    param["title"] = binding.inputTitle.text.toString()
                    // categoryid was assigned on the previous line, so the fallback is never used
                    // after validation passes.
                    param["categoryId"] = categoryid ?: ""
                    viewModel.updateMyquestion(questionId,param)
                }
            }
        }else{
            binding.btnAsk.setOnClickListener{
                if (validation()) {
                    categoryid = categoreTypeitem?.id ?: ""
                    val param = HashMap<String, String>()
                    param["description"] = binding.inputQuestion.text.toString()
                    param["title"] = binding.inputTitle.text.toString()
                    // The previous line always assigns a non-null string, so this non-null
                    // assertion cannot throw.
                    param["categoryId"] = categoryid!!
                    viewModel.addQusetion(param)
                }
            }
        }

        binding.btnCancel.setOnClickListener{
            findNavController().popBackStack()
        }

    }

    override fun observeViewModelEvents() {
        // This stream has no loading branch. hideLoading only clears a spinner that another stream
        // may have shown.
        viewModel.allCategoryResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    val response = it.data
                    val responseData = response?.data
                    responseData?.let { categories -> categorytype(categories) }

                    hideLoading()
                }
                Status.ERROR -> {
                    val response = it.error
                    val errorMessage = response?.message
                    if (errorMessage.isNullOrEmpty()) {
                        showToast("Something wrong! please try again")
                    }else {
                        showToast(errorMessage)
                    }
                    hideLoading()
                }
                else -> {}
            }
        }

        viewModel.addQuestionResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    val response = it.data
                    val responseData = response?.data
                    // Navigation happens only when the response carries data. If data is null,
                    // only the loading indicator is hidden.
                    responseData?.let { data ->

                        // Subscribe to push notifications for this question
                        data.id?.let { id ->
                            Firebase.messaging.subscribeToTopic(id)
                                .addOnCompleteListener { task ->}
                        }

                        // The screen closes after a successful post, and the snackbar is attached
                        // to the view before it leaves.
                        Snackbar.make(requireView(), "আপনার প্রশ্নটি পাবলিশ করা হয়েছে", Snackbar.LENGTH_LONG).show()
                       findNavController().popBackStack()
                    }
                    hideLoading()
                }
                Status.ERROR -> {
                    val response = it.error
                    val errorMessage = response?.message
                    if (errorMessage.isNullOrEmpty()) {
                        showToast("Something wrong! please try again")
                    }else {
                        showToast(errorMessage)
                    }
                    hideLoading()
                }
                Status.LOADING ->{

                    showLoading()
                }
            }
        }

        viewModel.updateMyquestionResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {

                    // After an update the user stays on the form. Unlike the add path, nothing is
                    // popped.
                    Snackbar.make(requireView(), "আপনার প্রশ্নটিই আপলোড করা হল", Snackbar.LENGTH_LONG)
                        .setAction("") {

                        }.show()
                    hideLoading()
                }

                Status.ERROR -> {
                    val response = it.error
                    val errorMessage = response?.message
                    if (errorMessage.isNullOrEmpty()) {
                        showToast("Something wrong! please try again")
                    }else {
                        showToast(errorMessage)
                    }
                    hideLoading()
                }

                Status.LOADING -> {
                    showLoading()
                }
            }
        }

    }

    /**
     * Inserts a placeholder at index 0, then binds the spinner. Because list and
     * categoryTypeItemList are the same object, spinner positions and list indices stay aligned.
     * For example, categories with ids "7" and "9" become [placeholder, "7", "9"], and
     * categoryIdBundle "9" selects position 2.
     */
    private fun categorytype(categoryTypeItemList: List<AllCategoryModel>) {
        // The placeholder entry is inserted into the given list itself
        val list = categoryTypeItemList as ArrayList<AllCategoryModel>
        list.add(
            0, AllCategoryModel(
                "",
                " ক্যাটাগরি সিলেক্ট করুন"
            )
        )

        categorySpinnerAdapter = CategorySpinnerAdapter(
            requireContext(),
            R.layout.ms_list_item,
            list
        )
        binding.spinnerCatagoryfg.adapter = categorySpinnerAdapter
        // Stops at the first id match. If nothing matches, the spinner keeps its default
        // selection.
        for (position in categoryTypeItemList.indices) {
            val catagoryid :String?=categoryTypeItemList[position].id
            if (catagoryid == categoryIdBundle) {
                binding.spinnerCatagoryfg.setSelection(position)
                break
            }
        }

        binding.spinnerCatagoryfg.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is the placeholder, so picking it clears the selection, and
                    // validation then reports a missing category.
                    if (position != 0) {
                        categoreTypeitem = categoryTypeItemList[position]
                    } else {

                        categoreTypeitem = null
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
    }

    /**
     * Checks run in order: description, then title, then category. Only the first failure is
     * reported and returns false, and each empty text field also gets an inline error.
     */
    private fun validation(): Boolean {
        return when {
            binding.inputQuestion.text.toString()
                .isEmpty() -> {binding.inputQuestion.error = "required"
                showToast("আপনার প্রশ্ন সম্পর্কে বিস্তারিত লিখুন")
                false}
            binding.inputTitle.text.toString()
                .isEmpty() -> {binding.inputTitle.error = "required"
                showToast("প্রশ্ন টি লিখুন ")
                false}
              // Null means the placeholder is selected or nothing has been picked yet.
              categoreTypeitem==null ->{
                  showToast("ক্যাটাগরি সিলেক্ট করুন")
                  false
              }
            // This also rejects a category the server returned with an empty id.
            categoreTypeitem?.id.isNullOrEmpty()->{
                showToast("ক্যাটাগরি সিলেক্ট করুন")
                false
            }
            else -> true
        }
    }

}
