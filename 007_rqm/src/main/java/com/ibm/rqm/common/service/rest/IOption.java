package com.ibm.rqm.common.service.rest;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IContributorHandle;

/**
 * The Interface <code>IOption</code> represents the option object that encapsulates the created connection preference of
 * a given combination of {@link #getProjectArea()}, {@link #getUserId()} and {@link #getCategory()}.
 * 
 * @see IOptionHandle
 * 
 */
public interface IOption extends IOptionHandle, IAuditable {

    /**
     * @return The category identifier, e.g. com.ibm.rqm.planning.data#COLUMNS
     */
    public String getCategory();

    /**
     * @return The {@link IContributorHandle} of the user that configured the option.
     */
    public IContributorHandle getUserId();

    /**
     * @return The option value.
     */
    public String getValue();

    /**
     * @return The {@link IProjectAreaHandle} of the project area the option was set in.
     */
    public IProjectAreaHandle getProjectArea();

}
