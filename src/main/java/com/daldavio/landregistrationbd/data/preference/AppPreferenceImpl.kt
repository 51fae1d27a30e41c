/*
 * Implements AppPreference on a private SharedPreferences file named by DataStore_NAME. Each
 * property getter calls a typed helper that reads one key with a fixed default, and each setter
 * calls the matching save helper. Every save helper writes through a single shared editor and then
 * calls apply. Values therefore read back at once from memory, while the disk write happens later
 * in the background.
 */
package com.daldavio.landregistrationbd.data.preference

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AppPreferenceImpl @Inject constructor(@ApplicationContext context: Context) :
    AppPreference {

    private val preference: SharedPreferences = context.getSharedPreferences(
        DataStore_NAME,
        Context.MODE_PRIVATE
    )

    /**
     * Created once and reused for every write; apply on it commits whatever is pending, so all
     * save helpers and clearAll share this one editor.
     */
    private val editor: SharedPreferences.Editor = preference.edit()

    private fun saveString(key: String, value: String) {
        editor.putString(key, value).apply()
    }

    private fun getString(key: String, defaultValue: String = ""): String {
        // The elvis covers the platform's nullable return, so callers always get a non-null
        // String.
        return preference.getString(key, defaultValue) ?: defaultValue
    }

    private fun saveBoolean(key: String, value: Boolean) = editor.putBoolean(key, value).apply()

    private fun getBoolean(key: String, defaultValue: Boolean) =
        preference.getBoolean(key, defaultValue)

    private fun saveInt(key: String, value: Int) = editor.putInt(key, value).apply()

    private fun getInt(key: String, defaultValue: Int) = preference.getInt(key, defaultValue)

    private fun saveFloat(key: String, value: Float) = editor.putFloat(key, value).apply()

    private fun getFloat(key: String, defaultValue: Float) =
        preference.getFloat(key, defaultValue)

    private fun saveLong(key: String, value: Long) = editor.putLong(key, value).apply()

    private fun getLong(key: String, defaultValue: Long) = preference.getLong(key, defaultValue)

    /**
     * Serializes any value with a fresh Gson, logs the JSON at error level under the tag Object,
     * and stores it as a plain string.
     */
    private fun saveObject(key: String, value: Any?) {
        val model = Gson().toJson(value)
        Log.e("Object", model)
        saveString(key, model)
    }

    /**
     * A missing key yields the text {}, so Gson builds an instance from an empty JSON object
     * instead of returning null for absent data.
     */
    private fun <T> getObject(key: String, clazz: Class<T>): T {
        return Gson().fromJson(preference.getString(key, "{}"), clazz)
    }

    /**
     * clear marks every key in this file for removal, including keys not declared in the
     * companion, and apply writes that out.
     */
    override fun clearAll() {
        editor.clear()
        editor.apply()
    }

    /**
     * Key strings as stored on disk; renaming one leaves the old value unread under its former
     * name.
     */
    companion object {
        //API Keys
        const val TOKEN = "token"
        const val REFRESH_TOKEN = "refresh_token"
        const val DR_DOCUMENT_INFO = "dr_document_info"

        //User related Keys
        const val NEW_USER = "new_user"
        const val IS_FIRST_TIME = "is_first_time"
        const val USER_ROLE = "user_role"
        const val LAST_UPDATED = "last_updated"
        const val VIDEO_BLOG_LAST_UPDATED = "video_blog_last_updated"
        const val USER_DOC_INFO = "user_doc_info"
        const val SUCCESS_REGISTER = "success_registration"
        const val PHONE_NO = "phone_no"
        const val COUNTRY_CODE = "country_code"
        const val UPDATED = "updated"
        const val DR_PRO_IMG = "dr_pro_img"
        const val AFFILIATION = "affiliation"
        const val CHAMBER_LIST = "chamber_list"
        const val FCM_TOKEN = "FCM_TOKEN"

        //model keys
        const val USER_MODEL = "user_model"
        const val UPDATE_MODEL = "update_model"
        const val STEP_MODEL = "step_model"
        const val MESSAGE = "message"
    }

    override var updated: Boolean
        get() = getBoolean(UPDATED, false)
        set(value) {
            saveBoolean(UPDATED, value)
        }

    override var newUser: Boolean
        get() = getBoolean(NEW_USER, false)
        set(value) {
            saveBoolean(NEW_USER, value)
        }

    /**
     * Defaults to true, so a new install or a file emptied by clearAll reads as first time until
     * something writes false.
     */
    override var isFirstTime: Boolean
        get() = getBoolean(IS_FIRST_TIME, true)
        set(value) {
            saveBoolean(IS_FIRST_TIME, value)
        }

    override var countryCode: String
        get() = getString(COUNTRY_CODE, "")
        set(value) {
            saveString(COUNTRY_CODE, value)
        }

    override var phoneNo: String
        get() = getString(PHONE_NO, "")
        set(value) {
            saveString(PHONE_NO, value)
        }

    override var token: String
        get() = getString(TOKEN, "")
        set(value) {
            saveString(TOKEN, value)
        }

    override var refreshToken: String
        get() = getString(REFRESH_TOKEN, "")
        set(value) {
            saveString(REFRESH_TOKEN, value)
        }

    override var drDocumentInfo: String
        get() = getString(DR_DOCUMENT_INFO)
        set(value) {
            saveString(DR_DOCUMENT_INFO, value)
        }

    /**
     * Defaults to the text [] rather than an empty string, so a JSON array parser reading an unset
     * value sees an empty array; chamberList does the same.
     */
    override var affiliation: String
        get() = getString(AFFILIATION, "[]")
        set(value) {
            saveString(AFFILIATION, value)
        }

    override var chamberList: String
        get() = getString(CHAMBER_LIST,"[]")
        set(value) {
            saveString(CHAMBER_LIST, value)
        }


    override var userRole: String
        get() = getString(USER_ROLE)
        set(value) {saveString(USER_ROLE, value)}

    override var drProImg: String
        get() = getString(DR_PRO_IMG,"")
        set(value) {saveString(DR_PRO_IMG, value)}

    /**
     * Reads 0L when the key has never been written or was cleared, as does videoBlogLastUpdated.
     */
    override var lastUpdated: Long
        get() = getLong(LAST_UPDATED, 0L)
        set(value) {saveLong(LAST_UPDATED, value)}

    override var videoBlogLastUpdated: Long
        get() = getLong(VIDEO_BLOG_LAST_UPDATED, 0L)
        set(value) {saveLong(VIDEO_BLOG_LAST_UPDATED, value)}

    override var successRegistration: Boolean
        get() = getBoolean(SUCCESS_REGISTER, false)
        set(value) { saveBoolean(SUCCESS_REGISTER, value) }

    override var fcmToken: String
        get() = getString(FCM_TOKEN, "")
        set(value) { saveString(FCM_TOKEN, value) }
}
