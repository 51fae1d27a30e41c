/*
 * Implements AuthRepository by sending every remote call through AuthApiService and handing token
 * storage to DataStoreRepository. Each network method matches the NetworkResponse from the
 * service. A Success becomes Resource.success with the body unchanged. An Error is reduced to a
 * new ErrorResponse, passed to Resource.error with null data. No state is kept between calls
 * beyond the two injected dependencies, so methods can be called in any order.
 */
package com.daldavio.landregistrationbd.data.source.repository.auth

import com.haroldadmin.cnradapter.NetworkResponse
import com.daldavio.landregistrationbd.core.DataResponse
import com.daldavio.landregistrationbd.core.ErrorResponse
import com.daldavio.landregistrationbd.core.Resource
import com.daldavio.landregistrationbd.data.preference.DataStoreRepository
import com.daldavio.landregistrationbd.data.source.auth.AuthApiService
import com.daldavio.landregistrationbd.data.source.model.CheckModel
import com.daldavio.landregistrationbd.data.source.model.UserModel
import com.daldavio.landregistrationbd.data.source.repository.auth.model.TokenModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonObject
import okhttp3.MultipartBody

class AuthRepositoryImpl @Inject constructor(
    private val authApiService: AuthApiService,
    private val dataStoreRepository: DataStoreRepository
) : AuthRepository {
    override suspend fun login(hashMap: Map<String, String>): Resource<DataResponse<TokenModel>, ErrorResponse> {
        // The when is used as an expression over the sealed NetworkResponse, so these two branches
        // must cover every case or the code will not compile.
        return when (val response = authApiService.login(hashMap)){
            is NetworkResponse.Success ->{
                // The body is passed through without checking its own success field, so any
                // response the adapter classes as Success reaches callers as Resource.success.
                Resource.success(response.body)
            }
            is NetworkResponse.Error ->{
                // Only success and message are copied from the server's error body
                val errorResponse = ErrorResponse()
                // A null body means no error body could be read, for example when the request
                // never reached the server. The Throwable is then the only source of a message.
                val body = response.body
                if (body != null) {
                    errorResponse.success = body.success
                    errorResponse.message = body.message
                } else {
                    // When error or its localizedMessage is null, orEmpty yields an empty string,
                    // so message is never null here. success keeps whatever default ErrorResponse
                    // sets.
                    errorResponse.message = response.error?.localizedMessage.orEmpty()
                }
                // Data is always null on failure, so callers must read the failure reason from the
                // ErrorResponse.
                Resource.error(data = null, errorResponse)
            }
        }
    }

    override suspend fun saveToken(token: String) {
        // Pure delegation; how and where the token persists is decided entirely by
        // DataStoreRepository.
        dataStoreRepository.saveToken(token)
    }

    override suspend fun getToken(): Flow<String> {
        return dataStoreRepository.getToken()
    }

    /**
     * Same error mapping as login, copied line for line; a change to one mapping must be repeated
     * in every method of this class.
     */
    override suspend fun register(hashMap: Map<String, String>): Resource<DataResponse<TokenModel>, ErrorResponse> {
        return when (val response = authApiService.register(hashMap)){
            is NetworkResponse.Success ->{
                Resource.success(response.body)
            }
            is NetworkResponse.Error ->{
                val errorResponse = ErrorResponse()
                val body = response.body
                if (body != null) {
                    errorResponse.success = body.success
                    errorResponse.message = body.message
                } else {
                    errorResponse.message = response.error?.localizedMessage.orEmpty()
                }
                Resource.error(data = null, errorResponse)
            }
        }
    }

    /**
     * The service method is uploadProfile; the multipart part is forwarded unchanged. A success
     * payload stays an untyped JsonObject for the caller to read.
     */
    override suspend fun uploadprofile(toMultipart: MultipartBody.Part): Resource<DataResponse<JsonObject>, ErrorResponse> {
        return when (val response = authApiService.uploadProfile(toMultipart)){
            is NetworkResponse.Success ->{
                Resource.success(response.body)
            }
            is NetworkResponse.Error ->{
                val errorResponse = ErrorResponse()
                val body = response.body
                if (body != null) {
                    errorResponse.success = body.success
                    errorResponse.message = body.message
                } else {
                    errorResponse.message = response.error?.localizedMessage.orEmpty()
                }
                Resource.error(data = null, errorResponse)
            }
        }
    }

    /**
     * Takes no argument, so the request sent by getUserInfo carries nothing from this method to
     * say which user is meant.
     */
    override suspend fun getUserInfoFromApi(): Resource<DataResponse<UserModel>, ErrorResponse> {
        return when (val response = authApiService.getUserInfo()) {
            is NetworkResponse.Success -> {
                Resource.success(response.body)
            }

            is NetworkResponse.Error -> {
                val errorResponse = ErrorResponse()
                val body = response.body
                if (body != null) {
                    errorResponse.success = body.success
                    errorResponse.message = body.message
                } else {
                    errorResponse.message = response.error?.localizedMessage.orEmpty()
                }
                Resource.error(
                    data = null,
                    errorResponse
                )
            }
        }
    }

    override suspend fun updateUserInfoApi(
        id: String,
        hashMap: Map<String, String>
    ): Resource<DataResponse<UserModel>, ErrorResponse> {
        // Both id and the field map are forwarded untouched; building and checking the map is left
        // to the caller.
        return when (val response = authApiService.updateUserInfo(id, hashMap)) {
            is NetworkResponse.Success -> {
                Resource.success(response.body)
            }

            is NetworkResponse.Error -> {
                val errorResponse = ErrorResponse()
                val body = response.body
                if (body != null) {
                    errorResponse.success = body.success
                    errorResponse.message = body.message
                } else {
                    errorResponse.message = response.error?.localizedMessage.orEmpty()
                }
                Resource.error(
                    data = null,
                    errorResponse
                )
            }
        }
    }

    override suspend fun sendOtpForForgetPassword(hashMap: Map<String, String>): Resource<DataResponse<CheckModel>, ErrorResponse> {
        // Success yields a CheckModel rather than a token, because this step only requests the
        // OTP.
        return when (val response = authApiService.sendOtpForForgetPass(hashMap)) {
            is NetworkResponse.Success -> {
                Resource.success(response.body)
            }

            is NetworkResponse.Error -> {
                val errorResponse = ErrorResponse()
                val body = response.body
                if (body != null) {
                    errorResponse.success = body.success
                    errorResponse.message = body.message
                } else {
                    errorResponse.message = response.error?.localizedMessage.orEmpty()
                }
                Resource.error(
                    data = null,
                    errorResponse
                )
            }
        }
    }

    override suspend fun forgetPasswordWithOtp(hashMap: Map<String, String>): Resource<DataResponse<TokenModel>, ErrorResponse> {
        // Returns a TokenModel on success. Nothing here stores it; a caller that wants it kept
        // must call saveToken itself.
        return when (val response = authApiService.forgetPassWithOtp(hashMap)) {
            is NetworkResponse.Success -> {
                Resource.success(response.body)
            }

            is NetworkResponse.Error -> {
                val errorResponse = ErrorResponse()
                val body = response.body
                if (body != null) {
                    errorResponse.success = body.success
                    errorResponse.message = body.message
                } else {
                    errorResponse.message = response.error?.localizedMessage.orEmpty()
                }
                Resource.error(
                    data = null,
                    errorResponse
                )
            }
        }
    }

}
