/*
 * Checks that RegisterModifier and RootScreenModifier survive being written to a Parcel and read
 * back through their CREATOR, and that the restored copies still act on what they kept. roundTrip
 * does the write and read for both. The restored RegisterModifier is then asked for its start
 * intents. The restored RootScreenModifier is run against a StackNavigator fake that records its
 * calls.
 */
package at.syrodor.deeplinking.stackmodifier

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.StackNavigator

@RunWith(RobolectricTestRunner::class)
class StackModifierParcelTest {
    /**
     * Writing leaves the parcel's position at the end of the data, so it is set back to 0 before
     * the creator reads. The finally block recycles the parcel even when reading throws.
     */
    private fun <T> roundTrip(value: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun registerModifierKeepsItsIntentAndOpensRegistrationOnlyWhenLoggedOut() {
        val context = RuntimeEnvironment.getApplication()
        // Logged out, the restored modifier hands back exactly the intent it was built with, found
        // by its action.
        val loggedOut = roundTrip(RegisterModifier(false, Intent("register")), RegisterModifier.CREATOR)
        assertFalse(loggedOut.isUserAuthenticated)
        assertEquals("register", loggedOut.getStartActivitiesIntents(context).single().action)

        // Logged in, the same intent produces no start intents at all.
        val loggedIn = roundTrip(RegisterModifier(true, Intent("register")), RegisterModifier.CREATOR)
        assertTrue(loggedIn.getStartActivitiesIntents(context).isEmpty())
    }

    @Test
    fun rootScreenModifierKeepsItsTabAndLoginMask() {
        // The cast gives roundTrip the concrete restored type; the suppression only silences the
        // unchecked warning.
        @Suppress("UNCHECKED_CAST")
        val creator = RootScreenModifier.CREATOR as Parcelable.Creator<RootScreenModifier>
        val restored = roundTrip(RootScreenModifier(FurbyBottomNavBar.Nav.MESSAGING, withLoginMask = true), creator)
        assertTrue(restored.withLoginMask)

        val calls = mutableListOf<String>()
        // Each override appends its own name, so the asserted list checks both which calls came
        // and their order.
        restored.modifyBackStack(object : StackNavigator {
            override fun pushToStack(screen: Class<*>, bundle: Bundle) { calls += "push" }
            override fun popAllAndCreateRootIfNecessary() { calls += "root" }
            override fun changeCurrentStack(index: Int) { calls += "tab $index" }
            override fun passBundleToRoot(bundle: Bundle) { calls += "bundle" }
        })
        // Expected: the tab switch with MESSAGING's ordinal as index, then the reset to root, with
        // no push and no bundle.
        assertEquals(listOf("tab ${FurbyBottomNavBar.Nav.MESSAGING.ordinal}", "root"), calls)
    }
}
