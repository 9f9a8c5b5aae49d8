/*
 * Builds a process-wide ApiService lazily. The first access to apiService creates the Retrofit
 * instance, which creates the OkHttp client, which calls ConfigManager.get() at that moment.
 * Connect, read and write timeouts are 30 seconds each.
 */
package com.dravaza.ai.network

import android.util.Log

import com.dravaza.ai.BuildConfig
import com.dravaza.ai.config.ConfigManager

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {

    private const val HTTP_LOG_TAG = "DravazaHttp"

    private val loggingInterceptor: HttpLoggingInterceptor by lazy {
        HttpLoggingInterceptor { message ->
            Log.i(HTTP_LOG_TAG, message)
        }.apply {
            // Bodies and headers are logged only in debug builds, and release builds log nothing.
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
    }

    private val curlLoggingInterceptor: CurlLoggingInterceptor by lazy {
        CurlLoggingInterceptor()
    }

    private val okHttpClient: OkHttpClient by lazy {
        // Application interceptors run in the order they are added, so the curl and HTTP logs see
        // the request after BusinessBaseUrlInterceptor has handled it.
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(BusinessBaseUrlInterceptor(ConfigManager.get()))
            .addInterceptor(curlLoggingInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BusinessApiUrl.RETROFIT_PLACEHOLDER_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val apiService: ApiService by lazy {
        retrofit.create(ApiService::class.java)
    }
}
