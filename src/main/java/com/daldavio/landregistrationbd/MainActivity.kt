/*
 * Runs the app's main screen: a drawer and a bottom bar that drive one navigation controller, a
 * banner ad, interstitial ads counted by navigation, a Play Store update check, and a drawer
 * header for the signed-in user. The stored token and user info from AuthVM decide which drawer
 * items and header views appear. setUpView reads that stored state and keeps observing it, while
 * observeViewModelEvents receives fresh user info from the API. A successful API result is saved
 * back through the view model and redrawn in the header. Each destination change toggles the
 * bottom bar and counts toward the next interstitial.
 */
package com.daldavio.landregistrationbd

import com.daldavio.landregistrationbd.core.BaseActivity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.daldavio.landregistrationbd.R
import com.daldavio.landregistrationbd.core.Status
import com.daldavio.landregistrationbd.data.source.model.UserModel
import com.daldavio.landregistrationbd.databinding.ActivityMainBinding
import com.daldavio.landregistrationbd.databinding.NavHeaderMainBinding
import com.daldavio.landregistrationbd.ui.auth.AuthVM
import com.daldavio.landregistrationbd.ui.auth.LoginActivity
import com.daldavio.landregistrationbd.utils.hide
import com.daldavio.landregistrationbd.utils.loadImageCircle
import com.daldavio.landregistrationbd.utils.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class MainActivity : BaseActivity<AuthVM>() {

    /**
     * Activity-scoped view model that supplies the token, the stored user and userInfoResult.
     */
    override val viewModel: AuthVM by viewModels()
    private var mInterstitialAd: InterstitialAd? = null
    var adRequest: AdRequest? = null
    /**
     * Destination changes since the last interstitial attempt; it runs from 0 up to 5 and then
     * resets.
     */
    private var clickCounter = 0
    private lateinit var binding: ActivityMainBinding
    var navController: NavController? = null
    var titledata: String? = null

    var navigationView: NavigationView? = null
    var headerBinding: NavHeaderMainBinding? = null
    /**
     * Last known user, set from local storage in setUpView or from a successful API result;
     * navInitialize requests fresh API info only while this is non-null.
     */
    var userModel: UserModel? = null
    private var appBarConfigurationn: AppBarConfiguration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val bottomNavView = binding.mainBottomNavigationView

        navigationView = binding.mainNavigationView
        // The header at index 0 is bound once, and every header update goes through this binding.
        // It stays null if the navigation view has no header.
        headerBinding = navigationView?.getHeaderView(0)?.let { NavHeaderMainBinding.bind(it) }

        navController = findNavController(R.id.main_nav_host)
        // Both views are bound to the same controller. navInitialize later sets its own
        // item-selected listeners, which replace the ones installed here, so taps are handled by
        // those listeners.
        bottomNavView.setupWithNavController(navController!!)
        navigationView?.setupWithNavController(navController!!)


        navController?.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {

                // The bottom bar is shown only on its three top-level destinations;
                // profileFragment, for example, hides it.
                R.id.nav_home, R.id.commonicationFragment, R.id.moreAppsFragment -> bottomNavView.show()
                else -> bottomNavView.hide()
            }

            // The listener also runs at once for the current destination, so the start screen
            // counts as one change.
            onUserAction()
        }


    }

    // Tries to show an interstitial ad on every fifth destination change
    private fun onUserAction() {
        // The fifth change raises the counter to 5, which resets it to 0 and calls loadAds; the
        // sixth change starts again at 1.
        clickCounter++
        if (clickCounter >= 5) {
            clickCounter = 0
            loadAds()
        }
    }


    override fun setUpView() {
        // The ads SDK is initialized with an empty completion callback before the banner loads.
        MobileAds.initialize(this) { initializationStatus -> }
        adRequest = AdRequest.Builder().build()
        // adRequest is kept in a field so loadAds can reuse it; loadAds does nothing until this
        // line has run.
        binding.adView.loadAd(adRequest!!)

        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // The check is asynchronous, and the dialog appears only when an update is available and
        // the immediate type is allowed. There is no failure listener, so a failed check shows
        // nothing.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                // Ask the user to update from the store
                updateAlertDialog()
            }
        }
        // The drawer is set up from the token before the user info is read.
        navInitialize()

        // The first stored value is read synchronously so the header is filled before the observer
        // starts; a null value leaves the header unchanged.
        userModel = runBlocking { viewModel.getLocalUserInfo().first() }
        userModel?.let {
            initUserInfo(it)
        }

        lifecycleScope.launch {
            // Each emission re-runs navInitialize and refills the header, so a sign-in, sign-out
            // or saved profile refreshes the drawer.
            viewModel.getLocalUserInfo().asLiveData().observe(this@MainActivity) {
                navInitialize()
                initUserInfo(it)
            }
        }

    }

    /**
     * Starts a new asynchronous load and then shows whatever ad an earlier load stored in
     * mInterstitialAd. An ad loaded by this call is shown on a later attempt.
     */
    fun loadAds() {
        if (adRequest != null) {
            InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest!!, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                }
            })
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(this)
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")
            }
        }
    }

    private fun navInitialize() {

        val menu = navigationView?.menu
        // The token is read synchronously; an empty token is treated as signed out.
        val token = runBlocking { viewModel.getToken().first() }

        // When signed out, the profile block is hidden, the login prompt is shown, and the three
        // account items are hidden.
        if (token.isEmpty()) {
            headerBinding?.layoutProfile?.hide()
            headerBinding?.loginSignup?.show()
            menu?.findItem(R.id.logout)?.isVisible = false
            menu?.findItem(R.id.myprofile)?.isVisible = false
            menu?.findItem(R.id.myquestion)?.isVisible = false

        } else {
            menu?.findItem(R.id.logout)?.isVisible = true
            menu?.findItem(R.id.myprofile)?.isVisible = true
            menu?.findItem(R.id.myquestion)?.isVisible = true
            headerBinding?.loginSignup?.hide()
            headerBinding?.layoutProfile?.show()

            // A fresh profile is fetched only when a stored user exists; the result arrives
            // through userInfoResult.
            if (userModel != null) {
                viewModel.getUserInfoFromApi(false)
            }
        }



        headerBinding?.loginSignup?.setOnClickListener {
            var bundle = bundleOf()

            // The bundle carries the key from with the value home to LoginActivity.
            bundle.putString("from", "home")
            startActivity(LoginActivity::class.java, bundle)

        }

        // Bottom-bar taps navigate explicitly and close the drawer; returning true marks the
        // tapped item as selected.
        binding.mainBottomNavigationView.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.nav_home -> {
                    navController?.navigate(R.id.nav_home)
                    binding.mainDrawerLayout.closeDrawers()
                }
                R.id.commonicationFragment -> {
                    Navigation.findNavController(this, R.id.main_nav_host).navigate(R.id.commonicationFragment)
                }
                R.id.moreAppsFragment -> {
                    Navigation.findNavController(this, R.id.main_nav_host).navigate(R.id.moreAppsFragment)
                }
            }
            binding.mainDrawerLayout.closeDrawers()
            true
        }


        binding.mainNavigationView.setNavigationItemSelectedListener {

            when (it.itemId) {

                R.id.communication -> {
                    Navigation.findNavController(this, R.id.main_nav_host).navigate(R.id.commonicationFragment)
                }

                R.id.logout -> {
                    // Clears the view-model data, then starts a new MainActivity and finishes this
                    // one, so the new instance reads the stored state again.
                    viewModel.clearAll()
                    startActivity(MainActivity::class.java,null)
                    finishAfterTransition()

                }

                R.id.nav_home -> {
                    navController?.navigate(R.id.nav_home)
                    binding.mainDrawerLayout.closeDrawers()
                }

                R.id.myprofile -> {
                    Navigation.findNavController(this, R.id.main_nav_host).navigate(R.id.profileFragment)
                }

                R.id.myquestion -> {
                    Navigation.findNavController(this, R.id.main_nav_host).navigate(R.id.myquestionFragment)
                }

                R.id.rating -> {
                    // The market scheme opens the store app. If no app handles it,
                    // ActivityNotFoundException is caught and the web listing is opened instead.
                    try {

                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=$packageName")
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                            )
                        )
                    }

                }
            }
            // The drawer is closed for every item, and returning true highlights the selected one.
            binding.mainDrawerLayout.closeDrawers()
            true
        }
    }

    override fun observeViewModelEvents() {
        // The status drives the loading indicator. ERROR falls back to a generic toast when the
        // message is null or empty.
        viewModel.userInfoResult.observe(this) {
            when (it.status) {
                Status.ERROR -> {
                    val message = it.error?.message
                    if (message.isNullOrEmpty()){
                        showToast("Something wrong! please try again")

                    }else{
                        showToast(message)
                    }
                    hideLoading()
                }
                Status.LOADING -> showLoading()
                Status.SUCCESS -> {
                    // The field and local storage are both updated, so later navInitialize calls
                    // and reads see the new user.
                    it.data?.data?.let { user ->
                        userModel = user
                        viewModel.saveUserInfo(user)
                        initUserInfo(user)
                    }

                    hideLoading()
                }
            }
        }
    }

    private fun initUserInfo(userModel: UserModel) {
        headerBinding?.txtName?.text = userModel.name
        // A "0" is prepended to the stored mobile number; for example, 123 is shown as 0123.
        headerBinding?.txtNumber?.text = "0" + userModel.mobile
        headerBinding?.imgHeaderProfile?.loadImageCircle(userModel.profileImageUrl)
    }

    /**
     * No handlers are set here; all click and item listeners are set in navInitialize.
     */
    override fun observeClickEvents() {

    }

    /**
     * Opens the drawer; nothing in this class calls it.
     */
    fun openDrawer() {
        binding.mainDrawerLayout.open()
    }

    private fun updateAlertDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.app_name)
        builder.setIcon(R.mipmap.ic_launcher_round)
        builder.setMessage("Update Available")
        // The dialog cannot be cancelled, so only the Update button closes it. That button opens
        // the market-scheme store listing, with no web fallback.
        builder.setCancelable(false)
        builder.setPositiveButton("Update") { dialog, which ->

            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
            dialog.dismiss()
        }
        builder.show()
    }


}
