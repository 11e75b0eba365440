package at.syrodor.model.common

import at.syrodor.models.common.ErrorProperties
import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorMessageTest {
    @Test
    fun ownMessageMovesIntoAnEmptyTitleAndFieldErrorsAreJoined() {
        val error = ErrorMessage("", "Could not save")
        error.errors.add(ErrorProperties("price", "must be positive"))
        error.errors.add(ErrorProperties("", "try again"))

        assertEquals("price: must be positive\ntry again", error.message)
        assertEquals("Could not save", error.title)
    }

    @Test
    fun ownMessageStaysInTheTextWhenThereIsATitle() {
        val error = ErrorMessage("Error", "Could not save")
        error.errors.add(ErrorProperties("price", "must be positive"))

        assertEquals("Could not save\nprice: must be positive", error.message)
        assertEquals("Error", error.title)
    }
}
