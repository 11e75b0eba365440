package at.syrodor.ad_detail_jobs

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import at.syrodor.ad_detail_jobs.um.JobsAdDetailResult
import at.syrodor.ad_detail_jobs.um.JobsAdDetailWidgetUseCaseModel
import at.syrodor.dependency.KoinWrapper
import at.syrodor.network_usecases.application.ApplicationDataUseCase
import at.syrodor.network_usecases.application.ApplicationTokenRequestDataWrapper
import backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.EmptyParcelableModel2

/**
 * The jobs ad detail's use case model over the loader that the app's Koin module builds, against the backend
 * stand-in: loading comes first, then an ad's links become the loaded entity's URLs (the application form's
 * among them), and an ad that is no longer active gives only its similar jobs' link, no detail.
 */
@RunWith(RobolectricTestRunner::class)
class JobsAdDetailWidgetUseCaseModelTest {

    private val backend = StandInBackend()
    private lateinit var koin: Koin

    @Before
    fun start() {
        System.setProperty("service.registry.url", backend.registryUrl)
        // The device is online, as the requests check.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(KoinWrapper.modules)
        }.koin
        koin.get<ApplicationDataUseCase>().process(ApplicationTokenRequestDataWrapper.create())
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty("service.registry.url")
        backend.close()
    }

    /** The states that the model sends for [link], until one that is no longer loading (10 s at most), and what follows within a moment. */
    private fun states(link: String): List<JobsAdDetailResult> {
        val model = JobsAdDetailWidgetUseCaseModel(Bundle())
        model.fetchAdDetailWithLink(link)
        val states = ArrayList<JobsAdDetailResult>()
        val end = System.currentTimeMillis() + 10_000
        var settled = 0L
        while (System.currentTimeMillis() < end && (settled == 0L || System.currentTimeMillis() < settled + 300)) {
            shadowOf(Looper.getMainLooper()).idle()
            model.stateChannel.tryReceive().getOrNull()?.let { states += it }
            if (settled == 0L && states.any { it !== EmptyParcelableModel2 }) settled = System.currentTimeMillis()
            Thread.sleep(20)
        }
        model.clear()
        return states
    }

    @Test
    fun anAdLoadsWithItsLinksAndAnExpiredAdGivesOnlyItsSimilarJobs() {
        val ad = backend.store.ads.first { it.vertical == "jobs" }
        val loaded = states(backend.root + "job/" + ad.id)
        assertSame(EmptyParcelableModel2, loaded.first())
        val entity = (loaded.single { it is JobsAdDetailResult.LoadedResult } as JobsAdDetailResult.LoadedResult).let {
            assertFalse(it.isUserAuthenticated)
            it.adDetailEntity
        }
        assertEquals(ad.id, entity.adId)
        assertEquals(backend.root + "jobs/${ad.id}/application-form", entity.internalApplicationConfigUrl)
        assertEquals(backend.root + "job/${ad.id}", entity.shareUrl)
        assertEquals(1, entity.verticalId)
        assertTrue(entity.widgets.isNotEmpty())

        ad.status = "expired"
        val expired = states(backend.root + "job/" + ad.id)
        assertEquals(listOf(EmptyParcelableModel2, "similar"), expired.map { if (it is JobsAdDetailResult.SimilarJobsResult) "similar" else it })
        assertEquals(backend.root + "search?verticalId=1&categoryId=" + ad.categoryId,
            (expired.last() as JobsAdDetailResult.SimilarJobsResult).similarJobsUrl)
    }
}
