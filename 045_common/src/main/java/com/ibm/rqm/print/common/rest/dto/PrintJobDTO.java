/*
 * Declares the print job model exchanged between clients and server. Every property comes as a
 * get, set, unset and isSet group, so a caller can tell a value never given from one set to its
 * default. RestPackage numbers these features from 1 to 11, after an internal id at 0 that has no
 * accessor here, and RestFactory.createPrintJobDTO creates instances.
 */
package com.ibm.rqm.print.common.rest.dto;

import com.ibm.rqm.print.common.model.Status;
import com.ibm.rqm.print.common.util.MimeType;
import com.ibm.rqm.print.common.util.PrintType;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Helper;

import java.util.Date;

/**
 * Internal DTO as exchanged between the clients and server
 */
public interface PrintJobDTO extends Helper {
	
	public UUID getItemId();

	public void setItemId(UUID value);

	public void unsetItemId();

	public boolean isSetItemId();

	public String getLocale();

	public void setLocale(String value);

	public void unsetLocale();

	public boolean isSetLocale();

	public String getFilename();

	public void setFilename(String value);

	public void unsetFilename();

	public boolean isSetFilename();

	public PrintType getPrintType();

	public void setPrintType(PrintType value);

	public void unsetPrintType();

	public boolean isSetPrintType();

	public MimeType getMimeType();

	public void setMimeType(MimeType value);

	public void unsetMimeType();

	public boolean isSetMimeType();

	public Status getStatus();

	public void setStatus(Status value);

	public void unsetStatus();

	public boolean isSetStatus();

	public String getStatusMessage();

	public void setStatusMessage(String value);

	public void unsetStatusMessage();

	public boolean isSetStatusMessage();

	/**
	 * Progress is a primitive int, so a reading of 0 is ambiguous; isSetProgress tells whether it
	 * was actually assigned.
	 */
	public int getProgress();

	public void setProgress(int value);

	public void unsetProgress();

	public boolean isSetProgress();

	public IContributorHandle getRequester();

	/**
	 * By the EMF convention, the basicGet form returns the stored handle without resolving it as a
	 * proxy, unlike getRequester.
	 */
	public IContributorHandle basicGetRequester();

	public void setRequester(IContributorHandle value);

	public void unsetRequester();

	public boolean isSetRequester();

	public Date getRequestedTimestamp();

	public void setRequestedTimestamp(Date value);

	public void unsetRequestedTimestamp();

	public boolean isSetRequestedTimestamp();

	public IProjectAreaHandle getProjectArea();

	/**
	 * Gives the same proxy-free access as basicGetRequester, for the project area handle.
	 */
	public IProjectAreaHandle basicGetProjectArea();

	public void setProjectArea(IProjectAreaHandle value);

	public void unsetProjectArea();

	public boolean isSetProjectArea();

}
