/*
 * Stateless encoder that writes a native crash record's arch, libraryName and buildId into a
 * TypedValueStore, each under a matching field descriptor. One shared instance serves all callers.
 */
package unnamed;

public final class NativeCrashEncoder implements MarkerType {
    public static final NativeCrashEncoder instance = new NativeCrashEncoder();
    public static final FieldDescriptor ARCH_KEY = FieldDescriptor.of("arch");
    public static final FieldDescriptor LIBRARY_NAME_KEY = FieldDescriptor.of("libraryName");
    public static final FieldDescriptor BUILD_ID_KEY = FieldDescriptor.of("buildId");

    @Override
    public final void encode(Object obj, Object obj2) {
        CrashInfo crashInfo = (CrashInfo) obj;
        TypedValueStore typedValueStore = (TypedValueStore) obj2;
        // The incoming CrashInfo must be a NativeCrashInfo; any other subtype fails the cast with
        // a ClassCastException.
        typedValueStore.putObject(ARCH_KEY, ((NativeCrashInfo) crashInfo).arch);
        typedValueStore.putObject(LIBRARY_NAME_KEY, ((NativeCrashInfo) crashInfo).libraryName);
        typedValueStore.putObject(BUILD_ID_KEY, ((NativeCrashInfo) crashInfo).buildId);
    }
}
