package at.syrodor.ad_detail_jobs

import at.syrodor.dependency.KoinWrapper
import at.syrodor.network_usecases.application.ApplicationDataUseCase
import at.syrodor.network_usecases.application.ApplicationTokenRequestDataWrapper
import backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.JobsAdvertDetailLoader

/**
 * The jobs ad detail's loader, as the app's Koin module builds it, against the backend stand-in: an ad's
 * links become the entity's URLs (the application form's among them), and an ad that is no longer active
 * answers only the link of its similar jobs.
 */
@RunWith(RobolectricTestRunner::class)
class JobsAdDetailLoaderTest {

    private val backend = StandInBackend()
    private lateinit var koin: Koin

    @Before
    fun start() {
        System.setProperty("service.registry.url", backend.registryUrl)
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

    @Test
    fun anAdsLinksBecomeTheEntitysUrlsAndAnExpiredAdOnlyItsSimilarJobs() {
        val ad = backend.store.ads.first { it.vertical == "jobs" }
        val entity = koin.get<JobsAdvertDetailLoader>().fetchAdvertDetail(backend.root + "job/" + ad.id)
        assertEquals(ad.id, entity.adId)
        assertEquals(backend.root + "jobs/${ad.id}/application-form", entity.internalApplicationConfigUrl)
        assertEquals(backend.root + "job/${ad.id}", entity.shareUrl)
        assertEquals(1, entity.verticalId)
        assertNull(entity.expiredAdvertSimilarJobsUrl)

        ad.status = "expired"
        val expired = koin.get<JobsAdvertDetailLoader>().fetchAdvertDetail(backend.root + "job/" + ad.id)
        assertEquals(backend.root + "search?verticalId=1&categoryId=" + ad.categoryId, expired.expiredAdvertSimilarJobsUrl)
        assertEquals(emptyList<Any>(), expired.widgets)
    }
}
