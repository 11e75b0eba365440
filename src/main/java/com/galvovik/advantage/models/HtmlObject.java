/*
 * Mutable holder for an error string, HTML source, URL and a no-campaign flag. Each has a plain
 * getter and setter.
 */
package com.galvovik.advantage.models;

public class HtmlObject
{
	private String error = "";
	private String source = "";
	private String url = "";
	private boolean noCampaign = false;

	/**
	 * Arguments are assigned as given, so a null replaces the empty-string default. The
	 * no-argument constructor keeps the defaults.
	 */
	public HtmlObject(String error, String source, String url, boolean noCampaign)
	{
		this.error = error;
		this.source = source;
		this.url = url;
		this.noCampaign = noCampaign;
	}

	public HtmlObject()
	{
		// Empty
	}

	public String getError()
	{
		return error;
	}

	public boolean getNoCampaign()
	{
		return noCampaign;
	}

	public String getSource()
	{
		return source;
	}

	public String getUrl()
	{
		return url;
	}
	
	public void setError(String error)
	{
		this.error = error;
	}
	
	public void setNoCampaign(boolean noCampaign)
	{
		this.noCampaign = noCampaign;
	}
	
	public void setSource(String source)
	{
		this.source = source;
	}
	
	public void setUrl(String url)
	{
		this.url = url;
	}
}
