/*
 * Narrows the inherited execution variable search so that, when the paging parameters name a
 * constraining artifact, the variables already attached to it are left out of the results. The
 * superclass predicate is built first, and the exclusion is ANDed onto it. The artifact is read
 * through the repository item service, with only the property needed to reach its execution
 * variables. For a test script, the versioned script is fetched first to reach its execution
 * script, which is what holds the variables.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.common.IExecutionVariableHandle;
import com.ibm.rqm.common.service.internal.rest.ExecutionVariableRestService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.deployment.model.query.BaseExecutionVariableQueryModel;
import com.ibm.rqm.planning.common.IArtifactExecutionVariable;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.ITestSuiteHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.service.rest.IArtifactExecutionVariableRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

/**
 * Reuses the superclass search and changes it only through buildQueryPredicate.
 */
public class ArtifactExecutionVariableRestService extends ExecutionVariableRestService implements IArtifactExecutionVariableRestService {
	/**
	 * These values are compared with equals against constrainArtifactType, so clients must send
	 * these exact strings, with the same case and spaces.
	 */
	public static final String ARTIFACT_TYPE_TESTCASE = "Test Case";
	public static final String ARTIFACT_TYPE_TESTSUITE = "Test Suite";
	public static final String ARTIFACT_TYPE_TESTSCRIPT = "Test Script";
	
	/**
	 * Builds a predicate for use when querying items of this type.
	 * @param searchQuery The query that is used to build the search IPredicate 
	 * @param queryParamList Storage for the parameters used in the query
	 * @param pagingParams The query paging parameters passed to the service
	 * @return The base predicate, additionally excluding the execution variables of the constraining artifact if one is given
	 */
	@Override
    public IPredicate buildQueryPredicate(IQuery searchQuery, ArrayList<Object> queryParamList, IPagedSearchRestService.PagedSearchParamWrapper pagingParams) throws TeamRepositoryException {
        // Starting from the superclass predicate keeps its filters, so without a constraint the
        // result is exactly that base predicate.
        IPredicate predicate = super.buildQueryPredicate(searchQuery, queryParamList, pagingParams);
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        List<IArtifactExecutionVariable> aevList = null;
        // Both the item id and the type must be set; if either is missing, no exclusion is added.
        if (RestUtils.isParameterSet(pagingParams.constrainArtifactItemId) &&
            RestUtils.isParameterSet(pagingParams.constrainArtifactType))
        {
            // qm supplies the itemId field of execution variables, which the attached handles are
            // matched against.
            BaseExecutionVariableQueryModel.ExecutionVariableQueryModel qm = BaseExecutionVariableQueryModel.ExecutionVariableQueryModel.ROOT;
            if(pagingParams.constrainArtifactType.equals(ARTIFACT_TYPE_TESTCASE)){
                // The handle is built from the id with a null state id, and only the
                // execution-variable property is requested, so the fetch is partial.
                ITestCaseHandle handle = (ITestCaseHandle) ITestCase.ITEM_TYPE.createItemHandle(pagingParams.constrainArtifactItemId, null);
                ITestCase tc = (ITestCase) rSvc.fetchItem(handle, new String[]{ITestCase.ARTIFACT_EXECUTION_VARIABLE_PROPERTY});
                aevList = tc.getExecutionVariables();
            }else if (pagingParams.constrainArtifactType.equals(ARTIFACT_TYPE_TESTSUITE)){
                ITestSuiteHandle handle = (ITestSuiteHandle) ITestSuite.ITEM_TYPE.createItemHandle(pagingParams.constrainArtifactItemId, null);
                ITestSuite ts = (ITestSuite) rSvc.fetchItem(handle, new String[]{ITestSuite.ARTIFACT_EXECUTION_VARIABLE_PROPERTY});
                aevList = ts.getExecutionVariables();
            }else if (pagingParams.constrainArtifactType.equals(ARTIFACT_TYPE_TESTSCRIPT)){
                // A test script id names a versioned script, which holds no variables itself. It
                // is fetched for its execution script reference, and a second fetch reads that
                // script's variables.
                IVersionedExecutionScriptHandle handle = (IVersionedExecutionScriptHandle) IVersionedExecutionScript.ITEM_TYPE.createItemHandle(pagingParams.constrainArtifactItemId, null);
                IVersionedExecutionScript vts = (IVersionedExecutionScript) rSvc.fetchItem(handle, new String[]{IVersionedExecutionScript.EXECUTION_SCRIPT_PROPERTY});
                IExecutionScript ts = (IExecutionScript) rSvc.fetchItem(vts.getExecutionScript(), new String[]{IExecutionScript.ARTIFACT_EXECUTION_VARIABLE_PROPERTY});
                aevList = ts.getExecutionVariables();
            }
            // Each artifact link wraps an execution variable handle, so unwrapping them gives the
            // ids to exclude; for example, links to variables A and B yield handles [A, B].
            List<IExecutionVariableHandle> evList = new ArrayList<IExecutionVariableHandle>();
            for(IArtifactExecutionVariable aev:aevList){
                evList.add(aev.getExecutionVariable());
            }
            // exclude the variables already attached to the artifact
            predicate = predicate._and((CommonUtils.getBoundInListUUIDPredicate(qm.itemId(), evList, queryParamList, searchQuery))._not());
            return predicate;
        }
        return predicate;
    }
	
}
