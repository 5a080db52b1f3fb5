package com.app.mydoggy

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The app's settings: set stores a String, Boolean, Int, Long or Float under a key, and null
 * removes the key; get answers the stored value, or the default when there is none.
 */
object PreferenceHelper {

    fun defaultPrefs(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Plain-call form of the set operator, for callers that don't use the extension syntax.
     */
    fun set(pref: SharedPreferences, key: String, value: Any?) = pref.set(key, value)

    /**
     * Both set functions compile to set(SharedPreferences, String, Object). This name keeps them
     * from clashing.
     */
    @JvmName("setValue")
    operator fun SharedPreferences.set(key: String, value: Any?) {
        val editor = edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw UnsupportedOperationException("Cannot store ${value.javaClass} under $key")
        }
        // apply saves in the background; the new value is readable at once.
        editor.apply()
    }

    /**
     * The cast is unchecked: a value stored as another type fails only where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> SharedPreferences.get(key: String, defaultValue: T): T =
        all[key] as T ?: defaultValue
}
