/*
 * Serializes StringListValue as a structure with one required element named value. The element's
 * list serializer comes lazily from StringListValue.serializerLazies[0], and the descriptor is
 * built once when the class loads. deserialize reads elements until the decoder signals the end,
 * then builds the value from a mask of the fields it saw.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class StringListValueSerializer implements GeneratedKSerializer {
  public static final StringListValueSerializer INSTANCE = new StringListValueSerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor descriptor1 =
        new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.StringListValue", INSTANCE, 1);
    // false marks the element as required, not optional.
    descriptor1.addElement("value", false);
    descriptor = descriptor1;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // This uses the same lazy serializer that serialize and deserialize use, so the three stay
    // consistent.
    return new KSerializer[] {(KSerializer) StringListValue.serializerLazies[0].getValue()};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor2 = StringListValueSerializer.descriptor;
    ElementDecoder rapidProfileAppInstallSourceModel = decoder.beginStructure(descriptor2);
    kotlin.Lazy[] serializers = StringListValue.serializerLazies;
    int i = 1;
    int i2 = 0;
    List instance = null;
    while (i != 0) {
      int intValue = rapidProfileAppInstallSourceModel.decodeElementIndex(descriptor2);
      // -1 is the decoder's end-of-structure signal and stops the loop.
      if (intValue == -1) {
        i = 0;
      } else if (intValue == 0) {
        // The previous list is passed as the old value in case the element appears twice. Bit 1 of
        // i2 records that value was seen.
        instance = (List) rapidProfileAppInstallSourceModel.decodeSerializableElement(descriptor2, 0, (ValueDeserializer) serializers[0].getValue(), instance);
        i2 = 1;
      } else {
        // An index other than 0 or -1 is not in the descriptor and raises the unknown-field error.
        ThrowHelper.throwUnknownField(intValue);
        return null;
      }
    }
    rapidProfileAppInstallSourceModel.endStructure(descriptor2);
    // If value never appeared, i2 stays 0 and the StringListValue constructor receives that mask.
    return new StringListValue(i2, instance);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object $this$value) {
    StringListValue chatConfirmationRequestModel = (StringListValue) $this$value;
    SerialDescriptor descriptor2 = StringListValueSerializer.descriptor;
    ElementEncoder chatConfirmationRequestModel2 = encoder.beginStructure(descriptor2);
    chatConfirmationRequestModel2.encodeSerializableElement(descriptor2, 0, (ValueSerializer) StringListValue.serializerLazies[0].getValue(), chatConfirmationRequestModel.value);
    chatConfirmationRequestModel2.endStructure(descriptor2);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    // StringListValue has no type parameters, so the empty serializer array is returned.
    return ViewUtils2.EMPTY_SERIALIZERS;
  }
}
