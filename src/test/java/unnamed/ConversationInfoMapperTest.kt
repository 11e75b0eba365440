/*
 * Checks that ConversationInfoMapper splits a conversation info DTO into an ad, a participant and
 * two block flags, and that RequestMapper4 turns a report reason DTO into a ReportReason.
 */
package unnamed

import at.syrodor.models.vertical.Vertical
import com.fenlelia.messaging.core.report.data.model.ReportReason
import org.junit.Assert.assertEquals
import org.junit.Test

class ConversationInfoMapperTest {

    @Test
    fun conversationInfoCarriesTheAdTheParticipantAndTheBlockFlags() {
        val dto = GetConversationInfoDto(
            participantInfo = GetConversationInfoParticipantInfoDto(7L, "user-uuid", "Anna", "https://example.com/a.png"),
            adInfo = GetConversationInfoAdInfoDto(42L, "ad-uuid", 9L, "owner-uuid", "https://example.com/ad.png", "10 €", "Bike", "bap"),
            isBlocked = true,
            isMeBlocked = false,
        )

        // Cast because map returns a wider type; any other result fails here.
        val info = ConversationInfoMapper().map(dto) as ConversationInfo

        // Only some ad fields reach AdInfoModel: the two ids, title, image and price text, with
        // the vertical string bap becoming Vertical.MARKTPLATZ. 9L and owner-uuid are dropped.
        assertEquals(AdInfoModel(42L, "ad-uuid", "Bike", "https://example.com/ad.png", "10 €", Vertical.MARKTPLATZ), info.ad)
        // The participant's numeric id moves from first to last place.
        assertEquals(ParticipantModel("user-uuid", "Anna", "https://example.com/a.png", 7L), info.user)
        assertEquals(true, info.isBlocked)
        // isMeBlocked arrives as isBlockedMe.
        assertEquals(false, info.isBlockedMe)
    }

    @Test
    fun aReportReasonIsItsKeyAndText() {
        // The reason's third, null field is not carried into ReportReason.
        assertEquals(ReportReason("spam", "Spam"), RequestMapper4().transform(ReportReasonDto("spam", "Spam", null)))
    }
}
