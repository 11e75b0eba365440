/*
 * A no-argument Function0 whose id, fixed at construction, picks which kotlinx.serialization
 * serializer invoke returns for a form component field. Most results are list serializers over
 * validation rules, nullable form dependencies, options, values and similar element types; the
 * rest are enum or color serializers. invoke keeps no cache, so the serializers built with new are
 * created again on every call.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import at.syrodor.dto.aza.FormInputComponentDto$DateFormComponentDto$DateGranularityDtoType;
import at.syrodor.dto.aza.InputFieldContentTypeDto;
import at.syrodor.dto.common.enums.ColorDtoType;
import kotlin.jvm.functions.Function0;

public final class ImageUploadFormChildSerializersFactory implements Function0 {
    /**
     * The selector that invoke switches on. It is final, so one instance always yields the same
     * kind of serializer.
     */
    public final int id;

    public ImageUploadFormChildSerializersFactory(int i) {
        this.id = i;
    }

    // Each id selects the lazily created child serializer of one form component field.
    @Override
    public final Object invoke() {
        int i = this.id;
        switch (i) {
            // Ids 0, 3, 11, 14, 16, 19, 21 and 25 all produce a list serializer of nullable
            // FormDependencyDto elements.
            case 0:
                return new ArrayListSerializer(BuiltinSerializersKt.getNullable(FormDependencyDto.Companion.serializer()), 0);
            case 1:
                return new ArrayListSerializer(ValidationRuleSerializer.INSTANCE, 0);
            case 2:
                return new ArrayListSerializer(SelectOptionSerializer.INSTANCE, 0);
            case 3:
                return new ArrayListSerializer(BuiltinSerializersKt.getNullable(FormDependencyDto.Companion.serializer()), 0);
            case 4:
                return new ArrayListSerializer(ValidationRuleSerializer.INSTANCE, 0);
            case 5:
                return new ArrayListSerializer(FormValueSerializer.INSTANCE, 0);
            case 6:
                return new ArrayListSerializer(FormValueGroupSerializer.INSTANCE, 0);
            // Ids 7 and 8 both return the ColorDtoType companion's serializer rather than building
            // a new one.
            case 7:
                return ColorDtoType.Companion.serializer();
            case 8:
                return ColorDtoType.Companion.serializer();
            case 9:
                return new ArrayListSerializer(ValidationRuleSerializer.INSTANCE, 0);
            case 10:
                return new ArrayListSerializer(AttributeValueSerializer.INSTANCE, 0);
            case 11:
                return new ArrayListSerializer(BuiltinSerializersKt.getNullable(FormDependencyDto.Companion.serializer()), 0);
            case 12:
                return new ArrayListSerializer(ValidationRuleSerializer.INSTANCE, 0);
            // An EnumSerializer takes the enum's serial name and its values array. The name here
            // is the qualified name, with dots in place of the dollar signs in the nested class
            // name.
            case 13:
                return new EnumSerializer("at.syrodor.dto.aza.FormInputComponentDto.DateFormComponentDto.DateGranularityDtoType", FormInputComponentDto$DateFormComponentDto$DateGranularityDtoType.values());
            case 14:
                return new ArrayListSerializer(BuiltinSerializersKt.getNullable(FormDependencyDto.Companion.serializer()), 0);
            case 15:
                return new ArrayListSerializer(ValidationRuleSerializer.INSTANCE, 0);
            case 16:
                return new ArrayListSerializer(BuiltinSerializersKt.getNullable(FormDependencyDto.Companion.serializer()), 0);
            case 17:
                return new ArrayListSerializer(ValidationRuleSerializer.INSTANCE, 0);
            case 18:
                return new ArrayListSerializer(InputFieldSerializer.INSTANCE, 0);
            case 19:
                return new ArrayListSerializer(BuiltinSerializersKt.getNullable(FormDependencyDto.Companion.serializer()), 0);
            // Ids 20 and 24 build identical enum serializers for InputFieldContentTypeDto.
            case 20:
                return new EnumSerializer("at.syrodor.dto.aza.InputFieldContentTypeDto", InputFieldContentTypeDto.values());
            case 21:
                return new ArrayListSerializer(BuiltinSerializersKt.getNullable(FormDependencyDto.Companion.serializer()), 0);
            case 22:
                return new ArrayListSerializer(ValidationRuleSerializer.INSTANCE, 0);
            case 23:
                return new ArrayListSerializer(ValidationRuleSerializer.INSTANCE, 0);
            case 24:
                return new EnumSerializer("at.syrodor.dto.aza.InputFieldContentTypeDto", InputFieldContentTypeDto.values());
            case 25:
                return new ArrayListSerializer(BuiltinSerializersKt.getNullable(FormDependencyDto.Companion.serializer()), 0);
            case 26:
                return new ArrayListSerializer(ValidationRuleSerializer.INSTANCE, 0);
            case 27:
                return new ArrayListSerializer(DateFieldDtoSerializer.INSTANCE, 0);
            case 28:
                return new ArrayListSerializer(ValidationRuleSerializer.INSTANCE, 0);
            // Negative ids and ids above 28 fall through to here. They get the same
            // validation-rule list serializer as ids 1, 4, 9, 12, 15, 17, 22, 23, 26 and 28.
            default:
                return new ArrayListSerializer(ValidationRuleSerializer.INSTANCE, 0);
        }
    }
}
