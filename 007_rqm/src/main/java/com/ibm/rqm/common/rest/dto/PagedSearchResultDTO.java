/*
 * Describes one page of a search: page size, total size, current page, total page count, a query
 * token, a results list and a status code.
 */
package com.ibm.rqm.common.rest.dto;

import java.util.List;

public interface PagedSearchResultDTO {

	int getSize();

	void setSize(int value);

	void unsetSize();

	boolean isSetSize();

	int getTotalSize();

	void setTotalSize(int value);

	void unsetTotalSize();

	boolean isSetTotalSize();

	int getCurrentPage();

	void setCurrentPage(int value);

	void unsetCurrentPage();

	boolean isSetCurrentPage();

	int getTotalPages();

	void setTotalPages(int value);

	void unsetTotalPages();

	boolean isSetTotalPages();

	String getQueryToken();

	void setQueryToken(String value);

	void unsetQueryToken();

	boolean isSetQueryToken();

	/**
	 * Raw List with no setter, so this interface does not fix the element type.
	 */
	List getResults();

	void unsetResults();

	boolean isSetResults();

	int getStatus();

	void setStatus(int value);
	public void unsetStatus();
	public boolean isSetStatus();
}
