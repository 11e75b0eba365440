/*
 * Annotation carrying a protobuf field tag and its integer encoding, which is DEFAULT unless set.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf$IntEncoding;

public @interface ProtoFieldTag {
    Protobuf$IntEncoding intEncoding() default Protobuf$IntEncoding.DEFAULT;

    int tag();
}
