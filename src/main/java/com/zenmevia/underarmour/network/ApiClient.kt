package com.zenmevia.underarmour.network

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.zenmevia.underarmour.android.api.ApiConstants
import com.zenmevia.underarmour.android.api.BaseApiConstants
import com.zenmevia.underarmour.android.tools.Application
import com.zenmevia.underarmour.android.tools.Log
import com.zenmevia.underarmour.tools.Tools
import com.zenmevia.underarmour.tools.listeners.BasicApiListener
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The one client of the shop's API. Calls run off the UI thread, one after another or in parallel
 * (setParalel); a listener's onStart comes before the request, its onStop with the outcome, both
 * on the UI thread. Every API call carries the device's id and the API token (X-API-Key); the
 * token is fetched (POST auth) when missing or old, and once more when the server refuses it.
 * With the system property `shop.server` set, calls to other hosts (search service, place search)
 * go to that server too, with their paths.
 */
class ApiClient private constructor() {
    private val serialExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private val parallelExecutor: ExecutorService = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var paralel = false
    private var token: String? = null
    private var tokenValidTo = 0L
    private val tokenLock = Any()

    /** The answer of POST auth. */
    private class AuthResp {
        var data: Data? = null

        class Data {
            var token: String? = null
            /** Seconds. */
            var expiresIn: Long = 0
        }
    }

    init {
        preferences()?.let { prefs ->
            val deviceId = prefs.getString(DEVICE_ID, null)
            if (deviceId == null)
                prefs.edit().putString(DEVICE_ID, Tools.uuid).apply()
            else
                Tools.uuid = deviceId
            token = prefs.getString(TOKEN, null)
            tokenValidTo = prefs.getLong(TOKEN_VALID_TO, 0L)
        }
    }

    private fun preferences(): SharedPreferences? =
        Application.instance?.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    val X_Device_Id: String
        get() = Tools.uuid

    val X_API_Key: String?
        get() = token

    fun setParalel(paralel: Boolean) {
        this.paralel = paralel
    }

    /** Whether calls can go: a device id and a token that has not run out. */
    fun apiCheck(): Boolean = token != null && System.currentTimeMillis() < tokenValidTo

    /** Fetches a new token; the listener hears ok, or NO_TOKEN when the server gave none. */
    fun getToken(listener: BasicApiListener<*>?) {
        executor().execute {
            val task: ApiTask<Any?> = if (fetchToken(true)) ApiTask.ok else ApiTask.getCustom(ApiTask.NO_TOKEN)
            @Suppress("UNCHECKED_CAST")
            mainHandler.post { (listener as BasicApiListener<Any?>?)?.onStop(task) }
        }
    }

    /** Forgets the token (a new country, environment or session follows); the device id stays. */
    fun removeDataFromPreferences() {
        synchronized(tokenLock) {
            token = null
            tokenValidTo = 0L
        }
        preferences()?.edit()?.remove(TOKEN)?.remove(TOKEN_VALID_TO)?.apply()
    }

    private fun executor(): ExecutorService = if (paralel) parallelExecutor else serialExecutor

    /** Runs the call; its listener hears onStart now and onStop when the outcome is in. */
    internal fun <T> execute(task: ApiTask<T>): ApiTask<T> {
        task.listener?.let { listener ->
            if (Looper.myLooper() == Looper.getMainLooper()) listener.onStart(task)
            else mainHandler.post { listener.onStart(task) }
        }
        executor().execute {
            run(task)
            Log.v("ApiClient", task.toString())
            if (!task.isCanceled)
                task.listener?.let { listener -> mainHandler.post { listener.onStop(task) } }
        }
        return task
    }

    /** Runs the call on this thread. */
    internal fun <T> run(task: ApiTask<T>) {
        if (!isConnected()) {
            task.setResult(ApiTask.INTERNET_DOWN, "Net is down", null)
            return
        }
        if (task.apiCall && !apiCheck() && !fetchToken(false)) {
            task.setResult(ApiTask.NO_TOKEN, "API not ready. Undefined deviceId or token or old token", null)
            return
        }
        perform(task)
        if (task.apiCall && task.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED && task.hasErrorId(INVALID_TOKEN)) {
            removeDataFromPreferences()
            if (fetchToken(false))
                perform(task)
        }
    }

    /** Asks the server for a token unless another thread just got one (or force). */
    private fun fetchToken(force: Boolean): Boolean {
        synchronized(tokenLock) {
            if (!force && apiCheck())
                return true
            val body = Gson().toJson(mapOf("deviceId" to X_Device_Id, "deviceType" to BaseApiConstants.DEVICE_TYPE))
            val task = ApiTask("POST", ApiConstants.getInstance().AUTH(), body, AuthResp::class.java)
            perform(task, withToken = false)
            val data = task.responseObject?.data
            if (task.responseCode != 200 || data?.token == null)
                return false
            token = data.token
            tokenValidTo = System.currentTimeMillis() + data.expiresIn * 1000
            preferences()?.edit()?.putString(TOKEN, token)?.putLong(TOKEN_VALID_TO, tokenValidTo)?.apply()
            return true
        }
    }

    private fun isConnected(): Boolean {
        val manager = Application.instance?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return true
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** The URL the call goes to: other hosts are swapped for `shop.server` when it is set. */
    private fun target(task: ApiTask<*>): String {
        val server = System.getProperty(ShopType.SERVER_PROPERTY)
        if (task.apiCall || server.isNullOrEmpty())
            return task.url
        val url = URL(task.url)
        return server.trimEnd('/') + url.path + (url.query?.let { "?$it" } ?: "")
    }

    private fun <T> perform(task: ApiTask<T>, withToken: Boolean = task.apiCall) {
        var connection: HttpURLConnection? = null
        try {
            connection = URL(target(task)).openConnection() as HttpURLConnection
            connection.requestMethod = task.method
            connection.connectTimeout = TIMEOUT
            connection.readTimeout = TIMEOUT
            connection.setRequestProperty("Accept", BaseApiConstants.ACCEPT_JSON)
            if (task.apiCall) {
                connection.setRequestProperty("Accept-Version", BaseApiConstants.ACCEPT_VERSION)
                connection.setRequestProperty("User-Agent", BaseApiConstants.getUserAgent())
                connection.setRequestProperty("Authorization", BaseApiConstants.getBasicAuth().trim())
                connection.setRequestProperty("X-Device-Type", BaseApiConstants.DEVICE_TYPE)
                connection.setRequestProperty("X-Device-Id", X_Device_Id)
                if (withToken && token != null)
                    connection.setRequestProperty("X-API-Key", token)
            }
            if (task.body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", BaseApiConstants.CONTENT_TYPE + "; charset=utf-8")
                connection.outputStream.use { it.write(task.body.toByteArray(Charsets.UTF_8)) }
            }
            val code = connection.responseCode
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            val text = stream?.use { String(it.readBytes(), Charsets.UTF_8) }
            task.setResult(code, connection.responseMessage, text)
        } catch (e: IOException) {
            Log.v("ApiClient", "${task.method} ${task.url}: $e")
            task.setResult(ApiTask.ERROR, e.message, null)
        } finally {
            connection?.disconnect()
        }
    }

    companion object {
        private const val PREFERENCES = "apiClient"
        private const val DEVICE_ID = "deviceId"
        private const val TOKEN = "token"
        private const val TOKEN_VALID_TO = "tokenValidTo"
        internal const val INVALID_TOKEN = "invalidToken"
        private const val TIMEOUT = 20000
        private var instance: ApiClient? = null

        @Synchronized
        fun getInstance(): ApiClient = instance ?: ApiClient().also { instance = it }
    }
}
