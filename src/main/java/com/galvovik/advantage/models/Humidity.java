/*
 * Holds one humidity reading and its watch id for JSON output. The getters return the
 * constructor's values unchanged.
 */
package com.galvovik.advantage.models;

import com.galvovik.advantage.json.JsonField;

public class Humidity
{
	@JsonField(name = "humidity") public float humidity = 0;
	@JsonField(name = "watchID") public int watchID = 0;

	public Humidity(float humidity, int watchID)
	{
		super();
		this.humidity = humidity;
		this.watchID = watchID;
	}

	public float getHumidity()
	{
		return humidity;
	}

	public int getWatchID()
	{
		return watchID;
	}
}
