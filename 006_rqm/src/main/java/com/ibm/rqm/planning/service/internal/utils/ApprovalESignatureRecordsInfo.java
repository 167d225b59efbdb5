package com.ibm.rqm.planning.service.internal.utils;

/*
Thread-local holder that passes extra e-signature data to an interceptor
without adding it as a parameter to the auditable.
Use unset in finally always !
 */
public class ApprovalESignatureRecordsInfo {

	private static final ThreadLocal<ApprovalESignatureRecordsInfo> threadLocal = new ThreadLocal<ApprovalESignatureRecordsInfo>();
	private String esignAction;
	private String esignComment;
	private String esignReason;
	/**
	 * -1 means no signed value was given; only the four-argument constructor sets it.
	 */
	private long signed = -1;

	public ApprovalESignatureRecordsInfo(String esignAction, String esignComment, String esignReason) {
		super();
		this.esignAction = esignAction;
		this.esignComment = esignComment;
		this.esignReason = esignReason;
	}
	
	public ApprovalESignatureRecordsInfo(String esignAction, String esignComment, String esignReason, long signed) {
		super();
		this.esignAction = esignAction;
		this.esignComment = esignComment;
		this.esignReason = esignReason;
		this.signed = signed;
	}
	
	public String getEsignAction() {
		return esignAction;
	}	
	
	public String getEsignComment() {
		return esignComment;
	}
	
	public String getEsignReason() {
		return esignReason;
	}
	
	public long getSigned() {
		return signed;
	}
	
	
	
	/**
	 * Removes the value for this thread; call it in finally so a pooled thread does not carry it
	 * into the next request.
	 */
	public static void unSet() {
		threadLocal.remove();
	}
	
	//Returns null when nothing is set or the set info has no action
	public static ApprovalESignatureRecordsInfo getInfo() {
		ApprovalESignatureRecordsInfo info = threadLocal.get();
		if (info == null || info.esignAction == null)
			return null;
		else
			return info;
	}	
	
	public static void setInfo(ApprovalESignatureRecordsInfo info) {
		threadLocal.set(info);
	}
}
