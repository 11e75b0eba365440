package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import unnamed.CommonUtils
import unnamed.ContentUtils
import unnamed.ModifierParser
import unnamed.SerializationStrategy
import unnamed.Titled
import unnamed.TypedParcelableCreator2

/**
 * Opens the ad insertion tab with a navigation action carried as a serialized Bundle.
 */
class AzaModifier(val navigationActionModel: Titled): AbsRootScreenModifier(FurbyBottomNavBar.Nav.AZA), Parcelable {

    override fun getInitArgumentForRootScreen(): Bundle {
        return Bundle().apply {
            // the navigation action is only passed on if it could be encoded into a Bundle
            runCatching { ContentUtils.serialize(CommonUtils.serializer(ModifierParser.serializersModule, Titled::class) as SerializationStrategy<Titled>, navigationActionModel, ModifierParser) }.getOrNull().let { data ->
                (data as Bundle?)?.let {
                    putBundle("AD_INSERTION_INITIAL_NAVIGATION_ACTION", it)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A failed serialization writes a null Bundle instead of throwing, so the parcel still gets
     * written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeBundle(runCatching { ContentUtils.serialize(CommonUtils.serializer(ModifierParser.serializersModule, Titled::class) as SerializationStrategy<Titled>, navigationActionModel, ModifierParser) }.getOrNull() as Bundle?)
        }
    }

    companion object {
        @JvmField val CREATOR = TypedParcelableCreator2(25)
    }
}
