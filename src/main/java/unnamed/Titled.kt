@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * A navigation action model with a title. Serialized polymorphically (an interface-typed property
 * gets the same serializer from the plugin): the concrete action is picked by its serial name
 * among the subclasses registered in the Json's serializers module; where the app keeps one in a
 * saved state (a payment's success action, an initial navigation), [serializer] knows its kinds.
 */
interface Titled {
    val title: String

    companion object {
        fun serializer(): KSerializer<Titled> = TitledSerializer
    }
}

/** The navigation action models that the app keeps (the serializable kinds of Titled), each by its serial name. */
@OptIn(InternalSerializationApi::class)
private val TitledSerializer: KSerializer<Titled> = SealedClassSerializer(
    "at.syrodor.models_new.common.navigation.NavigationActionModel", Titled::class,
    arrayOf(
        NavigationActionPersonalizationModel::class,
        AdInsertionMultiPageFormSubmitNavigationActionModel::class,
        SellerProfilePrivateNavigationModel::class,
        AdInsertionExitFlowAndGoToMyAdsNavigationActionModel::class,
        AdInsertionEnterMultiPageFormNavigationActionModel::class,
        SearchResultJobsNavigationModel::class,
        NavigationActionAdDetailJobsModel::class,
        NavigationActionAdDetailModel::class,
        NavigationActionSearchHistoryModel::class,
        NavigationActionMyFavoritesFolderListModel::class,
        AdInsertionConfirmationNavigationActionModel::class,
        SellerProfileDealerNavigationModel::class,
        NavigationActionWebViewModel::class,
        AdInsertionStepNavigationActionModel::class,
        AdInsertionLegacyStepNavigationActionModel::class,
        NavigationActionSearchAgentsModel::class,
        ReportUserNavigationActionModel::class,
        NavigationActionDeeplinkModel::class,
        NavigationBundleInfo::class,
        SearchResultNavigationModel::class,
        ShareNavigationActionModel::class,
        CreateSearchAgentActionModel::class,
        AdInsertionExitFlowNavigationActionModel::class,
        AdInsertionExitNavigationAction::class,
        PaymentWebViewNavigationActionModel::class,
        NavigationActionMyFavoritesJobsFolderModel::class,
        NavigationActionModel::class,
    ),
    arrayOf(
        NavigationActionPersonalizationModel.serializer(),
        AdInsertionMultiPageFormSubmitNavigationActionModel.serializer(),
        SellerProfilePrivateNavigationModel.serializer(),
        AdInsertionExitFlowAndGoToMyAdsNavigationActionModel.serializer(),
        AdInsertionEnterMultiPageFormNavigationActionModel.serializer(),
        SearchResultJobsNavigationModel.serializer(),
        NavigationActionAdDetailJobsModel.serializer(),
        NavigationActionAdDetailModel.serializer(),
        NavigationActionSearchHistoryModel.serializer(),
        NavigationActionMyFavoritesFolderListModel.serializer(),
        AdInsertionConfirmationNavigationActionModel.serializer(),
        SellerProfileDealerNavigationModel.serializer(),
        NavigationActionWebViewModel.serializer(),
        AdInsertionStepNavigationActionModel.serializer(),
        AdInsertionLegacyStepNavigationActionModel.serializer(),
        NavigationActionSearchAgentsModel.serializer(),
        ReportUserNavigationActionModel.serializer(),
        NavigationActionDeeplinkModel.serializer(),
        NavigationBundleInfo.serializer(),
        SearchResultNavigationModel.serializer(),
        ShareNavigationActionModel.serializer(),
        CreateSearchAgentActionModel.serializer(),
        AdInsertionExitFlowNavigationActionModel.serializer(),
        AdInsertionExitNavigationAction.serializer(),
        PaymentWebViewNavigationActionModel.serializer(),
        NavigationActionMyFavoritesJobsFolderModel.serializer(),
        NavigationActionModel.serializer(),
    ),
)
