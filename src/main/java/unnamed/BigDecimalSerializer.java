/*
 * Converts BigDecimal values to and from JSON for kotlinx.serialization under a primitive STRING
 * descriptor named BigDecimal. Writing emits the plain decimal text, and reading takes the text of
 * a JSON primitive element.
 */
package unnamed;

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BigDecimalSerializer implements KSerializer {
   public static final BigDecimalSerializer INSTANCE = new BigDecimalSerializer();
   public static final SerialDescriptor descriptor;

   static {
      descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("BigDecimal", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
   }

   @Override
   public Object deserialize(Decoder decoder) {
      // The cast to JsonDecoder means this serializer only works with the JSON format; any other
      // decoder throws ClassCastException.
      kotlinx.serialization.json.JsonElement element = ((kotlinx.serialization.json.JsonDecoder)decoder).decodeJsonElement();
      element.getClass();
      // getContent gives the primitive's text whether it was quoted or a bare number, so both 1.50
      // and "1.50" parse; non-numeric text throws NumberFormatException.
      return new BigDecimal(((kotlinx.serialization.json.JsonPrimitive)element).getContent());
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      BigDecimal decimal = (BigDecimal) value;
      decimal.getClass();
      // toPlainString avoids scientific notation, so a value of 1E+3 is written as 1000.
      String plain = decimal.toPlainString();
      plain.getClass();
      encoder.encodeString(plain);
   }
}
