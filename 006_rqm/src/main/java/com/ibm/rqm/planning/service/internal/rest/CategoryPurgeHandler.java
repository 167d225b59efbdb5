/*
 * Decides, feature by feature, what purging a category erases. The name holds user-supplied data,
 * so it is overwritten with the DELETED marker. The project area and category type are kept. Any
 * other feature is left to SimplePurgeHandler. The handler also gives the base class the archived
 * and purged flags, the operation id, the project area and the display name it needs for the
 * purge.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.service.util.SimplePurgeHandler;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import org.eclipse.emf.ecore.EStructuralFeature;

public class CategoryPurgeHandler extends SimplePurgeHandler<ICategory> {

    CategoryPurgeHandler(AbstractService service) {
        super(service);
    }

    @Override
    protected RequiresPurge shouldPurge(Wrapper wrapper, EStructuralFeature eFeature) {
        
        // Features are compared by identity against the PlanningPackage singleton's metadata, and
        // anything not matched here falls through to the base class's decision.
        if (eFeature == PlanningPackage.eINSTANCE.getCategory_Name()
                )
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        else if (eFeature == PlanningPackage.eINSTANCE.getCategory_ProjectArea())
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        else if (eFeature == PlanningPackage.eINSTANCE.getCategory_CategoryType())
            return RequiresPurge
                    .purgeUnnecessary("system supplied data, essential for proper function, not sensitive");

        return super.shouldPurge(wrapper, eFeature);
    }

    @Override
    protected void purge(Wrapper wrapper, EStructuralFeature eFeature) throws TeamRepositoryException {
        // Only the name is overwritten here, matching shouldPurge, where the name is the one
        // feature this class marks as requiring a purge.
        if (eFeature == PlanningPackage.eINSTANCE.getCategory_Name()) {
            wrapper.eObject.eSet(eFeature, DELETED);
        } else {
            super.purge(wrapper, eFeature);
        }
    }

    protected EStructuralFeature getArchivedFeature() {
        return PlanningPackage.eINSTANCE.getCategory_Archived();
    }

    protected EStructuralFeature getPurgedFeature() {
        return PlanningPackage.eINSTANCE.getCategory_Purged();
    }

    @Override
    protected IProcessAreaHandle getProcessArea(ICategory item) throws TeamRepositoryException {
        return item.getProjectArea();
    }

    protected String getPurgeOperationID() {
        return "com.ibm.rqm.planning.category.save"; //$NON-NLS-1$
    }

    @Override
    public String getDisplayId(ICategory item) throws TeamRepositoryException {
        // Categories get no display id here, so null is returned and the name stands in as the
        // display name.
        return null;
    }

    @Override
    public String getDisplayName(ICategory item) throws TeamRepositoryException {
        return item.getName();
    }

}
