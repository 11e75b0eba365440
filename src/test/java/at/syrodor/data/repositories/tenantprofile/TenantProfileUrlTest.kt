/*
 * Checks the top-level deleteTenantProfile helper: from the edit link it removes the tenantUuid
 * parameter, appends the profile id to the path, keeps the other parameters and calls the
 * service's delete with the result.
 */
package at.syrodor.data.repositories.tenantprofile

import at.syrodor.network_new.services.TenantProfileService
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TenantProfileUrlTest {

    @Test
    fun deleteDropsTheTenantParameterAndAddsTheProfile() {
        val calls = mutableListOf<String>()
        // Every proxied call records "method url" and answers Unit.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TenantProfileService::class.java)) { _, method, args ->
            calls += method.name + " " + args[0]
            Unit
        } as TenantProfileService

        runBlocking {
            // Given "...profile?tenantUuid=t1&lang=de" and "p9", the expected request is
            // "...profile/p9?lang=de".
            deleteTenantProfile(service, "https://api.example/tenants/profile?tenantUuid=t1&lang=de", "p9")
        }

        assertEquals(listOf("deleteTenantProfile https://api.example/tenants/profile/p9?lang=de"), calls)
    }
}
