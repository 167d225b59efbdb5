/*
 * Contract for filtering an iterator of repository item handles; failures surface as
 * TeamRepositoryException.
 */
package com.ibm.rqm.oslc.calm.common;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Iterator;

public interface ICalmFilter {
	
	public void filter(Iterator<IItemHandle> resources) throws TeamRepositoryException;

}
