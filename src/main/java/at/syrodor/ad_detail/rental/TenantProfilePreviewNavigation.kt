/*
 * Turns the tenant profile entities into navigation to one of two screen versions, picked by a
 * boolean from the caller. In the preview, the newer branch first maps the profile through its DTO
 * into TenantProfileModel and the credit check into TenantCreditCheckModel. It wraps both in a
 * Parcelable under a fixed Bundle key. Each newer screen is built with the navigator, given its
 * bundle through applyArguments and only then passed to goToScreenWithDefaults. The older screens
 * take the raw entities or a plain boolean.
 */
package at.syrodor.ad_detail.rental

import android.os.Bundle
import at.syrodor.models.rental.MonthlyHouseholdIncome
import at.syrodor.models.rental.MoveInDates
import at.syrodor.models.rental.RentalPeriod
import at.syrodor.models.rental.TenantProfileDto
import at.syrodor.tenant_profile_new.features.tenantprofile_preview.TenantProfilePreviewScreen
import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.MoneyModel
import unnamed.MoveInDatesModel
import unnamed.RentalPeriodModel
import unnamed.ScreenNavigator
import unnamed.TenantCreditCheckEntity
import unnamed.TenantCreditCheckModel
import unnamed.TenantProfileEntity
import unnamed.toDto
import unnamed.TenantProfileModel
import unnamed.TenantProfilePreviewArguments
import unnamed.TenantProfileArguments

/**
 * Opens the tenant profile preview from the shared profile: the new preview screen when its
 * toggle is on, else the old one with the raw entities.
 */
fun openTenantProfilePreview(
    isNewPreview: Boolean,
    profile: TenantProfileEntity?,
    creditCheck: TenantCreditCheckEntity?,
    navigator: ScreenNavigator,
) {
    // The new preview screen requires a non-null profile; the old screen receives the
    // raw entities.
    if (isNewPreview) {
        // toDto gets the entity through a non-null assertion, so a null profile throws
        // NullPointerException here, before any model or bundle is built.
        val dto: TenantProfileDto = toDto(profile!!)
        val profileId = dto.id
        val fullNameValue = dto.tenantUuid
        // A null tenantUuid or firstName becomes an empty string. The other profile fields pass on
        // as they are, null included.
        val fullName = fullNameValue ?: ""
        val email = dto.gender
        val phoneValue = dto.firstName
        val phoneNumber = phoneValue ?: ""
        val occupation = dto.lastName
        val adults = dto.nrOfPersons
        val children = dto.nrOfPets
        val pets = dto.petsDescription
        val smoker = dto.isNonSmokingHousehold
        val employer = dto.jobType
        val employmentType = dto.jobTitle
        val dates: MoveInDates? = dto.moveInDates
        // With no moveInDates the model is null. Otherwise each bound is checked on its own: an
        // earliest of "" or "   " becomes null while a set latest is kept. The two unlimited flags
        // are copied unchanged.
        val moveInDates: MoveInDatesModel? = if (dates != null) {
            val fromValue = dates.earliest
            // Blank dates become null.
            val fromDate = if (fromValue == null || fromValue.isBlank()) null else fromValue
            val fromFlexible = dates.earliestUnlimited
            val toValue = dates.latest
            val toDate = if (toValue == null || toValue.isBlank()) null else toValue
            val toFlexible = dates.latestUnlimited
            MoveInDatesModel(fromDate, fromFlexible, toDate, toFlexible)
        } else {
            null
        }
        val period: RentalPeriod? = dto.rentalPeriod
        val rentalPeriod: RentalPeriodModel? = if (period != null) {
            val minDuration = period.minimum
            val maxDuration = period.maximum
            // A rental period needs both bounds, otherwise none is passed.
            if (minDuration != null && maxDuration != null) {
                RentalPeriodModel(minDuration.toInt(), maxDuration.toInt())
            } else {
                null
            }
        } else {
            null
        }
        val income: MonthlyHouseholdIncome? = dto.monthlyHouseholdIncome
        val householdIncome: MoneyModel? = if (income != null) {
            val amount = income.amount
            val currency = income.currency
            // An income needs both parts: an amount with a null currency gives no MoneyModel at
            // all.
            if (amount != null && currency != null) {
                val amountText = amount.toString()
                // Amounts go through their string form into BigDecimal to keep the
                // decimal digits as written.
                MoneyModel(BigDecimal(amountText), currency)
            } else {
                null
            }
        } else {
            null
        }
        val aboutMe = dto.inquiryText
        val profileModel = TenantProfileModel(
            profileId, fullName, email, phoneNumber, occupation, adults, children, pets, smoker,
            employer, employmentType, moveInDates, rentalPeriod, householdIncome, aboutMe
        )
        val creditCheckModel: TenantCreditCheckModel? = if (creditCheck != null) {
            val creditCheckState = creditCheck.creditCheckState
            val netIncome = creditCheck.netIncome
            // Net income and max rent take the same string route as the amount. A Double 1234.5
            // becomes "1234.5" and then BigDecimal 1234.5, not the long binary expansion that
            // BigDecimal(double) would give. A null value stays null.
            val netIncomeDecimal: BigDecimal? = netIncome?.let { BigDecimal(it.toString()) }
            val maxRentThresholdPercentage = creditCheck.maxRentThresholdPercentage
            val maxRent = creditCheck.maxRent
            val maxRentDecimal: BigDecimal? = maxRent?.let { BigDecimal(it.toString()) }
            val accountHolderName = creditCheck.accountHolderName
            val validUntil = creditCheck.validUntil
            var validUntilIso: String? = null
            // The validity date is converted from day.month.year to ISO form; a
            // missing or unparsable date leaves it null.
            try {
                val locale = Locale.getDefault()
                val format: DateFormat = SimpleDateFormat("dd.MM.yyyy", locale)
                // The non-null assertion sits inside the try, so a null validUntil throws here and
                // ends in the catch below. SimpleDateFormat is lenient by default, so a day past
                // the month's end rolls into the next month instead of failing. parse also reads
                // only a leading match and ignores any trailing text.
                val date: Date = format.parse(validUntil!!)
                val isoLocale = Locale.US
                // Locale.US keeps the output in ASCII digits whatever the device locale is, so the
                // ISO string reads the same everywhere.
                val isoFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", isoLocale)
                validUntilIso = isoFormat.format(date)
            } catch (e: Exception) {
            }
            TenantCreditCheckModel(
                creditCheckState, netIncomeDecimal, maxRentThresholdPercentage, maxRentDecimal,
                accountHolderName, validUntilIso
            )
        } else {
            null
        }
        val arguments = TenantProfilePreviewArguments(null, profileModel, creditCheckModel)
        val bundle = Bundle()
        bundle.putParcelable("TENANT_PROFILE_PREVIEW_ARGUMENTS_KEY", arguments)
        val screen = TenantProfilePreviewScreen(navigator)
        // Arguments are applied before the screen goes to the navigator, so it already holds them
        // when it is shown.
        screen.applyArguments(bundle)
        ScreenNavigator.goToScreenWithDefaults(navigator, screen, null, false, 0, false, 126)
    } else {
        at.syrodor.tenant_profile.screens.TenantProfilePreviewScreen.open(
            navigator, profile, creditCheck = creditCheck
        )
    }
}

/**
 * Opens the tenant profile when its toggle answers: the newer screen when true, the older one when
 * false; fromAdvert is passed to both.
 */
fun openTenantProfile(isNewProfile: Boolean, fromAdvert: Boolean, screenNavigator: unnamed.ScreenNavigator) {
    // Both branches pass fromAdvert and navigate with the same defaults. The newer screen reads it
    // from a Parcelable under "TENANT_PROFILE_ARGUMENTS_KEY", the older one from a plain boolean
    // under its own key.
    if (isNewProfile) {
        val arguments = TenantProfileArguments.Arguments(null, fromAdvert)
        val bundle = Bundle()
        bundle.putParcelable("TENANT_PROFILE_ARGUMENTS_KEY", arguments)
        val tenantProfileScreen = at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileScreen(screenNavigator)
        tenantProfileScreen.applyArguments(bundle)
        unnamed.ScreenNavigator.goToScreenWithDefaults(screenNavigator, tenantProfileScreen, null, false, 0, false, 126)
    } else {
        val bundle2 = Bundle()
        bundle2.putBoolean("BUNDLE_CREATE_TENANT_PROFILE_FROM_ADVERT", fromAdvert)
        val tenantProfileScreen2 = at.syrodor.tenant_profile.screens.TenantProfileScreen(screenNavigator)
        tenantProfileScreen2.applyArguments(bundle2)
        unnamed.ScreenNavigator.goToScreenWithDefaults(screenNavigator, tenantProfileScreen2, null, false, 0, false, 126)
    }
}
