/*
 * Shows a fixed list of eight other apps as a two-column grid, where each cell shows a title and a
 * round image and passes the item's link to openPlayStore when tapped. setUpView builds a generic
 * adapter with a row-binding callback, fills it with hardcoded MoreAppModel entries, and attaches
 * it to the RecyclerView. It reads binding, which is only assigned in onCreateView, so it must run
 * after that.
 */
package com.daldavio.landregistrationbd.ui.moreApps

import com.daldavio.landregistrationbd.core.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.daldavio.landregistrationbd.core.GenericSimpleRecyclerBindingInterface
import com.daldavio.landregistrationbd.core.SimpleGenericRecyclerAdapter
import com.daldavio.landregistrationbd.data.source.model.MoreAppModel
import com.daldavio.landregistrationbd.databinding.FragmentMoreAppsBinding
import com.daldavio.landregistrationbd.databinding.RowSubCategoryBinding
import com.daldavio.landregistrationbd.ui.GlobalVM
import com.daldavio.landregistrationbd.utils.loadImageCircle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreAppsFragment : BaseFragment<GlobalVM>() {
    /**
     * viewModels() scopes this GlobalVM instance to the fragment, not to the hosting activity.
     */
    override val viewModel: GlobalVM by viewModels()
    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMoreAppsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The last argument is false because the fragment manager attaches the returned root
        // itself.
        binding = FragmentMoreAppsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setUpView() {
        // The adapter starts with an empty mutable list, and the add calls below fill it.
        val adapter = SimpleGenericRecyclerAdapter(mutableListOf<MoreAppModel>(),
            com.daldavio.landregistrationbd.R.layout.row_sub_category,
            object : GenericSimpleRecyclerBindingInterface<MoreAppModel> {
                override fun bindData(
                    item: MoreAppModel,
                    view: View,
                    position: Int
                ) {
                    // Binds to whatever recycled row view the adapter hands in, so the text, image
                    // and click listener are all reset on every call.
                    val rowBinding = RowSubCategoryBinding.bind(view)
                    rowBinding.subCatagoryTitle.text = item.name
                    rowBinding.image.loadImageCircle(item.imageUrl)
                    rowBinding.root.setOnClickListener {
                        // requireContext throws if the fragment is detached by the time the row is
                        // tapped.
                        openPlayStore(requireContext(),item.link)
                    }
                }
            }
        )
        // Rows appear in insertion order, so ids 1 to 8 fill the grid left to right, two per row.
        adapter.add(MoreAppModel("1","দলিল ফিস ক্যালকুলেটর","https://play-lh.googleusercontent.com/gLk2M9tjtsP2pZU--quy6lRZZB5kfFGQ2pONweaiQ3dqmZLWtXGP6qXEhR6o7-W51K5X=w480-h960-rw","com.daldavio.feescalculator"))
        adapter.add(MoreAppModel("2","কাজী অফিস (বিবাহ-তালাক)","https://play-lh.googleusercontent.com/SQ3E65kDSen6hKaSf0ZUaH3C4n_czbrwt2H1WP6GNwmNxr08ut1sm50UM7w02jIDtQ=w480-h960-rw","com.daldavio.kajioffice&hl=en&gl=US"))
        adapter.add(MoreAppModel("3","নকল তল্লাশ ফি ক্যালকুলেটর","https://play-lh.googleusercontent.com/o6WWQm96iAXjfzPQCqRD5zbzIqPpGtqaVEMsJzOqr7MxYV3VzbM2FyNiMSZnArqGH4ws=w480-h960-rw","com.daldavio.nakoltollasfeescalculator&hl=en&gl=US"))
        adapter.add(MoreAppModel("4","ভূমি আইন","https://play-lh.googleusercontent.com/UFuoYlapqHzUFcypZS-feq16TK9pgmoKRxMLI5me9aDOO2Gl9nWMjkfPPWR4r0Dir7f5=w480-h960-rw","com.daldavio.vumiact&hl=en&gl=US"))
        adapter.add(MoreAppModel("5","মাটির পাঠশালা","https://play-lh.googleusercontent.com/UFuoYlapqHzUFcypZS-feq16TK9pgmoKRxMLI5me9aDOO2Gl9nWMjkfPPWR4r0Dir7f5=w480-h960-rw","com.daldavio.vumiact&hl=en&gl=US"))
        adapter.add(MoreAppModel("6","আনা-গন্ডা ক্যালকুলেটর","https://play-lh.googleusercontent.com/QW7hDqvKtAetCD6SPrq4WsOuh9Xv1huR2-fPhC7SZbPpBp2fywHtGnQSEl-dbp6v1qw=w480-h960-rw","com.daldavio.anagonda"))
        adapter.add(MoreAppModel("7","ই-মিউটেশন-নামজারি সহায়িকা","https://play-lh.googleusercontent.com/oDCQwwpOyolT-4wJOXnYzovT858uwBqDvK2cCAv557FYZVL1dD6kK59o3OIItdSkMw=w480-h960-rw","com.daldavio.namjari_info"))
        adapter.add(MoreAppModel("8","জমি পরিমাপ ক্যালকুলেটর","https://play-lh.googleusercontent.com/BCKlEMSp6sEWUa8c01moTyvC6gw-IIgGzW-h8SmqbAkqohZXpWiRQBqtEJwsXUy5EobN=w480-h960-rw","com.daldavio.landmeasurecalculator"))
        // The adapter is attached only after all items are added, so the first layout already has
        // the full list.
        binding.recycle.adapter = adapter
        // A span count of 2 lays the eight items out as four rows.
        binding.recycle.layoutManager =
            GridLayoutManager(
                requireContext(),
                2
            )
    }
}
