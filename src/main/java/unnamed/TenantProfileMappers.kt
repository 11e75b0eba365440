package unnamed

import at.syrodor.model.common.ContextLink
import at.syrodor.models.common.findContextLinkUri
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileExchangesTabState.ShareState
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A tenant profile as the backend sends it, as the tenant profile screens read it. */
class TenantProfileMapper {
    fun map(dto: TenantProfileResponseDto): TenantProfileModel = TenantProfileModel(
        dto.id, dto.tenantUuid, dto.gender, dto.firstName, dto.lastName, dto.nrOfPersons, dto.nrOfPets,
        dto.petsDescription, dto.isNonSmokingHousehold, dto.jobType, dto.jobTitle,
        dto.moveInDates?.let { MoveInDatesModel(it.earliest, it.earliestUnlimited, it.latest, it.latestUnlimited) },
        dto.rentalPeriod?.let { RentalPeriodModel(it.minimum, it.maximum) },
        dto.monthlyHouseholdIncome?.let { MoneyModel(it.amount, it.currency) },
        dto.inquiryText,
    )
}

/**
 * The tenant profile with its credit check orders and checks, and the credit check's web flow and
 * delete links from the response's context links.
 */
class TenantProfileExpandedMapper(
    private val profileMapper: TenantProfileMapper,
    private val linkMapper: ContextLinkMapper2,
) {
    fun map(dto: TenantProfileExpandedResponseDto): TenantProfileExpanded2 {
        val links = dto.contextLinks?.map { linkMapper.transform(it) as ContextLink }
        return TenantProfileExpanded2(
            dto.tenantProfile?.let { profileMapper.map(it) },
            dto.tenantOrders?.map { TenantOrderModel(it.rentalOrderState) },
            dto.tenantCreditChecks?.map {
                TenantCreditCheckModel(
                    it.creditCheckState, it.netIncome?.amount,
                    it.maxRentThreshold?.toBigDecimal()?.stripTrailingZeros()?.toPlainString(),
                    it.maxRent?.amount, it.accountHolderName, it.validUntil,
                )
            },
            findContextLinkUri(ContextLink.CREDITCHECK_WEB_LINK, links),
            findContextLinkUri(ContextLink.RENTAL_DELETE_CREDITCHECK, links),
        )
    }
}

/** A page of the tenant's exchanges: its items as they come and the next page's url. */
class TenantProfileExchangeListPageMapper {
    fun map(dto: TenantProfileExchangeListPageDto): TenantProfileExchangeListPageModel =
        TenantProfileExchangeListPageModel(dto.next, ArrayList(dto.items))
}

/**
 * The exchanges tab's rows: the rental advert that the exchange is about (none once the advert is
 * deleted), whether the lessor may see the profile, and the grant and note links of the exchange.
 */
class ExchangeItemMapperImpl(private val linkMapper: ContextLinkMapper2) : ExchangeItemMapper {
    override fun mapItems(exchanges: List<*>): List<ExchangeItem> = exchanges.map { map(it as TenantProfileExchangeItemDto) }

    private fun map(dto: TenantProfileExchangeItemDto): ExchangeItem {
        val advert = dto.rentalAdvert
        val links = dto.contextLinks?.map { linkMapper.transform(it) as ContextLink }
        val isActive = advert?.advertStatus?.statusId == ACTIVE_STATUS_ID
        return ExchangeItem(
            exchangeId = dto.exchange.id.orEmpty(),
            adId = advert?.adId,
            adUuid = advert?.adUuid ?: dto.exchange.advertUuid,
            imageUrl = advert?.imageUrl,
            title = advert?.title.orEmpty(),
            livingArea = advert?.livingAreaSize,
            price = advert?.priceForDisplay,
            postCode = advert?.postCode,
            requestedOn = dto.exchange.requestedAccessAt ?: dto.exchange.createdAt,
            advertStatusBadge = advert?.advertStatus?.description?.takeUnless { isActive },
            isAdvertDeleted = advert == null,
            isAdvertActive = isActive,
            hasConversation = dto.exchangeTenantData.conversationId != null,
            lessorUuid = dto.exchange.lessorUuid,
            shareState = when {
                advert == null -> ShareState.DISABLED
                dto.exchange.tenantProfileAccess == true -> ShareState.REVOKE
                else -> ShareState.SHARE
            },
            grantLessorAccessUrl = findContextLinkUri(ContextLink.TENANT_PROFILE_GRANT_LESSOR_ACCESS, links),
            notes = dto.exchangeTenantData.notes,
            upsertExchangeNoteUrl = findContextLinkUri(ContextLink.UPSERT_EXCHANGE_NOTE, links),
        )
    }

    companion object {
        // The status of an online advert, as AdvertEditStatusActionsList reads it.
        private const val ACTIVE_STATUS_ID = 50
    }
}

/** The tenant profile screen's state: the profile tab first, the exchanges count not known yet. */
class TenantProfileUseCaseImpl : TenantProfileUseCase {
    override val state = MutableStateFlow(TenantProfileScreenState(TenantProfileScreenState.SelectedTabState.PROFILE, null))
}

/** The tenant profile preview's state, which starts out loading, as the lessor overview's does. */
class TenantProfilePreviewStateHolder : PreviewUseCase2 {
    override val state: StateFlow<TenantProfileLoadingState> = MutableStateFlow(TenantProfileLoadingState())
}
