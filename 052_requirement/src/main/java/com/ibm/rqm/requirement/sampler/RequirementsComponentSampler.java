/*
 * Creates sample requirement work items for every versionable test plan in the project area, then
 * links each requirement to its plan and some of them to test cases of that plan.
 * generateSampleData runs initialize() and then loadSampleRequirementsData, which draws a random
 * coverage percentage per plan and hands it to loadSampleRequirementsDataForPlan. That method
 * creates the requirements through createRequirementWI and links them with createLink. createLink
 * returns early when the source already has a link to the same work item. The testRequirements
 * counter is shared instance state that grows across all plans and is logged once at the end.
 */
package com.ibm.rqm.requirement.sampler;

import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.service.sampler.AbstractQMComponentSampler;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.IAttributeHandle;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import com.ibm.team.workitem.common.model.IWorkItemType;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RequirementsComponentSampler extends AbstractQMComponentSampler {

	/**
	 * Identifier of the custom attribute that receives the generated requirement id;
	 * createRequirementWI looks it up among the new work item's custom attributes.
	 */
	protected static final String SRC_ID_ATTR = "com.ibm.team.workitem.workItemType.requirement.reqSrcId";

	@Override
	public void generateSampleData(int scale) throws TeamRepositoryException {

		getLog().warn(">> BEGIN COMPONENT SAMPLER: " + getClass().getName());

		initialize();
		loadSampleRequirementsData(scale);

		getLog().warn("<< END COMPONENT SAMPLER: " + getClass().getName());
	}

	/**
	 * Running total across plans for this sampler instance; nothing resets it, so a second
	 * generateSampleData call on the same instance keeps adding to the earlier count.
	 */
	private int testRequirements = 0;

	private void loadSampleRequirementsData(int scale) throws TeamRepositoryException {
		IVersionedTestPlan[] vPlans = getTestPlanService().findAllTestPlansAsVersionable(getProjectArea(), false);
		for (IVersionedTestPlan vPlan : vPlans) {
			/* Generate a random requirements 'coverage' val per plan */
			int coverage = RANDOM.nextInt(100);
			// The coverage value is in 0..99 and is read as a percentage of the plan's
			// requirements to link to test cases.
			loadSampleRequirementsDataForPlan(scale, vPlan, coverage);
		}
		getLog().warn(testRequirements + " Requirements Created.");
	}

	private IWorkItemServer getWorkItemService() {
		return getService(IWorkItemServer.class);
	}

	/**
	 * Creates and saves a work item of type "requirement", with plain-text summary and description
	 * turned into XML strings. getCustomAttribute returns null when the type has no attribute with
	 * SRC_ID_ATTR as its identifier.
	 */
	private IWorkItem createRequirementWI(String summary, String description, String reqId) throws TeamRepositoryException {

		IWorkItemServer workItemService = getWorkItemService();

		IWorkItemType workItemType = workItemService.findWorkItemType(getProjectArea(), "requirement", null);

		IWorkItem requirement = (IWorkItem) workItemService.createWorkItem2(workItemType).getWorkingCopy();

		requirement.setHTMLSummary(XMLString.createFromPlainText(summary));
		requirement.setHTMLDescription(XMLString.createFromPlainText(description));

		IAttribute idAttribute = getCustomAttribute(requirement, SRC_ID_ATTR);
		requirement.setValue(idAttribute, reqId);

		// getAttribute finds the section attribute in the project area or creates it there; it is
		// added to this work item before its value is set.
		IAttribute sectionAttribute = getAttribute(getProjectArea(), "com.ibm.team.workitem.workItemType.authoring.section");
		requirement.addCustomAttribute(sectionAttribute);
		requirement.setValue(sectionAttribute, "requirement");

		workItemService.saveWorkItem2(requirement, null, null);
		return requirement;
	}

	/**
	 * First creates scale requirements, each linked to the plan, and only afterwards links a share
	 * of them to the plan's test cases. With scale 0 nothing is created and no test-case links
	 * follow, because the later count is capped at the list size.
	 */
	private void loadSampleRequirementsDataForPlan(int scale, IVersionedTestPlan vPlan, int coveragePct) throws TeamRepositoryException {
		List<IWorkItem> planRequirements = new ArrayList<IWorkItem>();
		try {

			for (int i = 0; i < scale; i++) {
				String summary = "Require support for Feature" + i;
				String description = "Outlines the requirement for Feature" + i + " in " + vPlan.getName() + " Plan";
				// The id is unique per plan and index: for i = 3 it is "PLA", then the plan's UUID
				// value, then "_REQ3".
				String reqId = "PLA" + vPlan.getItemId().getUuidValue() + "_REQ" + i;

				IWorkItem requirementWI = createRequirementWI(summary, description, reqId);

				createLink("com.ibm.rqm.requirement.linkType.testPlan", vPlan, requirementWI);
				planRequirements.add(requirementWI);
				testRequirements++;
			}

			// The plan's test-case handles are resolved to full items; when the plan has none, no
			// requirement gets a test-case link.
			List<IVersionedTestCaseHandle> cases = getAllTestCasesForPlan(vPlan);
			if ((cases != null) && !(cases.isEmpty())) {

				/*
				 * Get the numReqs to be assigned
				 */

				/* Convert % coverage to factor */
				double pct = new Double(coveragePct) / new Double(100);

				/* Multiply coverage factor with scale */
				double num = new Double(pct) * new Double(planRequirements.size());

				/* Turn double val into int */
				int numReqs = new Double(num).intValue();

				/**
				 * Up the val by 4 if less than 5 so there's at least one
				 */
				numReqs = (numReqs < 5) ? numReqs + 4 : numReqs;
				// Worked cases: coverage 37 and 20 requirements give 0.37 * 20 = 7.4, truncated to
				// 7, which is kept. Coverage 10 gives 2, raised to 6. Coverage 50 with 3
				// requirements gives 1, raised to 5, then capped to 3.
				numReqs = Math.min(numReqs, planRequirements.size());

				for (int i = 0; i < numReqs; i++) {
					// Each of the first numReqs requirements is linked to a test case picked by
					// getRandomEntry and then saved again. The same case can be picked twice, and
					// createLink then skips the repeat.
					IWorkItem req = (IWorkItem) planRequirements.get(i).getWorkingCopy();
					createLink("com.ibm.rqm.requirement.linkType.testCase", getRandomEntry(cases, IVersionedTestCase.ITEM_TYPE.getName(), new IVersionedTestCaseHandle[0]), req);
					getWorkItemService().saveWorkItem2(req, null, null);
				}
			}

		} catch (Exception e) {
			// Any failure is printed and rethrown wrapped, so it propagates out of the plan loop
			// and later plans are not processed.
			e.printStackTrace();
			throw new TeamRepositoryException(e);
		}
	}

	/**
	 * Reads plan.getTestCases() on each pass and resolves every handle to its full test-case item.
	 * The list therefore holds full items typed as handles.
	 */
	private List<IVersionedTestCaseHandle> getAllTestCasesForPlan(IVersionedTestPlan plan) throws TeamRepositoryException {
		List<IVersionedTestCaseHandle> planCases = new ArrayList<IVersionedTestCaseHandle>();
		for (int i = 0; i < plan.getTestCases().size(); i++) {
			IVersionedTestCaseHandle vCaseHandle = plan.getTestCases().get(i);
			IVersionedTestCase testCase = (IVersionedTestCase) resolveFullState(vCaseHandle);
			planCases.add(testCase);
		}
		return planCases;
	}

	/**
	 * Fetches the complete state only when the handle lacks it; otherwise the handle already is
	 * the full item and is simply cast.
	 */
	private IItem resolveFullState(IItemHandle handle) throws TeamRepositoryException {
		if (!handle.hasFullState()) {
			return getItemService().fetchItem(handle, IRepositoryItemService.COMPLETE);
		}
		return (IItem) handle;
	}

	/**
	 * The source reference is built from the item handle. All auditable links from that source are
	 * scanned, and each target is resolved and cast to a work item handle. A new link of the given
	 * type is saved only when no existing target has the work item's id.
	 */
	protected void createLink(String linkTypeId, IItemHandle handle, IWorkItem workItem) throws TeamRepositoryException {
		assert workItem != null;
		IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(handle);
		ILink[] links = getLinkService().findAuditableLinksBySource(source);
		for (ILink link : links) {
			IWorkItemHandle targetWI = (IWorkItemHandle) link.getTargetRef().resolve();
			// find if the work item is already linked
			if (targetWI.getItemId().equals(workItem.getItemHandle().getItemId())) {
				return;
			}
		}

		IReference target = IReferenceFactory.INSTANCE.createReferenceToItem(workItem);
		ILink link = ILinkFactory.INSTANCE.createLink(linkTypeId, source, target);
		getLinkService().saveAuditableLink(link);
	}

	private ILinkService getLinkService() {
		return getService(ILinkService.class);
	}

	/**
	 * Linear scan that fetches every custom attribute of the work item and compares identifiers;
	 * it returns the first match, or null when none matches or the list is empty.
	 */
	protected IAttribute getCustomAttribute(IWorkItem workItem, String identifier) throws TeamRepositoryException {
		List<IAttributeHandle> custAttrs = workItem.getCustomAttributes();

		for (Iterator iterator = custAttrs.iterator(); iterator.hasNext();) {

			IAttributeHandle attributeHandle = (IAttributeHandle) iterator.next();
			IAttribute attribute = (IAttribute) getItemService().fetchItem(attributeHandle, null);
			if (attribute.getIdentifier().equals(identifier)) {
				return attribute;
			}
		}
		return null;
	}

	/**
	 * Looks the attribute up first and creates it only when missing, as a "smallString" whose
	 * display name equals its id. If creation throws or yields null, it looks up once more. If the
	 * attribute is still missing, it throws a TeamRepositoryException wrapping the creation error,
	 * which is null when creation returned null without throwing.
	 */
	protected IAttribute getAttribute(IProjectArea area, String attributeId) throws TeamRepositoryException {
		IWorkItemServer workItemService = getService(IWorkItemServer.class);
		IAttribute attribute = workItemService.findAttribute(area, attributeId, null);
		if (attribute == null) {
			Exception saveE = null;
			try {
				attribute = workItemService.createAttribute(area, attributeId, "smallString", attributeId, null);
			} catch (Exception e) {
				saveE = e;
			}
			if (attribute == null) // try to resolve it again
			{
				attribute = workItemService.findAttribute(area, attributeId, null);
			}
			if (attribute == null) // we couldn't create and we couldn't resolve
									// so throw the exception caught on the
									// create call.
			{
				throw new TeamRepositoryException(saveE);
			}
		}
		return attribute;
	}

}
