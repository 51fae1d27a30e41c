package com.daldavio.landregistrationbd.data.preference

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

const val DataStore_NAME = "land_pref"
    /**
     * The delegate gives one DataStore per process for this name.
     */
    val Context.datastore: DataStore<Preferences> by preferencesDataStore(name = DataStore_NAME)
