/*
 * Robolectric tests of the SDK entry object against its per-project stored repository. The first
 * test seeds cached reactions and segments as Moshi JSON. It expects a new instance to report them
 * before any engine run and to persist its user id. The second test seeds a stored configuration
 * and script, and expects a function queued right after construction to run once the instance
 * starts from them. Each test uses its own fixed project id so their stores stay apart, and closes
 * the instance in finally.
 */
package com.welredor.android

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welredor.android.common.RepositoryImpl
import com.welredor.android.config.api.model.SdkConfiguration
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WelredorTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theReactionsAndSegmentsOfTheLastRunAreCurrentUntilTheEngineGivesNewOnes() {
        val projectId = UUID.fromString("00000000-0000-0000-0000-000000000001")
        val repository = RepositoryImpl(projectId.toString(), context)
        // The element type is the boxed Integer, so Moshi writes and reads a List of Int objects.
        val ints = Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
        val moshi = Moshi.Builder().build()
        // Seeds the reactions cache as a JSON map from string to int list, the same shape
        // getCurrentReactions is expected to return.
        repository.putString(Welredor.KEY_CACHED_REACTIONS, moshi.adapter<Map<String, List<Int>>>(Types.newParameterizedType(Map::class.java, String::class.java, ints)).toJson(mapOf("appnexus_adserver" to listOf(4, 9))))
        repository.putString(Welredor.KEY_CACHED_SEGMENTS, moshi.adapter<List<Int>>(ints).toJson(listOf(4)))

        val welredor = Welredor(context, projectId, UUID.randomUUID())
        try {
            assertEquals(mapOf("appnexus_adserver" to listOf(4, 9)), welredor.getCurrentReactions())
            assertEquals(listOf(4), welredor.getCurrentSegments())
            // A second repository on the same project id reads "userId", which shows the id was
            // written to storage and not only kept in memory.
            assertEquals(welredor.currentUserId(), RepositoryImpl(projectId.toString(), context).getString("userId"))
        } finally {
            welredor.close()
        }
    }

    @Test
    fun aCallQueuedBeforeTheStartRunsOnceTheStoredConfigurationEnablesTheSdk() {
        val projectId = UUID.fromString("00000000-0000-0000-0000-000000000002")
        // The test expects this configuration, with an "android" entry mapped to an empty list, to
        // let the SDK start.
        val configuration = SdkConfiguration(1000, 60L, 60, 100, null, mapOf("android" to emptyList()), emptyList(), emptyMap())
        val repository = RepositoryImpl(projectId.toString(), context)
        repository.putString("configuration", Moshi.Builder().build().adapter(SdkConfiguration::class.java).toJson(configuration))
        // A minimal script defining a create function, stored next to the configuration.
        repository.putString("script", "function create() {}")

        val welredor = Welredor(context, projectId, UUID.randomUUID())
        try {
            val ran = CountDownLatch(1)
            welredor.queueFunction { ran.countDown() }
            // The latch waits at most ten seconds, so the test fails instead of hanging if the
            // queued call never runs.
            assertTrue(ran.await(10, TimeUnit.SECONDS))
        } finally {
            welredor.close()
        }
    }
}
