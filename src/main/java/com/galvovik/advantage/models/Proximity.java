/*
 * Holds one proximity distance reading and its watch id for JSON output. The getters return the
 * constructor's values unchanged.
 */
package com.galvovik.advantage.models;

import com.galvovik.advantage.json.JsonField;

public class Proximity
{
	@JsonField(name = "distance") public float distance = 0;
	@JsonField(name = "watchID") public int watchID = 0;

	public Proximity(float distance, int watchID)
	{
		super();
		this.distance = distance;
		this.watchID = watchID;
	}

	public float getDistance()
	{
		return distance;
	}

	public int getWatchID()
	{
		return watchID;
	}
}
