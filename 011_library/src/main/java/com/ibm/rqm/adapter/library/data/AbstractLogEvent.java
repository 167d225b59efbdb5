/*
 * Holds one log event's data in public fields that callers assign directly; each getter returns
 * its field unchanged, so a value reads back exactly as last written, with null or zero for
 * anything never set.
 */
package com.ibm.rqm.adapter.library.data;

/**
 * 
 * Partial implementation of ILogEvent
 * 
 *
 */
public class AbstractLogEvent implements ILogEvent {
    
    /**
     * Both times are plain longs with no unit or ordering check here; getEndTime and getStartTime
     * return them as stored.
     */
    public long endtime;
    public String expectedResult;
    public String actualResult;
    public String description;
    public ElementTypeEnum type;
    public ResultStateEnum resultState;
    public long starttime;
    /**
     * getProperties hands out this same array, so edits made through it change the event.
     */
    public CustomProperty[] properties;
    
    /**
     * Default constructor
     */
    public AbstractLogEvent() {
        
    }
    
    /**
     * @see com.ibm.rqm.adapter.library.data.ILogEvent#getEndTime()
     */
    public long getEndTime() {
        return endtime;
    }

    public CustomProperty[] getProperties() {
        return properties;
    }

    /**
     * @see com.ibm.rqm.adapter.library.data.ILogEvent#getResult()
     */
    public ResultStateEnum getResult() {
        return resultState;
    }

    /**
     * @see com.ibm.rqm.adapter.library.data.ILogEvent#getStartTime()
     */
    public long getStartTime() {
        return starttime;
    }

    /**
     * @see com.ibm.rqm.adapter.library.data.ILogEvent#getType()
     */
    public ElementTypeEnum getType() {
        return type;
    }

    public String getActualResult() {
        return actualResult;
    }

    public String getDescription() {
        return description;
    }

    public String getExpectedResult() {
        return expectedResult;
    }

}
