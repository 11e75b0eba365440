/*
 * Holds whether orientation may change and which orientation to force. It produces a JSONObject by
 * parsing its own toString text.
 */
package com.galvovik.advantage.models;

import java.util.Locale;

import org.json.JSONObject;

import com.galvovik.advantage.util.Enum.ForceOrientationProperties;

public class OrientationProperties
{
	
	public boolean allowOrientationChange = true;
	public ForceOrientationProperties forceOrientation = ForceOrientationProperties.NONE;

	public OrientationProperties(boolean allowOrientationChange, ForceOrientationProperties forceOrientation)
	{
		this.allowOrientationChange = allowOrientationChange;
		this.forceOrientation = forceOrientation;
	}

	public OrientationProperties()
	{
		this.allowOrientationChange = true;
		this.forceOrientation = ForceOrientationProperties.NONE;
	}

	public JSONObject toJSONObject()
	{
		try
		{
			// Parsing relies on JSONObject accepting unquoted keys and = separators. On any
			// failure the method returns null instead of throwing.
			return new JSONObject(this.toString());
		}
		catch (Exception ignored)
		{ }
		return null;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("{allowOrientationChange=").append(allowOrientationChange)
				.append(",forceOrientation=").append(forceOrientation.name().toLowerCase(Locale.ENGLISH))
				.append("}");
		return sb.toString();
	}
}
