/*
 * Declares the service contract for saving and looking up datapools and their variables, on top of
 * a paged search service. Datapool lookups are scoped to a project area or reached from a variable
 * item, and each takes a Boolean flag for including archived datapools. A predicate builder
 * supplies the filter for paged searches, and the preference constants name the search result
 * limit.
 */
package com.ibm.rqm.datapool.common.service;

import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.IDatapoolVariable;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.ast.IPredicate;

public interface IDatapoolService extends IPagedSearchService {

    public static final String PREFERENCES_PREFIX = "com.ibm.rqm.artifact.preferences.Datapool."; //$NON-NLS-1$

    /**
     * The key joins the shared prefix with the setting name, giving
     * com.ibm.rqm.artifact.preferences.Datapool.searchResultLimit.
     */
    public static final String PREF_SEARCH_RESULT_LIMIT_KEY = PREFERENCES_PREFIX
            + "searchResultLimit"; //$NON-NLS-1$

    public static final int PREF_SEARCH_RESULT_LIMIT_DEFAULT = 1000;

    public abstract IDatapool saveDatapool(IDatapool datapool) throws TeamRepositoryException;

    public abstract IDatapool[] findAllDatapools(IProjectAreaHandle projectArea,
            Boolean includeArchived) throws TeamRepositoryException;

    public abstract IDatapool findDatapoolByExternalId(IProjectAreaHandle projectArea,
            String externalId, Boolean includeArchived) throws TeamRepositoryException;

    public abstract IDatapool findDatapoolByName(IProjectAreaHandle projectArea, String name,
            Boolean includeArchived) throws TeamRepositoryException;

    public abstract IDatapool findDatapoolByVariableItem(IItemHandle variableItem,
            Boolean includeArchived) throws TeamRepositoryException;

    public abstract IDatapoolVariable findDatapoolVariableByExternalId(String externalId)
            throws TeamRepositoryException;

    public abstract IDatapoolVariable saveDatapoolVariable(IDatapoolVariable item)
            throws TeamRepositoryException;

    public abstract IDatapoolVariable findDatapoolVariableByItemId(String itemId)
            throws TeamRepositoryException;

    /**
     * Unlike the finder methods, archived is a primitive boolean here, so callers cannot pass
     * null.
     */
    public abstract IPredicate getDatapoolFilterPredicate(IProjectAreaHandle paHandle,
            boolean archived, String keyword, String orderByProperty) throws TeamRepositoryException;
}
