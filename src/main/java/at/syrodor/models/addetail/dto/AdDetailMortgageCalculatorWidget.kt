/*
 * Holds a mortgage calculator widget and turns it into a MortgageCalculatorModel.
 * buildMortgageCalculatorModel gets the calculator URIs from the context links and bases a
 * mortgage sum on the price. The widget is packed into a Parcel field by field, and the reader
 * repeats the writer's order. The price and the mutable model field go through Java serialization,
 * not field-by-field writes.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.addetail.viewmodel.MortgageCalculatorModel
import at.syrodor.models.common.ContextLinkList
import java.math.BigDecimal

/**
 * Model for the mortgage calculator widget
 */
data class AdDetailMortgageCalculatorWidget(
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?,
    val text: String?,
    val newPrice: BigDecimal?,
    val exampleHeading: String?,
    val exampleButton: String?,
    val exampleTeaserText: String?,
    val exampleRemainingText: String?,
    var model: MortgageCalculatorModel?,
) : AdDetailWidget, Parcelable {

    /**
     * Builds a new model on each call and does not store it in the model property. For example, a
     * newPrice of 300000 gives a mortgageSum of 60000.00, because the product keeps scale 2. A
     * null newPrice gives a null sum.
     */
    fun buildMortgageCalculatorModel(): MortgageCalculatorModel {
        val mortgageCalculatorApiUrl = contextLinkList.getUri("mortgageCalculatorApiUrl")
        val mortgageCalculatorUrl = contextLinkList.getUri("mortgageCalculatorUrl")
        // we use the estimated sum of 20% here for mortgage calculation
        val mortgageSum = newPrice?.multiply(BigDecimal("0.20"))
        return MortgageCalculatorModel(title, text, mortgageCalculatorApiUrl, mortgageCalculatorUrl, newPrice, mortgageSum, exampleHeading, exampleButton, exampleTeaserText, exampleRemainingText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the argument order in CREATOR.createFromParcel one to one. A
     * mismatch shifts every read after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        // Writes a presence flag first, then the value only when listIndex is not null.
        listIndex?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        contextLinkList.writeToParcel(parcel, flags)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
        parcel.writeString(text)
        // writeSerializable also writes null, and readSerializable returns null for it, so a
        // missing price comes back as null.
        parcel.writeSerializable(newPrice)
        parcel.writeString(exampleHeading)
        parcel.writeString(exampleButton)
        parcel.writeString(exampleTeaserText)
        parcel.writeString(exampleRemainingText)
        // Passing model to writeSerializable means MortgageCalculatorModel must be Serializable,
        // and any state it holds is copied by serialization.
        parcel.writeSerializable(model)
    }

    /**
     * Reads in the same order writeToParcel writes. The two serialized values are cast back to
     * their nullable types.
     */
    companion object CREATOR : Parcelable.Creator<AdDetailMortgageCalculatorWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailMortgageCalculatorWidget {
            return AdDetailMortgageCalculatorWidget(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                ContextLinkList.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as MortgageCalculatorModel?
            )
        }

        override fun newArray(size: Int): Array<AdDetailMortgageCalculatorWidget?> {
            return arrayOfNulls(size)
        }
    }
}
