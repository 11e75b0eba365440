/*
 * Holds one gyroscope reading for JSON output. The constructor copies the same x, y and z into two
 * new Axis objects, sphere and axis, and stores the watch id.
 */
package com.galvovik.advantage.models;

import com.galvovik.advantage.json.JsonField;

public class Gyro
{
	@JsonField(name = "sphere") public Axis sphere = new Axis();
	@JsonField(name = "axis") public Axis axis = new Axis();
	@JsonField(name = "watchID") public int watchID = 0;
	
	public Gyro(float x, float y, float z, int watchID)
	{
		this.sphere = new Axis(x, y, z);
		this.axis = new Axis(x, y, z);				
		this.watchID = watchID;
	}
	
	public int getWatchID()
	{
		return watchID;
	}
}
