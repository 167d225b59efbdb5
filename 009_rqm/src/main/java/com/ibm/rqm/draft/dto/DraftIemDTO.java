package com.ibm.rqm.draft.dto;

/**
 * The draft state of an artifact DTO read from a draft container: whether it is a draft, the
 * draft's owner, and its creation, last-modified and expiry times as strings of epoch
 * milliseconds. The features belong to the EMF class of the implementing DTO.
 */
public interface DraftIemDTO {
	boolean isDraft();
	void setDraft(boolean value);

	/**
	 * A string of epoch milliseconds, like the created-on and expiry values, so it must be parsed
	 * before it can be compared.
	 */
	String getDraftLastModified();
	void setDraftLastModified(String value);

	String getDraftOwnerId();
	void setDraftOwnerId(String value);

	String getDraftOwnerName();
	void setDraftOwnerName(String value);

	String getDraftCreatedOn();
	void setDraftCreatedOn(String value);

	String getExpiryDate();
	void setExpiryDate(String value);
}
