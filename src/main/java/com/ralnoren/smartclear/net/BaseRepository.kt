/*
 * Base class for repositories. Each instance lazily builds its own OkHttp client and a Retrofit
 * ApiService on top of it. Request blocks are wrapped in cold flows that run on the IO dispatcher.
 * clearNet cancels every call queued or running on that client.
 */
package com.ralnoren.smartclear.net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class BaseRepository {

    private val mOkHttpClient: OkHttpClient by lazy(MOkHttpClientFactory)

    open var MAIN_URL = "https://pub.zuimeitianqi.com/"

    /**
     * MAIN_URL is read only on first access, so a subclass override is honoured, but later changes
     * are ignored.
     */
    protected val apiService: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(MAIN_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(mOkHttpClient)
            .build()
            .create(ApiService::class.java)
    }

    protected fun <T> flowRequest(requestBlock: suspend FlowCollector<T>.() -> Unit):
            Flow<T> {
        return flow(requestBlock).flowOn(Dispatchers.IO)
    }

    protected fun clearNet() {
        mOkHttpClient.dispatcher.cancelAll()
    }
}
