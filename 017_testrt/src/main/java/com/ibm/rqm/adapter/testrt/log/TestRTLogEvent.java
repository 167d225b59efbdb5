package com.ibm.rqm.adapter.testrt.log;

import com.ibm.rqm.adapter.library.data.CustomProperty;
import com.ibm.rqm.adapter.library.data.ElementTypeEnum;
import com.ibm.rqm.adapter.library.data.ILogEvent;
import com.ibm.rqm.adapter.library.data.ResultStateEnum;

import java.util.HashMap;
import java.util.Map;

/**log elements for ILog results.
 * <br><br>
 */

public class TestRTLogEvent implements ILogEvent {

	/**
	 * The result for this log element.
	 */
	private ResultStateEnum result = null;

	/**
	 * The type of the log element.
	 */
	private ElementTypeEnum type = null;

	/**
	 * Start time
	 */
	private long startTime = -1L;

	/**
	 * End time
	 */
	private long endTime = -1L;
	
	/**
	 * hash map of custom properties.
	 */
	private Map<String, CustomProperty> properties = null;
	
	/**
	 * Description.
	 */
	private String description;

	
	/**
	 * Expected result text, stored as given and not checked.
	 */
	private String expectedResult;
	
	private String actualResult;
   

	/**
	 * Actual
	 */
	public void setActualResult(String actualResult) {
		this.actualResult = actualResult;
	}
	
	/**
	 * Expected result
	 */
	public void setExpectedResult(String expectedResult) {
		this.expectedResult = expectedResult;
	}

	public ElementTypeEnum getType() {return type;}
    /**
     * Sets the type.
     *
     * @param theType the type of this log element.
     */
	public void setType(ElementTypeEnum theType) {type = theType;}

    /**
     * Returns the result.
     *
     * @return the result state of this log element.
     */
    public ResultStateEnum getResult() {return result;}

    public void setResult (ResultStateEnum theState) {this.result = theState;}

    /**
     * Sets the end time for this log element.
     *
     * @param time the time the event completed.
     */
	public void setEndTime(long time) {
		endTime = time;
	}

    /**
     * Sets the Start time for this log element.
     *
     * @param time the time the event started.
     */
	public void setStartTime(long time) {
		startTime = time;
	}

	public long getEndTime() {return this.endTime;}

	  /**
	   * Adds a custom property to the result.
	   *
	   * @param property the property name.
	   * @param value the value for the property.
	   */
	  public void addProperty(String property, String value) {
		  // The map is created on first use, so events with no properties keep it null.
		  if (properties == null) properties  = new HashMap<String, CustomProperty>();
		  CustomProperty cp = new CustomProperty();
		  cp.setPropertyName(property);
		  cp.setPropertyValue(value);
		  // Properties are stored with an empty namespace and prefix.
		  cp.setNameSpaceWithPrefix("", "");
		  // Keyed by name, so adding the same property twice keeps only the later value.
		  properties.put(property, cp);
	  }

	public CustomProperty[] getProperties() {
		// Returns an empty array rather than null when no property was added.
		if (properties == null) return new CustomProperty[0];
		return properties.values().toArray(new CustomProperty[properties.values().size()]);
	}

	public long getStartTime() {return this.startTime;}
	public String getActualResult() {
		return actualResult;
	}
	public void setDescription(String description) {
		this.description = description;
		
	}
	public String getDescription() {return this.description;}

	public String getExpectedResult() {
		return this.expectedResult;
	}
}
