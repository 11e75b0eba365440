/*
 * Hands out a kotlinx.serialization serializer chosen by an index fixed at construction. The
 * result is typed as Any, so callers must cast it to the serializer type they expect. Most
 * branches wrap element serializers in ListSerializer. Any index not listed, including negatives
 * and values above 28, takes the last branch.
 */
package unnamed

import at.syrodor.dto.aza.FormFieldDependencyMatcherDto
import at.syrodor.dto.common.enums.ColorDtoType
import at.syrodor.dto.common.widget.ImageSizeDtoType
import at.syrodor.dto.filter.actions.FilterViewActionBehaviorDtoType
import at.syrodor.dto.filter.filters.ImageStyleDtoType
import at.syrodor.models_new.common.widget.ImageSizeModelType
import at.syrodor.models_new.filter.ImageStyleModelType
import at.syrodor.search_list_new.navigation.FilterHost
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.EnumSerializer

/**
 * Implementing () -> Any lets an instance stand in wherever a no-argument factory lambda is
 * expected.
 */
class SerializerFactory3(val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        // Indices 0 and 1 give equivalent serializers, as do 3, 7 and 16 (lists of Long) and 22
        // and 23, so distinct indices need not mean distinct types.
        0 -> ListSerializer(SearchConfigGroupSerializer)
        1 -> ListSerializer(SearchConfigGroupSerializer)
        2 -> ListSerializer(StatelessFilterOptionDtoSerializer)
        3 -> ListSerializer(Long.serializer())
        4 -> ListSerializer(SearchFilter.serializer())
        5 -> ListSerializer(Boolean.serializer())
        6 -> ImageSize.serializer()
        7 -> ListSerializer(Long.serializer())
        8 -> ListSerializer(MapSerializer(String.serializer(), String.serializer()))
        9 -> ColorDtoType.serializer()
        // Unlike index 4, list elements may be null here, so a null entry decodes instead of
        // failing.
        10 -> ListSerializer(SearchFilter.serializer().nullable)
        // EnumSerializer takes the enum's serial name and its constant array, encoding each
        // constant by name.
        11 -> EnumSerializer("at.syrodor.search_list_new.navigation.FilterHost", FilterHost.values())
        12 -> EnumSerializer("at.syrodor.dto.filter.filters.ImageStyleDtoType", ImageStyleDtoType.values())
        13 -> ImageSizeDtoType.serializer()
        14 -> EnumSerializer("at.syrodor.models_new.filter.ImageStyleModelType", ImageStyleModelType.values())
        15 -> EnumSerializer("at.syrodor.models_new.common.widget.ImageSizeModelType", ImageSizeModelType.values())
        16 -> ListSerializer(Long.serializer())
        17 -> ListSerializer(HierarchicalMultiSelectFilterSelectedOptionDtoSerializer)
        18 -> CategoryFilterOverview.serializer()
        19 -> BannerImage.serializer()
        20 -> Titled.serializer()
        21 -> EnumSerializer("at.syrodor.dto.filter.actions.FilterViewActionBehaviorDtoType", FilterViewActionBehaviorDtoType.values())
        22 -> ListSerializer(FilterDtoSerializer)
        23 -> ListSerializer(FilterDtoSerializer)
        // Subclasses and serializers pair up by position, FormElementA with FormElementSerializerA
        // through TextFieldDto with TextFieldSerializer, so reordering one array without the other
        // mismatches them; unequal lengths are rejected.
        24 -> SealedClassSerializer(
            "at.syrodor.dto.jobapplication.FormElementDto",
            AttributeItem::class,
            arrayOf(FormElementA::class, FormElementC::class, FormElementF::class, TextFieldDto::class),
            arrayOf(FormElementSerializerA, FormElementSerializerB, SwitchFieldSerializer, TextFieldSerializer),
            arrayOf(DiscriminatorAnnotation("type", 1)),
        )

        25 -> ListSerializer(ContactKeyValuePairSerializer)
        26 -> ListSerializer(NullableSerializerCompanion.serializer().nullable)
        27 -> EnumSerializer("at.syrodor.dto.aza.FormFieldDependencyMatcherDto", FormFieldDependencyMatcherDto.values())
        28 -> ListSerializer(String.serializer())
        else -> ListSerializer(FormFieldDependencyDtoSerializer)
    }
}
