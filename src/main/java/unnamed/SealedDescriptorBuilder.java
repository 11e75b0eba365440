/*
 * Builds class descriptors for a SealedClassSerializer as a Kotlin function applied to a
 * ClassDescriptorBuilder, with switching_field picking the layout. Mode 0 describes the outer
 * pair: a string element named type and an element named value. Value's descriptor is built by a
 * new mode-1 instance and named after the base class. Mode 1 adds one element per entry of
 * subclassSerializers, named by the entry's key. Both modes return Unit.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SealedDescriptorBuilder implements kotlin.jvm.functions.Function1 {
    public final int switching_field;
    public final SealedClassSerializer serializerHolder;

    public SealedDescriptorBuilder(final SealedClassSerializer serializerHolder, final int switching_field) {
        this.switching_field = switching_field;
        this.serializerHolder = serializerHolder;
    }

    @Override
    public final Object invoke(final Object o) {
        final int switching_field = this.switching_field;
        final kotlin.Unit a = kotlin.Unit.INSTANCE;
        final SealedClassSerializer serializerHolder = this.serializerHolder;
        final ClassDescriptorBuilder classDescriptorBuilder = (ClassDescriptorBuilder)o;
        switch (switching_field) {
            case 0: {
                classDescriptorBuilder.getClass();
                ClassDescriptorBuilder.addElement(classDescriptorBuilder, "type", StringSerializer.descriptor);
                // The nested descriptor is built eagerly here, so subclassSerializers must already
                // be filled when mode 0 runs.
                ClassDescriptorBuilder.addElement(classDescriptorBuilder, "value", CutoutBase.buildSealedDescriptor("kotlinx.serialization.Sealed<" + serializerHolder.baseClass.j() + '>', StateMode.ZERO_STATE, new SerialDescriptor[0], new SealedDescriptorBuilder(serializerHolder, 1)));
                final List annotations = serializerHolder.annotations;
                annotations.getClass();
                // Copies the serializer's annotation list onto the descriptor being built.
                classDescriptorBuilder.annotations = annotations;
                return a;
            }
            default: {
                classDescriptorBuilder.getClass();
                // Elements are added in the map's iteration order, which fixes their indices in
                // the value descriptor.
                for (final Map.Entry entry : (Set<Map.Entry>) serializerHolder.subclassSerializers.entrySet()) {
                    ClassDescriptorBuilder.addElement(classDescriptorBuilder, (String) entry.getKey(), ((KSerializer)entry.getValue()).getDescriptor());
                }
                return a;
            }
        }
    }
}
