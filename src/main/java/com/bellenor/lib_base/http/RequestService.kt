/*
 * Builds one shared Retrofit instance for the app's HTTP API and hands out service implementations
 * from it. The retrofit and retrofit2 getters both fill and return the same cached mRetrofit.
 * Whichever getter is read first builds it from BASE_URL, the custom Gson converter, an RxJava2
 * adapter and the client getter, and later reads reuse it. create and create2 turn an interface
 * type into a working service through those getters.
 */
package com.bellenor.lib_base.http

import android.content.pm.ApplicationInfo
import android.util.Log
import com.bellenor.lib_base.App
import io.reactivex.schedulers.Schedulers
import java.net.Proxy
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object RequestService {
    /**
     * Read, write and connect limits are counted in seconds and are applied to the client below.
     */
    private val READ_TIMEOUT = 60L
    private val WRITE_TIMEOUT = 60L
    private val CONNECT_TIMEOUT = 30L
    // The system property app.base_url points the app at another server, such as the backend stand-in.
    val BASE_URL = System.getProperty("app.base_url") ?: "http://api.service.example/api/"
    private var mRetrofit: Retrofit? = null

    /**
     * Each read builds a new OkHttpClient, but it is only read while mRetrofit is being created.
     */
    private val client: OkHttpClient
        get() {
            val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
                try {
                    // Logger lines are percent-decoded before logging; a malformed escape throws,
                    // and the catch prints the trace, so only that line is lost and the request
                    // goes on.
                    val text = URLDecoder.decode(message, "utf-8")
                    Log.e("OKHttp-----", text)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })

            // Bodies and headers carry passwords and tokens: they are logged only by a debuggable build.
            val debuggable = (App.instance?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE != 0
            // With no App instance the flags fall back to 0, so debuggable is false and the level
            // is NONE.
            loggingInterceptor.level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

            return OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY)
                .retryOnConnectionFailure(true)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(Interceptor { chain -> chain.proceed(chain.request()) })
                .addInterceptor(loggingInterceptor)
                .addInterceptor(Interceptor { chain -> chain.proceed(chain.request()) })
                .build()
        }

    val retrofit: Retrofit
        get() {
            if (mRetrofit == null) {
                // validateEagerly makes create check every method of the service interface at
                // once, and the adapter subscribes each call on the io scheduler.
                mRetrofit = Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .validateEagerly(true)
                    .addConverterFactory(CustomizeGsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .client(client)
                    .build()
            }
            return mRetrofit!!
        }

    val retrofit2: Retrofit
        get() {
            if (mRetrofit == null) {
                mRetrofit = Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .validateEagerly(true)
                    .addConverterFactory(CustomizeGsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .client(client)
                    .build()
            }
            return mRetrofit!!
        }

    /**
     * The reified T lets callers write create<SomeApi>() without passing a Class object.
     */
    inline fun <reified T> create(): T {
        return retrofit.create(T::class.java)
    }

    inline fun <reified T> create2(): T {
        return retrofit2.create(T::class.java)
    }
}
