/*
 * Reads and writes a hash string keyed by project area, item handle and state id.
 */
package com.ibm.rqm.planning.common.service;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

/**
 * The stored hash of an item's content, per project area.
 */
public interface IItemHashRestService {

	public String getItemHash(IProjectAreaHandle projectArea, IItemHandle itemHandle, UUID stateId) throws TeamRepositoryException;

	/**
	 * The write counterpart of getItemHash, taking the same key plus the hash.
	 */
	public void postItemHash(IProjectAreaHandle projectArea, IItemHandle itemHandle, UUID stateId, String hash) throws TeamRepositoryException;
}
