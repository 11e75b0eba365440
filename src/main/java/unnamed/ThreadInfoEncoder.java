/*
 * Stateless encoder for a crash thread that writes its name, importance and frames into a typed
 * value store under those three keys; importance is written as an int.
 */
package unnamed;

public final class ThreadInfoEncoder implements MarkerType {
    public static final ThreadInfoEncoder INSTANCE = new ThreadInfoEncoder();
    public static final FieldKey NAME_KEY = FieldKey.of("name");
    public static final FieldKey IMPORTANCE_KEY = FieldKey.of("importance");
    public static final FieldKey FRAMES_KEY = FieldKey.of("frames");

    @Override
    public void encode(Object obj, Object obj2) {
        // The thread must be a CrashThreadImpl, because the fields are read from that class and
        // not through the CrashThread interface.
        CrashThread crashThread = (CrashThread) obj;
        TypedValueStore typedValueStore = (TypedValueStore) ((TypedValueStore) obj2);
        typedValueStore.putObject(NAME_KEY, ((CrashThreadImpl) crashThread).name);
        typedValueStore.putInt(IMPORTANCE_KEY, ((CrashThreadImpl) crashThread).importance);
        typedValueStore.putObject(FRAMES_KEY, ((CrashThreadImpl) crashThread).frames);
    }
}
