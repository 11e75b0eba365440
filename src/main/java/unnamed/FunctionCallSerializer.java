/*
 * Encodes and decodes FunctionCall with kotlinx.serialization as a structure of two required
 * elements. "c" is the command string, and "i" is a parameter list handled through an ActionResult
 * wrapping FunctionParamSerializer. The static descriptor is built once, when the class is
 * initialised, with INSTANCE as its serializer. That one descriptor is shared by getDescriptor,
 * deserialize and serialize.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FunctionCallSerializer implements GeneratedKSerializer {
  public static final FunctionCallSerializer INSTANCE = new FunctionCallSerializer();

  private static final PluginGeneratedSerialDescriptor descriptor;

  static {
    // The element count 2 must match the addElement calls and the indices 0 and 1 used in
    // deserialize and serialize.
    PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("com.welredor.queryengine.interpreter.QJson.FunctionCall", INSTANCE, 2);
    descriptor1.addElement("c", false);
    descriptor1.addElement("i", false);

    descriptor = descriptor1;
  }

  @Override
  public KSerializer<?>[] childSerializers() {
    return new KSerializer<?>[]{StringSerializer.INSTANCE,
        new ActionResult(FunctionParamSerializer.INSTANCE, 0)};
  }

  @Override
  public KSerializer<?>[] typeParametersSerializers() {
    return ViewUtils2.EMPTY_SERIALIZERS;
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public Object deserialize(Decoder decoder) {
    // Bit 0 is set when c is read and bit 1 when i is read. FunctionCall receives this mask, for
    // example 3 when both were present or 1 when only c was.
    int seen1 = 0;
    boolean found = true;
    String command = null;
    Object params = null;
    PluginGeneratedSerialDescriptor desc = FunctionCallSerializer.descriptor;
    Decoder$Impl composite = decoder.beginStructure(desc);
    while (found) {
      // -1 ends the loop, and an index other than 0 or 1 throws through ThrowHelper.
      int idx = composite.decodeElementIndex(desc);
      switch(idx) {
        case -1:found = false;
        break;
        case 0:
          command = composite.decodeStringElement(desc, 0);
          seen1 |= 1;
          break;
        case 1:
          params = composite.decodeSerializableElement(desc, 1, new ActionResult(FunctionParamSerializer.INSTANCE, 0), params);
          seen1 |= 2;
          break;
        default:
          ThrowHelper.throwUnknownField(idx);
          return null;
      }
    }
    composite.endStructure(desc);
    return new FunctionCall(seen1, command, (List) params);
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    FunctionCall data = (FunctionCall)value;
    PluginGeneratedSerialDescriptor desc = FunctionCallSerializer.descriptor;
    Encoder$Impl composite = encoder.beginStructure(desc);
    // Both elements are written unconditionally, in index order 0 then 1, with the same list
    // serializer used for decoding.
    composite.encodeStringElement(desc, 0, data.command);
    composite.encodeSerializableElement(desc, 1, new ActionResult(FunctionParamSerializer.INSTANCE, 0), data.params);
    composite.endStructure(desc);
  }
}
