/*
 * Writes an OperatingSystemInfo's platform, version, build version and jailbroken flag into a
 * TypedValueStore under four fixed field keys, using one shared instance.
 */
package unnamed;

public final class DeviceInfoEncoder implements MarkerType {
    public static final DeviceInfoEncoder INSTANCE;
    public static final FieldDescriptor platformKey;
    public static final FieldDescriptor versionKey;
    public static final FieldDescriptor buildVersionKey;
    public static final FieldDescriptor jailbrokenKey;

    static {
        INSTANCE = new DeviceInfoEncoder();
        platformKey = FieldDescriptor.of("platform");
        versionKey = FieldDescriptor.of("version");
        buildVersionKey = FieldDescriptor.of("buildVersion");
        jailbrokenKey = FieldDescriptor.of("jailbroken");
    }

    @Override
    public final void encode(Object object, Object context) {
        // The object is cast to OperatingSystemInfo and then read as DeviceInfoBase, so callers
        // must pass a value of both types plus a TypedValueStore as context, or a
        // ClassCastException is thrown.
        OperatingSystemInfo operatingSystemInfo = (OperatingSystemInfo)object;
        TypedValueStore valueStore = (TypedValueStore)context;
        valueStore.putInt(DeviceInfoEncoder.platformKey, ((DeviceInfoBase)operatingSystemInfo).platform);
        DeviceInfoBase deviceInfo = (DeviceInfoBase)operatingSystemInfo;
        valueStore.putObject(DeviceInfoEncoder.versionKey, deviceInfo.version);
        valueStore.putObject(DeviceInfoEncoder.buildVersionKey, deviceInfo.buildVersion);
        valueStore.putBoolean(DeviceInfoEncoder.jailbrokenKey, deviceInfo.jailbroken);
    }
}
