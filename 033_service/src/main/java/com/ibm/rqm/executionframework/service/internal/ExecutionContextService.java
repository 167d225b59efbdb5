package com.ibm.rqm.executionframework.service.internal;

import com.ibm.rqm.executionframework.common.IExecutionContext;
import com.ibm.rqm.executionframework.common.model.query.BaseExecutionContextQueryModel;
import com.ibm.rqm.executionframework.common.service.IExecutionContextService;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;

import java.util.List;

/**
 * Service class for managing {@link IExecutionContext} related activities such as fetching the
 * {@link IExecutionContext}.
 * 
 */
public class ExecutionContextService extends TestArtifactCommon implements IExecutionContextService
{

    /**
     * The query that finds all the execution context items
     */
    static private IItemQuery EXECUTION_CONTEXT_QUERY = createAllExecutionContextQuery();

    /**
     * Built once when the class loads and shared by every instance, since the query takes no
     * parameters.
     */
    static private IItemQuery createAllExecutionContextQuery()
    {
        BaseExecutionContextQueryModel.ExecutionContextQueryModel rootModel = BaseExecutionContextQueryModel.ExecutionContextQueryModel.ROOT;
        return IItemQuery.FACTORY.newInstance(rootModel);
    }

    public ExecutionContextService()
    {
        super();
    }

    @Override
    protected IDataQuery getMaxIdQuery()
    {
        // This service defines no max-id query and returns null here.
        return null;
    }

    /**
     * Get the current ExecutionContext, or a new one if none is stored.
     * 
     * @throws TeamRepositoryException if more than one ExecutionContext is stored
     */
    @Override
    public IExecutionContext getExecutionContext() throws TeamRepositoryException
    {
        IExecutionContext[] contexts = findAllExecutionContext();
        IExecutionContext context = null;
        // A null or empty result is not an error: a fresh, unsaved item is returned, so callers
        // get a context even before one has been stored.
        if (contexts == null || contexts.length < 1)
        {
            context = (IExecutionContext) IExecutionContext.ITEM_TYPE.createItem();
        }
        else if (contexts.length != 1)
        {
            // Exactly one context may exist; two or more are treated as a storage fault rather
            // than picking one.
            throw new TeamRepositoryException("More than one ExecutionContext found. There's a problem with the DB");
        }
        else
        {

            context = contexts[0];
        }
        return context;

    }

    /**
     * Retrieve the execution contexts
     * 
     * @return all the execution contexts
     * @throws TeamRepositoryException
     */
    public IExecutionContext[] findAllExecutionContext() throws TeamRepositoryException
    {

        // Integer.MAX_VALUE as the page size asks for every stored context at once;
        // getAllItemsForPages still walks any further pages the service returns.
        IItemQueryPage results = getQueryService().queryItems(EXECUTION_CONTEXT_QUERY, IQueryService.EMPTY_PARAMETERS,
                Integer.MAX_VALUE);
        @SuppressWarnings("unchecked")
        List<IExecutionContext> list = (List) getAllItemsForPages(results);
        // The array is sized to the list, so an empty result gives a zero-length array, never
        // null.
        IExecutionContext[] retValue = list.toArray(new IExecutionContext[list.size()]);

        return retValue;
    }

}
