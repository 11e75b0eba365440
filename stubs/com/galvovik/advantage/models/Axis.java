// Stand-in for the Advantage ad SDK (not served): the x, y and z values of a motion sensor reading.
package com.galvovik.advantage.models;

import com.galvovik.advantage.json.JsonField;

public class Axis
{
	@JsonField(name = "x") public float x = 0;
	@JsonField(name = "y") public float y = 0;
	@JsonField(name = "z") public float z = 0;

	public Axis()
	{
	}

	public Axis(float x, float y, float z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
