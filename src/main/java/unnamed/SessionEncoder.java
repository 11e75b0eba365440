/*
 * Writes a session report into a TypedValueStore, one named field at a time, using field
 * descriptors that the static block creates once. A single shared INSTANCE is used, and encode
 * casts its two untyped arguments to the report and the store. Each value goes through the put
 * method that matches how it is stored: object, long, boolean or int.
 */
package unnamed;

public final class SessionEncoder implements ObjectEncoder
{
    public static final SessionEncoder INSTANCE;
    /**
     * Each descriptor's name is the key written to the output, so renaming one changes the encoded
     * format.
     */
    public static final FieldDescriptor GENERATOR_KEY;
    public static final FieldDescriptor IDENTIFIER_KEY;
    public static final FieldDescriptor APP_QUALITY_SESSION_ID_KEY;
    public static final FieldDescriptor STARTED_AT_KEY;
    public static final FieldDescriptor ENDED_AT_KEY;
    public static final FieldDescriptor CRASHED_KEY;
    public static final FieldDescriptor APP_KEY;
    public static final FieldDescriptor USER_KEY;
    public static final FieldDescriptor OS_KEY;
    public static final FieldDescriptor DEVICE_KEY;
    public static final FieldDescriptor EVENTS_KEY;
    public static final FieldDescriptor GENERATOR_TYPE_KEY;
    
    @Override
    public final void encode(final Object o, final Object o2) {
        final SessionReport session = (SessionReport)o;
        final TypedValueStore typedValueStore = (TypedValueStore)o2;
        typedValueStore.putObject(SessionEncoder.GENERATOR_KEY, ((CrashlyticsSessionData)session).generator);
        // The identifier is stored as bytes in ReportEncoding.CHARSET, not as a string, and a null
        // identifier throws here before the later fields are written.
        typedValueStore.putObject(SessionEncoder.IDENTIFIER_KEY, ((CrashlyticsSessionData)session).identifier.getBytes(ReportEncoding.CHARSET));
        typedValueStore.putObject(SessionEncoder.APP_QUALITY_SESSION_ID_KEY, ((CrashlyticsSessionData)session).appQualitySessionId);
        // startedAt is written as a long, while endedAt on the next line goes through putObject.
        typedValueStore.putLong(SessionEncoder.STARTED_AT_KEY, ((CrashlyticsSessionData)session).startedAt);
        typedValueStore.putObject(SessionEncoder.ENDED_AT_KEY, ((CrashlyticsSessionData)session).endedAt);
        typedValueStore.putBoolean(SessionEncoder.CRASHED_KEY, ((CrashlyticsSessionData)session).crashed);
        typedValueStore.putObject(SessionEncoder.APP_KEY, ((CrashlyticsSessionData)session).app);
        typedValueStore.putObject(SessionEncoder.USER_KEY, ((CrashlyticsSessionData)session).user);
        typedValueStore.putObject(SessionEncoder.OS_KEY, ((CrashlyticsSessionData)session).os);
        typedValueStore.putObject(SessionEncoder.DEVICE_KEY, ((CrashlyticsSessionData)session).device);
        typedValueStore.putObject(SessionEncoder.EVENTS_KEY, ((CrashlyticsSessionData)session).events);
        // generatorType is stored as an int, separately from the generator object written first.
        typedValueStore.putInt(SessionEncoder.GENERATOR_TYPE_KEY, ((CrashlyticsSessionData)session).generatorType);
    }
    
    static {
        // The descriptors are assigned in the same static block, so they are all set before any
        // outside code can call encode.
        INSTANCE = new SessionEncoder();
        GENERATOR_KEY = FieldDescriptor.of("generator");
        IDENTIFIER_KEY = FieldDescriptor.of("identifier");
        APP_QUALITY_SESSION_ID_KEY = FieldDescriptor.of("appQualitySessionId");
        STARTED_AT_KEY = FieldDescriptor.of("startedAt");
        ENDED_AT_KEY = FieldDescriptor.of("endedAt");
        CRASHED_KEY = FieldDescriptor.of("crashed");
        APP_KEY = FieldDescriptor.of("app");
        USER_KEY = FieldDescriptor.of("user");
        OS_KEY = FieldDescriptor.of("os");
        DEVICE_KEY = FieldDescriptor.of("device");
        EVENTS_KEY = FieldDescriptor.of("events");
        GENERATOR_TYPE_KEY = FieldDescriptor.of("generatorType");
    }
}
