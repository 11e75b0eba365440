/*
 * Holds the content and settings of a branded mortgage calculator widget for an ad detail screen,
 * and implements Android's Parcelable contract by hand so the object can be passed through a
 * Parcel. writeToParcel emits every field in one fixed sequence, and CREATOR.createFromParcel
 * reads them back in exactly that sequence, so the two lists must stay aligned field for field.
 * Strings and string lists rely on Parcel's own null handling, while nullable numbers, booleans,
 * int lists and nested parcelables carry an extra presence int. The calculator API address is not
 * stored as a field but looked up from contextLinkList on each access.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.parcelableCreator

/**
 * Only netPriceValue, ownFundsValue and contextLinkList are non-nullable besides the inherited
 * members, so they are the only fields written without any null marker; making another field
 * non-null, or one of these nullable, means changing both the writer and the reader.
 */
data class AdDetailBrandedMortgageCalculatorWidgetDto(
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?,
    val logoUrl: String?,
    val logoAlt: String?,
    val titleLines: List<String>?,
    val bulletPoints: List<String>?,
    val description: String?,
    val headingBackgroundColor: String?,
    val headingBackgroundColorDarkMode: String?,
    val headingPadding: Boolean?,
    val calculationHint: String?,
    val netPriceLabel: String?,
    val netPriceValue: Int,
    val ownFundsLabel: String?,
    val ownFundsValue: Int,
    val periodInYearsLabel: String?,
    val periodInYearsValues: List<Int>?,
    val periodInYearsDefaultValue: Int?,
    val fixedRatePeriodLabel: String?,
    val fixedRatePeriodValues: List<Int>?,
    val fixedRatePeriodDefaultValue: Int?,
    val monthlyRateLabel: String?,
    val monthlyRateIconUrl: String?,
    val monthlyRateIconUrlDarkMode: String?,
    val monthlyRateBackgroundColor: String?,
    val monthlyRateBackgroundColorDarkMode: String?,
    val monthlyRatePadding: Boolean?,
    val initialMonthlyRateResponse: at.syrodor.models.addetail.dto.BrandedMonthlyRateResponseDto?,
    val monthlyRateDisclaimer: String?,
    val financingExampleButton: String?,
    val financingExampleDialog: at.syrodor.models.addetail.dto.BrandedGenericDialogDto?,
    val legalDisclaimerButton: String?,
    val legalDisclaimerDialog: at.syrodor.models.addetail.dto.BrandedGenericDialogDto?,
    val serviceBadge: at.syrodor.models.addetail.dto.BrandedServiceBadgeDto?,
    val callToActionButtonLabel: String?,
    val callToActionButtonUrl: String?,
    val callToActionButtonColor: String?,
    val callToActionButtonColorDarkMode: String?,
    val footerText: String?,
    val footerBackgroundColor: String?,
    val footerBackgroundColorDarkMode: String?,
    val footerPadding: Boolean?,
    val dsaInformation: at.syrodor.models.addetail.dto.DsaInformationDto?,
    val highlightColor: String?,
    val highlightColorDarkMode: String?,
    val impressionPixel: String?,
    val viewDmpParameters: at.syrodor.models.search.entities.DmpParameters?,
    val interactionDmpParameters: at.syrodor.models.search.entities.DmpParameters?,
    val submitDmpParameters: at.syrodor.models.search.entities.DmpParameters?
) : AdDetailWidget {
    // Returning 0 declares that the parcelled contents contain no special objects such as file
    // descriptors.
    override fun describeContents(): Int = 0

    // Computed on every read by asking contextLinkList for the "mortgageCalculatorApiUrl" key, so
    // it is never written to the Parcel and after a round trip it reflects whatever the restored
    // contextLinkList yields.
    val mortgageCalculatorApiUrl: String?
        get() = contextLinkList.getUri("mortgageCalculatorApiUrl")

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeString records null itself and readString returns it as null, which is why
        // string fields need no presence flag.
        dest.writeString(type)
        dest.writeString(title)
        // Copying the property to a local lets the compiler smart-cast it to Int inside the else
        // branch; for example 3 is written as the ints 1, 3, while null is written as a single 0,
        // so the reader consumes one or two ints accordingly.
        val listIndex = this.listIndex
        if (listIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(listIndex)
        }
        // contextLinkList is non-null and writes its own layout with no flag; the reader obtains
        // it through parcelableCreator, so that creator must read exactly what this call writes.
        contextLinkList.writeToParcel(dest, flags)
        dest.writeString(separatorType)
        dest.writeString(padding)
        dest.writeString(logoUrl)
        dest.writeString(logoAlt)
        // writeStringList also encodes null on its own and createStringArrayList restores it, so
        // these two lists need no flag either.
        dest.writeStringList(titleLines)
        dest.writeStringList(bulletPoints)
        dest.writeString(description)
        dest.writeString(headingBackgroundColor)
        dest.writeString(headingBackgroundColorDarkMode)
        // Nullable Booleans take two ints: a presence flag, then 1 for true or 0 for false; false
        // becomes 1, 0 and null becomes just 0.
        val headingPadding = this.headingPadding
        if (headingPadding == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (headingPadding) 1 else 0)
        }
        dest.writeString(calculationHint)
        dest.writeString(netPriceLabel)
        // Written as a bare int because the property can never be null; the reader takes the next
        // int directly.
        dest.writeInt(netPriceValue)
        dest.writeString(ownFundsLabel)
        dest.writeInt(ownFundsValue)
        dest.writeString(periodInYearsLabel)
        // An int list is written as flag, size, then each element; [10, 20, 30] becomes 1, 3, 10,
        // 20, 30, an empty list becomes 1, 0 and null becomes 0, so empty and null survive as
        // different values.
        val periodInYearsValues = this.periodInYearsValues
        if (periodInYearsValues == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(periodInYearsValues.size)
            for (value in periodInYearsValues) {
                dest.writeInt(value)
            }
        }
        val periodInYearsDefaultValue = this.periodInYearsDefaultValue
        if (periodInYearsDefaultValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(periodInYearsDefaultValue)
        }
        dest.writeString(fixedRatePeriodLabel)
        // Same flag, size and elements layout as periodInYearsValues; the reader repeats the
        // identical loop at this position.
        val fixedRatePeriodValues = this.fixedRatePeriodValues
        if (fixedRatePeriodValues == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fixedRatePeriodValues.size)
            for (value in fixedRatePeriodValues) {
                dest.writeInt(value)
            }
        }
        val fixedRatePeriodDefaultValue = this.fixedRatePeriodDefaultValue
        if (fixedRatePeriodDefaultValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fixedRatePeriodDefaultValue)
        }
        dest.writeString(monthlyRateLabel)
        dest.writeString(monthlyRateIconUrl)
        dest.writeString(monthlyRateIconUrlDarkMode)
        dest.writeString(monthlyRateBackgroundColor)
        dest.writeString(monthlyRateBackgroundColorDarkMode)
        val monthlyRatePadding = this.monthlyRatePadding
        if (monthlyRatePadding == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (monthlyRatePadding) 1 else 0)
        }
        // A nested parcelable follows its flag and writes its own fields; on the reading side
        // BrandedMonthlyRateResponseDto.CREATOR must consume exactly those bytes, or every later
        // field shifts.
        val initialMonthlyRateResponse = this.initialMonthlyRateResponse
        if (initialMonthlyRateResponse == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            initialMonthlyRateResponse.writeToParcel(dest, flags)
        }
        dest.writeString(monthlyRateDisclaimer)
        dest.writeString(financingExampleButton)
        // Both dialogs share the BrandedGenericDialogDto type and are read back with its CREATOR
        // in this same order, financing example first, then legal disclaimer.
        val financingExampleDialog = this.financingExampleDialog
        if (financingExampleDialog == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            financingExampleDialog.writeToParcel(dest, flags)
        }
        dest.writeString(legalDisclaimerButton)
        val legalDisclaimerDialog = this.legalDisclaimerDialog
        if (legalDisclaimerDialog == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            legalDisclaimerDialog.writeToParcel(dest, flags)
        }
        val serviceBadge = this.serviceBadge
        if (serviceBadge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            serviceBadge.writeToParcel(dest, flags)
        }
        dest.writeString(callToActionButtonLabel)
        dest.writeString(callToActionButtonUrl)
        dest.writeString(callToActionButtonColor)
        dest.writeString(callToActionButtonColorDarkMode)
        dest.writeString(footerText)
        dest.writeString(footerBackgroundColor)
        dest.writeString(footerBackgroundColorDarkMode)
        val footerPadding = this.footerPadding
        if (footerPadding == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (footerPadding) 1 else 0)
        }
        // Read back through DsaInformationDto.CREATOR right after the footerPadding boolean pair.
        val dsaInformation = this.dsaInformation
        if (dsaInformation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dsaInformation.writeToParcel(dest, flags)
        }
        dest.writeString(highlightColor)
        dest.writeString(highlightColorDarkMode)
        dest.writeString(impressionPixel)
        // The three DmpParameters values are written in the order view, interaction, submit and
        // are restored through parcelableCreator for DmpParameters in that same order.
        val viewDmpParameters = this.viewDmpParameters
        if (viewDmpParameters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            viewDmpParameters.writeToParcel(dest, flags)
        }
        val interactionDmpParameters = this.interactionDmpParameters
        if (interactionDmpParameters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            interactionDmpParameters.writeToParcel(dest, flags)
        }
        // As the final field, returning early after the 0 flag has the same effect as an else
        // branch; any field added after this must be written before the return, or it would be
        // skipped whenever submitDmpParameters is null.
        val submitDmpParameters = this.submitDmpParameters
        if (submitDmpParameters == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        submitDmpParameters.writeToParcel(dest, flags)
    }

    // Serves as the static CREATOR that Android looks up to rebuild instances and arrays of this
    // class from a Parcel.
    companion object CREATOR : Parcelable.Creator<at.syrodor.models.addetail.dto.AdDetailBrandedMortgageCalculatorWidgetDto> {
        /**
         * Kotlin evaluates named arguments in the order they appear at the call site, so this
         * argument list fixes the read order and must mirror writeToParcel exactly, not the
         * constructor's parameter order.
         */
        override fun createFromParcel(parcel: Parcel): at.syrodor.models.addetail.dto.AdDetailBrandedMortgageCalculatorWidgetDto =
            at.syrodor.models.addetail.dto.AdDetailBrandedMortgageCalculatorWidgetDto(
                type = parcel.readString(),
                title = parcel.readString(),
                listIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
                contextLinkList = parcelableCreator<at.syrodor.models.common.ContextLinkList>().createFromParcel(parcel),
                separatorType = parcel.readString(),
                padding = parcel.readString(),
                logoUrl = parcel.readString(),
                logoAlt = parcel.readString(),
                titleLines = parcel.createStringArrayList(),
                bulletPoints = parcel.createStringArrayList(),
                description = parcel.readString(),
                headingBackgroundColor = parcel.readString(),
                headingBackgroundColorDarkMode = parcel.readString(),
                headingPadding = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                calculationHint = parcel.readString(),
                netPriceLabel = parcel.readString(),
                netPriceValue = parcel.readInt(),
                ownFundsLabel = parcel.readString(),
                ownFundsValue = parcel.readInt(),
                periodInYearsLabel = parcel.readString(),
                periodInYearsValues = if (parcel.readInt() == 0) null else {
                    // The size read here is the count written by writeToParcel; with size 3 the
                    // list is pre-sized to 3 and the next three ints are appended in their written
                    // order.
                    val size = parcel.readInt()
                    val values = ArrayList<Int>(size)
                    repeat(size) { values.add(parcel.readInt()) }
                    values
                },
                periodInYearsDefaultValue = if (parcel.readInt() == 0) null else parcel.readInt(),
                fixedRatePeriodLabel = parcel.readString(),
                fixedRatePeriodValues = if (parcel.readInt() == 0) null else {
                    // Mirrors the periodInYearsValues block, reading this list's own flag, size
                    // and elements at the position where the writer placed them.
                    val size = parcel.readInt()
                    val values = ArrayList<Int>(size)
                    repeat(size) { values.add(parcel.readInt()) }
                    values
                },
                fixedRatePeriodDefaultValue = if (parcel.readInt() == 0) null else parcel.readInt(),
                monthlyRateLabel = parcel.readString(),
                monthlyRateIconUrl = parcel.readString(),
                monthlyRateIconUrlDarkMode = parcel.readString(),
                monthlyRateBackgroundColor = parcel.readString(),
                monthlyRateBackgroundColorDarkMode = parcel.readString(),
                monthlyRatePadding = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                initialMonthlyRateResponse = if (parcel.readInt() == 0) null else at.syrodor.models.addetail.dto.BrandedMonthlyRateResponseDto.CREATOR.createFromParcel(parcel),
                monthlyRateDisclaimer = parcel.readString(),
                financingExampleButton = parcel.readString(),
                financingExampleDialog = if (parcel.readInt() == 0) null else at.syrodor.models.addetail.dto.BrandedGenericDialogDto.CREATOR.createFromParcel(parcel),
                legalDisclaimerButton = parcel.readString(),
                legalDisclaimerDialog = if (parcel.readInt() == 0) null else at.syrodor.models.addetail.dto.BrandedGenericDialogDto.CREATOR.createFromParcel(parcel),
                serviceBadge = if (parcel.readInt() == 0) null else at.syrodor.models.addetail.dto.BrandedServiceBadgeDto.CREATOR.createFromParcel(parcel),
                callToActionButtonLabel = parcel.readString(),
                callToActionButtonUrl = parcel.readString(),
                callToActionButtonColor = parcel.readString(),
                callToActionButtonColorDarkMode = parcel.readString(),
                footerText = parcel.readString(),
                footerBackgroundColor = parcel.readString(),
                footerBackgroundColorDarkMode = parcel.readString(),
                footerPadding = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                dsaInformation = if (parcel.readInt() == 0) null else at.syrodor.models.addetail.dto.DsaInformationDto.CREATOR.createFromParcel(parcel),
                highlightColor = parcel.readString(),
                highlightColorDarkMode = parcel.readString(),
                impressionPixel = parcel.readString(),
                viewDmpParameters = if (parcel.readInt() == 0) null else parcelableCreator<at.syrodor.models.search.entities.DmpParameters>().createFromParcel(parcel),
                interactionDmpParameters = if (parcel.readInt() == 0) null else parcelableCreator<at.syrodor.models.search.entities.DmpParameters>().createFromParcel(parcel),
                submitDmpParameters = if (parcel.readInt() == 0) null else parcelableCreator<at.syrodor.models.search.entities.DmpParameters>().createFromParcel(parcel)
            )

        /**
         * Produces an array of the requested length filled with nulls, as Parcel expects when it
         * rebuilds typed arrays of this class.
         */
        override fun newArray(size: Int): Array<at.syrodor.models.addetail.dto.AdDetailBrandedMortgageCalculatorWidgetDto?> =
            arrayOfNulls(size)
    }
}
