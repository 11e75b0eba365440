/*
 * Holds a version string and a build date for JSON output. A null argument leaves that field as an
 * empty string.
 */
package com.galvovik.advantage.models;

import com.galvovik.advantage.json.JsonField;

public class Version
{
	@JsonField(name = "version") public String version = "";
	@JsonField(name = "builddate") public String builddate = "";

	public Version(String version, String builddate)
	{
		if (version != null)
			this.version = version;
		
		if (builddate != null)
			this.builddate = builddate;
	}
}
