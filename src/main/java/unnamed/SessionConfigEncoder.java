/*
 * Singleton encoder that writes a data collection status as three named fields: performance,
 * crashlytics and session sampling rate.
 */
package unnamed;

public final class SessionConfigEncoder implements MarkerType {
  public static final SessionConfigEncoder INSTANCE = new SessionConfigEncoder();
  /**
   * Field descriptors are built once and shared by every encode call.
   */
  public static final EncodedField PERFORMANCE = EncodedField.of("performance");
  public static final EncodedField CRASHLYTICS = EncodedField.of("crashlytics");
  public static final EncodedField SESSION_SAMPLING_RATE = EncodedField.of("sessionSamplingRate");

  @Override
  public final void encode(Object value, Object context) {
    DataCollectionStatus dataCollectionStatus = (DataCollectionStatus) value;
    TypedValueStore typedValueStore = (TypedValueStore) context;
    typedValueStore.add(PERFORMANCE, dataCollectionStatus.performance);
    typedValueStore.add(CRASHLYTICS, dataCollectionStatus.crashlytics);
    // The sampling rate goes through addDouble, while the two status fields use the generic add.
    typedValueStore.addDouble(SESSION_SAMPLING_RATE, dataCollectionStatus.sessionSamplingRate);
  }
}
