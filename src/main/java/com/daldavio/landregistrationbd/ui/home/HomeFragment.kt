/*
 * Shows the home screen of land-registration topics as cards and sends each tap to a navigation
 * destination with a Bundle of arguments. The view binding is created in onCreateView and cleared
 * in onDestroyView, so binding is only usable between those two calls. setUpView sets the toolbar,
 * links its navigation icon to the MainActivity drawer and registers a back-press callback that
 * shows an exit dialog. observeClickEvents holds the card listeners, and observeViewModelEvents is
 * left empty.
 */
package com.daldavio.landregistrationbd.ui.home

import com.daldavio.landregistrationbd.core.BaseFragment
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.daldavio.landregistrationbd.MainActivity
import com.daldavio.landregistrationbd.R
import com.daldavio.landregistrationbd.databinding.FragmentHomeBinding
import com.daldavio.landregistrationbd.ui.GlobalVM
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Utils

@AndroidEntryPoint
class HomeFragment : BaseFragment<GlobalVM>() {
    /**
     * Nullable backing field, so the binding can be dropped when the view is destroyed while the
     * fragment itself lives on.
     */
    private var _binding: FragmentHomeBinding? = null
    override val viewModel:GlobalVM by viewModels()

    /**
     * Non-null accessor that throws NullPointerException if read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun setUpView() {
        binding.toolbar.title = "Land Ragistration BD"
        binding.toolbar.setNavigationOnClickListener {
            // The drawer only opens when the host is MainActivity; in any other host the
            // navigation click does nothing.
            if (requireActivity() is MainActivity) {
                (requireActivity() as MainActivity).openDrawer()
            }
        }
        backSpase()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun observeViewModelEvents() {

    }

    override fun observeClickEvents() {
        // Cards going to subCategory pass only subcategoryid and title, while cards going to
        // postListFragment also pass a category number; for example, cardKhotian sends
        // subcategoryid 1 with category 2.
        binding.cardDolil.setOnClickListener {
            val bundle = bundleOf(
                "subcategoryid" to 1,
                "title" to "দলিল"
            )
            findNavController().navigate(R.id.subCategory,bundle)

        }
        binding.cardKhotian.setOnClickListener {
            val bundle = bundleOf(
                "subcategoryid" to 1,
                "title" to "খতিয়ান/রেকর্ড/পর্চা",
                "category" to 2
            )
            findNavController().navigate(R.id.postListFragment, bundle)

        }
        binding.cardNamejari.setOnClickListener {
            val bundle = bundleOf(
                "subcategoryid" to 1,
                "title" to "খারিজ/নামজারী/ Mutatio",
                "category" to 3
            )
            findNavController().navigate(R.id.postListFragment, bundle)
        }
        binding.cardBomiUnnaion.setOnClickListener {
            val bundle = bundleOf(
                "subcategoryid" to 1,
                "title" to "ভূমি উন্নয়ন কর / (খাজনা)",
                "category" to 4
            )
            findNavController().navigate(R.id.postListFragment, bundle)
        }
        binding.cardMowjaMap.setOnClickListener {
            val bundle = bundleOf(
                "subcategoryid" to 1,
                "title" to "মৌজা ম্যাপ",
                "category" to 5
            )
            findNavController().navigate(R.id.postListFragment,bundle)
        }
        binding.cardAinBidi.setOnClickListener {
            val bundle = bundleOf(
                "subcategoryid" to 6,
                "title" to "আইন ও বিধি"
            )
            findNavController().navigate(R.id.subCategory,bundle)
        }
        binding.cardJomiOnline.setOnClickListener {
            val bundle = bundleOf(
                "subcategoryid" to 1,
                "title" to "জমিজমার অনলাইন তথ্য ভান্ডার",
                "category" to 7
            )
            // Navigates by an action ID rather than a destination ID, so that action must exist on
            // the current destination in the nav graph.
            findNavController().navigate(R.id.action_nav_home_to_jomijamaFragment, bundle)
        }
        binding.cardBidi.setOnClickListener {
            val bundle = bundleOf(
                "subcategoryid" to 8,
                "title" to "বিধি"
            )
            findNavController().navigate(R.id.subCategory,bundle)
        }
        // This card sends subcategoryid 8 and no title.
        binding.cardQuestion.setOnClickListener {
            val bundle = bundleOf(
                "subcategoryid" to 8,
            )
            findNavController().navigate(R.id.action_nav_home_to_questionlistFragment,bundle)
        }
        binding.cardMoreapp.setOnClickListener {
            findNavController().navigate(R.id.moreAppsFragment)
        }
    }

    /**
     * Registers with the fragment as lifecycle owner, so the callback is active only while the
     * fragment is at least started and is removed when it is destroyed; because it is created
     * enabled, it takes every back press instead of the default back navigation.
     */
    private fun backSpase() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Utils.showExitDialog(requireActivity())

                }
            }
        )
    }



    /**
     * Builds a non-cancelable dialog in which Yes finishes the hosting activity and No cancels the
     * dialog, leaving the screen as it is.
     */
    fun showExitDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage("Are you sure you want to exit?")
            .setCancelable(false)
            .setPositiveButton("Yes") { _, _ ->
                // Close the activity
                requireActivity().finish()
            }
            .setNegativeButton("No") { dialog, _ ->
                // Dismiss the dialog and do nothing
                dialog.cancel()
            }

        val alert = builder.create()
        alert.show()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }
}
