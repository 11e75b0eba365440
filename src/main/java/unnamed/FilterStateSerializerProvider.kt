/*
 * Builds the serializer for the sealed FilterState hierarchy by pairing each subclass with its own
 * serializer under one serial name. A new SealedSerializer is created on each call.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

object FilterStateSerializerProvider {

    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<FilterState<*>> {
        val baseClass = FilterState::class
        // Subclasses and serializers are matched by position, so both arrays must keep the same
        // order and length; kotlinx.serialization rejects a length mismatch when the serializer is
        // built.
        val subclasses = arrayOf<KClass<*>>(
            BooleanFilterState::class,
            CategoryFilterState::class,
            DateRangeFilterState::class,
            FreeTextFilterState::class,
            KeywordFilterState::class,
            LocationFilterState::class,
            MultiSelectFilterState::class,
            PriceRangeFilterState::class,
            RangeFilterState::class,
            SingleSelectFilterState::class,
            SortFilterState::class,
            TextFilterState::class,
            ToggleFilterState::class,
            TreeFilterState::class,
            ValueFilterState::class,
            ZipCodeFilterState::class
        )
        val serializers = arrayOf<KSerializer<*>>(
            BooleanFilterStateSerializer,
            CategoryFilterStateSerializer,
            DateRangeFilterStateSerializer,
            FreeTextFilterStateSerializer,
            KeywordFilterStateSerializer,
            LocationFilterStateSerializer,
            MultiSelectFilterStateSerializer,
            PriceRangeFilterStateSerializer,
            RangeFilterStateSerializer,
            SingleSelectFilterStateSerializer,
            SortFilterStateSerializer,
            TextFilterStateSerializer,
            ToggleFilterStateSerializer,
            TreeFilterStateSerializer,
            ValueFilterStateSerializer,
            ZipCodeFilterStateSerializer
        )
        // No class annotations are attached to the resulting descriptor.
        val annotations = arrayOf<Annotation>()
        // The cast is unchecked because the arrays are star-projected; it holds only while every
        // listed class extends FilterState.
        return SealedSerializer(
            "at.syrodor.search_list_new.filterstate.FilterState",
            baseClass,
            subclasses,
            serializers,
            annotations
        ) as KSerializer<FilterState<*>>
    }
}
