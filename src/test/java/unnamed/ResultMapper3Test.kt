/*
 * Checks that ResultMapper3 turns each success action into its matching state. The close and
 * reload states are single objects, and the navigate state wraps the same destination.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ResultMapper3Test {
    private data class Destination(override val title: String) : Titled

    @Test
    fun eachSuccessActionMapsToItsState() {
        val mapper = ResultMapper3()
        val destination = Destination("Next step")

        // assertSame is used because these states must be the shared object instances.
        assertSame(CloseOnSuccessState, mapper.transform(CloseOnSuccess))
        assertSame(ReloadOnSuccessState, mapper.transform(ReloadOnSuccess))
        // A new state is built here, so equality is the right check.
        assertEquals(NavigateOnSuccessState(destination), mapper.transform(NavigateOnSuccess(destination)))
    }
}
