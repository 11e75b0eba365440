/*
 * Reports a battery level and a charge state word. Both constructors pass an Android
 * BatteryManager status code through setBatteryState, which stores a string instead of the number.
 */
package com.galvovik.advantage.models;

import android.os.BatteryManager;

import com.galvovik.advantage.json.JsonField;

public class BatteryStatus
{
	@JsonField(name = "state") public String state = "";
	@JsonField(name = "level") public int level = 0;

	public BatteryStatus()
	{
		setBatteryState(BatteryManager.BATTERY_STATUS_UNKNOWN);
	}
	
	public BatteryStatus(int level, int state)
	{
		setBatteryLevel(level);
		setBatteryState(state);
	}
	
	public int getBatteryLevel()
	{
		return level;
	}

	public String getBatteryState()
	{
		return state;
	}

	public void setBatteryLevel(int level)
	{
		this.level = level;
	}
	
	/**
	 * The parameter is a status code, not a level. For example, BATTERY_STATUS_DISCHARGING and
	 * BATTERY_STATUS_NOT_CHARGING both become "unplugged". Any code not listed, including
	 * BATTERY_STATUS_UNKNOWN, becomes "unknown".
	 */
	public void setBatteryState(int level)
	{
		switch (level)
		{
		case BatteryManager.BATTERY_STATUS_CHARGING:
			state = "charging";
			break;
		case BatteryManager.BATTERY_STATUS_DISCHARGING:
			state = "unplugged";
			break;
		case BatteryManager.BATTERY_STATUS_FULL:
			state = "full";
			break;
		case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
			state = "unplugged";
			break;
		default:
			state = "unknown";
		}
	}
}
