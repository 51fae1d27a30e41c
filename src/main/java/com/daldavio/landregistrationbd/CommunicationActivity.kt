/*
 * Shows a contact screen as a standalone activity. onCreate inflates the view binding and makes
 * its root the content view; setUpView then titles the toolbar and wires one click target to open
 * a web page. Because setUpView reads binding.toolbar and binding.matirpatsala, it depends on
 * running only after onCreate has assigned binding.
 */
package com.daldavio.landregistrationbd

import com.daldavio.landregistrationbd.core.BaseActivity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.daldavio.landregistrationbd.databinding.FragmentCommunicationBinding
import com.daldavio.landregistrationbd.ui.GlobalVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunicationActivity : BaseActivity<GlobalVM>() {
    override val viewModel by viewModels<GlobalVM>()
    /**
     * This is lateinit and assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCommunicationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentCommunicationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setUpView() {

        setupActionBar(binding.toolbar, true)
        binding.toolbar.title = " যোগাযোগ করুন"
        // Tapping sends an ACTION_VIEW intent for an https URI, so the system picks whichever
        // browser or app handles that link.
        binding.matirpatsala.setOnClickListener {
            // startActivity throws ActivityNotFoundException when no installed activity resolves
            // the intent; catching it keeps the tap from crashing the screen.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://m.facebook.com/ExamplePage")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                // With no such app, the system chooser opens and says so.
                startActivity(
                    Intent.createChooser(Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://m.facebook.com/ExamplePagen")
                    ), null)
                )
            }
        }

    }
}
