/*
 * Purge handler for versioned execution scripts that overrides VersionablePurgeHandler hooks with
 * execution-script specifics. It names the feature linking a version to its execution script and
 * builds the purge handler for that script. It also supplies a query that finds snapshot versions
 * of a given script, plus the operation and approval link type strings. Display ID and name are
 * read from the linked execution script rather than the version, each by fetching only the one
 * property needed.
 */
package com.ibm.rqm.planning.service.purge;

import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.AbstractService;

import org.eclipse.emf.ecore.EStructuralFeature;

public class VersionedExecutionScriptPurgeHandler extends VersionablePurgeHandler<IVersionedExecutionScript> {

    public VersionedExecutionScriptPurgeHandler(AbstractService service) {
        super(service);
    }

    @Override
    protected AttachmentEnabledPurgeHandler createMainArtifactPurgeHandler() {
        return new ExecutionScriptPurgeHandler<>(service);
    }

    @Override
    public EStructuralFeature getMainArtifactFeature() {
        return PlanningPackage.eINSTANCE.getVersionedExecutionScript_ExecutionScript();
    }

    @Override
    protected IItemQuery getSnapshotQuery() {
        BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel queryModel = BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        IPredicate predicate = queryModel.executionScript()._eq(query.newItemHandleArg());
        predicate = predicate._and(queryModel.snapshot()._isTrue());
        query.filter(predicate);
        return query;
    }

    protected String getPurgeOperationID() {
        return "com.ibm.rqm.planning.testscript.save";
    }

    @Override
    protected String getApprovalWorkItemLinkType() {
        // Link type identifying approval work items attached to execution scripts.
        return "com.ibm.rqm.process.linktype.executionScriptApproval";
    }

    @Override
    public String getDisplayId(IVersionedExecutionScript item) throws TeamRepositoryException {
        IExecutionScriptHandle executionScriptHandle = item.getExecutionScript();
        IExecutionScript executionScript = (IExecutionScript)repoService.fetchItem(executionScriptHandle, new String[]{PlanningPackage.eINSTANCE.getExecutionScript_Id().getName()});   
        return Integer.toString(executionScript.getId());
    }

    @Override
    public String getDisplayName(IVersionedExecutionScript item) throws TeamRepositoryException {
        IExecutionScriptHandle executionScriptHandle = item.getExecutionScript();
        IExecutionScript executionScript= (IExecutionScript)repoService.fetchItem(executionScriptHandle, new String[]{PlanningPackage.eINSTANCE.getExecutionScript_Name().getName()});   
        return executionScript.getName();   
    }

}
