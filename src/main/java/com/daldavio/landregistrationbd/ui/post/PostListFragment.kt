/*
 * Shows a list of posts for the category and subcategory passed in the fragment arguments.
 * onCreate reads the two ids and the title. onCreateView inflates the binding. setUpView loads
 * posts from PostData, sets the adapter's shared ITEM_FEED_COUNT, wires up the RecyclerView, and
 * opens postdetailsFragment with the tapped post's data. The two observe hooks do nothing.
 */
package com.daldavio.landregistrationbd.ui.post

import com.daldavio.landregistrationbd.core.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.daldavio.landregistrationbd.R
import com.daldavio.landregistrationbd.data.source.model.PostData
import com.daldavio.landregistrationbd.data.source.model.PostModel
import com.daldavio.landregistrationbd.databinding.FragmentPostListBinding
import com.daldavio.landregistrationbd.ui.GlobalVM
import com.daldavio.landregistrationbd.ui.post.adapter.PostListAdpterAds
import com.daldavio.landregistrationbd.utils.listener.SimpleCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostListFragment : BaseFragment<GlobalVM>() {
    private var subcategoryId: Int = 0
    var categoryId: Int = 0
    var title_fragment: String? = null
    override val viewModel: GlobalVM by viewModels()
    lateinit var binding : FragmentPostListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments; a missing key makes getInt
        // return 0 and getString return null.
        val bundle: Bundle = requireArguments()
        subcategoryId = bundle.getInt("subcategoryid")
        categoryId = bundle.getInt("category")
        title_fragment= bundle.getString("title")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPostListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun observeViewModelEvents() {

    }

    override fun observeClickEvents() {

    }

    override fun setUpView() {
        setupActionBar(binding.toolbar, true)
        binding.toolbar.title= title_fragment

        val posts: MutableList<PostModel> = PostData().getPost(categoryId,subcategoryId)
        // ITEM_FEED_COUNT lives on the adapter's companion, so every adapter shares it; it is
        // reset to 7 here before the adapter is built, and an empty list keeps that 7.
        PostListAdpterAds.ITEM_FEED_COUNT = 7
        // Short lists get a feed count of one past their size
        if (!posts.isEmpty()) {
            // For example, 3 posts give 4, while 7 or more posts go to the else branch and keep 7.
            if (posts.size < PostListAdpterAds.ITEM_FEED_COUNT) {
                PostListAdpterAds.ITEM_FEED_COUNT = posts.size + 1
            } else {
                PostListAdpterAds.ITEM_FEED_COUNT = 7
            }
        }

        val adapter = PostListAdpterAds(posts)
        binding.postRecyclerview.layoutManager = LinearLayoutManager(context)
        binding.postRecyclerview.itemAnimator = DefaultItemAnimator()
        // With a fixed size, the RecyclerView does not re-measure itself when adapter items
        // change.
        binding.postRecyclerview.setHasFixedSize(true)

        adapter.setClickListener(object : SimpleCallback<PostModel> {
            override fun callback(obj: PostModel) {
                // content is always put in the bundle, but postid and title are added only when
                // non-null, so those keys may be absent.
                findNavController().navigate(R.id.postdetailsFragment, bundleOf().apply {
                    putString("content", obj.content)
                    obj.id?.let { putInt("postid", it) }

                    obj.title?.let { putString("title", it) }
                })


            }
        })


        binding.postRecyclerview.adapter = adapter

    }
}
