/*
 * Encodes a DroppedEventCount into a field-keyed store, writing its count as a long under field
 * number 1 and its reason as an object under field number 3. Both static descriptors are built
 * once at class load, each carrying protobuf tag metadata keyed by DroppedEvent.class.
 */
package unnamed;

import java.util.HashMap;

public final class EventsDroppedEncoder implements MarkerType {
    public static final EventsDroppedEncoder instance = new EventsDroppedEncoder();

    public static final FieldDescriptor eventsDroppedCountKey;
    public static final FieldDescriptor reasonKey;

    static {
        ProtobufTagBuilder builder = ProtobufTagBuilder.create();
        // Field numbers 1 and 3 set the tags of the two encoded fields; changing them changes the
        // encoded output.
        builder.fieldNumber = 1;
        HashMap countMap = StringBuilderFactory.mapOf(DroppedEvent.class, builder.build());
        eventsDroppedCountKey = new FieldDescriptor("eventsDroppedCount", StringBuilderFactory.wrapMap(countMap));

        ProtobufTagBuilder reasonBuilder = ProtobufTagBuilder.create();
        reasonBuilder.fieldNumber = 3;
        HashMap reasonMap = StringBuilderFactory.mapOf(DroppedEvent.class, reasonBuilder.build());
        reasonKey = new FieldDescriptor("reason", StringBuilderFactory.wrapMap(reasonMap));
    }

    @Override
    public void encode(Object eventDroppedCount, Object dataEncoderContext) {
        DroppedEventCount droppedEventCount = (DroppedEventCount)eventDroppedCount;
        TypedValueStore encoderContext = (TypedValueStore)dataEncoderContext;
        encoderContext.putLong(eventsDroppedCountKey, droppedEventCount.count);
        encoderContext.putObject(reasonKey, droppedEventCount.reason);
    }
}
