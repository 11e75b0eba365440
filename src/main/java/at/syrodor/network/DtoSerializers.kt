package at.syrodor.network

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import unnamed.AdInsertionFormSubmitFooterItemDto
import unnamed.BoundedRequest
import unnamed.FooterItem
import unnamed.FormElement
import unnamed.ImageUploadFormComponentDto
import unnamed.InputFieldFormComponentDto
import unnamed.NamedRequest
import unnamed.NumberRangeFormValidationRuleDto
import unnamed.OptionalRequest
import unnamed.Rule
import unnamed.SingleRequest
import unnamed.SingleSelectFormComponentDto
import unnamed.TextAreaFormComponentDto
import unnamed.ToggleFormComponentDto

/**
 * The subclasses of the server's polymorphic DTOs (the ad insertion's footer items, form elements
 * and their validation rules), which the app's Retrofit JSON picks by each hierarchy's
 * discriminator (footerItemType, formElementType, ruleType): each under the serial name that its
 * serializer gives.
 */
val dtoSerializersModule = SerializersModule {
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
