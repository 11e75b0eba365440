/*
 * Converts an Android Location into lat, lon, accuracy and lastfix fields for JSON output. lastfix
 * holds the age of the fix in seconds rather than its timestamp.
 */
package com.galvovik.advantage.models;

import android.location.Location;
import android.os.Build;
import android.os.SystemClock;

import com.galvovik.advantage.json.JsonField;

import java.util.concurrent.TimeUnit;

public class MraidGeoLocation
{
	@JsonField(name = "lat") public double latitude = 0.0;
	@JsonField(name = "lon") public double longitude = 0.0;
	@JsonField(name = "type") public int type = 1;
	@JsonField(name = "accuracy") public float accuracy = 0.0f;
	@JsonField(name = "lastfix") public long lastfix = 0;

	/**
	 * The location must be non-null. type is never set here, so it stays at 1.
	 */
	public MraidGeoLocation(Location mostAccurateLocation)
	{
		this.latitude = mostAccurateLocation.getLatitude();
		this.longitude = mostAccurateLocation.getLongitude();
		this.accuracy = mostAccurateLocation.getAccuracy();
		this.lastfix = getFixAgeSeconds(mostAccurateLocation);
	}

	/**
	 * On API 17 and later, both times come from the elapsed-realtime clock in nanoseconds, which
	 * is unaffected by wall-clock changes. Earlier versions subtract the fix's wall-clock time
	 * from the current wall-clock time. toSeconds truncates, so a fix 2,500,000,000 ns old gives
	 * 2.
	 */
	private long getFixAgeSeconds(Location mostAccurateLocation)
	{
		TimeUnit timeUnit;
		long nowTime;
		long fixTime;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			timeUnit = TimeUnit.NANOSECONDS;
			nowTime = SystemClock.elapsedRealtimeNanos();
			fixTime = mostAccurateLocation.getElapsedRealtimeNanos();
		}
		else
		{
			timeUnit = TimeUnit.MILLISECONDS;
			nowTime = System.currentTimeMillis();
			fixTime = mostAccurateLocation.getTime();
		}
		return timeUnit.toSeconds(nowTime - fixTime);
	}

	public float getAccuracy()
	{
		return accuracy;
	}

	public long getLastfix()
	{
		return lastfix;
	}

	public double getLatitude()
	{
		return latitude;
	}

	public double getLongitude()
	{
		return longitude;
	}

	/**
	 * Returns the int type field widened to a double.
	 */
	public double getType()
	{
		return type;
	}
}
