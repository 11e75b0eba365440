/*
 * Describes how much of a view is exposed, for JSON output. It holds a percentage, the viewport
 * size and a visible rectangle, which carries a nested occlusion rectangle.
 */
package com.galvovik.advantage.models;

import com.galvovik.advantage.json.JsonField;

public class Exposure
{
	@JsonField(name = "exposedPercentage") public float exposedPercentage = 0;
	@JsonField(name = "viewport") public Size viewport;
	@JsonField(name = "visibleRectangle") public VisibleRectangle visibleRectangle;

	/**
	 * The no-argument constructor leaves viewport and visibleRectangle null, and exposedPercentage
	 * at 0.
	 */
	public Exposure()
	{ }
	
	/**
	 * The percentage arrives as an int and is widened to the float field, so this constructor
	 * cannot pass a fractional value.
	 */
	public Exposure(int exposedPercentage, Size viewport, VisibleRectangle visibleRectangle)
	{
		this.viewport = viewport;
		this.exposedPercentage = exposedPercentage;
		this.visibleRectangle = visibleRectangle;
	}

	/**
	 * Both nested types are protected and static, so only this package and subclasses of Exposure
	 * can create them.
	 */
	protected static class OcclusionRectangle
	{
		@JsonField(name = "x") public int x = 0;
		@JsonField(name = "y") public int y = 0;
		@JsonField(name = "width") public int width;
		@JsonField(name = "height") public int height;
		
		public OcclusionRectangle(int x, int y, int width, int height)
		{
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
		}
	}
	
	protected static class VisibleRectangle
	{
		@JsonField(name = "x") public int x = 0;
		@JsonField(name = "y") public int y = 0;
		@JsonField(name = "width") public int width;
		@JsonField(name = "height") public int height;
		/**
		 * This field is assigned as given and may be null; no check is made.
		 */
		@JsonField(name = "occlusionRectangle") public OcclusionRectangle occlusionRectangle;
		
		public VisibleRectangle(int x, int y, int width, int height, OcclusionRectangle occlusionRectangle)
		{
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			this.occlusionRectangle = occlusionRectangle;
		}
	}
}
