package at.syrodor.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import unnamed.AdInsertionFormSubmitFooterItemDto
import unnamed.AdinConfirmationNavigationActionSerializer
import unnamed.AdinEnterMultiPageFormNavigationActionSerializer
import unnamed.AdinExitFlowAndGoToMyAdsNavigationActionSerializer
import unnamed.AdinExitFlowAndGoToVerticalSelectionNavigationAction
import unnamed.AdinExitFlowNavigationAction
import unnamed.AdinExitFlowNavigationActionSerializer
import unnamed.AdinExitFlowNavigationActionSerializer2
import unnamed.AdinMultiPageFormSubmitNavigationActionSerializer
import unnamed.AdinStepNavigationActionSerializer
import unnamed.BasicNavigationActionDto
import unnamed.CreateSearchAgentActionDto
import unnamed.BoundedRequest
import unnamed.FooterItem
import unnamed.FormElement
import unnamed.HttpRequestInfo
import unnamed.ImageUploadFormComponentDto
import unnamed.InputFieldFormComponentDto
import unnamed.LegacyStepNavigationActionDto
import unnamed.LegacyStepNavigationActionSerializer
import unnamed.NavigationAction
import unnamed.NamedRequest
import unnamed.NavigationActionDto
import unnamed.NetworkRequestDto
import unnamed.NumberRangeFormValidationRuleDto
import unnamed.OptionalRequest
import unnamed.PaymentWebViewNavigationAction
import unnamed.PaymentWebViewNavigationActionSerializer
import unnamed.ReportUserNavigationActionDto
import unnamed.RequestDto
import unnamed.Rule
import unnamed.SearchResultNavigationAction
import unnamed.SearchResultNavigationActionSerializer
import unnamed.SellerProfileNavigationActionSerializer
import unnamed.SellerProfileNavigationModel
import unnamed.SerializedPair
import unnamed.ShareNavigationActionDto
import unnamed.SingleRequest
import unnamed.SingleSelectFormComponentDto
import unnamed.TextAreaFormComponentDto
import unnamed.ToggleFormComponentDto
import unnamed.UrlNavigationAction
import unnamed.UrlNavigationActionSerializer

/**
 * The subclasses of the server's polymorphic DTOs (NavigationAction, the ad insertion's footer
 * items, form elements and their validation rules), which the app's Retrofit JSON picks by each
 * hierarchy's discriminator (navigationActionType, footerItemType, formElementType, ruleType): each under the serial name that its
 * serializer gives. The navigation actions are those that NavigationDestinationMapper maps.
 */
@Suppress("UNCHECKED_CAST")
val dtoSerializersModule = SerializersModule {
    polymorphic(NavigationAction::class) {
        subclass(NavigationActionDto::class, AdinConfirmationNavigationActionSerializer.INSTANCE as KSerializer<NavigationActionDto>)
        subclass(NetworkRequestDto::class, AdinEnterMultiPageFormNavigationActionSerializer.INSTANCE as KSerializer<NetworkRequestDto>)
        subclass(SerializedPair::class, AdinExitFlowAndGoToMyAdsNavigationActionSerializer.instance)
        subclass(AdinExitFlowAndGoToVerticalSelectionNavigationAction::class, AdinExitFlowNavigationActionSerializer2.INSTANCE as KSerializer<AdinExitFlowAndGoToVerticalSelectionNavigationAction>)
        subclass(AdinExitFlowNavigationAction::class, AdinExitFlowNavigationActionSerializer.INSTANCE as KSerializer<AdinExitFlowNavigationAction>)
        subclass(LegacyStepNavigationActionDto::class, LegacyStepNavigationActionSerializer.INSTANCE as KSerializer<LegacyStepNavigationActionDto>)
        subclass(HttpRequestInfo::class, AdinMultiPageFormSubmitNavigationActionSerializer.INSTANCE as KSerializer<HttpRequestInfo>)
        subclass(RequestDto::class, AdinStepNavigationActionSerializer.INSTANCE as KSerializer<RequestDto>)
        subclass(PaymentWebViewNavigationAction::class, PaymentWebViewNavigationActionSerializer.INSTANCE as KSerializer<PaymentWebViewNavigationAction>)
        subclass(SearchResultNavigationAction::class, SearchResultNavigationActionSerializer.INSTANCE as KSerializer<SearchResultNavigationAction>)
        subclass(SellerProfileNavigationModel::class, SellerProfileNavigationActionSerializer.INSTANCE as KSerializer<SellerProfileNavigationModel>)
        subclass(UrlNavigationAction::class, UrlNavigationActionSerializer.INSTANCE as KSerializer<UrlNavigationAction>)
        subclass(BasicNavigationActionDto::class, BasicNavigationActionDto.serializer())
        subclass(CreateSearchAgentActionDto::class, CreateSearchAgentActionDto.serializer())
        subclass(ReportUserNavigationActionDto::class, ReportUserNavigationActionDto.serializer())
        subclass(ShareNavigationActionDto::class, ShareNavigationActionDto.serializer())
    }
    polymorphic(FooterItem::class) {
        subclass(AdInsertionFormSubmitFooterItemDto::class, AdInsertionFormSubmitFooterItemDto.serializer())
    }
    polymorphic(Rule::class) {
        subclass(SingleRequest::class, SingleRequest.serializer())
        subclass(NamedRequest::class, NamedRequest.serializer())
        subclass(NumberRangeFormValidationRuleDto::class, NumberRangeFormValidationRuleDto.serializer())
        subclass(BoundedRequest::class, BoundedRequest.serializer())
        subclass(OptionalRequest::class, OptionalRequest.serializer())
    }
    polymorphic(FormElement::class) {
        subclass(InputFieldFormComponentDto::class, InputFieldFormComponentDto.serializer())
        subclass(TextAreaFormComponentDto::class, TextAreaFormComponentDto.serializer())
        subclass(ImageUploadFormComponentDto::class, ImageUploadFormComponentDto.serializer())
        subclass(SingleSelectFormComponentDto::class, SingleSelectFormComponentDto.serializer())
        subclass(ToggleFormComponentDto::class, ToggleFormComponentDto.serializer())
    }
}
