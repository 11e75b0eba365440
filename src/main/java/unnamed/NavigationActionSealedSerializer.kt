@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The serializer that NavigationAction names: the navigation actions that the server sends (those that
 * NavigationDestinationMapper maps), told apart by their "navigationActionType", each read by its own
 * serializer. The two arrays pair by position, so both keep the same length and order.
 */
object NavigationActionSealedSerializer : SealedSerializerObject<NavigationAction>(
    NavigationAction::class,
    SealedClassSerializer(
        "at.syrodor.dto.common.navigation.NavigationActionDto",
        NavigationAction::class,
        arrayOf(
            NavigationActionDto::class,
            NetworkRequestDto::class,
            SerializedPair::class,
            AdinExitFlowAndGoToVerticalSelectionNavigationAction::class,
            AdinExitFlowNavigationAction::class,
            LegacyStepNavigationActionDto::class,
            HttpRequestInfo::class,
            RequestDto::class,
            BasicNavigationActionDto::class,
            CreateSearchAgentActionDto::class,
            PaymentWebViewNavigationAction::class,
            ReportUserNavigationActionDto::class,
            SearchResultNavigationAction::class,
            SellerProfileNavigationModel::class,
            ShareNavigationActionDto::class,
            UrlNavigationAction::class,
        ),
        arrayOf(
            AdinConfirmationNavigationActionSerializer.INSTANCE,
            AdinEnterMultiPageFormNavigationActionSerializer.INSTANCE,
            AdinExitFlowAndGoToMyAdsNavigationActionSerializer.instance,
            AdinExitFlowNavigationActionSerializer2.INSTANCE,
            AdinExitFlowNavigationActionSerializer.INSTANCE,
            LegacyStepNavigationActionSerializer.INSTANCE,
            AdinMultiPageFormSubmitNavigationActionSerializer.INSTANCE,
            AdinStepNavigationActionSerializer.INSTANCE,
            BasicNavigationActionDto.serializer(),
            CreateSearchAgentActionDto.serializer(),
            PaymentWebViewNavigationActionSerializer.INSTANCE,
            ReportUserNavigationActionDto.serializer(),
            SearchResultNavigationActionSerializer.INSTANCE,
            SellerProfileNavigationActionSerializer.INSTANCE,
            ShareNavigationActionDto.serializer(),
            UrlNavigationActionSerializer.INSTANCE,
        ) as Array<KSerializer<out NavigationAction>>,
        arrayOf<Annotation>(JsonClassDiscriminator("navigationActionType")),
    ),
)
