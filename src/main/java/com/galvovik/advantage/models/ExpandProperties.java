/*
 * Holds expand settings: size, custom close, modal flag, URL and web view size. An instance can be
 * compared with another or turned into a JSONObject by parsing its own toString text.
 */
package com.galvovik.advantage.models;

import org.json.JSONObject;

public class ExpandProperties
{

	public boolean useCustomClose = false;
	public boolean isModal = false;
	public String url = null;
	public Size webViewSize = new Size();
	public int width = 0, height = 0;

	public ExpandProperties(int width, int height, boolean useCustomClose,
			boolean isModal, String url, Size s)
	{
		this.width = width;
		this.height = height;

		this.useCustomClose = useCustomClose;
		this.isModal = isModal;
		this.url = url;
		this.webViewSize = s;
	}

	/**
	 * Unlike the field initializer, this constructor sets isModal to true.
	 */
	public ExpandProperties()
	{
		this.width = 0;
		this.height = 0;
		this.useCustomClose = false;
		this.isModal = true;
		this.url = null;
		this.webViewSize = new Size();
	}

	/**
	 * Compares size, custom close, modal flag and URL, but ignores webViewSize. A null argument,
	 * or any null URL, makes the result false, even when both URLs are null.
	 */
	public boolean isEqual(ExpandProperties epObject)
	{
		try
		{
			if (epObject.useCustomClose == this.useCustomClose
					&& epObject.height == this.height
					&& epObject.width == this.width
					&& epObject.isModal == this.isModal
					&& epObject.url.equalsIgnoreCase(this.url))
				return true;
		}
		catch (Exception ignored)
		{
		}
		
		return false;
	}

	public JSONObject toJSONObject()
	{
		try
		{
			// toString writes unquoted keys with = separators, which JSONObject's lenient
			// tokenizer accepts. If parsing fails, the method returns null.
			return new JSONObject(this.toString());
		}
		catch (Exception ignored)
		{
			return null;
		}
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("{width=").append(width)
				.append(",height=").append(height)
				.append(",useCustomClose=").append(String.valueOf(useCustomClose))
				.append(",isModal=").append(String.valueOf(isModal))
				.append(",url=").append(url == null ? "null" : JSONObject.quote(url))
				.append("}");
		return sb.toString();
	}
}
