/*
 * Holds a compass reading for JSON output: a float heading, a direction string, an integer true
 * heading, an accuracy flag and the caller's watch id. The getters return the constructor's values
 * unchanged.
 */
package com.galvovik.advantage.models;

import com.galvovik.advantage.json.JsonField;

public class Compass
{
	@JsonField(name = "heading") public float heading = 0;
	@JsonField(name = "direction") public String direction = "";
	/**
	 * trueHeading is an int while heading is a float, so the caller must drop any fraction before
	 * construction.
	 */
	@JsonField(name = "trueHeading") public int trueHeading = 0;	
	@JsonField(name = "headingAccuracy") public boolean headingAccuracy = false;	
	@JsonField(name = "watchID") public int watchID = 0;

	public Compass(float heading, String direction, int trueHeading, boolean headingAccuracy, int watchID)
	{
		this.heading = heading;
		this.direction = direction;
		this.trueHeading = trueHeading;
		this.headingAccuracy = headingAccuracy;
		this.watchID = watchID;
	}

	public String getDirection()
	{
		return direction;
	}
	
	public float getHeading()
	{
		return heading;
	}
	
	public boolean getHeadingAccuracy()
	{
		return headingAccuracy;
	}
	
	public int getTrueHeading()
	{
		return trueHeading;
	}

	public int getWatchID()
	{
		return watchID;
	}
}
