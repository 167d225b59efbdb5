/*
 * Decides, feature by feature, how an execution step (an IExecutionElement2) is scrubbed when it
 * is purged. shouldPurge labels each known feature as required or unnecessary, with a reason, and
 * passes any other feature to the attachment-aware base handler. purge overwrites only the summary
 * itself and hands every other feature back to the base class. The remaining overrides give the
 * base class its operation ID, owning project area and archived and purged flags.
 * ExecutionScriptPurgeHandler creates one of these to purge each step of a manual script and to
 * gather the steps' attachments.
 */
package com.ibm.rqm.planning.service.purge;

import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import org.eclipse.emf.ecore.EStructuralFeature;

public class ExecutionElement2PurgeHandler extends AttachmentEnabledPurgeHandler<IExecutionElement2> {

    public ExecutionElement2PurgeHandler(AbstractService service) {
        super(service);
    }

    @Override
    protected RequiresPurge shouldPurge(Wrapper wrapper, EStructuralFeature feature) {
        // Features are compared by identity against the metadata held by the PlanningPackage
        // singleton, so a branch matches only that exact feature object and never a same-named
        // feature of another type.
        if (feature == PlanningPackage.eINSTANCE.getExecutionElement2_ElementType()) {
            // The element type, project area and last-cleared requirement-link marker are kept, so
            // the purged step can still be typed and placed in its project.
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getExecutionElement2_Summary()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getExecutionElement2_Properties()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getExecutionElement2_ProjectArea()) {
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getExecutionElement2_ExpectedResult()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getExecutionElement2_Comment()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getExecutionElement2_Compare()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getExecutionElement2_Keyword()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getExecutionElement2_ManualExecutionScript()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getExecutionElement2_LastReqLinkCleared()) {
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        }
        // Features not named above, such as the archived and purged flags, get whatever
        // classification the base handler gives them.
        return super.shouldPurge(wrapper, feature);
    }

    @Override
    protected void purge(Wrapper wrapper, EStructuralFeature feature) throws TeamRepositoryException {
        // Only the summary is replaced with the DELETED marker here. Properties, expected result,
        // comment, compare, keyword and manual script are also marked required, but how they are
        // cleared is left to super.purge.
        if (feature == PlanningPackage.eINSTANCE.getExecutionElement2_Summary()) {
            wrapper.eObject.eSet(feature, DELETED);
        } else {
            super.purge(wrapper, feature);
        }
    }

    /**
     * Uses the same operation ID as the execution script handler, so purging a script's steps runs
     * under the script's save operation.
     */
    protected String getPurgeOperationID() {
        return "com.ibm.rqm.planning.testscript.save";
    }

    @Override
    protected IProcessAreaHandle getProcessArea(IExecutionElement2 item) throws TeamRepositoryException {
        // The owning area is read from the step's project area, while the script handler reads the
        // script's process area.
        return item.getProjectArea();
    }

    protected EStructuralFeature getArchivedFeature() {
        return PlanningPackage.eINSTANCE.getExecutionElement2_Archived();
    }

    protected EStructuralFeature getPurgedFeature() {
        return PlanningPackage.eINSTANCE.getExecutionElement2_Purged();
    }

    @Override
    public String getDisplayName(IExecutionElement2 item) throws TeamRepositoryException {
        // Neither a display name nor a display ID is offered for steps; both methods return null.
        return null;
    }

    @Override
    public String getDisplayId(IExecutionElement2 item) throws TeamRepositoryException {
        return null;
    }
}
