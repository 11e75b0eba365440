/*
 * Encoder that writes a process record's name, pid, importance and default-process flag into a
 * TypedValueStore under four named field descriptors. The instance and descriptors are static.
 * encode casts its arguments without checks, so the object must be a ProcessInfoValue and the
 * context a TypedValueStore.
 */
package unnamed;

public final class ProcessInfoEncoder implements MarkerType {
    public static final ProcessInfoEncoder instance = new ProcessInfoEncoder();
    public static final FieldDescriptor processNameKey = FieldDescriptor.of("processName");
    public static final FieldDescriptor pidKey = FieldDescriptor.of("pid");
    public static final FieldDescriptor importanceKey = FieldDescriptor.of("importance");
    public static final FieldDescriptor defaultProcessKey = FieldDescriptor.of("defaultProcess");

    @Override
    public final void encode(Object object, Object encoderContext) {
        ProcessInfo processInfo = (ProcessInfo) object;
        TypedValueStore typedValueStore = (TypedValueStore) encoderContext;
        // The name is stored as an object entry, while the pid, importance and flag use typed int
        // and boolean entries.
        String processName = ((ProcessInfoValue) processInfo).processName;
        typedValueStore.putObject(processNameKey, processName);
        ProcessInfoValue value = (ProcessInfoValue) processInfo;
        int pid = value.pid;
        typedValueStore.putInt(pidKey, pid);
        typedValueStore.putInt(importanceKey, value.importance);
        typedValueStore.putBoolean(defaultProcessKey, value.defaultProcess);
    }
}
