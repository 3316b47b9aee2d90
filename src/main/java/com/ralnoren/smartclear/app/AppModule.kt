package com.ralnoren.smartclear.app

import android.content.Context
import com.amap.api.location.AMapLocationClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * Unscoped: every injection site gets its own client, each with its own listener.
     */
    @Provides
    fun provideAMapLocationClient(@ApplicationContext context: Context): AMapLocationClient =
        AMapLocationClient(context)
}
