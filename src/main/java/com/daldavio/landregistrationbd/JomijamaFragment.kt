/*
 * Reads a category, a subcategory and a title from the fragment's arguments in onCreate. When
 * BaseFragment's onViewCreated calls setUpView, it titles the toolbar and loads the joined HTML of
 * that category's posts into the web view. The arguments must be read before setUpView runs,
 * because it depends on all three.
 */
package com.daldavio.landregistrationbd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.daldavio.landregistrationbd.core.BaseFragment
import com.daldavio.landregistrationbd.data.source.model.PostData
import com.daldavio.landregistrationbd.databinding.FragmentJomijamaBinding
import com.daldavio.landregistrationbd.ui.GlobalVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the posts of one category and subcategory as a single page in the web view.
 */
@AndroidEntryPoint
class JomijamaFragment : BaseFragment<GlobalVM>() {
    override val viewModel: GlobalVM by viewModels()
    lateinit var binding: FragmentJomijamaBinding

    /**
     * Keeps its default of 0 until onCreate runs, and setUpView passes it to getPost together with
     * categoryId.
     */
    private var subcategoryId: Int = 0
    var categoryId: Int = 0
    var title_fragment: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was opened without arguments; missing keys read as 0 and null.
        val bundle: Bundle = requireArguments()
        subcategoryId = bundle.getInt("subcategoryid")
        categoryId = bundle.getInt("category")
        title_fragment = bundle.getString("title")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater rather than the inflater parameter. The view is
        // not attached here because the fragment manager adds the returned root itself.
        binding = FragmentJomijamaBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun setUpView() {
        setupActionBar(binding.toolbar, true)
        binding.toolbar.title = title_fragment

        // Joins post bodies with no separator, and a null content adds nothing. For example,
        // contents "<p>a</p>", null and "<p>b</p>" give "<p>a</p><p>b</p>".
        val content = PostData().getPost(categoryId, subcategoryId)
            .joinToString("") { it.content.orEmpty() }
        // With a null base URL the page is loaded as about:blank, so relative links in the HTML
        // have no page to resolve against.
        binding.webview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }
}
