/*
 * Collects the string action names execute, take, register and delete as shared constants.
 */
package com.ibm.rqm.executionframework.common.service;

/**
 * Constants
 * 
 */
public interface IConstants {
	public static final String ACTION_EXECUTE= "execute";
	
	public static final String ACTION_TAKE= "take";
	
	public static final String ACTION_REGISTER = "register";
	
	public static final String ACTION_DELETE = "delete";
}
