/*
 * Serializes InitialNavigationData as a two-element structure: a nullable navigation action at
 * index 0 and a string deeplinkId at index 1. The static block builds the one shared instance and
 * the descriptor that both directions use. Decoding loops over element indices in whatever order
 * the decoder yields them and hands a bit mask of the elements seen to the constructor; encoding
 * always writes both elements in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class InitialNavigationDataSerializer implements PluginGeneratedSerializer {
  public static final InitialNavigationDataSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    InitialNavigationDataSerializer serializer = new InitialNavigationDataSerializer();
    INSTANCE = serializer;
    PluginGeneratedSerialDescriptor pluginDescriptor =
        new PluginGeneratedSerialDescriptor(
            "at.syrodor.aza_new.adinsertionpage.AdInsertionInitialArguments.SinglePageArguments.InitialNavigationData",
            serializer,
            2);
    // The false flag marks each element as not optional in the descriptor.
    pluginDescriptor.addElement("initialNavigationAction", false);
    pluginDescriptor.addElement("deeplinkId", false);
    descriptor = pluginDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Index 0 wraps the data class's lazily held serializer so it accepts null; index 1 is a plain
    // string.
    return new KSerializer[] {
      SerializerUtils.nullable((KSerializer) InitialNavigationData.$childSerializers[0].getValue()),
      StringElementSerializer.INSTANCE
    };
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor serialDescriptor = descriptor;
    StructureDecoder structureDecoder = decoder.c(serialDescriptor);
    kotlin.Lazy[] childSerializers = InitialNavigationData.$childSerializers;
    int seenMask = 0;
    boolean decoding = true;
    InitialNavigationAction initialNavigationAction = null;
    String deeplinkId = null;
    // An index of -1 ends the loop, after which the structure is closed and the object built.
    while (decoding) {
      int elementIndex = structureDecoder.decodeElementIndex(serialDescriptor);
      if (elementIndex == -1) {
        decoding = false;
      } else if (elementIndex == 0) {
        initialNavigationAction =
            (InitialNavigationAction)
                structureDecoder.decodeSerializableElement(
                    serialDescriptor, 0, (ElementDeserializer) SerializerUtils.nullable((KSerializer) childSerializers[0].getValue()), initialNavigationAction);
        // Bit 0 records the action and bit 1 deeplinkId: input holding only deeplinkId yields mask
        // 2, both elements yield 3.
        seenMask |= 1;
      } else {
        if (elementIndex != 1) {
          // Any other index is reported through Errors.unknownField and the method returns null
          // without ending the structure.
          Errors.unknownField(elementIndex);
          return null;
        }
        deeplinkId = structureDecoder.decodeStringElement(serialDescriptor, 1);
        seenMask |= 2;
      }
    }
    structureDecoder.endStructure(serialDescriptor);
    return new InitialNavigationData(seenMask, initialNavigationAction, deeplinkId);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    SerialDescriptor serialDescriptor = descriptor;
    StructureEncoder structureEncoder = encoder.c(serialDescriptor);
    structureEncoder.encodeSerializableElement(
        serialDescriptor,
        0,
        (ElementSerializer) SerializerUtils.nullable((KSerializer) InitialNavigationData.$childSerializers[0].getValue()),
        ((InitialNavigationData) obj).initialNavigationAction);
    structureEncoder.encodeStringElement(serialDescriptor, 1, ((InitialNavigationData) obj).deeplinkId);
    structureEncoder.endStructure(serialDescriptor);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    // The type declares no type parameters, so no serializers are listed.
    return ViewUtils2.EMPTY_SERIALIZERS;
  }
}
