/*
 * Tests the repository together with its typed adapter factory. A value written through an adapter
 * can be read back by a second repository on the same project. An unparseable stored string reads
 * as null and is reported exactly once through the error reporter. A store written without a
 * version entry is wiped when opened, except for "userId".
 */
package com.welredor.android.common

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welredor.android.errorreporting.ErrorReporter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RepositoryImplTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Collects each reported message in order, so the test can compare the exact list.
     */
    private val reported = mutableListOf<String>()
    private val reporter = object : ErrorReporter {
        override fun report(message: String, throwable: Throwable?) {
            reported.add(message)
        }
    }
    private val reactionsType =
        Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(List::class.java, Int::class.javaObjectType))

    private fun factory(repository: Repository) = RepositoryAdapterFactory(repository, Moshi.Builder().build(), reporter)

    @Test
    fun aStoredValueReadsBackAndAnUnreadableOneReadsAsAbsentAndIsReported() {
        val repository = RepositoryImpl("p1", context, Moshi.Builder().build())
        val reactions = factory(repository).adapter<Map<String, List<Int>>>(reactionsType)
        reactions.put("cachedReactions", mapOf("appnexus_adserver" to listOf(1, 2)))
        // A fresh repository and factory read the same key, so the value reached shared
        // preferences rather than an in-memory cache.
        assertEquals(mapOf("appnexus_adserver" to listOf(1, 2)), factory(RepositoryImpl("p1", context, Moshi.Builder().build())).adapter<Map<String, List<Int>>>(reactionsType).get("cachedReactions"))

        // Writing raw text under the same key bypasses the adapter and leaves a value Moshi cannot
        // parse.
        repository.putString("cachedReactions", "not json")
        assertNull(reactions.get("cachedReactions"))
        assertEquals(listOf("Error reading 'cachedReactions' from the repository"), reported)
    }

    @Test
    fun aStoreWithoutAVersionIsClearedButKeepsTheUserId() {
        // Writes straight to project p2's preferences with no version entry, so the repository
        // treats it as an old store when opened.
        context.getSharedPreferences("welredor-p2", Context.MODE_PRIVATE).edit()
            .putString("userId", "u1").putString("configuration", "{}").apply()
        val repository = RepositoryImpl("p2", context, Moshi.Builder().build())
        assertEquals("u1", repository.getString("userId"))
        // The configuration is gone after the clear, while "userId" survived it.
        assertNull(repository.getString("configuration"))
    }
}
