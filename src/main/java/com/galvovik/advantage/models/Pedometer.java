/*
 * Holds one pedometer step value and its watch id for JSON output. The getters return the
 * constructor's values unchanged.
 */
package com.galvovik.advantage.models;

import com.galvovik.advantage.json.JsonField;

public class Pedometer
{
	@JsonField(name = "step") public float step = 0;
	@JsonField(name = "watchID") public int watchID = 0;

	public Pedometer(float step, int watchID)
	{
		super();
		this.step = step;
		this.watchID = watchID;
	}

	public float getStep()
	{
		return step;
	}

	public int getWatchID()
	{
		return watchID;
	}
}
