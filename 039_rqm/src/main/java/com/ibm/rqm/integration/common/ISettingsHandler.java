/*
 * Reads and stores one settings string per project area, with getSettings and saveSettings as the
 * two sides.
 */
package com.ibm.rqm.integration.common;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface ISettingsHandler {

	String getSettings(IProjectAreaHandle projectArea) throws TeamRepositoryException;

	void saveSettings(IProjectAreaHandle projectArea, String data) throws TeamRepositoryException;
}
