/*
 * Declares a filter that walks an iterator of repository item handles and may report repository
 * errors.
 */
package com.ibm.rqm.integration.calm.common;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Iterator;

public interface ICalmFilter {

   public void filter(Iterator<IItemHandle> iter) throws TeamRepositoryException; 
    
}
