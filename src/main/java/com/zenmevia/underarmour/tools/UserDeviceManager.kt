package com.zenmevia.underarmour.tools

import com.google.gson.Gson
import com.zenmevia.underarmour.android.tools.Application
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools
import com.zenmevia.underarmour.model.user.User
import com.zenmevia.underarmour.network.ApiTask
import com.zenmevia.underarmour.network.ApiTasks
import com.zenmevia.underarmour.network.requests.CreateProfileReq
import com.zenmevia.underarmour.network.requests.UpdateProfileReq
import com.zenmevia.underarmour.network.responces.BasicResp
import com.zenmevia.underarmour.tools.listeners.BasicApiListener
import java.util.Base64

/**
 * The user of this device and the session: the user (kept across starts, the password in Base64
 * for the automatic login) and the profile calls. The session itself is the API token, which the
 * server binds to the user at login and frees at logout.
 */
class UserDeviceManager private constructor() {
    private var loggedUser: User? = null
    private var loaded = false

    /** The answer of the profile calls: the user as the server has it. */
    class UserResp : BasicResp() {
        var data: User? = null
    }

    /** The stored user: logged in, or registered and waiting for the verification. */
    fun getLoggedUser(): User? {
        if (!loaded && Application.instance != null) {
            loaded = true
            loggedUser = DataTools.getStringParam(Application.instance, LOGGED_USER)?.let { Gson().fromJson(it, User::class.java) }
        }
        return loggedUser
    }

    fun setLoggedUser(user: User?) {
        loggedUser = user
        loaded = true
        if (Application.instance != null)
            DataTools.setStringParam(Application.instance, LOGGED_USER, user?.let { Gson().toJson(it) })
    }

    fun deleteLoggedUser() {
        setLoggedUser(null)
        DataTools.setFBLog(false)
    }

    fun isUserLogged(): Boolean = getLoggedUser()?.isLoggedUser == true

    /** Keeps the password typed at login (in Base64) with the user. */
    fun updateProfilePasswd(password: String?) {
        val user = getLoggedUser() ?: return
        user.password = password?.let { Base64.getEncoder().encodeToString(it.toByteArray()) }
        setLoggedUser(user)
    }

    /**
     * A listener that first keeps the user of a successful answer (logged in or not, with the
     * password if one is given, the Facebook mark if set) and then tells the caller's listener.
     */
    internal fun keepUser(listener: BasicApiListener<UserResp>?, password: String?, logged: Boolean?,
                          facebook: Boolean = false): BasicApiListener<UserResp> =
        object : BasicApiListener<UserResp> {
            override fun onStart(apiTask: ApiTask<UserResp>) {
                listener?.onStart(apiTask)
            }

            override fun onStop(apiTask: ApiTask<UserResp>) {
                val user = apiTask.responseObject?.data
                if (apiTask.responseCode == 200 && user != null) {
                    val old = getLoggedUser()
                    user.isLoggedUser = logged ?: (old?.isLoggedUser == true)
                    user.password = password?.let { Base64.getEncoder().encodeToString(it.toByteArray()) } ?: old?.password
                    setLoggedUser(user)
                    if (facebook)
                        DataTools.setFBLog(true)
                }
                listener?.onStop(apiTask)
            }
        }

    /** Logs the user in on this device's token; 409 with "alreadyLoggedIn" when someone is. */
    fun loginProfile(email: String?, password: String?, listener: BasicApiListener<UserResp>?) =
        ApiTasks.call("POST", "profile/login", UserResp::class.java, keepUser(listener, password, true),
            mapOf("email" to email, "password" to password))

    fun logoutProfile() = logoutProfile(null)

    /** Ends the session on the server; here the user is logged out whatever the answer (Tools.removeUser). */
    fun logoutProfile(listener: BasicApiListener<BasicResp>?): ApiTask<BasicResp> {
        com.zenmevia.underarmour.android.tools.Tools.removeUser()
        return ApiTasks.call("POST", "profile/logout", BasicResp::class.java, listener)
    }

    /** Registers the user; they are kept (not logged in) for the login after the verification. */
    fun createProfile(req: CreateProfileReq, listener: BasicApiListener<UserResp>?) =
        ApiTasks.call("POST", "profile", UserResp::class.java, keepUser(listener, req.password, false), req)

    /** The logged user's profile, which replaces the stored one. */
    fun getProfileDetail(listener: BasicApiListener<UserResp>?) =
        ApiTasks.call("GET", "profile", UserResp::class.java, keepUser(listener, null, null))

    fun updateProfile(req: UpdateProfileReq, listener: BasicApiListener<UserResp>?) =
        ApiTasks.call("PUT", "profile", UserResp::class.java, keepUser(listener, null, null), req)

    /** Deletes the account; the user is forgotten here when the server has done it. */
    fun deleteProfile(listener: BasicApiListener<BasicResp>?) =
        ApiTasks.call("DELETE", "profile", BasicResp::class.java, object : BasicApiListener<BasicResp> {
            override fun onStart(apiTask: ApiTask<BasicResp>) {
                listener?.onStart(apiTask)
            }

            override fun onStop(apiTask: ApiTask<BasicResp>) {
                if (apiTask.responseCode == 200)
                    deleteLoggedUser()
                listener?.onStop(apiTask)
            }
        })

    companion object {
        private const val LOGGED_USER = "loggedUser"
        private var instance: UserDeviceManager? = null

        @Synchronized
        fun getInstance(): UserDeviceManager = instance ?: UserDeviceManager().also { instance = it }
    }
}
