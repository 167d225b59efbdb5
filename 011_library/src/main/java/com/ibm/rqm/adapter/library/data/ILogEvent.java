package com.ibm.rqm.adapter.library.data;

/**
 * 
 * The ILogEvent class represents a log event that gets added in the log result. 
 */
public interface ILogEvent {
	
    /**
     * Get the element type of this event.
     */
	public ElementTypeEnum getType();
	
	/**
	 * Get the result status of this log event.
	 */
	public ResultStateEnum getResult();
	
	/**
	 * Get the start time of this log event.
	 */
	public long getStartTime();
	
	/**
	 * Get the end time of this log event.
	 */
	public long getEndTime();
	
	/**
	 * Get the event description.
	 */
	public String getDescription();
	
	/**
	 * Get the expected result.
	 */
	public String getExpectedResult();
	
	/**
	 * Get the actual result.
	 */
	public String getActualResult();
	
	/**
	 * Get the custom properties.
	 */
	public CustomProperty[] getProperties();
}
