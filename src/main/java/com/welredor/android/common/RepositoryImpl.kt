/*
 * Stores strings in a per-organisation private SharedPreferences file and migrates its contents
 * when constructed. The init block compares the stored "version" integer with 46 and picks one
 * upgrade step. A stored version above 46 wipes the data instead. Every path that writes ends by
 * stamping 46 through putVersion.
 */
package com.welredor.android.common

import android.content.Context
import android.content.SharedPreferences
import arrow.core.None
import arrow.core.Some
import arrow.core.toOption
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class RepositoryImpl(
    organisationId: String,
    context: Context,
    moshi: Moshi = Moshi.Builder().build()
) : Repository {
    private val sharedPreferences by lazy {
        // The organisation id is part of the file name, so each organisation gets its own store.
        // The init block reads it at once, so the file is opened during construction.
        context.getSharedPreferences("welredor-$organisationId", Context.MODE_PRIVATE)
    }

    override fun getString(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    override fun putString(key: String, value: String?) {
        // apply() writes asynchronously; a null value removes the key.
        return sharedPreferences.edit().putString(key, value).apply()
    }

    /**
     * Wipes every key except userId and re-stamps the version; if there was no userId it stays
     * absent.
     */
    private fun resetKeepingUserId() {
        val existingUserId = getString("userId")

        sharedPreferences.edit().clear().apply()

        sharedPreferences.edit().putString("userId", existingUserId).putVersion().apply()
    }

    // Removes one pair of surrounding double quotes from the stored value
    private fun unquote(editor: SharedPreferences.Editor, key: String) {
        var value = sharedPreferences.getString(key, null)
        // For example, "abc" wrapped in quotes becomes abc. A lone quote character passes both
        // checks and becomes an empty string.
        if (value != null && value.startsWith('"') && value.endsWith('"')) {
            value = value.drop(1).dropLast(1)
        }
        // Only stages the change; the caller must apply the editor.
        editor.putString(key, value)
    }

    init {
        // A missing version reads as 0, which is handled as unknown state and fully reset.
        val oldVersion = sharedPreferences.getInt("version", 0)
        val newVersion = 46
        if (oldVersion < newVersion) {
            when {
                // Cases are tested in order: 0 resets, 1 to 24 drop "configuration", 27 unquotes
                // values, and other versions below 46 only get the new version stamp.
                oldVersion == 0 -> resetKeepingUserId()
                oldVersion <= 24 -> sharedPreferences.edit().remove("configuration").putVersion().apply()
                oldVersion == 27 -> {
                    val editor = sharedPreferences.edit()
                    listOf(
                        RepositoryKey.First,
                        RepositoryKey.Second,
                        RepositoryKey.Third,
                        RepositoryKey.Fourth
                    ).forEach { key ->
                        unquote(editor, key.key)
                    }

                    editor.remove("script")
                    // If a ("abc", 5) pair is stored under "userIdToMetricChance", userId becomes
                    // "abc"; otherwise the existing userId is unquoted.
                    val userId = RepositoryAdapterImpl<Pair<String, Int>>(
                        this,
                        Types.newParameterizedType(Pair::class.java, String::class.java, Int::class.javaObjectType),
                        moshi,
                        AdapterCallback()
                    ).get("userIdToMetricChance").toOption().map { it.first }
                    when (userId) {
                        is None -> unquote(editor, "userId")
                        is Some -> editor.putString("userId", userId.value)
                    }
                    editor.putVersion().apply()
                }
                else -> sharedPreferences.edit().putVersion().apply()
            }
        }
        // A store written with a higher version is reset, which stamps it back to 46.
        if (oldVersion > newVersion) resetKeepingUserId()
    }

    /**
     * Must match newVersion in init; otherwise migrations would rerun or resets would trigger.
     */
    private fun SharedPreferences.Editor.putVersion(): SharedPreferences.Editor = putInt("version", 46)
}
