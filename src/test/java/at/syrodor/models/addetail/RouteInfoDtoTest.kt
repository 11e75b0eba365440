/*
 * Checks that RouteInfoDto reads back with and without a location and reads exactly as much as it
 * wrote. roundTrip appends a marker Int after the DTO and reads it back after the DTO.
 */
package at.syrodor.models.addetail

import android.os.Parcel
import at.syrodor.models.addetail.dto.LocationDto
import at.syrodor.models.addetail.dto.RouteInfoDto
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteInfoDtoTest {

    private fun roundTrip(value: RouteInfoDto): Pair<RouteInfoDto, Int> {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Marker written after the DTO; reading 42 afterwards proves the reader stopped exactly
        // where the writer did.
        parcel.writeInt(42)
        parcel.setDataPosition(0)
        // Called on RouteInfoDto itself, which serves as its own creator.
        val read = RouteInfoDto.createFromParcel(parcel)
        return (read to parcel.readInt()).also { parcel.recycle() }
    }

    @Test
    fun locationIsReadBackOnlyWhenItWasWrittenAndLaterReadsStayAligned() {
        // The location has one value and one null, so partially filled locations are covered too.
        val withLocation = RouteInfoDto("Route", LocationDto(48.2, null))
        assertEquals(withLocation to 42, roundTrip(withLocation))
        // With no location, the reader must not consume bytes that belong to the marker.
        val without = RouteInfoDto(null, null)
        assertEquals(without to 42, roundTrip(without))
    }
}
