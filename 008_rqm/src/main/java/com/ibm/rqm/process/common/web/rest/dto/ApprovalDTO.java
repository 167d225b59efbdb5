/*
 * Declares the accessors of an approval record for REST as EMF features. Each single-valued
 * feature has get, set, unset and isSet, so a reader can tell a value that was set from a default
 * left in place.
 */
package com.ibm.rqm.process.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

/**
 * The approvals and reviews of one test artifact: who raised them, the entries and their summary.
 */
public interface ApprovalDTO extends Helper {
	int getId();

	void setId(int value);

	void unsetId();

	boolean isSetId();

	String getName();

	void setName(String value);

	void unsetName();

	boolean isSetName();

	ContributorDTO getOriginator();

	void setOriginator(ContributorDTO value);

	void unsetOriginator();

	boolean isSetOriginator();

	String getRelatedArtifactType();

	void setRelatedArtifactType(String value);

	void unsetRelatedArtifactType();

	boolean isSetRelatedArtifactType();

	String getRelatedItemId();

	void setRelatedItemId(String value);

	void unsetRelatedItemId();

	boolean isSetRelatedItemId();

	SummaryDTO getSummary();

	void setSummary(SummaryDTO value);

	void unsetSummary();

	boolean isSetSummary();

	/**
	 * Approval results has no setter, as is usual for a many-valued EMF feature. Entries are
	 * changed in the list this returns, or all at once by unset.
	 */
	List getApprovalResults();

	void unsetApprovalResults();

	boolean isSetApprovalResults();

}
