package com.ibm.rqm.adapter.robot.log;

import com.ibm.rqm.adapter.library.data.CustomProperty;
import com.ibm.rqm.adapter.library.data.ElementTypeEnum;
import com.ibm.rqm.adapter.library.data.ILogEvent;
import com.ibm.rqm.adapter.library.data.ResultStateEnum;

import java.util.HashMap;

	/**
	 * A single event read from a Robot log, implementing the ILogEvent
	 * interface.
	 * 
	 */
	public class RobotLogEvent
	    implements
	        ILogEvent {
	    /**
	     * The times stay 0 unless a constructor that takes times is used.
	     */
	    long startTime = 0;
	    long endTime = 0;
	    String Remark = null;
	    String headline = null;
	    char eventType;
	    char resultType;
	    char VPType;
	    String scriptName = null;
	    String lineNumber = null;
	    String vpName = null;
	    /**
	     * This map is never read; getProperties returns null whatever it holds.
	     */
	    HashMap<String,String> properties = new HashMap<String,String>();
	    ElementTypeEnum type;
	    ResultStateEnum result;
	    
	    
	    /**
		 * Constructor
		 */
		public RobotLogEvent(ElementTypeEnum type, ResultStateEnum result) 
		{
			this.type = type;
			this.result = result;

		}
		/**
		 * Constructor
		 */
		public RobotLogEvent(ElementTypeEnum type, ResultStateEnum result, long time) 
		{
			this.type = type;
			this.result = result;
			this.startTime = time;
			this.endTime = time;
		}

		/**
		 * Constructor
		 */
		public RobotLogEvent(ElementTypeEnum type, ResultStateEnum result, long startTime, long endTime) 
		{
			this.type = type;
			this.result = result;
			this.startTime = startTime;
			this.endTime = endTime;
		}
		/**
		 * Constructor
		 */
		public RobotLogEvent(char eventType, char vpType,String vpName, char resultType, String lineNumber,String scriptName,String Remark) 
		{
			this.eventType = eventType;
			this.resultType = resultType;
			this.VPType = vpType;
			this.vpName = vpName;
			this.lineNumber = lineNumber;
			this.scriptName = scriptName;
			this.Remark = Remark;
			
		}
		
		
		public RobotLogEvent()
		{
			
		}
		
	    /**
	     * Returns the type of log event.
	     * 
	     * @return type of log event
	     */

	    public ElementTypeEnum getType(){
	       return this.type;
	    }

	    /**
	     * Returns the result of the log event.
	     * 
	     * @return result of the log event
	     */
	    public ResultStateEnum getResult(){
	       return this.result;
	    }

	    /**
	     * The start time of the log event.
	     * 
	     * @return the start time of the log event in milliseconds. The number of
	     *         milliseconds is represented as the number of milliseconds between
	     *         the time when the event started and January 1, 1970 UTC.
	     */
	    public long getStartTime()
	    {
	    	return this.startTime;
	    }
	    /**
	     * The end time of the log event.
	     * 
	     * @return the end time of the log event in milliseconds. The number of
	     *         milliseconds is represented as the number of milliseconds between
	     *         the time when the event ended and January 1, 1970 UTC.
	     */
	    public long getEndTime()
	    {
	    	return this.endTime;
	    }


	    /**
	     * Returns the properties associated with this log event. 
	     * 
	     * @return always null; this event carries no properties
	     * 
	     */
	    public CustomProperty[] getProperties()
	    {
	    	return null; 
	    	
	    }
	    

	    /**
	     * Returns the headline associated with this log event. 
	     * 
	     * @return The string containing the headline
	     * 
	     */
	    public String getHeadline()
	    {
	    	return this.headline;   	
	    }
	    public void setHeadline(String headline)
	    {
	    	this.headline = headline;
	    }
	    /**
	     * Returns the remark associated with this log event. 
	     * 
	     * @return The string containing the remark
	     * 
	     */
	    public String getRemark()
	    {
	    	return this.Remark;
	    }
	    /**
	     * Returns the LogEvent Type 
	     * 
	     * @return The character indicating type
	     * 
	     */
	    
	    public char getEventType()
	    {
	    	return this.eventType;
	    }
	    public char getResultType()
	    {
	    	return this.resultType;
	    }
	    public char getVPType()
	    {
	    	return this.VPType;
	    }
	    public String getVPName()
	    {
	    	return this.vpName;
	    }
	    public String getLineNumber()
	    {
	    	return this.lineNumber;
	    }
	    public String getScriptName()
	    {
	    	return this.scriptName;
	    }

	   
	}
