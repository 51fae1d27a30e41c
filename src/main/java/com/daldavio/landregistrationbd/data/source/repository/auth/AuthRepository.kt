/*
 * Declares the authentication data contract: suspend calls for login, registration, profile-image
 * upload, reading and updating user info, and the two-step OTP password reset. Each of these
 * returns a Resource holding either a DataResponse payload or an ErrorResponse. Two further
 * methods save and read an auth token. Request fields travel as plain string maps.
 */
package com.daldavio.landregistrationbd.data.source.repository.auth

import com.daldavio.landregistrationbd.core.DataResponse
import com.daldavio.landregistrationbd.core.ErrorResponse
import com.daldavio.landregistrationbd.core.Resource
import com.daldavio.landregistrationbd.data.source.model.CheckModel
import com.daldavio.landregistrationbd.data.source.model.UserModel
import com.daldavio.landregistrationbd.data.source.repository.auth.model.TokenModel
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonObject
import okhttp3.MultipartBody

interface AuthRepository {
    suspend fun login(hashMap: Map<String, String>): Resource<DataResponse<TokenModel>, ErrorResponse>
    suspend fun saveToken(token: String)
    /**
     * The token comes back as a Flow, so callers collect it to get the stored value and any later
     * changes, not a single snapshot.
     */
    suspend fun getToken(): Flow<String>
    suspend fun register(hashMap: Map<String, String>): Resource<DataResponse<TokenModel>, ErrorResponse>
    suspend fun uploadprofile(toMultipart: MultipartBody.Part): Resource<DataResponse<JsonObject>, ErrorResponse>

    suspend fun getUserInfoFromApi(): Resource<DataResponse<UserModel>, ErrorResponse>

    /**
     * id is a separate argument from the field map, so implementations receive the target record's
     * identifier apart from the fields to change.
     */
    suspend fun updateUserInfoApi(
        id: String,
        hashMap: Map<String, String>
    ): Resource<DataResponse<UserModel>, ErrorResponse>

    /**
     * Password reset is two calls: this one requests the OTP, then forgetPasswordWithOtp submits
     * it and returns a TokenModel like login does.
     */
    suspend fun sendOtpForForgetPassword(hashMap: Map<String, String>): Resource<DataResponse<CheckModel>, ErrorResponse>
    suspend fun forgetPasswordWithOtp(hashMap: Map<String, String>): Resource<DataResponse<TokenModel>, ErrorResponse>
}
