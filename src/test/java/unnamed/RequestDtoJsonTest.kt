package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class RequestDtoJsonTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun rentalPeriodAndUserLocationGoThroughTheirOwnSerializers() {
        val request = json.decodeFromString(
            TenantProfileRequestDto.serializer(),
            """{"tenantUuid":"t1","gender":null,"firstName":"Ann","lastName":null,"nrOfPersons":2,"nrOfPets":null,
               "petsDescription":null,"isNonSmokingHousehold":true,"jobType":null,"jobTitle":null,"moveInDates":null,
               "rentalPeriod":{"maximum":24,"minimum":12},"monthlyHouseholdIncome":null,"inquiryText":null}""",
        )
        assertEquals(RentalPeriodDto(12, 24), request.rentalPeriod)
        assertEquals(request, json.decodeFromString(TenantProfileRequestDto.serializer(), json.encodeToString(TenantProfileRequestDto.serializer(), request)))

        val feed = FeedRequestDto(listOf("h"), listOf("w"), null, null, null, null, true, UserLocationDto(48.2, 16.37), false, null)
        val encoded = json.encodeToString(FeedRequestDto.serializer(), feed)
        assert(encoded.contains(""""userLocation":{"latitude":48.2,"longitude":16.37}""")) { encoded }
        assertEquals(feed, json.decodeFromString(FeedRequestDto.serializer(), encoded))
        assertNull(json.decodeFromString(FeedRequestDto.serializer(), encoded.replace(""""userLocation":{"latitude":48.2,"longitude":16.37}""", """"userLocation":null""")).userLocation)

        assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(RentalPeriodDtoSerializer.INSTANCE, """{"minimum":12}""")
        }
        assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(UserLocationDtoSerializer.INSTANCE, """{"longitude":16.37}""")
        }
    }
}
