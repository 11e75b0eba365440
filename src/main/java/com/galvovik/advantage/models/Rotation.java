/*
 * Wraps a single integer rotation value for JSON output under the name rotation.
 */
package com.galvovik.advantage.models;

import com.galvovik.advantage.json.JsonField;

public class Rotation
{
	@JsonField(name = "rotation") public int rotation = 0;
	public Rotation(int rotation)
	{
		super();
		this.rotation = rotation;
	}
}
