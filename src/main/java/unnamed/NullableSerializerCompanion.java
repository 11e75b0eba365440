/*
 * Exposes a lazily built polymorphic serializer for this abstract type, whose subtypes LengthDto
 * and RegexDto are told apart by a "name" discriminator.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

@SerializableType
@ClassDiscriminator(discriminator = "name")
public abstract class NullableSerializerCompanion {
    public static final SerializerCompanion Companion = new SerializerCompanion();
    /**
     * With PUBLICATION mode, threads that race may each build a serializer, but all of them get
     * the first one stored. The subclass array and the serializer array pair up by index, so they
     * must stay in the same order.
     */
    public static final kotlin.Lazy lazySerializer = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            (kotlin.jvm.functions.Function0<Object>) () -> new SealedHierarchySerializer(
                    "at.syrodor.dto.jobapplication.ValidationRuleDto",
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NullableSerializerCompanion.class),
                    new kotlin.reflect.KClass[]{kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LengthDto.class), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RegexDto.class)},
                    new kotlinx.serialization.KSerializer[]{LengthValidatorSerializer.INSTANCE, RegexDtoSerializer.INSTANCE},
                    new java.lang.annotation.Annotation[]{new DiscriminatorAnnotation("name", 1)}));
}
