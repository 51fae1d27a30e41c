/*
 * Declares the coroutine-based store: suspend writes for the token, booking flag and user model,
 * reads returned as Flows of the stored values, and the Json used for encoding.
 */
package com.daldavio.landregistrationbd.data.preference

import com.daldavio.landregistrationbd.data.source.model.UserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json

interface DataStoreRepository {

    suspend fun saveToken(token: String)

    suspend fun getToken(): Flow<String>

    suspend fun saveUserModel(userModel: UserModel)

    suspend fun clearAllPreferences()



    suspend fun saveIsBooked(isBooked:Boolean)

    suspend fun isBooked(): Flow<Boolean>
    suspend fun getUserModel(): Flow<UserModel>

    val json: Json
}
