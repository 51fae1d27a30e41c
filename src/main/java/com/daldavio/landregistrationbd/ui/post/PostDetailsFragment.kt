/*
 * Shows one post: onCreate copies the "content", "title" and "postid" arguments into fields, and
 * setUpView, which needs the binding from onCreateView, puts the title on the toolbar, renders the
 * content as HTML in a WebView and lists the PDFs that Pdfdata returns for postid. Tapping a PDF
 * hands its link to another app through an ACTION_VIEW intent, with a chooser as the fallback.
 * MyWebViewClient handles page load errors by stopping the page, stepping back in history and
 * showing a retry dialog.
 */
package com.daldavio.landregistrationbd.ui.post

import com.daldavio.landregistrationbd.core.BaseFragment
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.daldavio.landregistrationbd.data.source.model.PdfModel
import com.daldavio.landregistrationbd.data.source.model.Pdfdata
import com.daldavio.landregistrationbd.databinding.FragmentPostDetailsBinding
import com.daldavio.landregistrationbd.ui.GlobalVM
import com.daldavio.landregistrationbd.ui.adapter.PdfAdapter
import com.daldavio.landregistrationbd.utils.hide
import com.daldavio.landregistrationbd.utils.listener.SimpleCallback

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostDetailsFragment : BaseFragment<GlobalVM>() {

    override val viewModel: GlobalVM by viewModels()
    /**
     * Set in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: FragmentPostDetailsBinding

    /**
     * HTML body for the WebView; null hides the WebView and skips loading.
     */
    var content: String? = null
    var title_fragment: String? = null
    /**
     * Stays 0 when the bundle has no "postid" key, since getInt defaults to 0.
     */
    var postid: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments; a missing string key just gives null.
        val args = requireArguments()
        content = args.getString("content")
        title_fragment = args.getString("title")
        postid = args.getInt("postid")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentPostDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun observeViewModelEvents() {}

    override fun observeClickEvents() {}

    @SuppressLint("SetJavaScriptEnabled")
    override fun setUpView() {
        // The hidden WebView is still configured below, but myWewView loads nothing when content
        // is null.
        if (content == null) {
            binding.webview.hide()
        }
        setupActionBar(binding.toolbar, true)
        binding.toolbar.title = title_fragment
        myWewView()

        // The PDF list depends only on postid, so a missing id asks Pdfdata for the list of post
        // 0.
        val pdf = Pdfdata().getPdf(postid)
        val adapter = PdfAdapter(pdf)
        binding.recyclePdf.layoutManager = LinearLayoutManager(context)
        binding.recyclePdf.itemAnimator = DefaultItemAnimator()
        binding.recyclePdf.setHasFixedSize(true)
        adapter.clickListener = (object : SimpleCallback<PdfModel> {
            override fun callback(any: PdfModel) {
                try {
                    // startActivity throws ActivityNotFoundException when no installed app
                    // resolves the intent for this link.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(any.pdfLink)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // With no such app, the system chooser opens and says so.
                    startActivity(
                        Intent.createChooser(Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(any.pdfLink)
                        ), null)
                    )
                }
            }
        })
        binding.recyclePdf.adapter = adapter
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun myWewView() {
        // JavaScript and DOM storage are switched on so scripts inside the content can run and use
        // local storage.
        binding.webview.apply {
            settings.apply {
                javaScriptEnabled = true
            }
            settings.userAgentString =
                "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/37.0.2049.0 Safari/537.36"
            settings.domStorageEnabled = true
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            webChromeClient = WebChromeClient()
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            settings.setEnableSmoothTransition(true)
            settings.allowContentAccess = true
            webViewClient = MyWebViewClient()
        }
        if (content != null) {
            // With a null base URL, relative links in the content resolve against about:blank; the
            // last null means no history URL is recorded.
            binding.webview.loadDataWithBaseURL(
                null,
                content!!,
                "text/html; application/pdf",
                "UTF-8",
                null
            )
        }
    }

    // Stops the failed load and shows an error dialog to the user
    private inner class MyWebViewClient : WebViewClient() {
        @Deprecated("Deprecated in Java")
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String?,
            failingUrl: String?,
        ) {
            // Any exception from stopLoading is swallowed so the steps below, including the
            // dialog, still run.
            try {
                view.stopLoading()
            } catch (e: Exception) {
            }
            // Steps back one page only when history exists, so the failed page is not left on
            // screen.
            if (view.canGoBack()) {
                view.goBack()
            }
            view.loadUrl("#")
            // requireContext throws if the fragment is no longer attached when the error arrives.
            val alertDialog = AlertDialog.Builder(requireContext()).create()
            alertDialog.setTitle("Error")
            alertDialog.setMessage("Check your internet connection and try again.")
            // The button only closes the dialog; nothing here reloads the page.
            alertDialog.setButton(
                AlertDialog.BUTTON_POSITIVE, "Try Again"
            ) { dialog, _ -> dialog.dismiss() }
            alertDialog.show()
            // The base handler runs last, after the dialog is already showing.
            super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }

}
