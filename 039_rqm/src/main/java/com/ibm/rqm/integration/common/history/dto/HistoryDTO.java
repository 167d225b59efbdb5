/*
 * History response body: a remaining count and a raw list of change logs, each of which can be
 * cleared and checked for presence.
 */
package com.ibm.rqm.integration.common.history.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface HistoryDTO extends Helper {

	public int getRemaining();

	public void setRemaining(int value);

	public void unsetRemaining();

	public boolean isSetRemaining();

	public List getChangeLogs();

	public void unsetChangeLogs();

	public boolean isSetChangeLogs();

}
