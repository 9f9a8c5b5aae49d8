package com.dravaza.ai.di

import com.dravaza.ai.network.NetworkInterceptor
import com.dravaza.ai.repository.MineRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Singletons for code that Hilt does not inject: the application's token restore and the push
 * registration sync.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppEntryPoint {
    fun networkInterceptor(): NetworkInterceptor

    fun mineRepository(): MineRepository
}
