/*
 * Retrofit endpoints; the absolute URL below overrides the configured base URL.
 */
package com.ralnoren.smartclear.net

import retrofit2.http.GET

interface ApiService {

    @GET("https://cdn.example/p/gif/raw/master/batteryanims.json")
    suspend fun getAnimList(): List<Any>

}
