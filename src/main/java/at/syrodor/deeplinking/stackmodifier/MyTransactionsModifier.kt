/*
 * Builds the back stack for a transactions deep link: after the base root handling for the profile
 * tab, it pushes the transactions overview screen, optionally opened on a buyer or seller tab. The
 * modifier is parcelable, and its state travels as a mask int, a presence int and an optional tab
 * name.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.deeplink_entrypoints.MyTransactionsEntry
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewScreen
import at.syrodor.screenmodels_new.InitialTabArguments
import at.syrodor.screenmodels_new.MyTransactionsDetailArguments
import unnamed.LoginMaskProvider
import unnamed.MyTransactionsModifierCreator
import unnamed.StackNavigator

class MyTransactionsModifier(
    override val withLoginMask: Boolean,
    private val tab: MyTransactionsEntry.Tab?
) : AbsRootScreenModifier(FurbyBottomNavBar.Nav.PROFILE), LoginMaskProvider {

    override fun describeContents() = 0

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        super.modifyBackStack(stackModifiable)
        // Maps the entry tab to the detail screen type; a null tab yields no arguments, so the
        // overview gets an empty bundle.
        val type = when (tab) {
            null -> null
            MyTransactionsEntry.Tab.BUYER -> MyTransactionsDetailArguments.ScreenType.BUYER
            MyTransactionsEntry.Tab.SELLER -> MyTransactionsDetailArguments.ScreenType.SELLER
        }
        val myTransactionsOverviewArguments = type?.let { InitialTabArguments(it) }
        val bundle = Bundle().also {
            myTransactionsOverviewArguments?.let { arguments ->
                it.putParcelable("MYTRANSACTIONS_OVERVIEW_ARGUMENTS_KEY", arguments)
            }
        }
        stackModifiable.pushToStack(MyTransactionsOverviewScreen::class.java, bundle)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The field order here must match what MyTransactionsModifierCreator reads; for example,
        // BUYER with a login mask writes 1, 1, "BUYER", while no tab writes 1, 0 and no string.
        dest.writeInt(if (withLoginMask) 1 else 0)
        if (tab == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(tab.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyTransactionsModifier> = MyTransactionsModifierCreator()
    }
}
