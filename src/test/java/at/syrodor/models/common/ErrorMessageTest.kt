/*
 * Checks how ErrorMessage builds its title and message from its own text and its field errors.
 */
package at.syrodor.models.common

import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorMessageTest {
    @Test
    fun ownMessageMovesIntoAnEmptyTitleAndFieldErrorsAreJoinedWithoutRepeatsOrEmptyOnes() {
        // Empty title, so the own message is expected to become the title.
        val error = ErrorMessage("", "Could not save")
        error.errors.add(ErrorProperties("price", "must be positive"))
        error.errors.add(ErrorProperties("", "try again"))
        error.errors.add(ErrorProperties("", "Could not save"))
        error.errors.add(ErrorProperties("name", ""))

        // "price: must be positive" gets its field prefix; the repeated "Could not save" and the
        // empty "name" error are left out.
        assertEquals("price: must be positive\ntry again", error.message)
        assertEquals("Could not save", error.title)
    }

    @Test
    fun ownMessageStaysInTheTextWhenThereIsATitle() {
        val error = ErrorMessage("Error", "Could not save")
        error.errors.add(ErrorProperties("price", "must be positive"))

        // With a title present, the own message comes first and the field errors follow on new
        // lines.
        assertEquals("Could not save\nprice: must be positive", error.message)
        assertEquals("Error", error.title)
    }
}
