/*
 * Holds one log event for the adapter's ILogEvent interface, in two shapes: the
 * element-type/result constructors fill the type, result and timing fields, while the
 * seven-argument constructor fills the char codes, verification-point name, line number, script
 * name and remark read by the other getters. Fields that the chosen constructor does not set keep
 * their defaults (null, 0 or the zero char), and the only setter is setHeadline.
 */
package com.ibm.rqm.adapter.robot.log;

import com.ibm.rqm.adapter.library.data.CustomProperty;
import com.ibm.rqm.adapter.library.data.ElementTypeEnum;
import com.ibm.rqm.adapter.library.data.ILogEvent;
import com.ibm.rqm.adapter.library.data.ResultStateEnum;

import java.util.HashMap;

public class RobotLogEvent implements ILogEvent {
	
	
	/**
	 * Both stay 0 unless a timed constructor sets them.
	 */
	long startTime = 0;
	long endTime = 0;
	
	
	
	String Remark = null;
	String headline = null;
	char eventType;
	char resultType;
	char VPType;
	String scriptName=null;
	String lineNumber=null;
	String vpName = null;
   
	
	
    ResultStateEnum  result;
    ElementTypeEnum type;
    HashMap<String,String> properties = new HashMap<String,String>();

   
    public RobotLogEvent(ElementTypeEnum type,ResultStateEnum result){
    	this.type = type;
    	this.result = result;
    }
    
    /**
     * Start and end are set to the same instant, so the event has zero duration.
     */
    public RobotLogEvent(ElementTypeEnum type,ResultStateEnum result, long time){
    	this.type = type;
    	this.result = result;
    	this.startTime = time;
    	this.endTime = time;
    }
    
    public RobotLogEvent(ElementTypeEnum type,ResultStateEnum result, long startTime, long endTime){
    	this.type = type;
    	this.result = result;
    	this.startTime = startTime;
    	this.endTime = endTime;
    }
    
    /**
     * Leaves type and result null and both times 0; the char codes and strings are stored as
     * given, with no checks.
     */
    public RobotLogEvent(char eventType, char VPType, String vpName, char resultType, String lineNumber,String scriptName, String Remark){
    	this.eventType = eventType;
    	this.resultType = resultType;
    	this.VPType = VPType;
    	this.vpName = vpName;
    	this.lineNumber = lineNumber;
    	this.scriptName = scriptName;
    	this.Remark = Remark;
    }


    public RobotLogEvent(){
    	
    }
	
	public ElementTypeEnum getType() {
		return type;
	}

	public ResultStateEnum getResult() {
		return result;
	}

	public long getStartTime() {
		return startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public CustomProperty[] getProperties() {
		return null;
	}

	public String getHeadline() {
		return headline;
	}
	
	public void setHeadline(String headline) {
		this.headline = headline;
	}
	
	
	public String getRemark(){
		return Remark;
	}
	
	public char getEventType(){
		return eventType;
	}
	
	public char getResultType(){
		return resultType;
	}
	
	public char getVPType(){
		return VPType;
	}
	
	public String getVPName(){
		return vpName;
	}
	
	public String getLineNumber(){
		return lineNumber;
	}

	public String getActualResult() {
		return "";
	}

	public String getDescription() {
		return "";
	}

	public String getExpectedResult() {
		return "";
	}

	/**
	 * Needs a non-null scriptName, which among the constructors only the seven-argument one sets;
	 * each space becomes a dot, so "Login Test" gives "Login.Test".
	 */
	public String getScriptName() {
		String temp = null;
		temp = scriptName.replace(' ', '.');
		return temp;
	}	
}
