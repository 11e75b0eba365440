/*
 * Carries the volume and a headphone flag, serialized under their JsonField names.
 */
package com.galvovik.advantage.models;

import com.galvovik.advantage.json.JsonField;

public class AudioInfo
{
	@JsonField(name = "volume") public int volume = 0;
	@JsonField(name = "headphone") public boolean headphone = false;

	/**
	 * The no-argument constructor sets the volume to -1 rather than the field's default of 0.
	 */
	public AudioInfo()
	{
		setVolume(-1);
		setHeadphone(false);
	}
	
	public AudioInfo(int volume, boolean headphone)
	{
		setVolume(volume);
		setHeadphone(headphone);
	}
	
	/**
	 * The volume setter is protected, so outside this package and subclasses the volume is fixed
	 * at construction, unlike the public headphone setter.
	 */
	protected void setVolume(int volume)
	{
		this.volume = volume;
	}

	public int getVolume()
	{
		return volume;
	}

	public boolean isHeadphone()
	{
		return headphone;
	}

	public void setHeadphone(boolean headphone)
	{
		this.headphone = headphone;
	}
}
