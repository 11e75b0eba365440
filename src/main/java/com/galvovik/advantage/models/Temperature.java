/*
 * Holds one temperature reading as an int, plus its watch id, for JSON output. Any fractional
 * reading must be converted by the caller.
 */
package com.galvovik.advantage.models;

import com.galvovik.advantage.json.JsonField;

public class Temperature
{
	@JsonField(name = "temperature") public int temperature = 0;
	@JsonField(name = "watchID") public int watchID = 0;

	public Temperature(int temperature, int watchID)
	{
		super();
		this.temperature = temperature;
		this.watchID = watchID;
	}

	public int getTemperature()
	{
		return temperature;
	}

	public int getWatchID()
	{
		return watchID;
	}
}
