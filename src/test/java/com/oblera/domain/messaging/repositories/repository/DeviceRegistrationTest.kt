/*
 * Tests RegisterDeviceRepository and UnregisterDeviceRepository. They share one
 * SharedPreferencesDeviceDataSource, backed by Robolectric preferences and a clock read from now,
 * and one server object that counts register and unregister calls. A stored registration is reused
 * while it is for the same token and still recent. A new token, an aged registration or an
 * unregistration sends the next register call to the server. Because both repositories share the
 * stored source, an unregistration clears what a registration saved.
 */
package com.oblera.domain.messaging.repositories.repository

import android.content.Context
import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceDTO
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceDataSource
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceRequest
import com.oblera.domain.messaging.repositories.source.push.SharedPreferencesDeviceDataSource
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceDTO
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceDataSource
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceRequest
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeviceRegistrationTest {
    private var now = 0L
    /**
     * One object implements both server interfaces, so both repositories add to the same counters.
     * Its populate methods do nothing because the stored source keeps the local state.
     */
    private val server = object : RegisterDeviceDataSource, UnregisterDeviceDataSource {
        var registrations = 0
        var unregistrations = 0

        override fun registerDevice(registerDeviceRequest: RegisterDeviceRequest): Observable<RegisterDeviceDTO> {
            registrations++
            return Observable.just(RegisterDeviceDTO(true))
        }

        override fun populateRegistration(registerDeviceRequest: RegisterDeviceRequest, queryResult: RegisterDeviceDTO) = Unit

        override fun unregisterDevice(unregisterDeviceRequest: UnregisterDeviceRequest): Observable<UnregisterDeviceDTO> {
            unregistrations++
            return Observable.just(UnregisterDeviceDTO(true))
        }

        override fun populateUnregistration(unregisterDeviceRequest: UnregisterDeviceRequest, queryResult: UnregisterDeviceDTO) = Unit
    }
    private val stored = SharedPreferencesDeviceDataSource(
        RuntimeEnvironment.getApplication().getSharedPreferences("push", Context.MODE_PRIVATE),
        TimeProvider { now })
    private val register = RegisterDeviceRepository(stored, server, MessagingRepositoryPattern.create())
    private val unregister = UnregisterDeviceRepository(stored, server, MessagingRepositoryPattern.create())

    /**
     * Returns isRegistered from the first emitted result.
     */
    private fun register(token: String) =
        register.registerDevice(RegisterDeviceRequest.create("user", "ANDROID", token)).blockingFirst().isRegistered

    @Test
    fun theServerIsAskedOnlyWhenNoFreshRegistrationOfTheSameTokenIsStored() {
        assertEquals(true, register("token"))
        // The same token with a recent stored registration is answered locally, so the server
        // count stays at 1.
        assertEquals(true, register("token"))
        assertEquals(1, server.registrations)

        // A different token does not match the stored registration, so the server is asked.
        register("other token")
        assertEquals(2, server.registrations)

        // Moves the clock forward two days (172,800,000 ms). The stored registration for "other
        // token" is now too old, so the same token goes to the server again. Where exactly the
        // cutoff lies is not tested.
        now += 2L * 24 * 60 * 60 * 1000
        register("other token")
        assertEquals(3, server.registrations)
    }

    @Test
    fun unregisteringAtTheServerDropsTheStoredRegistration() {
        register("token")
        // blockingGet shows that unregistration yields a single result, not a stream.
        val result = unregister.unregisterDevice(UnregisterDeviceRequest.create("user", "ANDROID", "token")).blockingGet()

        assertEquals(true, result.isUnregistered)
        assertEquals(1, server.unregistrations)
        // After unregistering, the same token goes to the server again, which shows that the
        // stored registration was dropped.
        register("token")
        assertEquals(2, server.registrations)
    }
}
