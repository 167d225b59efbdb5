/*
 * Supplies the item-specific hooks that the ManagedItemCopyHandler base class calls when it copies
 * external requirement items. The constructor registers an integer-id query and a name query
 * scoped to the project area, both built on one shared static query model. The other overrides
 * read and set the project area and the name, reset the status trace to NEW, and save through the
 * requirement service. The copy is attached to its container by saving a link whose type depends
 * on the container, rather than by setting a field on the item. The handler keeps no mutable
 * state.
 */
package com.ibm.rqm.requirement.service.copy;

import com.ibm.rqm.planning.common.model.VersionedTestCaseHandle;
import com.ibm.rqm.planning.common.model.VersionedTestPlanHandle;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ManagedItemCopyHandler;
import com.ibm.rqm.requirement.common.IExternalRequirement;
import com.ibm.rqm.requirement.common.model.ExternalRequirement;
import com.ibm.rqm.requirement.common.model.StatusTraceType;
import com.ibm.rqm.requirement.common.model.query.BaseExternalRequirementQueryModel;
import com.ibm.rqm.requirement.common.service.IRequirementService;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

public final class ExternalRequirementCopyHandler extends ManagedItemCopyHandler<ExternalRequirement, IExternalRequirement> {

    //~ Static fields/initializers -------------------------------------------------------------------------------------------

    private static final BaseExternalRequirementQueryModel.ExternalRequirementQueryModel MODEL = BaseExternalRequirementQueryModel.ExternalRequirementQueryModel.ROOT;

    //~ Constructors ---------------------------------------------------------------------------------------------------------

    /**
     * Constructor
     */
    public ExternalRequirementCopyHandler() {
        super(IExternalRequirement.ITEM_TYPE);

        // Ties the item's numeric id property to the model's id attribute; getInternalId returns
        // this same id.
        registerIntegerIdQuery(MODEL, MODEL.id(), IExternalRequirement.ITEM_ID_PROPERTY);
        // The name query is scoped by project area and reads the name nested in requirementInfo,
        // the same field that getNameFromTypedItem and setNameOfTypedItem use.
        registerNameQueryModel(MODEL, MODEL.projectArea(), MODEL.requirementInfo().name());
    }

    //~ Methods --------------------------------------------------------------------------------------------------------------

    /**
     * @see com.ibm.rqm.process.deployment.ManagedItemCopyHandler#getProjectAreaTyped(com.ibm.team.repository.common.IAuditable)
     */
    @Override
    protected IProjectAreaHandle getProjectAreaTyped(ExternalRequirement item) {
        return item.getProjectArea();
    }

    /**
     * @see com.ibm.rqm.process.deployment.ManagedItemCopyHandler#setTargetProjectArea(com.ibm.team.process.common.IProjectAreaHandle,
     *      com.ibm.team.repository.common.IAuditable)
     */
    @Override
    protected void setTargetProjectArea(IProjectAreaHandle targetProjectArea, ExternalRequirement newItem) {
        newItem.setProjectArea(targetProjectArea);
    }

    /**
     * @see com.ibm.rqm.process.deployment.ManagedItemCopyHandler#saveItem(com.ibm.team.repository.common.IAuditable)
     */
    @Override
    @SuppressWarnings("unchecked")
    protected IExternalRequirement saveItem(ExternalRequirement item) throws TeamRepositoryException {
        // The requirement service's save result is cast to the external requirement interface; if
        // the service returns another type, a ClassCastException is thrown here.
        return (IExternalRequirement) getService(IRequirementService.class).save(item);
    }

    /**
     * @see com.ibm.rqm.process.deployment.IDecoratorCopyHandler#getCopyActionId()
     */
    public String getCopyActionId() {
        // Null: no copy action id is defined for external requirements.
        return null;
    }

    /**
     * @see com.ibm.rqm.process.deployment.IDecoratorCopyHandler#getOperationId()
     */
    public String getOperationId() {
        // Null: no operation id is defined for external requirements.
        return null;
    }

    /**
     * We reset the status trace.
     * 
     * @see com.ibm.rqm.process.deployment.ManagedItemCopyHandler#resetState(com.ibm.rqm.process.deployment.ICopyContext,
     *      com.ibm.team.repository.common.IAuditable)
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void resetState(ICopyContext context, ExternalRequirement item) throws TeamRepositoryException {
        // Every copy starts with the NEW status trace, whatever the status trace of the source
        // was.
        item.setStatusTrace(StatusTraceType.NEW_LITERAL);
    }

    /**
     * @see com.ibm.rqm.process.deployment.ManagedItemCopyHandler#getNameFromTypedItem(com.ibm.rqm.process.deployment.ICopyContext,
     *      com.ibm.team.repository.common.IAuditable)
     */
    @Override
    protected String getNameFromTypedItem(ICopyContext context, ExternalRequirement item) {
        // The name is read through requirementInfo; a null requirementInfo throws
        // NullPointerException here.
        return item.getRequirementInfo().getName();
    }

    /**
     * @see com.ibm.rqm.process.deployment.ManagedItemCopyHandler#setNameOfTypedItem(com.ibm.rqm.process.deployment.ICopyContext,
     *      com.ibm.team.repository.common.IAuditable, java.lang.String)
     */
    @Override
    protected void setNameOfTypedItem(ICopyContext context, ExternalRequirement item, String name) {
        item.getRequirementInfo().setName(name);
    }

    /**
     * @see com.ibm.rqm.process.deployment.ManagedItemCopyHandler#getMaxNameLengthOfTypedItem(com.ibm.rqm.process.deployment.ICopyContext,
     *      com.ibm.team.repository.common.IAuditable)
     */
    @Override
    protected int getMaxNameLengthOfTypedItem(ICopyContext context, ExternalRequirement item) {
        // A fixed limit of 1000 that does not depend on the item.
        return 1000;
    }

    /**
     * @see com.ibm.rqm.process.deployment.ManagedItemCopyHandler#setContainer(com.ibm.team.repository.common.IAuditable,
     *      com.ibm.rqm.process.deployment.ICopyContext, com.ibm.team.repository.common.IItemHandle)
     */
    @Override
    protected IItem setContainer(ExternalRequirement item, ICopyContext context, IItemHandle container) throws TeamRepositoryException {
        ILinkServiceLibrary lnSvc = context.getLinkService();

        // The container is the link's source and the copied item is its target.
        IReference sourceRef = IReferenceFactory.INSTANCE.createReferenceToItem(container);
        IReference targetRef = IReferenceFactory.INSTANCE.createReferenceToItem(item);

        String linkType;

        // The link type is chosen from the container's class: a versioned test case gives the
        // testCase link type, and a versioned test plan gives the testPlan link type.
        if (container instanceof VersionedTestCaseHandle) {
            linkType = "com.ibm.rqm.requirement.linkType.testCase";
        }
        else if (container instanceof VersionedTestPlanHandle) {
            linkType = "com.ibm.rqm.requirement.linkType.testPlan";
        }
        else {
            // Any other container, including null (instanceof is false for null), fails here
            // before any link is created or saved.
            throw new IllegalArgumentException();
        }

        lnSvc.saveLink(lnSvc.createLink(linkType, sourceRef, targetRef));

        // The item itself is not changed; the relation exists only as the saved link.
        return item;
    }

    /**
     * @see com.ibm.rqm.process.deployment.ManagedItemCopyHandler#getInternalId(com.ibm.team.repository.common.IItem,
     *      com.ibm.team.repository.service.IRepositoryItemService)
     */
    @Override
    protected int getInternalId(ExternalRequirement item, IRepositoryItemService rSvc) {
        // The repository service argument is not used; the id comes straight from the item.
        return item.getId();
    }
}
