/*
 * Encoder singleton that writes a MessagingClientEventHolder's event into a TypedValueStore under
 * a single descriptor named messagingClientEvent.
 */
package unnamed;

import java.util.HashMap;

public final class MessagingClientEventEncoder implements ObjectEncoder {

    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
    public static final FieldDescriptor DESCRIPTOR;

    static {
        JsonWriter2 builder = JsonWriter2.create();

        builder.size = 1;
        // The descriptor's only property is a ProtoFieldTag built with size 1, held in an
        // unmodifiable map.
        HashMap map = Utils.newHashMap(ProtoFieldTag.class, builder.build());
        DESCRIPTOR = new FieldDescriptor("messagingClientEvent", Utils.unmodifiableMap(map));
    }

    @Override
    public final void encode(Object object, Object object2) {
        // Arguments that are not a holder and a TypedValueStore fail with ClassCastException.
        MessagingClientEventHolder holder = (MessagingClientEventHolder) object;
        ((TypedValueStore) object2).putObject(DESCRIPTOR, holder.event);
    }
}
