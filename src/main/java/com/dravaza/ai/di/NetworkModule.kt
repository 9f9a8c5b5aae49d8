/*
 * Builds the app's networking objects for the singleton scope. One shared Gson and one logging
 * interceptor feed three chains: the unqualified main chain and the chains named "refresh" and
 * "config". Each chain runs in the same order: a client, then a Retrofit over that client, then a
 * service created from the Retrofit. All three clients get the 30-second timeouts from
 * clientBuilder. The main and refresh Retrofits use a placeholder base URL, and both clients add
 * BusinessBaseUrlInterceptor first. The config Retrofit targets AppConfig.configBaseUrl, and its
 * client carries only the two logging interceptors.
 */
package com.dravaza.ai.di

import android.util.Log
import com.dravaza.ai.BuildConfig
import com.dravaza.ai.config.AppConfig
import com.dravaza.ai.network.ApiService
import com.dravaza.ai.network.BusinessApiUrl
import com.dravaza.ai.network.BusinessBaseUrlInterceptor
import com.dravaza.ai.network.BusinessUnauthorizedRefreshInterceptor
import com.dravaza.ai.network.ConfigApiService
import com.dravaza.ai.network.CurlLoggingInterceptor
import com.dravaza.ai.network.LoginOnOtherDeviceInterceptor
import com.dravaza.ai.network.NetworkInterceptor
import com.dravaza.ai.network.TokenAuthenticator
import com.dravaza.ai.network.UnauthorizedInterceptor
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Three clients: the main one (token, refresh and forced-logout handling), the refresh one used by
 * TokenRefreshManager (no refresh handling, so a refresh never recurses), and the config one,
 * which asks AppConfig's config host before any business base URL is known.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Logcat tag for every line that the interceptor from provideLoggingInterceptor writes.
     */
    private const val HTTP_LOG_TAG = "DravazaHttp"
    /**
     * Applied separately to connect, read and write in clientBuilder, so each phase of a call may
     * take up to 30 seconds on its own.
     */
    private const val TIMEOUT_SECONDS = 30L

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor { message -> Log.i(HTTP_LOG_TAG, message) }.apply {
            // Debug builds log full request and response bodies. Release builds get NONE, so the
            // interceptor stays in every chain but writes nothing.
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }

    /**
     * The base URL is rewritten first, so every later interceptor and the logs see the real
     * host. The refresh interceptor runs after NetworkInterceptor, which adds the bearer token it
     * reads.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        curlLoggingInterceptor: CurlLoggingInterceptor,
        networkInterceptor: NetworkInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        unauthorizedInterceptor: UnauthorizedInterceptor,
        loginOnOtherDeviceInterceptor: LoginOnOtherDeviceInterceptor,
        businessUnauthorizedRefreshInterceptor: BusinessUnauthorizedRefreshInterceptor,
        businessBaseUrlInterceptor: BusinessBaseUrlInterceptor,
    ): OkHttpClient = clientBuilder()
        .addInterceptor(businessBaseUrlInterceptor)
        .addInterceptor(networkInterceptor)
        .addInterceptor(businessUnauthorizedRefreshInterceptor)
        .addInterceptor(unauthorizedInterceptor)
        .addInterceptor(loginOnOtherDeviceInterceptor)
        .addInterceptor(curlLoggingInterceptor)
        .addInterceptor(loggingInterceptor)
        .authenticator(tokenAuthenticator)
        .build()

    /**
     * The placeholder only meets Retrofit's need for a base URL at build time; requests reach the
     * real host through the base-URL interceptor of the main client.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit =
        retrofit(BusinessApiUrl.RETROFIT_PLACEHOLDER_BASE_URL, okHttpClient, gson)

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    /**
     * This client has no authenticator and none of the refresh, unauthorized or other-device
     * interceptors of the main client, so a 401 here is returned to the caller unchanged.
     */
    @Provides
    @Singleton
    @Named("refresh")
    fun provideRefreshOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        curlLoggingInterceptor: CurlLoggingInterceptor,
        networkInterceptor: NetworkInterceptor,
        businessBaseUrlInterceptor: BusinessBaseUrlInterceptor,
    ): OkHttpClient = clientBuilder()
        .addInterceptor(businessBaseUrlInterceptor)
        .addInterceptor(networkInterceptor)
        .addInterceptor(curlLoggingInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()

    @Provides
    @Singleton
    @Named("refresh")
    fun provideRefreshRetrofit(@Named("refresh") okHttpClient: OkHttpClient, gson: Gson): Retrofit =
        retrofit(BusinessApiUrl.RETROFIT_PLACEHOLDER_BASE_URL, okHttpClient, gson)

    /**
     * Uses the same ApiService interface as the main chain, but the qualifier binds it to the
     * refresh chain; injecting it unqualified yields the main one.
     */
    @Provides
    @Singleton
    @Named("refresh")
    fun provideRefreshApiService(@Named("refresh") retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    /**
     * Has no base-URL rewrite and no NetworkInterceptor, so calls go to the configured host
     * exactly as written.
     */
    @Provides
    @Singleton
    @Named("config")
    fun provideConfigOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        curlLoggingInterceptor: CurlLoggingInterceptor,
    ): OkHttpClient = clientBuilder()
        .addInterceptor(curlLoggingInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()

    @Provides
    @Singleton
    @Named("config")
    fun provideConfigRetrofit(@Named("config") okHttpClient: OkHttpClient, gson: Gson): Retrofit =
        retrofit(AppConfig.configBaseUrl, okHttpClient, gson)

    /**
     * The return type ConfigApiService, not a qualifier, tells this binding apart from the two
     * ApiService bindings.
     */
    @Provides
    @Singleton
    fun provideConfigApiService(@Named("config") retrofit: Retrofit): ConfigApiService =
        retrofit.create(ConfigApiService::class.java)

    /**
     * Returns a fresh builder on each call, so interceptors added for one client never reach
     * another.
     */
    private fun clientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)

    /**
     * Every Retrofit converts JSON with the shared Gson. A base URL that has a path must end in
     * '/', or Retrofit.Builder throws.
     */
    private fun retrofit(baseUrl: String, okHttpClient: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
}
