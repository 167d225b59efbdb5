/*
 * Serves test plans as oslc_qm:TestPlan resources by filling the hooks of the abstract manager
 * with the test plan services. getArtifact turns a URI naming either the versioned test plan or
 * the test plan itself into the current versioned state. post sends one request that either
 * creates a plan from the default template or changes an existing one, archive sends the single
 * versioned id, and the link table and item type drive the parent's create, read, update and
 * delete.
 */
package com.ibm.rqm.oslc.planning;

import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.oslc.common.IOslcQuerySupport;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;

/**
 * The OSLC 2.0 TestPlan resource (oslc_qm:TestPlan) over the planning part's test plans.
 */
@SuppressWarnings("nls")
public class TestplanRdfLifecycleManager extends AbstractPlanningRdfLifecycleManager {

	/**
	 * Local name in the QM namespace at index 0, link type at index 1; a requirement collection
	 * here rather than a single requirement.
	 */
	private static final String[][] LINK_PROPERTIES = { { "validatesRequirementCollection", LINK_ID_TESTPLAN_VALIDATES_REQUIREMENT_COLLECTION },
			{ "relatedChangeRequest", LINK_ID_TESTPLAN_RELATED_CHANGE_REQUEST } };

	public String getResourceType() {
		return "http://open-services.net/ns/qm#TestPlan";
	}

	public IOslcQuerySupport getQuerySupport() throws TeamRepositoryException {
		return new TestPlanQuerySupport(BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT, getService(IOslcService.class),
				getService(ITestPlanService.class), getService(IContributorService.class), getService(ILinkService.class),
				getService(IIntegrationService.class));
	}

	@Override
	protected Artifact getArtifact(IOslcServiceUri uri) throws TeamRepositoryException {
		IRepositoryItemService items = getService(IRepositoryItemService.class);
		IVersionedTestPlan vtc;
		// A versioned test plan URI is fetched directly; otherwise the id is read as a test plan
		// and its current versioned state is looked up.
		if (IVersionedTestPlan.ITEM_TYPE.equals(uri.getItemType())) {
			vtc = (IVersionedTestPlan) items.fetchItem(IVersionedTestPlan.ITEM_TYPE.createItemHandle(uri.getItemId(), null), IRepositoryItemService.COMPLETE);
		} else {
			vtc = getService(ITestPlanService.class).findVersionedTestPlanCurrentState(
					(ITestPlanHandle) ITestPlan.ITEM_TYPE.createItemHandle(uri.getItemId(), null), false);
		}
		// An archived plan is reported like a missing one, so every operation on it fails at this
		// lookup.
		if (vtc == null || vtc.isArchived()) {
			throw new ItemNotFoundException("testplan not found with id " + uri.getItemId());
		}
		// The test plan is fetched through the versioned item's reference, and the artifact's
		// fields are taken from it.
		ITestPlan tc = (ITestPlan) items.fetchItem(vtc.getTestPlan(), IRepositoryItemService.COMPLETE);
		Artifact artifact = new Artifact();
		artifact.item = tc;
		artifact.versioned = vtc;
		artifact.id = tc.getId();
		artifact.name = tc.getName();
		artifact.description = tc.getDescription();
		return artifact;
	}

	@Override
	protected IVersionableItem post(IOslcServiceUri uri, Artifact artifact, String name, String description) throws TeamRepositoryException {
		ITestPlanRestService.ParamsPostTestPlan params = new ITestPlanRestService.ParamsPostTestPlan();
		params.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
		params.name = name;
		params.description = description;
		// A null artifact marks creation: the new flag, the default template and the new state are
		// sent; a change sends the plan's item id and the state id to check instead.
		if (artifact == null) {
			params.newTestPlan = true;
			params.templateItemId = getDefaultTemplateId(uri.getProjectAreaHandle());
			params.state = "com.ibm.rqm.planning.common.new";
		} else {
			params.itemId = artifact.item.getItemId().getUuidValue();
			params.stateId = getExpectedStateId(uri, artifact);
		}
		return getService(ITestPlanRestService.class).postTestPlan(params);
	}

	@Override
	protected void archive(IOslcServiceUri uri, Artifact artifact) throws TeamRepositoryException {
		ITestPlanRestService.ParamsArchive params = new ITestPlanRestService.ParamsArchive();
		params.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
		params.archive = true;
		// A single versioned id is sent, where the test case service takes an array.
		params.uuid_versionable = artifact.versioned.getItemId().getUuidValue();
		getService(ITestPlanRestService.class).postArchiveTestPlan(params);
	}

	@Override
	protected IItemType getVersionedItemType() {
		// The parent builds the URIs returned by create and update from this type.
		return IVersionedTestPlan.ITEM_TYPE;
	}

	@Override
	protected String[][] getLinkProperties() {
		return LINK_PROPERTIES;
	}

	@Override
	protected String getEditorId() {
		// Sent by getDefaultTemplateId to select the default template of a new test plan.
		return "com.ibm.rqm.planning.editor.testplan";
	}
}
