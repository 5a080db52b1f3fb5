package com.app.io.mydogy

import com.app.io.mydogy.service.MyDoggyAPI
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the two API clients: publicApi sends no credentials, authApi sends the token that
 * setAuthToken keeps as a bearer token.
 */
object MyDoggyClient {

    /**
     * The API's base URL; the system property "mydoggy.api" points the app at another server.
     */
    val BASE_URL: String = System.getProperty("mydoggy.api", "http://127.0.0.1:8080/v1/")

    /**
     * Volatile, so a token set on one thread is seen by the interceptor, which runs on the HTTP
     * client's threads.
     */
    @Volatile
    private var authToken: String? = null

    fun setAuthToken(token: String?) {
        authToken = token
    }

    private val authClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = authToken
            // A null or empty token sends the request unchanged, with no Authorization header at
            // all.
            val request = if (token.isNullOrEmpty()) chain.request()
            else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
            chain.proceed(request)
        }
        .build()

    private fun create(client: OkHttpClient): MyDoggyAPI = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(MyDoggyAPI::class.java)

    val publicApi: MyDoggyAPI = create(OkHttpClient())
    /**
     * Both clients share BASE_URL, so the property must be set before this object is first used.
     */
    val authApi: MyDoggyAPI = create(authClient)
}
