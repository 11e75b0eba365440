/*
 * Resets navigation to the search tab. It asks for the login activity to be started, then clears
 * the search tab's stack and tells its root to open the BAP pager tab. The modifier holds no
 * state, so its parcel carries one int that is written and read back but never used.
 */
package at.syrodor.deeplinking.stackmodifier

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.convenience.constants.SearchEntryBarTab
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.my.login.account_security.LoginActivity
import unnamed.BackStackModifier
import unnamed.StackNavigator

class ResetAppModifier : BackStackModifier {
    override fun describeContents() = 0

    override fun getStartActivitiesIntents(context: Context): Array<Intent> =
        arrayOf(LoginActivity.createIntent(context, null))

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        stackModifiable.apply {
            // The stack switch comes first, so the pop and the bundle apply to the search tab
            // rather than to whichever tab was current.
            changeCurrentStack(FurbyBottomNavBar.Nav.SEARCH.ordinal)
            popAllAndCreateRootIfNecessary()
            passBundleToRoot(
                Bundle().apply {
                    putSerializable("START_PAGER_TAB", SearchEntryBarTab.BAP)
                }
            )
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResetAppModifier> = object : Parcelable.Creator<ResetAppModifier> {
            override fun createFromParcel(source: Parcel): ResetAppModifier {
                // The value is discarded; reading it keeps the parcel position in step with the
                // single int that writeToParcel writes.
                source.readInt()
                return ResetAppModifier()
            }

            override fun newArray(size: Int) = arrayOfNulls<ResetAppModifier>(size)
        }
    }
}
