/*
 * Backs DataStoreRepository with a Preferences DataStore named land_pref. Each write runs inside
 * an edit transaction, and each read maps the store's data flow, so a collector gets the current
 * value and again after every change, with a default in place of a missing key. The user model
 * travels as JSON text encoded and decoded by the injected Json.
 */
package com.daldavio.landregistrationbd.data.preference

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.daldavio.landregistrationbd.data.source.model.UserModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

const val DataStore_NAME = "land_pref"
    /**
     * The delegate gives one DataStore per process for this name; it must stay the single
     * declaration for land_pref, since two active DataStores on one file are not allowed.
     */
    val Context.datastore: DataStore<Preferences> by preferencesDataStore(name = DataStore_NAME)

class DataStoreRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    override val json: Json
) :
    DataStoreRepository {
    override suspend fun saveToken(token: String) {
        context.datastore.edit {
            it[TOKEN] = token
        }
    }

    override suspend fun getToken(): Flow<String> {
        return context.datastore.data.map {
            it[TOKEN] ?: ""
        }
    }

    override suspend fun saveUserModel(userModel: UserModel) {
        val data = json.encodeToJsonElement(UserModel.serializer(), userModel)
        context.datastore.edit {
            it[USERMODEL] = data.toString()
        }
    }

    override suspend fun getUserModel(): Flow<UserModel> {
        return context.datastore.data.map {
            // With no stored model the text {} is decoded, which works only if every UserModel
            // property has a default; otherwise the flow fails with a serialization error.
            json.decodeFromString(UserModel.serializer(), it[USERMODEL] ?: "{}")
        }
    }

    override suspend fun saveIsBooked(isBooked: Boolean) {
        context.datastore.edit { it[IS_BOOKED] = isBooked }
    }

    override suspend fun isBooked(): Flow<Boolean> {
        return context.datastore.data.map {
            it[IS_BOOKED] ?: false
        }
    }

    override suspend fun clearAllPreferences() {
        context.datastore.edit {
            it.remove(TOKEN)
            it.remove(USERMODEL)
            it.remove(IS_BOOKED)
            it.remove(IS_ONLINE)
            // clear removes every key anyway, so after this edit the store is empty, not just the
            // four keys listed above.
            it.clear()
        }
    }

    companion object {
        val NAME = stringPreferencesKey("NAME")
        val TOKEN = stringPreferencesKey("token")
        val PHONE_NUMBER = stringPreferencesKey("PHONE")
        val address = stringPreferencesKey("ADDRESS")
        val USERMODEL = stringPreferencesKey("user_model")
        val DOCUMENT_LIST = stringPreferencesKey("document_list")
        val CONSULTANT_INFO = stringPreferencesKey("consultant_model")
        val IS_BOOKED = booleanPreferencesKey("IS_BOOKED")
        val IS_ONLINE = booleanPreferencesKey("IS_ONLINE")

    }

}
