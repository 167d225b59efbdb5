/*
 * Adjusts requirement data during a repository import, but only when data exported at component
 * model version "2" is imported into version "3". preSave adds a default project area handle to
 * the project area list of each imported IRequirementConnection, while other items go to the
 * inherited preSave. After the import, postImport finds every link of the old requirement link
 * type and replaces it with a related-artifact link. The new link runs from the work item to the
 * requirement and carries a comment built from the requirement. postImport then deletes the old
 * link.
 */
package com.ibm.rqm.requirement.service.migration;

import com.ibm.rqm.process.deployment.IQMRepoInitializerService;
import com.ibm.rqm.requirement.common.IRequirementConnection;
import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.migration.AbstractMigrationHandler;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.Iterator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

public class RequirementProjectAreaMigrationHandler extends AbstractMigrationHandler {

    /**
     * Shared by all instances and filled lazily by getDefaultProjectArea, so every migrated
     * connection receives the same handle object.
     */
    private static IProjectAreaHandle defaultProjectArea = null;

    /**
     * Link type name searched for in postImport to find links in the 1.0 form.
     */
    private final static String LINKTYPE_REQUIREMENT_ITEM_1_0 = "com.ibm.rqm.requirement.linkType.requirementItem"; //$NON-NLS-1$

    /**
     * Link type given to the replacement links built in createNewLink.
     */
    private final static String LINKTYPE_REQUIREMENT_ITEM_1_0_1 = "com.ibm.team.workitem.linktype.relatedartifact"; //$NON-NLS-1$

    protected String getComponentModel_1_0_1_Version() {
        return "3"; //$NON-NLS-1$
    }

    protected String getComponentModel_1_0_Version() {
        return "2"; //$NON-NLS-1$
    }

    /**
     * Left empty; the migration work is done in preSave and postImport.
     */
    protected void initializeMapping() {

    }

    @Override
    public IItem preSave(IItem stateToBeImported, boolean itemIsNew, IUnknownProperties unknownProperties) throws TeamRepositoryException {
        if (stateToBeImported instanceof IRequirementConnection) {
            // we modify the project area only in a 1.0.1 environment and when a 1.0 project area is imported
            if (getVersionOfExportedData().equals(getComponentModel_1_0_Version()) && getCurrentVersion().equals(getComponentModel_1_0_1_Version())) {
                // Name of the EMF reference that holds project areas; a null name leaves the item
                // as it is.
                String pAreaReferenceName = getProjectAreaReferenceName(stateToBeImported);
                if (pAreaReferenceName == null)
                    return stateToBeImported;
                EObject eObject = (EObject) stateToBeImported;
                EClass eClass = eObject.eClass();
                EList references = eClass.getEAllReferences();
                // Searches every reference of the item's EClass, inherited ones included, for that
                // name. The default project area is added to the first match only, and nothing is
                // added when no reference matches. The reference value is treated as a list.
                for (Iterator iterator = references.iterator(); iterator.hasNext();) {
                    EReference aReference = (EReference) iterator.next();
                    if (aReference.getName().equals(pAreaReferenceName)) {
                        ((EList) eObject.eGet(aReference)).add(getDefaultProjectArea());
                        break;
                    }
                }
            }
            // Connections are returned here in every case and never reach the inherited preSave.
            return stateToBeImported;
        }
        return super.preSave(stateToBeImported, itemIsNew, unknownProperties);
    }

    public IStatus postImport() throws TeamRepositoryException {
        if (getVersionOfExportedData().equals(getComponentModel_1_0_Version()) && getCurrentVersion().equals(getComponentModel_1_0_1_Version())) {
            // Old-type links are looked up by name and each is handled in turn.
            ILink[] links = (getService(ILinkService.class)).findAuditableLinksByNames(new String[]{LINKTYPE_REQUIREMENT_ITEM_1_0});
            for (ILink link : links) {
                IItemHandle reqItem = (IItemHandle) link.getSourceRef().resolve();
                IItemHandle workItem = (IItemHandle) link.getTargetRef().resolve();

                // The old link is deleted even when either end fails to resolve, so such a link is
                // dropped without a replacement.
                if (reqItem != null && workItem != null)
                    createNewLink(reqItem, workItem);
                getService(ILinkService.class).deleteAuditableLink(link);
            }
        }

        return createOKStatus();

    }

    /**
     * Builds the replacement link's comment from the fetched requirement: "[RequisitePro] " and
     * the tag, then ": " plus the name when it is not blank, otherwise ": " plus the description
     * when that is not blank. For tag REQ7, a blank name and description "Login", the comment is
     * "[RequisitePro] REQ7: Login". If the fetched item is not an IRequirementItem, no link is
     * saved, yet postImport still deletes the old one.
     */
    private void createNewLink(IItemHandle reqItem, IItemHandle workItem) throws TeamRepositoryException {
        IItem obj = null;
        IRequirementItem reqItem2 = null;
        try {
            // A fetch failure is passed on to the caller, so the old link is not deleted.
            obj = getService(IRepositoryItemService.class).fetchItem(reqItem, null);
        } catch (TeamRepositoryException ex) {
            throw ex;
        }
        if (obj != null)
            if (obj instanceof IRequirementItem)
                reqItem2 = (IRequirementItem) obj;
        if (reqItem2 != null) {
            String comment = "[RequisitePro] "; //$NON-NLS-1$
            comment += reqItem2.getTag();
            if (reqItem2.getName() == null || reqItem2.getName().trim().equals("")) {
                if (reqItem2.getDescription() != null && !reqItem2.getDescription().trim().equals(""))
                    comment += ": " + reqItem2.getDescription(); //$NON-NLS-1$
            } else
                comment += ": " + reqItem2.getName(); //$NON-NLS-1$
            // Direction is reversed relative to the old link: the work item becomes the source,
            // and the requirement, carrying the comment, becomes the target.
            IItemReference source = IReferenceFactory.INSTANCE.createReferenceToItem(workItem);
            IReference target = IReferenceFactory.INSTANCE.createReferenceToItem(reqItem, comment);
            String linkTypeId = LINKTYPE_REQUIREMENT_ITEM_1_0_1;
            ILink link = ILinkFactory.INSTANCE.createLink(linkTypeId, source, target);
            ILinkService linkService = getService(ILinkService.class);
            linkService.saveAuditableLink(link);
        }
    }

    /**
     * Always "projectAreas" here, so the null check in preSave only matters for an override.
     */
    protected String getProjectAreaReferenceName(final IItem stateToBeImported) {
        return "projectAreas"; //$NON-NLS-1$
    }

    /**
     * Builds a handle from the default project area UUID on first use, with a null state id, and
     * keeps it in the static field for later calls.
     */
    private final synchronized IProjectAreaHandle getDefaultProjectArea() {
        if (defaultProjectArea == null) {

            defaultProjectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
                    IQMRepoInitializerService.DEFAULT_PROJECT_AREA_UUID, null);
        }
        return defaultProjectArea;
    }

}
