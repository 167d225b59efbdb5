/*
 * Names the Robot log event kinds, each bound to the one-letter code getType returns.
 */
package com.ibm.rqm.adapter.robot.log;

public enum RobotEventType {

	ScriptStart ('A'),
	CallScript ('B'),
	ApplicationStart ('C'),
	VerificationPoint ('D'),
	ScriptEnd ('E'),
	LogMessage ('F');
	private char type;
	RobotEventType (char type)
	{
		this.type=type;
	}
	public char getType()
	{
		return this.type;
	}
}
