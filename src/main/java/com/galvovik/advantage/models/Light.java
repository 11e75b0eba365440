/*
 * Holds one light reading and its watch id for JSON output. The getters return the constructor's
 * values unchanged.
 */
package com.galvovik.advantage.models;

import com.galvovik.advantage.json.JsonField;

public class Light
{
	@JsonField(name = "light") public float light = 0;
	@JsonField(name = "watchID") public int watchID = 0;
	
	public Light(float light, int watchID)
	{
		super();
		this.light = light;
		this.watchID = watchID;
	}

	public float getLight()
	{
		return light;
	}

	public int getWatchID()
	{
		return watchID;
	}
}
