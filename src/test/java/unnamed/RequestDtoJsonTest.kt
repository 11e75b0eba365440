/*
 * Decodes and encodes request DTOs with kotlinx.serialization. It checks that nested parts with
 * their own serializers, RentalPeriodDto and UserLocationDto, read by key name, survive a round
 * trip and reject a missing required key. A second test checks that properties whose Kotlin names
 * differ from their JSON keys still read the server's keys.
 */
package unnamed

import at.syrodor.dto.common.widget.HeaderDtoType
import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class RequestDtoJsonTest {
    /**
     * With this setting, keys that a DTO does not declare are skipped instead of failing the
     * decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun rentalPeriodAndUserLocationGoThroughTheirOwnSerializers() {
        // In the JSON, maximum (24) comes before minimum (12), yet the result is
        // RentalPeriodDto(12, 24). This shows the keys are matched by name and not by position.
        val request = json.decodeFromString(
            TenantProfileRequestDto.serializer(),
            """{"tenantUuid":"t1","gender":null,"firstName":"Ann","lastName":null,"nrOfPersons":2,"nrOfPets":null,
               "petsDescription":null,"isNonSmokingHousehold":true,"jobType":null,"jobTitle":null,"moveInDates":null,
               "rentalPeriod":{"maximum":24,"minimum":12},"monthlyHouseholdIncome":null,"inquiryText":null}""",
        )
        assertEquals(RentalPeriodDto(12, 24), request.rentalPeriod)
        // Encoding and then decoding must give back an equal DTO.
        assertEquals(request, json.decodeFromString(TenantProfileRequestDto.serializer(), json.encodeToString(TenantProfileRequestDto.serializer(), request)))

        // The request is built with every header type and a single widget type, so both list
        // fields are encoded.
        val feed = FeedRequestDto(HeaderDtoType.entries, listOf(WidgetDtoType.HEADER_WIDGET), null, null, null, null, true, UserLocationDto(48.2, 16.37), false, null)
        val encoded = json.encodeToString(FeedRequestDto.serializer(), feed)
        // This is an exact substring check, so the order of latitude before longitude and the
        // number format are part of the expectation. The lambda prints the whole encoded text if
        // the check fails.
        assert(encoded.contains(""""userLocation":{"latitude":48.2,"longitude":16.37}""")) { encoded }
        assertEquals(feed, json.decodeFromString(FeedRequestDto.serializer(), encoded))
        // Swapping the location object for a JSON null must decode to a null userLocation.
        assertNull(json.decodeFromString(FeedRequestDto.serializer(), encoded.replace(""""userLocation":{"latitude":48.2,"longitude":16.37}""", """"userLocation":null""")).userLocation)

        // Calling the nested serializer directly with only "minimum" must fail because "maximum"
        // is required.
        assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(RentalPeriodDtoSerializer.INSTANCE, """{"minimum":12}""")
        }
        // In the same way, a location without "latitude" cannot be decoded.
        assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(UserLocationDtoSerializer.INSTANCE, """{"longitude":16.37}""")
        }
    }

    @Test
    fun dtosReadTheirWireNames() {
        // The wire keys "selected", "default" and "iconSVG" fill isSelected, isDefault and
        // iconSvg.
        val link = json.decodeFromString(ContextLinkDto.serializer(), """{"id":"1","selected":true,"default":false,"iconSVG":"a.svg"}""")
        assertEquals(listOf(true, false, "a.svg"), listOf(link.isSelected, link.isDefault, link.iconSvg))
        // The attachment uses snake_case keys on the wire.
        assertEquals(
            AttachmentParamsDto(3, "a.pdf", "https://x/a.pdf", "application/pdf"),
            json.decodeFromString(AttachmentParamsDto.serializer(), """{"file_size":3,"file_name":"a.pdf","download_link":"https://x/a.pdf","mime_type":"application/pdf"}"""),
        )
        val result = AdInsertionSingleSelectResult("k", "v", true)
        // The JSON keys are in a different order from the constructor, which the decoder must
        // accept.
        assertEquals(result, json.decodeFromString(AdInsertionSingleSelectResult.serializer(), """{"fieldKey":"k","dismissBottomSheets":true,"value":"v"}"""))
        assertEquals(result, json.decodeFromString(AdInsertionSingleSelectResult.serializer(), json.encodeToString(AdInsertionSingleSelectResult.serializer(), result)))
    }
}
