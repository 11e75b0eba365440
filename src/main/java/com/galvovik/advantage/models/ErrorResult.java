/*
 * Builds an error response for JSON output whose status is always "error". A null callback name or
 * message falls back to an empty string.
 */
package com.galvovik.advantage.models;

import com.galvovik.advantage.json.JsonField;

public class ErrorResult
{
	@JsonField(name = "status") public final String status; 
	@JsonField(name = "nativeCallbackName") public String nativeCallbackName = "";
	@JsonField(name = "errormsg") public String errorMessage = "";
	@JsonField(name = "errorcode") public int errorCode;
	@JsonField(name = "timestamp") public Long timeStamp;
	
	public ErrorResult(String nativeCallbackName, int errorCode, String errorMessage)
	{
		this.status = "error";
		
		if (nativeCallbackName != null) 
			this.nativeCallbackName = nativeCallbackName;
		
		this.errorCode = errorCode;
		if (errorMessage != null)
			this.errorMessage = errorMessage;
		// The timestamp is wall-clock milliseconds, taken when this object is constructed.
		timeStamp = System.currentTimeMillis();
	}
}
