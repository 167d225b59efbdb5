package com.ibm.rqm.adapter.rft.log;

import com.ibm.rqm.adapter.library.data.CustomProperty;
import com.ibm.rqm.adapter.library.data.ElementTypeEnum;
import com.ibm.rqm.adapter.library.data.ILogEvent;
import com.ibm.rqm.adapter.library.data.ResultStateEnum;

import java.util.HashMap;

/**
 * One entry in a result log: an element type, a result state, a time span and optional text and
 * custom properties.
 */
public class RFTLogEvent implements ILogEvent {

	ElementTypeEnum type;

	ResultStateEnum result;

	/**
	 * Zero means no time was given; only the timed constructors set it.
	 */
	long startTime = 0; // start time in milliseconds (unix time)

	long endTime = 0; // end time in milliseconds

	String description = null;

	String actualResult = null;

	String expectedResult = null;

	CustomProperty[] cProperties = null;

	String headline = null;

	/**
	 * This map is never read or written by the methods of this class.
	 */
	HashMap<String, String> properties = new HashMap();

	/**
	 * Create a new log event with the passed in type and result string
	 * 
	 * @param type
	 * @param result
	 */
	public RFTLogEvent(ElementTypeEnum type, ResultStateEnum result) {
		// Leaves both times at zero and every text field null.
		this.type = type;
		this.result = result;
	}

	/**
	 * Create a log event with the additional passed time as the single
	 * timestamp value for the log event. This will set both the start and end
	 * time to the same value which in milliseconds (unix time)
	 * 
	 * @param type
	 * @param result
	 * @param time
	 */
	public RFTLogEvent(ElementTypeEnum type, ResultStateEnum result, long time) {
		// A single instant is used for both ends, so the event has zero duration; for example,
		// time 1000 gives start 1000 and end 1000.
		this.type = type;
		this.result = result;
		this.startTime = time;
		this.endTime = time;
	}

	/**
	 * Create a new log event with the passed in values for type, result string,
	 * the start time and end time values in milliseconds (unix time)
	 * 
	 * @param type
	 * @param result
	 * @param startTime
	 * @param endTime
	 */
	public RFTLogEvent(ElementTypeEnum type, ResultStateEnum result,
			long startTime, long endTime) {
		// The order of the two times is not checked, so end may be earlier than start.
		this.type = type;
		this.result = result;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	/**
	 * Create a new log event with the passed in values for type, result string,
	 * the start time, end time, description, actual result, expected result,
	 * and custom properties. The start time and end time values are in
	 * milliseconds (unix time)
	 * 
	 * @param type
	 * @param result
	 * @param startTime
	 * @param endTime
	 */
	public RFTLogEvent(ElementTypeEnum type, ResultStateEnum result,
			long startTime, long endTime, String description,
			String actualResult, String expectedResult,
			CustomProperty[] cProperties) {
		this.type = type;

		this.result = result;
		this.startTime = startTime;

		this.endTime = endTime;

		this.description = description;

		this.actualResult = actualResult;

		this.expectedResult = expectedResult;

		// The array is stored as given, so later changes by the caller show up through
		// getProperties.
		this.cProperties = cProperties;

	}

	public RFTLogEvent() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.adapter.library.data.ILogEvent#getType()
	 */
	public ElementTypeEnum getType() {
		return type;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.adapter.library.data.ILogEvent#getResult()
	 */
	public ResultStateEnum getResult() {
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.adapter.library.data.ILogEvent#getStartTime()
	 */
	public long getStartTime() {
		return startTime;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.adapter.library.data.ILogEvent#getEndTime()
	 */
	public long getEndTime() {
		return endTime;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.adapter.library.data.ILogEvent#getProperties()
	 */
	public CustomProperty[] getProperties() {
		// Returns null unless the full constructor supplied properties.
		return cProperties;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.adapter.library.data.ILogEvent#getHeadline()
	 */
	public String getHeadline() {
		return headline;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.adapter.library.data.ILogEvent#setHeadline(java.lang.String)
	 */
	public void setHeadline(String headline) {
		this.headline = headline;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.adapter.library.data.ILogEvent#getActualResult()
	 */
	public String getActualResult() {
		return actualResult;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.adapter.library.data.ILogEvent#getDescription()
	 */
	public String getDescription() {
		return description;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.adapter.library.data.ILogEvent#getExpectedResult()
	 */
	public String getExpectedResult() {
		return expectedResult;
	}
}
