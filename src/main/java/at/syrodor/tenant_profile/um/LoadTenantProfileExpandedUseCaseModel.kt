package at.syrodor.tenant_profile.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.koin.core.component.get
import unnamed.ExpandedErrorState
import unnamed.ExpandedFailureState
import unnamed.ExpandedLoadingState
import unnamed.ExpandedSuccessState
import unnamed.HandlerWrapper
import unnamed.HolderBase
import unnamed.TenantProfileExpanded
import unnamed.TenantProfileLoader
import unnamed.ValueHolder2
import unnamed.WrappedDataSource
import unnamed.toTenantProfileModel

private const val BUNDLE_LOAD_TENANT_PROFILE_EXPANDED_URL = "BUNDLE_LOAD_TENANT_PROFILE_EXPANDED_URL"

class LoadTenantProfileExpandedUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<HolderBase>(0, bundle) {
    private var url: String? = null
    /**
     * The service is looked up on first use only, so construction does not need the resolver.
     */
    private val api: TenantProfileLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<TenantProfileLoader>() }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString(BUNDLE_LOAD_TENANT_PROFILE_EXPANDED_URL, url)
    }

    override suspend fun load() {
        send(ExpandedLoadingState)

        doIORequest {
            // Two separate "expand" parameters are appended, one per relation, so the response
            // carries credit checks and rental orders. If url is null or not a valid HTTP URL this
            // chain yields null.
            val expandedUrl = url?.toHttpUrlOrNull()?.newBuilder()
                ?.addQueryParameter("expand", "creditChecks")
                ?.addQueryParameter("expand", "rentalOrders")
                ?.build()
                ?.toString()

            // A null or unparsable url throws here, inside doIORequest.
            val dto = api.fetchTenantProfile(expandedUrl!!)

            // Only the first entry of each list decides the phase; later entries are ignored.
            val latestCreditCheckStatus = dto.tenantCreditChecks?.firstOrNull()?.creditCheckState
            val latestRentalOrderStatus = dto.tenantOrders?.firstOrNull()?.rentalOrderState

            val isOpen = latestRentalOrderStatus == "OPEN" ||
                    latestRentalOrderStatus == "AWAITING_PAYMENT" ||
                    latestRentalOrderStatus == "PAID"


            // True for both a missing list and an empty one.
            val hasNoOrders = dto.tenantOrders.isNullOrEmpty()
            val isCreditCheckPhase = latestCreditCheckStatus == "PROCESSING" ||
                    latestCreditCheckStatus == "PENDING" ||
                    latestCreditCheckStatus == "COMPLETED"

            val isOrderCompletedPhase = latestRentalOrderStatus == "CONFIRMED" ||
                    (hasNoOrders && isCreditCheckPhase)



            // Order matters: a SUCCESS or FAILURE credit check wins even when the first order is
            // OPEN or CONFIRMED.
            val model = when {
                // Step 1: Credit check outcome
                latestCreditCheckStatus == "SUCCESS" -> ExpandedSuccessState(dto.toTenantProfileModel())
                latestCreditCheckStatus == "FAILURE" -> ExpandedFailureState(dto.toTenantProfileModel())

                // Step 2: Rental Order confirmation phase (first order is OPEN, AWAITING_PAYMENT, or PAID)
                isOpen -> ValueHolder2(dto.toTenantProfileModel())  // Handling all cases of OPEN, AWAITING_PAYMENT, or PAID

                // Step 3: Order completed phase (first order is CONFIRMED, or credit check is processing, pending or completed without any orders)
                isOrderCompletedPhase -> WrappedDataSource(dto.toTenantProfileModel())

                // Default case to cover any unhandled phases or unknown situations
                else -> HandlerWrapper(dto.toTenantProfileModel())
            }


            send(model)
        }
    }


    /**
     * The expanded profile that each loaded phase (credit check passed or failed, order open,
     * order done, nothing yet) carries; null while loading or after an error.
     */
    fun loadedProfile(state: HolderBase): TenantProfileExpanded? = when (state) {
        is ExpandedSuccessState -> state.tenantProfile
        is ExpandedFailureState -> state.tenantProfile
        is ValueHolder2 -> state.delegate
        is WrappedDataSource -> state.source
        is HandlerWrapper -> state.source
        else -> null
    }

    override suspend fun handleError(message: ErrorMessage) {
        send(ExpandedErrorState(message))
    }

    /**
     * Stores the url before launching so load() and saveState() both see it.
     */
    fun loadFromUrl(url: String?) {
        this.url = url
        launchFlow {
            load()
        }
    }

    /**
     * Restores the url saved by saveState, so a recreated instance can load again without
     * loadFromUrl.
     */
    init {
        url = bundle.getString(BUNDLE_LOAD_TENANT_PROFILE_EXPANDED_URL)
    }
}
