/*
 * Encodes a ProcessDetails into an encoder context as four named fields. The shared INSTANCE reads
 * name, pid, importance and default flag from the object and writes each under its static
 * FieldDescriptor key.
 */
package unnamed;

public final class ProcessDataEncoder implements MarkerType {
    public static final ProcessDataEncoder INSTANCE = new ProcessDataEncoder();

    public static final FieldDescriptor processNameKey = FieldDescriptor.of("processName");

    public static final FieldDescriptor pidKey = FieldDescriptor.of("pid");

    public static final FieldDescriptor importanceKey = FieldDescriptor.of("importance");

    public static final FieldDescriptor defaultProcessKey = FieldDescriptor.of("defaultProcess");

    @Override // unnamed.MarkerType
    public void encode(Object obj, Object context) {
        ProcessDetails processDetails = (ProcessDetails) obj;
        TypedValueStore objectEncoderContext = (TypedValueStore) context;
        // Fields are written in key order. The name goes through putObject, the two numbers
        // through putInt, and the flag through putBoolean.
        objectEncoderContext.putObject(processNameKey, processDetails.processName);
        objectEncoderContext.putInt(pidKey, processDetails.pid);
        objectEncoderContext.putInt(importanceKey, processDetails.importance);
        objectEncoderContext.putBoolean(defaultProcessKey, processDetails.defaultProcess);
    }
}
