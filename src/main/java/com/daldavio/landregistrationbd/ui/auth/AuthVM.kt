/*
 * Hilt view model that runs auth and profile calls on AuthRepository in viewModelScope and
 * publishes each outcome as a Resource on LiveData, posting a loading state before the repository
 * result. Login, registration and OTP password reset all post to one login stream, while fetching,
 * updating or locally posting user info share a SingleLiveEvent stream. Token and user-model
 * persistence go through the two repositories, and MyApplication.isLoggedIn is set true when a
 * user is saved and false after preferences are cleared.
 */
package com.daldavio.landregistrationbd.ui.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.daldavio.landregistrationbd.core.BaseViewModel
import com.daldavio.landregistrationbd.core.DataResponse
import com.daldavio.landregistrationbd.core.ErrorResponse
import com.daldavio.landregistrationbd.core.MyApplication
import com.daldavio.landregistrationbd.core.Resource
import com.daldavio.landregistrationbd.data.preference.DataStoreRepository
import com.daldavio.landregistrationbd.data.source.model.CheckModel
import com.daldavio.landregistrationbd.data.source.model.UserModel
import com.daldavio.landregistrationbd.data.source.repository.auth.AuthRepository
import com.daldavio.landregistrationbd.data.source.repository.auth.model.TokenModel
import com.daldavio.landregistrationbd.utils.SingleLiveEvent
import com.daldavio.landregistrationbd.utils.toMultipart
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.JsonObject

@HiltViewModel
class AuthVM @Inject constructor(private val authRepository: AuthRepository, private val dataStoreRepository: DataStoreRepository) :
    BaseViewModel() {

    private val _loginResult = MutableLiveData<Resource<DataResponse<TokenModel>, ErrorResponse>>()
    var loginResult: LiveData<Resource<DataResponse<TokenModel>, ErrorResponse>> = _loginResult

    /**
     * Returns the launched Job; observers see loading and then the repository result on the login
     * stream.
     */
    fun login(hashMap: HashMap<String, String>) =
        viewModelScope.launch {
            _loginResult.postValue(Resource.loading(null))
            _loginResult.postValue(authRepository.login(hashMap))
        }

    fun saveToken(token: String) {
        viewModelScope.launch() {
            authRepository.saveToken(token)
        }
    }

    /**
     * runBlocking holds the calling thread until the repository returns; getUserInfoBackground
     * applies first to the result, so it is consumed as a flow of token strings.
     */
    fun getToken() = runBlocking {
        authRepository.getToken()
    }

    private val _uploadProfileResult =
        MutableLiveData<Resource<DataResponse<JsonObject>, ErrorResponse>>()
    var uploadProfileResult: LiveData<Resource<DataResponse<JsonObject>, ErrorResponse>> =
        _uploadProfileResult

    /**
     * Registration posts to the login stream, so login observers also receive the registration
     * outcome typed as a TokenModel response.
     */
    fun registerUser(hashMap: HashMap<String, String>) =
        viewModelScope.launch {
            _loginResult.postValue(Resource.loading(null))
            _loginResult.postValue(authRepository.register(hashMap))
        }

    /**
     * Pushes an already known model into the user-info stream as a success, with no network call.
     */
    fun postUserInfo(userModel: UserModel) =
        _userInfoResult.postValue(Resource.success(DataResponse(data = userModel, success = true)))

    /**
     * The path string becomes a multipart part under the field name "image" before upload.
     */
    fun uploadProfile(imageFile: String) =
        viewModelScope.launch {
            _uploadProfileResult.postValue(Resource.loading(null))
            _uploadProfileResult.postValue(
                authRepository.uploadprofile(
                    imageFile.toMultipart("image")
                )
            )
        }

    /**
     * Shared by postUserInfo, getUserInfoFromApi and updateUserInfoApi; all three post to this
     * single stream.
     */
    val _userInfoResult = SingleLiveEvent<Resource<DataResponse<UserModel>, ErrorResponse>>()
    var userInfoResult:
            LiveData<Resource<DataResponse<UserModel>, ErrorResponse>> = _userInfoResult

    /**
     * Passing false skips the loading state, so observers receive only the API result.
     */
    fun getUserInfoFromApi(loading: Boolean = true) =
        viewModelScope.launch {
            if (loading) {
                _userInfoResult.postValue(Resource.loading(null))
            }
            _userInfoResult.postValue(authRepository.getUserInfoFromApi())
        }

    fun updateUserInfoApi(id: String, hashMap: HashMap<String, String>) =
        viewModelScope.launch {
            _userInfoResult.postValue(Resource.loading(null))
            _userInfoResult.postValue(authRepository.updateUserInfoApi(id, hashMap))
        }

    /**
     * Runs only while the app flag says not logged in. The SupervisorJob in the launch context
     * becomes the coroutine's parent, so it is not cancelled with viewModelScope.
     */
    fun getUserInfoBackground() {
        if (!MyApplication.isLoggedIn) {
            viewModelScope.launch(SupervisorJob() + Dispatchers.IO) {
                getToken().first {
                    // Only fetch from the API when a token exists and the stored user has no mobile number
                    if (it.isNotEmpty()) {
                        val userModel = getLocalUserInfo().first()
                        if (userModel.mobile.isNullOrEmpty()) {
                            val response = authRepository.getUserInfoFromApi()
                            response.data?.data?.let {
                                saveUserInfo(it)
                            }
                        }
                    }
                    // The predicate always returns true, so only the first emitted token is
                    // handled and collection stops, whether or not it was empty.
                    return@first true
                }
            }
        }
    }

    suspend fun getLocalUserInfo() = dataStoreRepository.getUserModel()

    /**
     * The flag is set before the datastore write, so it reads true while the save is still
     * running.
     */
    fun saveUserInfo(userModel: UserModel) = viewModelScope.launch(Dispatchers.IO) {
        MyApplication.isLoggedIn = true
        dataStoreRepository.saveUserModel(userModel)
    }

    /**
     * The flag is reset only after all preferences have been cleared.
     */
    fun clearAll() = viewModelScope.launch(Dispatchers.IO) {
        dataStoreRepository.clearAllPreferences()
        MyApplication.isLoggedIn = false
    }

    private val _otpResult =
        MutableLiveData<Resource<DataResponse<CheckModel>, ErrorResponse>>()
    var otpResult:
            LiveData<Resource<DataResponse<CheckModel>, ErrorResponse>> = _otpResult


    /**
     * OTP sending has its own stream, separate from the login stream.
     */
    fun sendOtpForForgetPassword(hashMap: HashMap<String, String>) =
        viewModelScope.launch {
            _otpResult.postValue(Resource.loading(null))
            _otpResult.postValue(authRepository.sendOtpForForgetPassword(hashMap))
        }


    /**
     * The OTP reset outcome goes to the login stream, the same stream used by login and
     * registration.
     */
    fun forgetPasswordWithOtp(hashMap: HashMap<String, String>) =
        viewModelScope.launch {
            _loginResult.postValue(Resource.loading(null))
            _loginResult.postValue(authRepository.forgetPasswordWithOtp(hashMap))
        }

}
