/*
 * Declares the Retrofit endpoints for login, registration, password recovery and the signed-in
 * user's profile. Retrofit generates the implementation, and each suspend call returns a
 * NetworkResponse holding either a DataResponse body on success or an ErrorResponse body on
 * failure. Every annotation holds a full URL, so Retrofit sends these requests there in place of
 * its base URL. Request bodies are plain string maps, so callers choose the field names.
 */
package com.daldavio.landregistrationbd.data.source.auth

import com.haroldadmin.cnradapter.NetworkResponse
import com.daldavio.landregistrationbd.core.DataResponse
import com.daldavio.landregistrationbd.core.ErrorResponse
import com.daldavio.landregistrationbd.data.source.model.CheckModel
import com.daldavio.landregistrationbd.data.source.model.UserModel
import com.daldavio.landregistrationbd.data.source.repository.auth.model.TokenModel
import kotlinx.serialization.json.JsonObject
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface AuthApiService {
    @POST("https://api.gateway.example/dev/api/v1/users/login")
    suspend fun login(@Body hashMap: Map<String, String>): NetworkResponse<DataResponse<TokenModel>, ErrorResponse>
    @POST("https://api.gateway.example/dev/api/v1/users/register")
    suspend fun register(@Body hashMap: Map<String, String>): NetworkResponse<DataResponse<TokenModel>, ErrorResponse>
    @POST("https://api.gateway.example/dev/api/v1/users/forgot")
    suspend fun sendOtpForForgetPass(@Body hashMap: Map<String, String>): NetworkResponse<DataResponse<CheckModel>, ErrorResponse>


    @GET("https://api.gateway.example/dev/api/v1/users/get/info")
    suspend fun getUserInfo(): NetworkResponse<DataResponse<UserModel>, ErrorResponse>

    /**
     * Posts to the password OTP verification path and, like login and register, yields a
     * TokenModel on success.
     */
    @POST("https://api.gateway.example/dev/api/v1/users/verify/password/otp")
    suspend fun forgetPassWithOtp(@Body hashMap: Map<String, String>): NetworkResponse<DataResponse<TokenModel>, ErrorResponse>

    /**
     * The part passed in carries its own form-field name and content, and Multipart makes Retrofit
     * send it as multipart/form-data.
     */
    @PUT("https://api.gateway.example/dev/api/v1/uploads/profile/picture")
    @Multipart
    suspend fun uploadProfile(@Part toMultipart: MultipartBody.Part): NetworkResponse<DataResponse<JsonObject>, ErrorResponse>

    /**
     * Retrofit URL-encodes userid into the {id} segment, and the map becomes the request body.
     */
    @POST("https://api.gateway.example/dev/api/v1/users/register/{id}")
    suspend fun updateUserInfo(@Path("id") userid: String ,@Body hashMap: Map<String, String>): NetworkResponse<DataResponse<UserModel>, ErrorResponse>
}
