/*
 * Serializes GalleryDto as a structure with one element, items, using the first entry of
 * GalleryDto.lazyChildSerializers for the list. The descriptor is built once in the static block
 * and is shared by every call. Decoding loops over element indices until the end marker, keeping
 * the items value and a bit mask of the elements seen, and both go to the GalleryDto constructor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GalleryDtoSerializer
  implements GeneratedKSerializer
{
  public static final GalleryDtoSerializer INSTANCE = new GalleryDtoSerializer();
  private static final SerialDescriptor descriptor;
  
  static
  {
    // The trailing 1 is the element count and must match the single element registered below.
    PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.addetail.AdDetailResponseDto.GalleryDto", INSTANCE, 1);
    pluginDescriptor.k("items", false);
    descriptor = pluginDescriptor;
  }
  
  @Override
  public final KSerializer[] childSerializers()
  {
    return new KSerializer[] { (KSerializer)GalleryDto.lazyChildSerializers[0].getValue() };
  }
  
  @Override
  public final Object deserialize(Decoder decoder)
  {
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
    kotlin.g[] lazySerializers = GalleryDto.lazyChildSerializers;
    int readNext = 1;
    int seenMask = 0;
    List items = null;
    while (readNext != 0)
    {
      int index = compositeDecoder.decodeElementIndex(serialDescriptor);
      // -1 marks the end of the structure and stops the loop.
      if (index == -1) {
        readNext = 0;
      }
      else if (index == 0)
      {
        // The previous items value is passed in, and bit 0 of seenMask records that items was
        // present; a payload without items ends with mask 0 and items null.
        items = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), items);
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
    return new GalleryDto(seenMask, items);
  }
  
  @Override
  public final SerialDescriptor getDescriptor()
  {
    return descriptor;
  }
  
  @Override
  public final void serialize(Encoder encoder, Object value)
  {
    GalleryDto gallery = (GalleryDto)value;
    gallery.getClass();
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
    compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy)GalleryDto.lazyChildSerializers[0].getValue(), gallery.items);
    compositeEncoder.endStructure(serialDescriptor);
  }
}
