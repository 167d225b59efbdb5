/*
 * Declares the print job as exposed through the web services. It carries the same attributes as
 * PrintJobDTO, but print and mime type use PrintJobType and PrintJobMimeType, and the requester
 * and project area handles become plain UUID item ids, with the requester's user name added.
 * RestPackage numbers its features 1 to 13 after an internal id at 0, and
 * RestFactory.createPrintJobWebDTO creates instances.
 */
package com.ibm.rqm.print.common.rest.dto;

import com.ibm.rqm.print.common.model.PrintJobMimeType;
import com.ibm.rqm.print.common.model.PrintJobType;
import com.ibm.rqm.print.common.model.Status;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Helper;

import java.util.Date;

/**
 * This DTO is used to expose the information we expose via
 * the web services
 */

public interface PrintJobWebDTO extends Helper {	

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

	public PrintJobType getPrintType();

	public void setPrintType(PrintJobType value);

	public void unsetPrintType();

	public boolean isSetPrintType();

	public PrintJobMimeType getMimeType();

	public void setMimeType(PrintJobMimeType value);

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

	public int getProgress();

	public void setProgress(int value);

	public void unsetProgress();

	public boolean isSetProgress();

	/**
	 * Holds the requester as a UUID rather than a contributor handle, so every feature of this
	 * type is an attribute in RestPackage, with no references.
	 */
	public UUID getRequesterItemId();

	public void setRequesterItemId(UUID value);

	public void unsetRequesterItemId();

	public boolean isSetRequesterItemId();

	public String getRequesterUserName();

	public void setRequesterUserName(String value);

	public void unsetRequesterUserName();

	public boolean isSetRequesterUserName();

	public Date getRequestedTimestamp();

	public void setRequestedTimestamp(Date value);

	public void unsetRequestedTimestamp();

	public boolean isSetRequestedTimestamp();

	/**
	 * The project area is likewise reduced to its UUID item id.
	 */
	public UUID getProjectAreaItemId();

	public void setProjectAreaItemId(UUID value);

	public void unsetProjectAreaItemId();

	public boolean isSetProjectAreaItemId();

	/**
	 * Detail is the one property with no counterpart in PrintJobDTO; since it is a primitive
	 * boolean, isSetDetail separates unset from false.
	 */
	public boolean isDetail();

	public void setDetail(boolean value);

	public void unsetDetail();

	public boolean isSetDetail();

}
