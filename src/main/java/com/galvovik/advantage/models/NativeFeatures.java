/*
 * Lists which native capabilities are reported as supported, with one flag per capability
 * serialized under its JsonField name. Every flag starts false, and the class has no methods or
 * constructor logic. Callers set the public fields directly before serialization. The flags are
 * boxed Booleans rather than primitives, so unlike primitive fields they can also hold null.
 */
package com.galvovik.advantage.models;

import com.galvovik.advantage.json.JsonField;

public class NativeFeatures
{
	/**
	 * Each Java field name matches its JSON name exactly. A new capability is added as one more
	 * field in the same form.
	 */
	@JsonField(name = "supportsSMS") public Boolean supportsSMS = false;
	@JsonField(name = "supportsTel") public Boolean supportsTel = false;
	@JsonField(name = "supportsCalendar") public Boolean supportsCalendar = false;
	@JsonField(name = "supportsStorePicture") public Boolean supportsStorePicture = false;
	@JsonField(name = "supportsInlineVideo") public Boolean supportsInlineVideo = false;
	@JsonField(name = "supportsLocation") public Boolean supportsLocation = false;
	@JsonField(name = "supportsRotation") public Boolean supportsRotation = false;
	@JsonField(name = "supportsCompass") public Boolean supportsCompass = false;
	@JsonField(name = "supportsAccelerometer") public Boolean supportsAccelerometer = false;
	@JsonField(name = "supportsGyroscope") public Boolean supportsGyroscope = false;
	@JsonField(name = "supportsLight") public Boolean supportsLight = false;
	@JsonField(name = "supportsPressure") public Boolean supportsPressure = false;
	@JsonField(name = "supportsTemperature") public Boolean supportsTemperature = false;
	@JsonField(name = "supportsHumidity") public Boolean supportsHumidity = false;
	@JsonField(name = "supportsPedometer") public Boolean supportsPedometer = false;
	@JsonField(name = "supportsProximity") public Boolean supportsProximity = false;
	@JsonField(name = "supportsContact") public Boolean supportsContact = false;
}
