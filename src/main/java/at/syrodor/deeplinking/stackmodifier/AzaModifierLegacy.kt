/*
 * Builds the start intent for one legacy ad-insertion activity and keeps the AZA tab from its base
 * class. getStartActivitiesIntents checks the flags in the order bap, motor, immo, so the first
 * true flag wins. The immo case also needs a non-null markupWrapper, and when nothing matches it
 * returns an empty array.
 */
package at.syrodor.deeplinking.stackmodifier

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.aza.bapAza.BapAzaActivity
import at.syrodor.aza.immoaza.ImmoAzaIntents
import at.syrodor.aza.motorAza.MotorAzaActivity
import at.syrodor.R
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.immo.markup.MarkupWrapper

class AzaModifierLegacy(
    private val azaData: AzaData,
    private val markupWrapper: MarkupWrapper? = null,
    private val isBap: Boolean = false,
    private val isMotor: Boolean = false,
    private val isImmo: Boolean = false,
) : AbsRootScreenModifier(FurbyBottomNavBar.Nav.AZA), Parcelable {

    /**
     * Example: with isBap and isMotor both true, only the BapAzaActivity intent is returned.
     */
    override fun getStartActivitiesIntents(context: Context): Array<Intent> {
        return if (isBap) {
            arrayOf(
                BapAzaActivity.createIntent(
                    context,
                    azaData,
                    context.getString(R.string.entrypoint_aza),
                    true
                )
            )
        } else if (isMotor) {
            arrayOf(
                MotorAzaActivity.createIntent(
                    context,
                    azaData,
                    null,
                    true
                )
            )
        } else if (isImmo && markupWrapper != null) {
            arrayOf(
                ImmoAzaIntents.createIntent(
                    context, azaData, markupWrapper
                )
            )
        } else {
            // Also reached when isImmo is true but markupWrapper is null.
            arrayOf()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // AzaData and MarkupWrapper are written as Java serializables, and markupWrapper may
            // be null.
            writeSerializable(azaData)
            writeSerializable(markupWrapper)
            // Each boolean is stored as the int 1 or 0, so the creator's readInt() != 0 restores
            // it.
            writeInt(if (isBap) 1 else 0)
            writeInt(if (isMotor) 1 else 0)
            writeInt(if (isImmo) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AzaModifierLegacy> = object : Parcelable.Creator<AzaModifierLegacy> {
            // In writeToParcel's order: both serializables, then the three flags as ints.
            override fun createFromParcel(parcel: Parcel) = AzaModifierLegacy(
                parcel.readSerializable() as AzaData,
                parcel.readSerializable() as MarkupWrapper?,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<AzaModifierLegacy>(size)
        }
    }
}
