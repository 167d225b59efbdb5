package com.ibm.rqm.common.service.rest;

import com.ibm.team.repository.common.IAuditableHandle;

/**
 * The Interface <code>IOptionHandle</code> represents the handle of the option object that encapsulates the created
 * connection preference of a given combination of {@link IOption#getProjectArea()}, {@link IOption#getUserId()} and
 * {@link IOption#getCategory()}.
 * 
 * @see IOption
 * 
 */
public interface IOptionHandle extends IAuditableHandle {

}
