/*
 * Wraps a connection-type string for JSON output. A null argument leaves the empty-string default.
 */
package com.galvovik.advantage.models;

import com.galvovik.advantage.json.JsonField;

public class Connection
{
	@JsonField(name = "connection") public String connection = "";

	public Connection(String connection)
	{
		if (connection != null)
			this.connection = connection;
	}
}
