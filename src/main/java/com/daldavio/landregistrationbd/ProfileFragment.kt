/*
 * Lets the user edit their profile: it shows the stored user, sends name, address and gender to an
 * update call, and replaces the profile picture. The picture goes picker → startCrop → crop
 * activity → uploadProfile, and the uploadProfileResult observer shows and stores the returned
 * URL. userModel and gender are shared by the form, the chip listener, the observers and the save
 * button. The result launchers are registered in onCreateView, which must run before any picker or
 * crop is launched.
 */
package com.daldavio.landregistrationbd

import com.daldavio.landregistrationbd.core.BaseFragment
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.material.snackbar.Snackbar
import com.daldavio.landregistrationbd.core.Status
import com.daldavio.landregistrationbd.data.source.model.UserModel
import com.daldavio.landregistrationbd.databinding.FragmentProfileBinding
import com.daldavio.landregistrationbd.ui.auth.AuthVM
import com.daldavio.landregistrationbd.utils.FileUtils
import com.daldavio.landregistrationbd.utils.loadImageCircle
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.jsonPrimitive

@AndroidEntryPoint
class ProfileFragment : BaseFragment<AuthVM>() {

    /**
     * Assigned in onCreateView; any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProfileBinding

    override val viewModel: AuthVM by viewModels()


    /**
     * Null until the local flow emits or an API result arrives. While null, Save sends nothing and
     * an uploaded URL is not stored.
     */
    var userModel: UserModel? = null

    /**
     * Both launchers stay null until onCreateView runs, and every launch goes through ?., so an
     * earlier call does nothing.
     */
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    var resultLauncherCrop: ActivityResultLauncher<Intent>? = null

    /**
     * Empty when the cropped Uri could not be resolved to a path; the upload is then skipped.
     */
    private var selectedPath: String = ""

    /**
     * Empty means no gender is chosen, which validation() rejects. It is set by the chip listener
     * or by initUserInfo.
     */
    var gender: String = ""

    @SuppressLint("ResourceType")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProfileBinding.inflate(layoutInflater, container, false)

        // result.data is the returned Intent and its data is the picked image Uri. A cancelled
        // pick gives no Uri, so no crop starts.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result?.data?.let {
                it.data?.let {
                    startCrop(it);
                }
            }

        }
        resultLauncherCrop = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result?.data?.let {
                // Reads the cropped file's Uri from the crop activity's result Intent. It is
                // absent when no result was produced.
                var resultUri = UCrop.getOutput(it);

                resultUri?.let {
                    // A null path becomes "", which the next check treats as "no upload".
                    selectedPath = (FileUtils.getRealPath(requireContext(), it) ?: "");
                    if (selectedPath.isNotEmpty()) {
                        viewModel.uploadProfile(selectedPath);
                    }
                }

            }
        }

        return binding.root;
    }

    override fun setUpView() {
        setupActionBar(binding.toolbar, true);
        binding.toolbar.title = "Edit profile Info";


        binding.layoutImage.setOnClickListener {
            openFilePicker();
        }

        // The checked chip is drawn white and the rest black, and gender is set to the matching
        // value. When no chip is checked, only the colours reset and gender keeps its last value.
        binding.chipGender.setOnCheckedChangeListener { group, selectedChipId ->
            when (selectedChipId) {
                R.id.chip_female -> {
                    binding.chipFemale.setTextColor(Color.WHITE);
                    binding.chipMale.setTextColor(Color.BLACK);
                    binding.chipOthers.setTextColor(Color.BLACK);
                    gender = "FeMale";
                }

                R.id.chip_male -> {
                    binding.chipMale.setTextColor(Color.WHITE);
                    binding.chipOthers.setTextColor(Color.BLACK);
                    binding.chipFemale.setTextColor(Color.BLACK);
                    gender = "Male";
                }

                R.id.chip_others -> {
                    binding.chipOthers.setTextColor(Color.WHITE);
                    binding.chipMale.setTextColor(Color.BLACK);
                    binding.chipFemale.setTextColor(Color.BLACK);
                    gender = "Others";
                }

                else -> {
                    binding.chipOthers.setTextColor(Color.BLACK);
                    binding.chipMale.setTextColor(Color.BLACK);
                    binding.chipFemale.setTextColor(Color.BLACK);
                }
            }
        }


        // first(predicate) suspends until the local flow emits once. initUserInfo fills the form
        // from that value, and returning true ends collection. If nothing is ever emitted, the
        // code below never runs.
        lifecycleScope.launch {
            // Only the first locally stored user is taken
            userModel = viewModel.getLocalUserInfo().first {
                initUserInfo(it);
                true
            }
            // A stored user without a mobile number (or none at all) triggers a fetch from the
            // API. Its result arrives through the userInfoResult observer.
            if (userModel?.mobile.isNullOrEmpty()) {
                viewModel.getUserInfoFromApi();
            }
        }
    }


    override fun observeClickEvents() {
        binding.btnSave.setOnClickListener {
            if (validation()) {
                // Name and address are trimmed before sending. gender is sent exactly as the chips
                // or the loaded user set it.
                val map = HashMap<String, String>();
                map["name"] = binding.inputName.text.toString().trim();
                map["presentAddress"] = binding.inputPresentAdress.text.toString().trim();
                map["gender"] = gender;

                // The update needs the loaded user's id; without it the click is ignored once
                // validation passes.
                userModel?.id?.let {
                    viewModel.updateUserInfoApi(it, map);
                }
            }
        }
    }

    override fun observeViewModelEvents() {
        // Observed with the fragment as lifecycle owner. On success the returned user replaces
        // userModel, is saved locally and refills the form. A success with no data only hides the
        // loader.
        viewModel.userInfoResult.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showLoading();
                }
                Status.SUCCESS -> {
                    var response = it.data;
                    response?.data?.let {
                        userModel = it;

                        Snackbar.make(requireView(), " আপনার প্রোফাইলটি আপডেট করা হলো", Snackbar.LENGTH_LONG).show();

                        viewModel.saveUserInfo(it);

                        initUserInfo(it);
                    }
                    hideLoading()
                }
                Status.ERROR -> {
                    // An error without a message falls back to a generic toast. Every outcome
                    // except LOADING ends by hiding the loader.
                    var error = it.error?.message;
                    if (error.isNullOrEmpty()) {
                        showToast("Something wrong! please try again");
                    } else {
                        showToast(error);
                    }
                    hideLoading();
                }
                else -> {}
            }
        }

        viewModel.uploadProfileResult.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showLoading();
                }
                Status.SUCCESS -> {
                    var response = it.data;
                    response?.data?.let {
                        // getValue throws if the response has no "profileImageUrl" key, and
                        // jsonPrimitive throws if that value is not a primitive.
                        val url = it.getValue("profileImageUrl").jsonPrimitive.content

                        val uri = Uri.parse(url)
                        // Only an address without a scheme gets http, for the displayed copy; the
                        // unmodified url is what gets stored on the user.
                        val displayUri = uri.buildUpon().scheme(uri.scheme ?: "http").build()

                        binding.imgHeaderProfile.load(displayUri) {
                            transformations(CircleCropTransformation())
                            placeholder(R.drawable.ic_profile)
                        }
                        // The new URL is persisted only when a user is already loaded. Otherwise
                        // the image is only shown.
                        userModel?.profileImageUrl = url;
                        userModel?.let {
                            viewModel.saveUserInfo(it);
                        }
                    }
                    hideLoading()
                }
                Status.ERROR -> {
                    var error = it.error?.message;
                    if (error.isNullOrEmpty()) {
                        showToast("Something wrong! please try again");
                    } else {
                        showToast(error);
                    }
                    hideLoading();
                }
                else -> {}
            }
        }
    }

    /**
     * A null image URL is passed as "". A gender other than the three known values leaves the
     * chips and the gender field unchanged.
     */
    fun initUserInfo(user: UserModel) {
        binding.imgHeaderProfile.loadImageCircle(user.profileImageUrl ?: "");
        binding.inputName.setText(user.name);
        binding.inputMobile.setText(user.mobileWithCountryCode);
        binding.inputPresentAdress.setText(user.presentAddress);

        when (user.gender) {
            "FeMale" -> {
                binding.chipFemale.setTextColor(Color.WHITE);
                binding.chipMale.setTextColor(Color.BLACK);
                binding.chipOthers.setTextColor(Color.BLACK);
                binding.chipFemale.isChecked = true;
                gender = "FeMale";
            }

            "Male" -> {
                binding.chipMale.setTextColor(Color.WHITE);
                binding.chipOthers.setTextColor(Color.BLACK);
                binding.chipFemale.setTextColor(Color.BLACK);
                binding.chipMale.isChecked = true;
                gender = "Male";
            }

            "Others" -> {
                binding.chipOthers.setTextColor(Color.WHITE);
                binding.chipMale.setTextColor(Color.BLACK);
                binding.chipFemale.setTextColor(Color.BLACK);
                binding.chipOthers.isChecked = true;
                gender = "Others";
            }
        }
    }

    /**
     * Checks name, then address, then gender, and stops at the first failure. That failure gets a
     * toast, and the failing field gets focus (plus an error mark for text inputs).
     */
    private fun validation(): Boolean {
        if (binding.inputName.text.toString().isEmpty()) {
            showToast("আপনার সম্পূর্ণ নামটা লিখুন");
            binding.inputName.error = "required";
            binding.inputName.requestFocus();
            return false;
        } else if (binding.inputPresentAdress.text.toString().isEmpty()) {
            showToast(" আপনার বর্তমান ঠিকানা লিখুন");
            binding.inputPresentAdress.error = "required";
            binding.inputPresentAdress.requestFocus();
            return false;

        } else if (gender.isEmpty()) {
            showToast("আপনার লিঙ্গ সিলেক্ট করুন");
            binding.chipGender.requestFocus();
            return false;
        }
        return true;
    }

    private fun startCrop(uri: Uri) {

        // Dots in the name become dashes, e.g. "A.B" gives "A-B_me.png". Without a loaded user the
        // name "DaldaVio" is used. The same name is reused, so each crop overwrites the
        // previous file in cacheDir.
        var baseName = userModel?.name ?: "DaldaVio";
        baseName = baseName.replace(".", "-");
        val destinationFileName = "${baseName}_me.png"

        // The cropped image is written to the app's cache directory under the name built above.
        var uCrop = UCrop.of(uri, Uri.fromFile(File(requireContext().cacheDir, destinationFileName)));
        // Output is capped at 500×500 and saved as PNG. PNG is lossless, so the quality setting of
        // 100 has no effect on it. The free-style crop frame is turned off.
        uCrop.withMaxResultSize(500, 500);
        val options = UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(100);
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(false);

        uCrop.withOptions(options);

        // The crop result comes back to resultLauncherCrop, which uploads the file.
        resultLauncherCrop?.launch(uCrop.getIntent(requireContext()));
    }

    private fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.type = "image/*";
        resultLauncher?.launch(intent);
    }

}
