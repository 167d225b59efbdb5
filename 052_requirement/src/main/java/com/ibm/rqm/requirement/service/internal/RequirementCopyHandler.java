/*
 * Copies requirement work items for the ManagedItemCopyHandler framework by supplying its hooks
 * for project area, name, archive check, saving and container linking. The constructor registers
 * how items are found by integer id and by name, which link types go along with a copy, and the
 * deferred work item attributes. copyToAnyProjectAfterProjectArea does the field copy: an EMF
 * merge that skips a fixed exclude list, then an owner reset, a default category when the target
 * is another project area, and custom attributes rebuilt against the target project. The static
 * exclude list is filled once at class load and shared by all instances.
 */
package com.ibm.rqm.requirement.service.internal;

import com.ibm.rqm.planning.common.internal.model.DefaultModel;
import com.ibm.rqm.planning.common.model.VersionedTestCaseHandle;
import com.ibm.rqm.planning.common.model.VersionedTestPlanHandle;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ManagedItemCopyHandler;
import com.ibm.rqm.requirement.sync.RequirementConst;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.ModelPackage;
import com.ibm.team.workitem.common.internal.model.WorkItem;
import com.ibm.team.workitem.common.internal.model.query.BaseWorkItemQueryModel;
import com.ibm.team.workitem.common.internal.util.EMFHelper;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.IAttributeHandle;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.util.ArrayList;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class RequirementCopyHandler extends ManagedItemCopyHandler<WorkItem, IWorkItem> {
	/**
	 * Query model used for the integer id query, the name query and the secondary name predicate.
	 */
	private static final BaseWorkItemQueryModel.WorkItemQueryModel MODEL = BaseWorkItemQueryModel.WorkItemQueryModel.ROOT;
	private static final String REQ_WORK_ITEM_TYPE = "requirement";

	// @formatter:off
	private static final ArrayList<EStructuralFeature> EMF_EXCLUDES; static {
		final RepositoryPackage repoPkg = RepositoryPackage.eINSTANCE;
		final EClass[] repoPkgClasses = new EClass[] {
			repoPkg.getAuditable(), repoPkg.getManagedItem(), repoPkg.getItem(), repoPkg.getItemHandle()
		};
		EMF_EXCLUDES = new ArrayList<EStructuralFeature>();
		for (EClass eClass: repoPkgClasses) {
			EMF_EXCLUDES.addAll(eClass.getEAllStructuralFeatures());
		}
		final ModelPackage modelPkg = ModelPackage.eINSTANCE;
		EMF_EXCLUDES.add(modelPkg.getWorkItem_Id());
		EMF_EXCLUDES.add(modelPkg.getWorkItem_ProjectArea());
		EMF_EXCLUDES.add(modelPkg.getWorkItem_CreationDate());
		EMF_EXCLUDES.add(modelPkg.getWorkItem_Creator());
		EMF_EXCLUDES.add(modelPkg.getWorkItem_Owner());
		EMF_EXCLUDES.add(modelPkg.getWorkItem_ResolutionDate());
		EMF_EXCLUDES.add(modelPkg.getWorkItem_CustomAttributes());
	}
	// @formatter:on

	/** {@inheritDoc} */
	@Override
	public String getOperationId() {
		return null;
	}

	/** {@inheritDoc} */
	@Override
	public String getCopyActionId() {
		return null;
	}

	/** {@inheritDoc} */
	@Override
	protected IProjectAreaHandle getProjectAreaTyped(final WorkItem item) {
		return item.getProjectArea();
	}

	/** {@inheritDoc} */
	@Override
	protected void setTargetProjectArea(final IProjectAreaHandle targetProjectArea, final WorkItem newItem) {
		newItem.setProjectArea(targetProjectArea);
	}

	/** {@inheritDoc} */
	@Override
	protected void resetState(final ICopyContext context, final WorkItem item) throws TeamRepositoryException {
		// Clears the review status custom attribute on the item. Each attribute handle is fetched
		// in full to read its identifier, the loop stops at the first match, and an item without
		// that attribute is left unchanged.
		final IRepositoryItemService rSvc = context.getRepoService();
		for (final Object fromAttr : item.getCustomAttributes()) {
			final IAttribute attrItem = (IAttribute) rSvc.fetchItem((IAttributeHandle) fromAttr, IRepositoryItemService.COMPLETE);
			final String attrId = attrItem.getIdentifier();
			if (attrId.equals("com.ibm.team.workitem.workItemType.requirement.reviewStatus")) {
				item.setValue(attrItem, null);
				break;
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	protected void copyToAnyProjectAfterProjectArea(final ICopyContext context, final WorkItem fromItem, final WorkItem toItem)
			throws TeamRepositoryException {
		final int numConstExcludes = RequirementCopyHandler.EMF_EXCLUDES.size();
		final boolean sameProjectArea = context.isSameProjectArea();
		// Capacity matches the final size exactly: the constant count, plus one when the category
		// is excluded for a copy into another project area.
		final ArrayList<EStructuralFeature> excludes = new ArrayList<EStructuralFeature>(sameProjectArea ? numConstExcludes : numConstExcludes + 1);
		excludes.addAll(RequirementCopyHandler.EMF_EXCLUDES); // Constant local copy excludes
		if ( ! sameProjectArea) {
			// Across project areas the source category is not merged; the target's default
			// category is set further down instead.
			excludes.add(ModelPackage.eINSTANCE.getWorkItem_Category());
		}
		// Argument order is target first, then source, so fromItem's values overwrite toItem's for
		// every feature not in the exclude list.
		EMFHelper.merge((EObject) toItem, (EObject) fromItem, excludes);
		// The copy gets an owner handle built from the null contributor item id rather than the
		// source owner.
		toItem.setOwner((IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null));
		final IRepositoryItemService rSvc = context.getRepoService();
		final IWorkItemServer wiSvc = this.getService(IWorkItemServer.class);
		final IProjectAreaHandle targetProject = context.getTargetProjectArea();
		if ( ! sameProjectArea) {
			// The target project area is fetched in full because the default category is derived
			// from the complete item.
			toItem.setCategory(TestArtifactCommon.getDefaultCategory((IProjectArea) rSvc.fetchItem(targetProject, IRepositoryItemService.COMPLETE), wiSvc));
		}

		// For each custom attribute the source item has, an attribute with the same identifier is
		// looked up in the target project and created there with the source's type and display
		// name if it is missing. It is then added to the copy and given the source value as is.
		for (final Object fromAttr : fromItem.getCustomAttributes()) {
			final IAttribute fromAttrItem = (IAttribute) rSvc.fetchItem((IAttributeHandle) fromAttr, IRepositoryItemService.COMPLETE);
			if (fromItem.hasAttribute(fromAttrItem)) {
				final String attrId = fromAttrItem.getIdentifier();
				IAttribute toAttrItem = wiSvc.findAttribute(targetProject, attrId, null);
				if (toAttrItem == null) {
					toAttrItem = wiSvc.createAttribute(targetProject, attrId, fromAttrItem.getAttributeType(), fromAttrItem.getDisplayName(), null);
				}
				toItem.addCustomAttribute(toAttrItem);
				toItem.setValue(toAttrItem, fromItem.getValue(fromAttrItem));
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	protected String getNameFromTypedItem(final ICopyContext context, final WorkItem item) {
		// The summary serves as the item's name in the framework's name handling, with
		// setNameOfTypedItem as its counterpart.
		return item.getSummary();
	}

	/** {@inheritDoc} */
	@Override
	protected void setNameOfTypedItem(final ICopyContext context, final WorkItem item, final String name) {
		item.setSummary(name);
	}

	/** {@inheritDoc} */
	@Override
	protected int getMaxNameLengthOfTypedItem(final ICopyContext context, final WorkItem item) {
		// Names are limited to 1000 characters.
		return 1000;
	}

	@Override
	protected IPredicate getSecondaryNamePredicate(final IItemQuery query) {
		// Narrows name queries to work items whose type equals "requirement".
		return RequirementCopyHandler.MODEL.workItemType()._eq(RequirementCopyHandler.REQ_WORK_ITEM_TYPE);
	}

	/** {@inheritDoc} */
	@Override
	protected boolean itemIsArchived(final IWorkItem item) throws TeamRepositoryException {
		// Scans the custom attributes for the status trace attribute. The result is false when
		// that attribute is absent or has a null value, and true only when the value equals
		// STATUS_ARCHIVED or STATUS_REMOVED.
		final IRepositoryItemService rSvc = this.getService(IRepositoryItemService.class);
		IAttribute foundAttr = null;
		for (final IAttributeHandle attrHandle : item.getCustomAttributes()) {
			final IAttribute attr = (IAttribute) rSvc.fetchItem(attrHandle, IRepositoryItemService.COMPLETE);
			if ("com.ibm.team.workitem.workitemType.requirement.statusTrace".equals(attr.getIdentifier())) {
				foundAttr = attr;
				break;
			}
		}
		if (foundAttr == null) {
			return false;
		}
		final Object attrVal = item.getValue(foundAttr);
		if (attrVal == null) {
			return false;
		}

		return RequirementConst.STATUS_ARCHIVED.equals(attrVal) || RequirementConst.STATUS_REMOVED.equals(attrVal);
	}

	/** {@inheritDoc} */
	@Override
	protected IWorkItem saveItem(final WorkItem item) throws TeamRepositoryException {
		final IWorkItem wi = item;
		// After saving, the item is fetched again by its item id so the caller receives the
		// complete stored state, not the object passed in.
		this.getService(IWorkItemServer.class).saveWorkItem2(wi, null, null);
		return (IWorkItem) (this.getService(IRepositoryItemService.class)).fetchItem(IWorkItem.ITEM_TYPE.createItemHandle(wi.getItemId(), null),
				IRepositoryItemService.COMPLETE);
	}

	/** {@inheritDoc} */
	@Override
	protected IItem setContainer(final WorkItem item, final ICopyContext context, final IItemHandle container)
			throws TeamRepositoryException {
		// Links the container as the source and the copied item as the target. A test case
		// container gets the test case link type and a test plan container gets the test plan link
		// type; any other container throws IllegalArgumentException before a link is created. The
		// item is returned unchanged.
		final ILinkServiceLibrary lnSvc = context.getLinkService();
		final IReference sourceRef = IReferenceFactory.INSTANCE.createReferenceToItem(container);
		final IReference targetRef = IReferenceFactory.INSTANCE.createReferenceToItem(item);
		String linkType;
		if (container instanceof VersionedTestCaseHandle) {
			linkType = "com.ibm.rqm.requirement.linkType.testCase";
		} else if (container instanceof VersionedTestPlanHandle) {
			linkType = "com.ibm.rqm.requirement.linkType.testPlan";
		} else {
			throw new IllegalArgumentException();
		}
		lnSvc.saveLink(lnSvc.createLink(linkType, sourceRef, targetRef));
		return item;
	}

	/** {@inheritDoc} */
	@Override
	protected int getInternalId(final WorkItem item, final IRepositoryItemService rSvc) {
		return item.getId();
	}

	public RequirementCopyHandler() {
		super(IWorkItem.ITEM_TYPE, true);
		registerAllDeferredAttributesFromClass(ModelPackage.eINSTANCE.getWorkItem());
		registerIntegerIdQuery(RequirementCopyHandler.MODEL, RequirementCopyHandler.MODEL.id(), IWorkItem.ID_PROPERTY);
		// Risk links where the requirement is the source are registered with ALWAYS, and
		// attachment links with CONDITIONAL.
		registerLinkType("com.ibm.rqm.risk.linkType.requirementToRisk", Endpoint.SOURCE, Behavior.ALWAYS);
		registerLinkType("com.ibm.team.workitem.linktype.attachment", Endpoint.SOURCE, Behavior.CONDITIONAL);
		// Name lookups match on summary within a project area.
		registerNameQueryModel(RequirementCopyHandler.MODEL, RequirementCopyHandler.MODEL.projectArea(), RequirementCopyHandler.MODEL.summary());
	}

}
