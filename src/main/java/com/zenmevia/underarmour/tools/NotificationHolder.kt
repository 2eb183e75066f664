package com.zenmevia.underarmour.tools

import android.content.Context
import android.content.SharedPreferences
import com.zenmevia.underarmour.model.Notification
import com.zenmevia.underarmour.tools.listeners.BasicListener
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * The notifications the device has received, each for one language, with their read state. They
 * are kept in the app's preferences, so they outlive the process; the notification centre lists
 * them and the home page's bell counts the unread ones.
 */
class NotificationHolder private constructor(private val context: Context) {

    @Serializable
    class Entry(val lang: String? = null, var isRead: Boolean = false, val notification: Notification = Notification())

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val entries: MutableList<Entry> = load()
    private var listListener: BasicListener? = null

    private fun load(): MutableList<Entry> {
        val json = preferences.getString(KEY, null) ?: return mutableListOf()
        return try {
            Tools.jsonParser.decodeFromString(ListSerializer(Entry.serializer()), json).toMutableList()
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    private fun save() {
        preferences.edit().putString(KEY, Tools.jsonParser.encodeToString(ListSerializer(Entry.serializer()), entries)).apply()
    }

    private fun entriesFor(lang: String?): List<Entry> =
        synchronized(entries) { entries.filter { it.lang == null || it.lang.equals(lang, true) } }

    /** The notifications for the language (and those without one), newest first. */
    fun getList(lang: String?): List<Notification> =
        entriesFor(lang).sortedByDescending { it.notification.date }.map { it.notification }

    fun getListCount(lang: String?, onlyUnread: Boolean): Int =
        entriesFor(lang).count { !onlyUnread || !it.isRead }

    /** The one listener told when the list or its read state changes; a new one replaces it. */
    fun setListListener(listener: BasicListener?) {
        listListener = listener
    }

    fun setAllReaded() {
        synchronized(entries) {
            if (entries.all { it.isRead }) return
            entries.forEach { it.isRead = true }
            save()
        }
        listListener?.onEvent()
    }

    companion object {
        private const val PREFERENCES = "notifications"
        private const val KEY = "notification_list"
        private var instance: NotificationHolder? = null

        /** The holder of the application's store (a new application, as in a new process, reads its own). */
        @Synchronized
        fun getInstance(context: Context): NotificationHolder =
            instance?.takeIf { it.context === context.applicationContext }
                ?: NotificationHolder(context.applicationContext).also { instance = it }
    }
}
