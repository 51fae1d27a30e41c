/*
 * Shows a toolbar and a WebView that loads a PDF bundled in the app's assets. onCreateView creates
 * the view binding and setUpView later reads it, so setUpView must run after onCreateView or the
 * lateinit field throws. The view model and the two observer hooks are required by BaseFragment
 * but do nothing here.
 */
package com.daldavio.landregistrationbd.ui.gallery

import com.daldavio.landregistrationbd.core.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.fragment.app.viewModels
import com.daldavio.landregistrationbd.MainActivity
import com.daldavio.landregistrationbd.databinding.FragmentGalleryBinding
import com.daldavio.landregistrationbd.ui.GlobalVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GalleryFragment : BaseFragment<GlobalVM>() {

    override val viewModel: GlobalVM by viewModels()

    override fun observeViewModelEvents() {
    }

    override fun observeClickEvents() {
    }

    lateinit var binding: FragmentGalleryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setUpView() = with(binding) {
        binding.toolbar.title = "Land Ragistration BD"
        binding.toolbar.setNavigationOnClickListener {
            // The drawer belongs to the host activity, so a tap opens it only when the host is
            // MainActivity and is otherwise ignored.
            if (requireActivity() is MainActivity) {
                (requireActivity() as MainActivity).openDrawer()
            }
        }
        with(webview) {
            settings.apply {
                javaScriptEnabled = true
                allowFileAccessFromFileURLs = true
                allowUniversalAccessFromFileURLs = true
                builtInZoomControls = true
            }
            // Without a WebChromeClient, the WebView gives no handling for page events such as
            // JavaScript dialogs and progress; this default instance supplies it.
            webChromeClient = WebChromeClient()
            loadUrl("file:///android_asset/halfnama.pdf")
        }
    }
}
