/*
 * Carries the server-supplied settings and labels for an ad detail mortgage calculator widget,
 * lets Android pass them between components as a Parcel, and turns them into a
 * MortgageCalculatorModel. writeToParcel and CREATOR.createFromParcel are a pair. Each must read
 * exactly the values the other writes, in the same order, because a Parcel stores no field names.
 * buildMortgageCalculatorModel fills defaults for the own-funds share, term and rate type, and
 * looks up three links in contextLinkList by key. The mutable model field travels in the Parcel,
 * but the builder neither reads nor sets it.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.addetail.viewmodel.InterestRateType
import at.syrodor.models.addetail.viewmodel.MortgageCalculatorModel
import at.syrodor.models.common.ContextLinkList
import java.math.BigDecimal

/**
 * Most fields are display strings passed through unchanged. newPrice, defaultVariableOrFixed,
 * defaultValueNrOfYears and defaultPercentageOfOwnFunds are the ones buildMortgageCalculatorModel
 * converts or replaces with defaults.
 */
data class AdDetailMortgageCalculatorWidgetDto(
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
    val exampleCloseButtonText: String?,
    val defaultVariableOrFixed: InterestRateType?,
    val defaultValueNrOfYears: String?,
    val defaultPercentageOfOwnFunds: Double?,
    val monthlyRate: String?,
    val interestRateTitle: String?,
    val currentTopInterestRateTitle: String?,
    val interestRateUnit: String?,
    val interestRateVariable: String?,
    val interestRateFixed: String?,
    val cost: String?,
    val ownFunds: String?,
    val durationInYears: String?,
    val serviceProvidedBy: String?,
    val costDistributionPriceColor: String?,
    val costDistributionPriceLabel: String?,
    val costDistributionInterestColor: String?,
    val costDistributionInterestLabel: String?,
    val costDistributionAncillaryCostColor: String?,
    val costDistributionAncillaryCostLabel: String?,
    val fixedTopInterestRateString: String?,
    var model: MortgageCalculatorModel?
) : AdDetailWidget {

    /**
     * Returns 0 because no field is written as a file descriptor, which is the only content flag
     * this method reports.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable primitives and the enum are written as a 0/1 presence int, followed by the value
     * only when it is present. Strings and Serializable values record null themselves, so they
     * need no flag. Any field added, removed or moved here must change at the same position in
     * createFromParcel, or every later read lands on the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)
        // For example, listIndex 3 writes 1 then 3, while null writes only 0. The reader therefore
        // consumes a second int only after it sees 1.
        if (listIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(listIndex)
        }
        // Delegates to ContextLinkList so its bytes sit inline at this position. createFromParcel
        // reads them back at the same spot through ContextLinkList.CREATOR.
        contextLinkList.writeToParcel(dest, flags)
        dest.writeString(separatorType)
        dest.writeString(padding)
        dest.writeString(text)
        // BigDecimal is Serializable, so the price comes back exactly, scale included, rather than
        // rounded through a double.
        dest.writeSerializable(newPrice)
        dest.writeString(exampleHeading)
        dest.writeString(exampleButton)
        dest.writeString(exampleTeaserText)
        dest.writeString(exampleRemainingText)
        dest.writeString(exampleCloseButtonText)
        if (defaultVariableOrFixed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is written by its name, and the reader rebuilds it with
            // InterestRateType.valueOf. Renaming a constant makes reading a parcel written under
            // the old name throw.
            dest.writeString(defaultVariableOrFixed.name)
        }
        dest.writeString(defaultValueNrOfYears)
        if (defaultPercentageOfOwnFunds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(defaultPercentageOfOwnFunds)
        }
        dest.writeString(monthlyRate)
        dest.writeString(interestRateTitle)
        dest.writeString(currentTopInterestRateTitle)
        dest.writeString(interestRateUnit)
        dest.writeString(interestRateVariable)
        dest.writeString(interestRateFixed)
        dest.writeString(cost)
        dest.writeString(ownFunds)
        dest.writeString(durationInYears)
        dest.writeString(serviceProvidedBy)
        dest.writeString(costDistributionPriceColor)
        dest.writeString(costDistributionPriceLabel)
        dest.writeString(costDistributionInterestColor)
        dest.writeString(costDistributionInterestLabel)
        dest.writeString(costDistributionAncillaryCostColor)
        dest.writeString(costDistributionAncillaryCostLabel)
        dest.writeString(fixedTopInterestRateString)
        // Java serialization writes model last, so MortgageCalculatorModel and everything it holds
        // must be Serializable.
        dest.writeSerializable(model)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailMortgageCalculatorWidgetDto> = object :
            Parcelable.Creator<AdDetailMortgageCalculatorWidgetDto> {
            // Kotlin evaluates constructor arguments left to right, so each read consumes the next
            // value in the order writeToParcel wrote them. Each of the three conditional reads
            // checks its presence int first; the Double check is written as != 0 but means the
            // same. The enum read uses !! because a 1 flag is always followed by a name.
            override fun createFromParcel(parcelIn: Parcel): AdDetailMortgageCalculatorWidgetDto {
                return AdDetailMortgageCalculatorWidgetDto(
                    parcelIn.readString(),
                    parcelIn.readString(),
                    if (parcelIn.readInt() == 0) null else parcelIn.readInt(),
                    ContextLinkList.CREATOR.createFromParcel(parcelIn),
                    parcelIn.readString(),
                    parcelIn.readString(),
                    parcelIn.readString(),
                    parcelIn.readSerializable() as BigDecimal?,
                    parcelIn.readString(),
                    parcelIn.readString(),
                    parcelIn.readString(),
                    parcelIn.readString(),
                    parcelIn.readString(),
                    if (parcelIn.readInt() == 0) null else InterestRateType.valueOf(parcelIn.readString()!!),
                    parcelIn.readString(),
                    if (parcelIn.readInt() != 0) parcelIn.readDouble() else null,
                    parcelIn.readString(),
                    parcelIn.readString(),
                    parcelIn.readString(),
                    parcelIn.readString(),
                    parcelIn.readString(),
                    parcelIn.readString(),
                    parcelIn.readString(),
                    parcelIn.readString(),
                    parcelIn.readString(),
                    parcelIn.readString(),
                    parcelIn.readString(),
                    parcelIn.readString(),
                    parcelIn.readString(),
                    parcelIn.readString(),
                    parcelIn.readString(),
                    parcelIn.readString(),
                    parcelIn.readSerializable() as MortgageCalculatorModel?
                )
            }

            // Android calls this to build typed arrays of this class; every slot starts as null.
            override fun newArray(size: Int): Array<AdDetailMortgageCalculatorWidgetDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The price is multiplied by BigDecimal.valueOf(Double), which uses the double's shortest
     * decimal form: 0.2 stays 0.2, so a price of 300000 gives own funds of exactly
     * 60000.0. A missing price gives null own funds. A years string
     * that is missing or not a whole number, such as "30 Jahre", falls back to 30. A missing rate
     * type falls back to FIXED.
     */
    fun buildMortgageCalculatorModel(): MortgageCalculatorModel {
        // The first twelve arguments are positional and must match the constructor's parameter
        // order. From exampleCloseButtonText on they are named, so their order here does not
        // matter.
        return MortgageCalculatorModel(
            title,
            contextLinkList.getUri("mortgageCalculatorIconSVG"),
            text,
            contextLinkList.getUri("mortgageCalculatorApiUrl"),
            contextLinkList.getUri("mortgageCalculatorUrl"),
            newPrice,
            // own funds default to 20 % of the price
            newPrice?.multiply(BigDecimal.valueOf(defaultPercentageOfOwnFunds ?: 0.2)),
            exampleHeading,
            exampleButton,
            exampleTeaserText,
            exampleRemainingText,
            exampleCloseButtonText = exampleCloseButtonText,
            nrOfYears = defaultValueNrOfYears?.toIntOrNull() ?: 30,
            interestRateType = defaultVariableOrFixed ?: InterestRateType.FIXED,
            monthlyRate = monthlyRate,
            currentTopInterestRateTitle = currentTopInterestRateTitle,
            interestRateTitle = interestRateTitle,
            interestRateUnit = interestRateUnit,
            interestRateVariable = interestRateVariable,
            interestRateFixed = interestRateFixed,
            cost = cost,
            ownFunds = ownFunds,
            durationInYears = durationInYears,
            serviceProvidedBy = serviceProvidedBy,
            costDistributionPriceColor = costDistributionPriceColor,
            costDistributionPriceLabel = costDistributionPriceLabel,
            costDistributionInterestColor = costDistributionInterestColor,
            costDistributionInterestLabel = costDistributionInterestLabel,
            costDistributionAncillaryCostColor = costDistributionAncillaryCostColor,
            costDistributionAncillaryCostLabel = costDistributionAncillaryCostLabel,
            fixedTopInterestRateString = fixedTopInterestRateString
        )
    }
}
