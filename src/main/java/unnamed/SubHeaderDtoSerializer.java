/*
 * kotlinx.serialization serializer for SubHeaderDto, which has three nullable object fields,
 * resultInfo, sortOptions and filterBubbleContainer, at element indices 0, 1 and 2. A static block
 * builds the shared descriptor once under the DTO's qualified name. deserialize reads elements in
 * any order until the decoder signals the end and records which ones appeared, while serialize
 * always writes all three.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SubHeaderDtoSerializer implements GeneratedKSerializer {
    /**
     * Passed to the descriptor constructor in the static block, so it must be initialized first,
     * which its earlier textual position ensures.
     */
    public static final SubHeaderDtoSerializer INSTANCE = new SubHeaderDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable child serializer per element, in the same index order as the descriptor.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(ResultInfoDtoSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(SortOptionsDtoSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(FilterBubbleContainerDtoSerializer.INSTANCE)
        };
    }

    static {
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor(
                "at.syrodor.dto.search.SearchResultResponseDto.HeaderDto.SubHeaderDto",
                INSTANCE,
                3
        );
        descriptor2.k("resultInfo", false);
        descriptor2.k("sortOptions", false);
        descriptor2.k("filterBubbleContainer", false);
        descriptor = descriptor2;
    }

    @Override
    public final Object deserialize(Decoder dec) {
        final SerialDescriptor local = descriptor;
        StructureDecoder c = dec.c(local);
        // Loop flag, cleared when decodeElementIndex returns -1, the decoder's signal that the
        // structure is finished.
        int decIter = 1;
        // One bit per element seen: 1 for resultInfo, 2 for sortOptions and 4 for
        // filterBubbleContainer; input holding only sortOptions gives 2 and leaves the other two
        // null.
        int presentMask = 0;
        ResultInfoDto resultInfo = null;
        SortOptionsDto sortOptions = null;
        FilterBubbleContainerDto filterBubbleContainer = null;
        while (decIter != 0) {
            int decI = c.decodeElementIndex(local);
            if (decI != -1) {
                if (decI != 0) {
                    if (decI != 1) {
                        if (decI != 2) {
                            // An index outside 0 to 2 is handed to the unknown-field helper.
                            ThrowHelper.throwUnknownField(decI);
                            return null;
                        }
                        // The previous value is passed back, so a repeated key gives the decoder
                        // the earlier result to merge with or replace.
                        filterBubbleContainer = (FilterBubbleContainerDto) c.decodeNullableSerializableElement(local, 2,
                                FilterBubbleContainerDtoSerializer.INSTANCE,
                                filterBubbleContainer);
                        presentMask |= 4;
                    } else {
                        sortOptions = (SortOptionsDto) c.decodeNullableSerializableElement(local, 1,
                                SortOptionsDtoSerializer.INSTANCE,
                                sortOptions);
                        presentMask |= 2;
                    }
                } else {
                    resultInfo = (ResultInfoDto) c.decodeNullableSerializableElement(local, 0,
                            ResultInfoDtoSerializer.INSTANCE,
                            resultInfo);
                    presentMask |= 1;
                }
            } else {
                decIter = 0;
            }
        }
        c.endStructure(local);
        // The mask is passed alongside the values so SubHeaderDto receives which fields were
        // present.
        return new SubHeaderDto(presentMask, resultInfo, sortOptions, filterBubbleContainer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object thisObj) {
        SubHeaderDto this_ = (SubHeaderDto)thisObj;
        SerialDescriptor descriptor_ = descriptor;

        StructureEncoder output = encoder.c(descriptor_);
        ResultInfoDto resultInfo = this_.getResultInfo();
        // Every element is written in index order, null or not; no field is skipped.
        output.encodeNullableSerializableElement(descriptor_, 0, ResultInfoDtoSerializer.INSTANCE, resultInfo);

        output.encodeNullableSerializableElement(descriptor_, 1, SortOptionsDtoSerializer.INSTANCE, this_.getSortOptions());
        output.encodeNullableSerializableElement(descriptor_, 2, FilterBubbleContainerDtoSerializer.INSTANCE, this_.getFilterBubbleContainer());
        output.endStructure(descriptor_);

    }
}
