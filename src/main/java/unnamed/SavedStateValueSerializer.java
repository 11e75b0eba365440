/*
 * Serializes SavedStateValue as a structure with one element, value, whose Bundle is written and
 * read by BundleSerializer.INSTANCE. The descriptor is built once in the static block and is
 * shared by every call. Decoding loops over element indices until the end marker, keeping the
 * bundle and a bit mask of the elements seen, and both go to the SavedStateValue constructor.
 */
package unnamed;

import android.os.Bundle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SavedStateValueSerializer
  implements GeneratedKSerializer
{
  public static final SavedStateValueSerializer INSTANCE = new SavedStateValueSerializer();
  private static final SerialDescriptor descriptor;

  static
  {
    // The trailing 1 is the element count and must match the single element registered below.
    PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.SavedStateValue", INSTANCE, 1);
    pluginDescriptor.k("value", false);
    descriptor = pluginDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers()
  {
    return new KSerializer[] { BundleSerializer.INSTANCE };
  }

  @Override
  public final Object deserialize(Decoder decoder)
  {
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
    int readNext = 1;
    int seenMask = 0;
    Bundle bundle = null;
    while (readNext != 0)
    {
      int index = compositeDecoder.decodeElementIndex(serialDescriptor);
      // -1 marks the end of the structure and stops the loop.
      if (index == -1) {
        readNext = 0;
      }
      else if (index == 0)
      {
        // The previous bundle is passed in, and bit 0 of seenMask records that value was present;
        // input without it ends with mask 0 and bundle null.
        bundle = (Bundle)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, BundleSerializer.INSTANCE, bundle);
        seenMask = 1;
      }
      else
      {
        // Any index other than 0 or -1 aborts decoding through ThrowHelper.
        ThrowHelper.throwUnknownField(index);
        return null;
      }
    }
    compositeDecoder.endStructure(serialDescriptor);
    return new SavedStateValue(seenMask, bundle);
  }

  @Override
  public final SerialDescriptor getDescriptor()
  {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value)
  {
    SavedStateValue savedStateValue = (SavedStateValue)value;
    savedStateValue.getClass();
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
    compositeEncoder.encodeSerializableElement(serialDescriptor, 0, BundleSerializer.INSTANCE, savedStateValue.value);
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override
  public final KSerializer[] typeParametersSerializers()
  {
    // The class has no type parameters, so the shared empty serializer array is returned.
    return SerializerArrays.EMPTY;
  }
}
