/*
 * Holds one pressure reading and its watch id for JSON output. The constructor writes the same
 * reading to both value and pressure, so it is serialized under both JSON names.
 */
package com.galvovik.advantage.models;

import com.galvovik.advantage.json.JsonField;

public class Pressure
{
	@JsonField(name = "value") public float value = 0;
	@JsonField(name = "pressure") public float pressure = 0;
	@JsonField(name = "watchID") public int watchID = 0;

	public Pressure(float pressure, int watchID)
	{
		super();
		this.pressure = pressure;
		this.value = pressure;
		this.watchID = watchID;
	}

	public float getPressure()
	{
		return pressure;
	}

	public int getWatchID()
	{
		return watchID;
	}
}
