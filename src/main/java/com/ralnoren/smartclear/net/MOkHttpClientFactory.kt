/*
 * Builds the OkHttp client for BaseRepository's lazy delegate: 30 s connect and 20 s read
 * timeouts, retry on connection failure, and a logging interceptor set to log nothing.
 */
package com.ralnoren.smartclear.net

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

internal object MOkHttpClientFactory : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        val logInterceptor =
            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
        return OkHttpClient.Builder()
            .connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
            .readTimeout(20 * 1000, TimeUnit.MILLISECONDS)
            .addInterceptor(logInterceptor)
            .retryOnConnectionFailure(true)
            .build()
    }
}
