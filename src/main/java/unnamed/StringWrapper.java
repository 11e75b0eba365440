/*
 * Serializable holder of a single required string, value.
 */
package unnamed;

@SerializableClass
public final class StringWrapper {
	public static final ReportReasonDtoCompanion Companion = new ReportReasonDtoCompanion();
	public final String value;

	public StringWrapper(String value) {
		value.getClass();
		this.value = value;
	}

	/**
	 * Deserialization constructor. Bit 0 of seen1 must be set, otherwise checkPresent is called
	 * with the mask to report the missing field.
	 */
	public StringWrapper(int seen1, String value) {
		if (1 != (seen1 & 1)) {
			SerializationUtils.checkPresent(seen1, 1, GetConversationRequestDtoSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.value = value;
	}
}
