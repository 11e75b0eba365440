/*
 * Stores a rectangle's left, top, width and height, plus an original width and height. It defines
 * value equality over all six ints, so positions can be compared or used as hash keys.
 */
package com.galvovik.advantage.models;

import com.galvovik.advantage.json.JsonField;
import com.galvovik.advantage.util.Log;

public class Position
{
	@JsonField(name = "left") public int left;
	@JsonField(name = "top") public int top;
	@JsonField(name = "width") public int width;
	@JsonField(name = "height") public int height;
	@JsonField(name = "originalWidth") public int originalWidth;
	@JsonField(name = "originalHeight") public int originalHeight;

	public Position()
	{}

	public Position(int left, int top, int width, int height, int originalWidth, int originalHeight)
	{
		this.left = left;
		this.top = top;
		this.width = width;
		this.height = height;
		this.originalWidth = originalWidth;
		this.originalHeight = originalHeight;
	}

	/**
	 * Two positions are equal only when all six fields match. A null or non-Position argument
	 * gives false.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == null)
			return false;

		try
		{
			if (!(obj instanceof Position))
				return false;

			Position p = (Position) obj;
			return !(
			 this.left != p.left ||
			 this.top != p.top ||
			 this.width != p.width ||
			 this.height != p.height ||
			 this.originalHeight != p.originalHeight ||
			 this.originalWidth != p.originalWidth);
		}
		catch (Exception e)
		{
			Log.w("Could not compare these Position objects!");
			return super.equals(obj);
		}
	}

	/**
	 * The hash is the plain sum of the six fields, which keeps it consistent with equals. For
	 * example, (0,0,10,20,10,20) hashes to 60. Different positions with the same sum collide, and
	 * overflow wraps.
	 */
	@Override
	public int hashCode()
	{
		try
		{
			int ret = 0;
			ret += this.top + this.left;
			ret += this.width + this.height;
			ret += this.originalWidth + this.originalHeight;
			return ret;
		}
		catch (Exception e)
		{
			Log.w("Could not create the hash code of this Position object!");
			return super.hashCode();
		}		
	}
}
