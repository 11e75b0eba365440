// Stand-in for the Advantage ad SDK (not served): a width and height, as the SDK's models and the
// app's banner code build them.
package com.galvovik.advantage.models;

import com.galvovik.advantage.json.JsonField;

public class Size
{
	@JsonField(name = "width") public int width = 0;
	@JsonField(name = "height") public int height = 0;

	public Size()
	{
	}

	public Size(int width, int height)
	{
		this.width = width;
		this.height = height;
	}
}
