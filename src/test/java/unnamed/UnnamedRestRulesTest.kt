/*
 * Checks small rules of unrelated pieces: the CallbackQueue back stack of ad insertion, delta-sync
 * wire names, discriminator decoding of sealed DTOs, UserDataMapper, text-field number formatters
 * and input filters, and AdStatusMapper. The tests share only the lenient Json instance.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.mutableStateListOf
import at.syrodor.chat.features.conversation.state.AdStatus
import at.syrodor.dto.search.FavoriteIconToggleDtoType
import at.syrodor.models.common.Dac7NotificationAttemptState
import at.syrodor.models.common.PeriodicDataReviewBanner
import at.syrodor.models.common.UserData
import at.syrodor.models_new.chat.AdInfoStatus
import kotlinx.serialization.json.Json
import java.util.Locale
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class UnnamedRestRulesTest {
    /**
     * Unknown keys are skipped, so DTOs decode from JSON that holds more fields than they declare.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun adInsertionBackStackKeepsItsRootAndLeavesTheHostWhenPoppedThere() {
        // Distinct anonymous objects, compared by identity, stand for the root, a step and a
        // sheet.
        val root = object : AdInsertionHostItem {}
        val step = object : AdInsertionHostItem {}
        val sheet = object : AdInsertionHostItem {}
        val stack = mutableStateListOf<AdInsertionHostItem>(root)
        var left = 0
        // The callback counts how often the queue asks to leave the host.
        val queue = CallbackQueue(stack) { left++ }

        queue.push(step)
        queue.push(sheet)
        queue.pop()
        // pop removes only the top item, and while more than the root is left it does not fire the
        // callback.
        assertEquals(listOf(root, step), stack.toList())
        assertEquals(0, left)

        queue.push(sheet)
        // popToRoot drops every item above the root in one step.
        queue.popToRoot()
        assertEquals(listOf(root), stack.toList())
        queue.dismissTop()
        assertEquals(listOf(root), stack.toList())

        // Popping at the root keeps the root and fires the leave callback instead, once.
        queue.pop()
        assertEquals(listOf(root), stack.toList())
        assertEquals(1, left)
    }

    @Test
    fun deltaSyncRequestGoesOutUnderItsSerializersWireNames() {
        // Encoding through the DTO's serializer yields exactly the three snake_case keys checked
        // below.
        val body = Json.encodeToJsonElement(
            ConversationSyncWithDeltaRequestDto.serializer(),
            ConversationSyncWithDeltaRequestDto("partner", "c-1", "2024-01-01T00:00:00Z"),
        ).jsonObject
        assertEquals(setOf("partner_user_uuid", "conversation_id", "last_sync_time"), body.keys)
        assertEquals("c-1", body["conversation_id"].toString().trim('"'))
    }

    @Test
    fun sealedHeaderAndFavouriteToggleDecodeToTheirVariantsByDiscriminator() {
        // The topHeaderType value selects WithTitleDto, which also keeps that value as its first
        // field.
        val header = json.decodeFromString(SearchBarDto.serializer(),
            """{"topHeaderType":"ResultListTopHeaderWithTitle","selectedFiltersLabel":"2 filters","title":"Cars"}""")
        assertEquals(WithTitleDto("ResultListTopHeaderWithTitle", "2 filters", "Cars"), header)

        val toggle = json.decodeFromString(FavoriteIconToggleDtoBase.serializer(),
            """{"favoriteIconToggleType":"SingleFolderFavoriteIconToggle","isFavorite":true,
               "addAction":{"title":"Save","folderName":"Favourites","url":"https://example.org/add","taggingData":null},
               "removeAction":{"title":"Remove","url":"https://example.org/remove","taggingData":null}}""")
        // The cast fails the test if the discriminator chose another variant, and it smart-casts
        // toggle for the checks after it.
        toggle as SingleFolderFavoriteIconToggleDto
        assertEquals(FavoriteIconToggleDtoType.SINGLE_FOLDER, toggle.favoriteIconToggleType)
        assertEquals("Favourites", toggle.addAction.folderName)
        assertEquals("https://example.org/remove", toggle.removeAction.url)
    }

    @Test
    fun userDetailsMapOntoUserDataFieldByFieldAndAbsentStatesStayNull() {
        // Each field gets a distinct value, so two swapped fields in the mapping would show.
        val mapped = UserDataMapper().transform(
            UserDetailsDto(
                gender = "f", birthYear = 1990, countryId = 40, address3 = "Wien", lastName = "Muster",
                firstName = "Erika", telephone = "+43 1", emailAddress = "e@example.org", addressPostcode = "1010",
                dac7NotificationAttempt = Dac7NotificationAttemptState.SECOND_REMINDER,
                periodicDataReviewBanner = PeriodicDataReviewBanner.WARNING,
            ),
        ) as UserData
        assertEquals("Erika", mapped.firstName)
        assertEquals("Muster", mapped.lastName)
        assertEquals("f", mapped.gender)
        assertEquals("1010", mapped.addressPostcode)
        assertEquals("Wien", mapped.address3)
        assertEquals(1990, mapped.birthYear)
        assertEquals(40, mapped.countryId)
        assertEquals("+43 1", mapped.telephone)
        assertEquals("e@example.org", mapped.emailAddress)
        assertSame(Dac7NotificationAttemptState.SECOND_REMINDER, mapped.dac7NotificationAttempt)
        assertSame(PeriodicDataReviewBanner.WARNING, mapped.periodicDataReviewBanner)

        // A DTO built from defaults leaves both state fields null rather than some default
        // constant.
        val bare = UserDataMapper().transform(UserDetailsDto()) as UserData
        assertNull(bare.dac7NotificationAttempt)
        assertNull(bare.periodicDataReviewBanner)
    }

    @Test
    fun numberFieldsGroupThousandsWithADotInAustriaAndTakeTheLocaleDecimalSeparator() {
        // The default locale is set to de-AT for the formatters and restored in finally, so later
        // tests keep their own.
        val saved = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("de-AT"))
        try {
            // Runs the formatter's onResult inside one edit of a TextFieldState and returns the
            // text afterwards.
            fun format(text: String, formatter: ResultCallback8): String {
                val state = TextFieldState(text)
                state.edit { formatter.onResult(this) }
                return state.text.toString()
            }
            assertEquals("1.234.567", format("1234567", ThousandsSeparatorFormatter()))
            assertEquals("123", format("123", ThousandsSeparatorFormatter()))
            assertEquals("12a4567", format("12a4567", ThousandsSeparatorFormatter()))
            // The dot of 1234.5 is taken as the decimal point and becomes the de-AT comma, while a
            // dot groups the thousands.
            assertEquals("1.234,5", format("1234.5", LocaleSeparatorFormatter()))
            assertEquals("12.345,67", format("12345,67", LocaleSeparatorFormatter()))
            assertEquals("1,234x", format("1.234x", LocaleSeparatorFormatter()))
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun numberInputFiltersStripLeadingZerosAndRevertEditsThatAreNoNumber() {
        fun typed(before: String, append: String, filter: LeadingZeroFilter): String {
            val state = TextFieldState(before)
            state.edit {
                append(append)
                with(filter) { transformInput() }
            }
            return state.text.toString()
        }
        // Leading zeros go once another digit follows, an all-zero text keeps a single 0, and
        // zeros after other digits stay.
        assertEquals("7", typed("00", "7", LeadingZeroFilter.STRIP_LEADING_ZEROS))
        assertEquals("0", typed("00", "0", LeadingZeroFilter.STRIP_LEADING_ZEROS))
        assertEquals("120", typed("12", "0", LeadingZeroFilter.STRIP_LEADING_ZEROS))
        // DIGITS_ONLY reverts the whole edit to the old text when the result holds a non-digit or,
        // like twenty nines, is too long a number.
        assertEquals("12", typed("12", "a", LeadingZeroFilter.DIGITS_ONLY))
        assertEquals("12", typed("12", "99999999999999999999", LeadingZeroFilter.DIGITS_ONLY))
        assertEquals("123", typed("12", "3", LeadingZeroFilter.DIGITS_ONLY))
    }

    @Test
    fun conversationAdIsClickableOnlyWhileActiveOrSoldAndShowsOnlyAPriceThatIsNotBlank() {
        val mapper = AdStatusMapper()
        // SOLD keeps the ad clickable and shows its non-blank price.
        assertEquals(
            AdState(7L, "u", "Bike", "120 €", null, AdStatus.SOLD, true, true, 3),
            mapper.map(AdModel(7L, "u", "Bike", "120 €", null, AdInfoStatus.SOLD, 3)),
        )
        val expired = mapper.map(AdModel(8L, "v", "Car", " ", "https://example.org/i.jpg", AdInfoStatus.EXPIRED, 2)) as AdState
        assertEquals(AdStatus.EXPIRED, expired.status)
        assertEquals(false, expired.shouldShowPrice)
        assertEquals(false, expired.isAdClickable)
    }
}
