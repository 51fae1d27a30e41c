/*
 * Shows the subcategories of one category in a two-column grid with ad rows mixed in, and opens
 * the post list for a tapped entry. onCreate reads the category id and title from the fragment
 * arguments, and onCreateView inflates the binding. setUpView then uses both to set the toolbar,
 * load the list from subCategoryData, size the ad interval and wire the adapter. The two observer
 * hooks are empty.
 */
package com.daldavio.landregistrationbd.ui.subCatagory

import com.daldavio.landregistrationbd.core.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.daldavio.landregistrationbd.R
import com.daldavio.landregistrationbd.data.source.model.SubCategoryModel
import com.daldavio.landregistrationbd.data.source.model.subCategoryData
import com.daldavio.landregistrationbd.databinding.FragmentSubCategoryBinding
import com.daldavio.landregistrationbd.ui.GlobalVM
import com.daldavio.landregistrationbd.ui.post.adapter.AdFeedAdapter
import com.daldavio.landregistrationbd.ui.subCatagory.adapter.SubCatagoryAdapterAds
import com.daldavio.landregistrationbd.utils.listener.SimpleCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubCategoryFragment : BaseFragment<GlobalVM>() {
    override val viewModel: GlobalVM
    by viewModels()

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding:FragmentSubCategoryBinding
    private var categoryId_fragment = 0
    private var title_fragment:String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was opened without arguments. A missing
        // "subcategoryid" key gives 0 from getInt, and a missing "title" gives null.
        val bundle: Bundle = requireArguments()
        categoryId_fragment = bundle.getInt("subcategoryid")
        title_fragment = bundle.getString("title")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubCategoryBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun observeViewModelEvents() {

    }

    override fun setUpView(){
        setupActionBar(binding.toolbar,true)
        binding.toolbar.title = title_fragment

        val subCategoryList = subCategoryData().getSubCategory(categoryId_fragment)

        // ITEM_FEED_COUNT belongs to the adapter class rather than to an instance, so it is reset
        // every time the view is set up. An empty list keeps 7.
        SubCatagoryAdapterAds.ITEM_FEED_COUNT = 7

        // Ad feed interval cannot exceed the number of items shown
        if (subCategoryList.isNotEmpty()) {
            if (subCategoryList.size < SubCatagoryAdapterAds.ITEM_FEED_COUNT) {
                // Example: 4 subcategories give an interval of 5, while 7 or more keep 7.
                SubCatagoryAdapterAds.ITEM_FEED_COUNT = subCategoryList.size + 1
            } else {
                SubCatagoryAdapterAds.ITEM_FEED_COUNT = 7
            }
        }

        val adapter = SubCatagoryAdapterAds(subCategoryList)
        val gridlayoutManager = GridLayoutManager(context, 2)

        // View type 1 spans the full row, all others take one column
        gridlayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Only AD_VIEW_TYPE rows take both of the grid's 2 spans.
                return when (adapter.getItemViewType(position)) {
                    AdFeedAdapter.AD_VIEW_TYPE -> 2
                    else -> 1
                }
            }
        }
        binding.subCategoryRecyclerview.layoutManager = gridlayoutManager

        adapter.clickListener = object : SimpleCallback<SubCategoryModel> {
            override fun callback(any: SubCategoryModel) {

                val bundle = bundleOf()

                // Null fields are left out of the bundle. The post list gets the subcategory id
                // under the same "subcategoryid" key this fragment reads, and navigation goes by
                // destination id rather than by an action.
                any.id?.let { bundle.putInt("subcategoryid", it) }
                any.categoryID?.let { bundle.putInt("category", it) }
                any.title?.let { bundle.putString("title", it) }
                findNavController().navigate(R.id.postListFragment, bundle)
            }
        }

        binding.subCategoryRecyclerview.adapter = adapter
    }

    override fun observeClickEvents() {
    }
}
