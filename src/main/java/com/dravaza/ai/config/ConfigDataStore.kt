package com.dravaza.ai.config

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** One DataStore per process for the cached client config ("client_config"). */
private val Context.clientConfigStore by preferencesDataStore("client_config")

fun getConfigDataStore(context: Context): DataStore<Preferences> =
    context.applicationContext.clientConfigStore
