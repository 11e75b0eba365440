/*
 * Builds a success response whose status is always "success". It carries the callback name, which
 * falls back to an empty string when null, and any result object as given.
 */
package com.galvovik.advantage.models;

import com.galvovik.advantage.json.JsonField;

public class SuccessResult
{
	@JsonField(name = "status") public final String status; 
	@JsonField(name = "nativeCallbackName") public String nativeCallbackName = "";
	@JsonField(name = "result") public Object result;

	public SuccessResult(String nativeCallbackName, Object result)
	{
		this.status = "success";
		if (nativeCallbackName != null) 
			this.nativeCallbackName = nativeCallbackName;

		this.result = result; 
	}
}
