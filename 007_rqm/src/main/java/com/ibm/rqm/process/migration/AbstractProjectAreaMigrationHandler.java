package com.ibm.rqm.process.migration;

import com.ibm.rqm.process.deployment.IQMRepoInitializerService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.migration.AbstractMigrationHandler;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;

import java.util.Iterator;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Handler that fills up the projectArea handle/references in RQM items left blank by earlier versions.
 *
 */
public abstract class AbstractProjectAreaMigrationHandler extends AbstractMigrationHandler
{
    private static final String
        PROJECT_AREA_REFERENCE_NAME = "projectArea"; //$NON-NLS-1$

    @Override
    protected void initializeMapping()
    {
    }

    @Override
    public IItem preSave(
        IItem item, 
        boolean isCurrent,
        IUnknownProperties tempBlackBoard) throws TeamRepositoryException
    {
        // Only data exported with the 1.0 model and imported into the 1.0.1 model
        // needs a missing project area reference filled in with the default one.
        if (this.getVersionOfExportedData().equals(getComponentModel_1_0_Version()) &&
            this.getCurrentVersion().equals(getComponentModel_1_0_1_Version()))
        {
            String referenceName = this.getProjectAreaReferenceName(item);
            // Subclasses return null for item types that have no project area, and those items
            // pass through unchanged.
            if (referenceName == null) {
                return item;
            }

            EObject obj = (EObject) item;

            EClass mClass = obj.eClass();
            // getEAllReferences includes inherited references, so a projectArea reference declared
            // on a supertype is found too.
            for(Iterator iter=mClass.getEAllReferences().iterator();iter.hasNext();) {
                EReference ref = (EReference) iter.next();
                // Both the name and the handle type must match, so a reference of another type
                // with the same name is left alone.
                if (ref.getName().equals(referenceName)
                        && ref.getEType().getInstanceClass().equals(IProjectAreaHandle.class)
                        && obj.eGet(ref) == null) {
                    // Sets the reference only while it is still null, so a project area carried in
                    // the imported data is never overwritten.
                    obj.eSet(ref, getDefaultProjectArea());
                    // At most one reference is filled per item, even if several references match
                    // the name and type.
                    break;
                }
            }
        }

        return item;
    }



    /**
     * Shared by every handler subclass and created lazily. It is read and written only inside the
     * synchronized getter, which locks on the class because the method is static-synchronized...
     */
    private static IProjectAreaHandle defaultProjectArea = null;

    /**
     * Returns the project area reference name. Default implementation of this
     * method returns "projectArea".
     *
     * @param item the item being migrated
     * @return the project area reference name or null if this item does not have any associated project area.
     */
    protected String getProjectAreaReferenceName(IItem item) {
        return PROJECT_AREA_REFERENCE_NAME;
    }

    /**
     * Every caller gets the same handle instance for the default project area UUID. The handle is
     * built with no state ID.
     */
    protected final synchronized IProjectAreaHandle getDefaultProjectArea()
    {
        if (defaultProjectArea == null) {
            defaultProjectArea =
                (IProjectAreaHandle)
                IProjectArea.ITEM_TYPE.createItemHandle(
                    IQMRepoInitializerService.DEFAULT_PROJECT_AREA_UUID, null);
        }
        return defaultProjectArea;
    }
    
    protected abstract String getComponentModel_1_0_Version();
    protected abstract String getComponentModel_1_0_1_Version();
}
