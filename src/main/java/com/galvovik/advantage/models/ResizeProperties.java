/*
 * Holds resize settings: size, offsets, close-button position, whether offscreen placement is
 * allowed, and the web view size. It can compare itself with another instance field by field.
 */
package com.galvovik.advantage.models;

import com.galvovik.advantage.util.Enum.ResizeCustomClosePosition;

public class ResizeProperties
{
	public int width = 0, height = 0, offsetX = 0, offsetY = 0;
	public ResizeCustomClosePosition customClosePosition = ResizeCustomClosePosition.TOP_RIGHT;
	public boolean allowOffscreen = true;
	public Size webViewSize = new Size();

	/**
	 * The web view size is stored as passed, and no null check is made.
	 */
	public ResizeProperties(int width, int height, int offsetX, int offsetY,
			ResizeCustomClosePosition customClosePosition, boolean allowOffscreen,
			Size webView)
	{
		this.width = width;
		this.height = height;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.customClosePosition = customClosePosition;
		this.allowOffscreen = allowOffscreen;
		this.webViewSize = webView;
	}

	public ResizeProperties()
	{
		this.width = 0;
		this.height = 0;
		this.offsetX = 0;
		this.offsetY = 0;
		this.customClosePosition = ResizeCustomClosePosition.TOP_RIGHT;
		this.allowOffscreen = true;
		this.webViewSize = new Size();
	}

	/**
	 * Compares size, offsets, close position and allowOffscreen, but not webViewSize, so two
	 * settings that differ only in web view size count as equal. A null argument throws inside the
	 * try and gives false.
	 */
	public boolean isEqual(ResizeProperties rpObject)
	{
		try
		{
			if (rpObject.allowOffscreen == this.allowOffscreen &&
					rpObject.height == this.height &&
					rpObject.width == this.width &&
					rpObject.offsetX == this.offsetX &&
					rpObject.offsetY == this.offsetY &&
					rpObject.customClosePosition == this.customClosePosition)
				return true;
		}
		catch (Exception ignored)
		{ }
		return false;
	}
}
