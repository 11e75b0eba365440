/*
 * Holds the fields of a calendar event, all kept as strings with no parsing or validation.
 */
package com.galvovik.advantage.models;

public class CalendarEvent 
{ 
    public String description, startDate, endDate, location, timezone, reminder, occurrence, title;
    
	/**
	 * The argument order differs from the field order: occurrence comes fourth and endDate fifth,
	 * so callers must follow this signature.
	 */
	public CalendarEvent(String title, String description, String startDate, String occurrence,
			String endDate, String reminder, String location, String timezone)
	{
		super();
		this.title = title;
		this.description = description;
		this.startDate = startDate;
		this.occurrence = occurrence;
		this.endDate = endDate;
		this.reminder = reminder;
		this.location = location;
		this.timezone = timezone;
	}
}
