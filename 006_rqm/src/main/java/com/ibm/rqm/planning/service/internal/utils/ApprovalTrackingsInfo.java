/*
 * Holds a workflow action and target state per thread: code stores an instance with setInfo, later
 * code on the same thread reads it with getInfo, and unSet removes it.
 */
package com.ibm.rqm.planning.service.internal.utils;

public class ApprovalTrackingsInfo {

	private static final ThreadLocal<ApprovalTrackingsInfo> threadLocal = new ThreadLocal<ApprovalTrackingsInfo>();
	private String workflowAction;
	private String targetState;
	
	public String getWorkflowAction() {
		return workflowAction;
	}	
	
	public void setWorkflowAction(String action) {
		this.workflowAction = action;
	}
		
	/**
	 * Returns null when nothing has been set on this thread.
	 */
	public static ApprovalTrackingsInfo getInfo() {
		return threadLocal.get();
	}	
	
	public static void setInfo(ApprovalTrackingsInfo info) {
		threadLocal.set(info);
	}

	public String getTargetState() {
		return targetState;
	}

	public void setTargetState(String targetState) {
		this.targetState = targetState;
	}

	public static void unSet() {
		threadLocal.remove();		
	}

}
