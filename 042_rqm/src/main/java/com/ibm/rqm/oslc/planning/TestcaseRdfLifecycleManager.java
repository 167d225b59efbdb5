/*
 * Serves test cases as oslc_qm:TestCase resources by filling the hooks of the abstract manager
 * with the test case services. getArtifact resolves a URI naming either the versioned test case or
 * the test case itself to its current versioned state. post builds one request for both a new case
 * and a change, archive sends the versioned id, and the link table and item type steer create,
 * read, update and delete in the parent.
 */
package com.ibm.rqm.oslc.planning;

import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.oslc.common.IOslcQuerySupport;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseQueryModel;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;

/**
 * The OSLC 2.0 TestCase resource (oslc_qm:TestCase) over the planning part's test cases.
 */
@SuppressWarnings("nls")
public class TestcaseRdfLifecycleManager extends AbstractPlanningRdfLifecycleManager {

	/**
	 * Each entry pairs a local name in the QM namespace with its link type; the parent reads index
	 * 0 for properties and index 1 for link lookups.
	 */
	private static final String[][] LINK_PROPERTIES = { { "validatesRequirement", LINK_ID_TESTCASE_VALIDATES_REQUIREMENT },
			{ "relatedChangeRequest", LINK_ID_TESTCASE_RELATED_CHANGE_REQUEST } };

	public String getResourceType() {
		return "http://open-services.net/ns/qm#TestCase";
	}

	public IOslcQuerySupport getQuerySupport() throws TeamRepositoryException {
		return new TestCaseQuerySupport(BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel.ROOT, getService(IOslcService.class),
				getService(ITestCaseService.class), getService(IContributorService.class), getService(ILinkService.class),
				getService(IIntegrationService.class));
	}

	@Override
	protected Artifact getArtifact(IOslcServiceUri uri) throws TeamRepositoryException {
		IRepositoryItemService items = getService(IRepositoryItemService.class);
		IVersionedTestCase vtc;
		// A URI of the versioned type is fetched directly; any other id is taken as a test case
		// and resolved to its current versioned state.
		if (IVersionedTestCase.ITEM_TYPE.equals(uri.getItemType())) {
			vtc = (IVersionedTestCase) items.fetchItem(IVersionedTestCase.ITEM_TYPE.createItemHandle(uri.getItemId(), null), IRepositoryItemService.COMPLETE);
		} else {
			vtc = getService(ITestCaseService.class).findVersionedTestCaseCurrentState(
					(ITestCaseHandle) ITestCase.ITEM_TYPE.createItemHandle(uri.getItemId(), null), false);
		}
		// Archived cases count as absent, so read, update and delete of one all end in
		// ItemNotFoundException.
		if (vtc == null || vtc.isArchived()) {
			throw new ItemNotFoundException("testcase not found with id " + uri.getItemId());
		}
		// Name, description and id come from the test case the versioned item references, not from
		// the URI.
		ITestCase tc = (ITestCase) items.fetchItem(vtc.getTestCase(), IRepositoryItemService.COMPLETE);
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
		ITestCaseRestService.ParamsPostTestCase params = new ITestCaseRestService.ParamsPostTestCase();
		params.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
		params.name = name;
		params.description = description;
		// Without an artifact a new test case is made from the project area's default template in
		// the new state; otherwise the existing item is changed against the expected state id.
		if (artifact == null) {
			params.newTestCase = true;
			params.templateItemId = getDefaultTemplateId(uri.getProjectAreaHandle());
			params.state = "com.ibm.rqm.planning.common.new";
		} else {
			params.itemId = artifact.item.getItemId().getUuidValue();
			params.stateId = getExpectedStateId(uri, artifact);
		}
		return getService(ITestCaseRestService.class).postTestCase(params);
	}

	@Override
	protected void archive(IOslcServiceUri uri, Artifact artifact) throws TeamRepositoryException {
		ITestCaseRestService.ParamsArchive params = new ITestCaseRestService.ParamsArchive();
		params.processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
		params.archive = true;
		// The service takes an array; here it holds the one versioned item.
		params.uuids_versionable = new String[] { artifact.versioned.getItemId().getUuidValue() };
		getService(ITestCaseRestService.class).postArchiveTestCases(params);
	}

	@Override
	protected IItemType getVersionedItemType() {
		// create and update build the returned URI with this type.
		return IVersionedTestCase.ITEM_TYPE;
	}

	@Override
	protected String[][] getLinkProperties() {
		return LINK_PROPERTIES;
	}

	@Override
	protected String getEditorId() {
		// getDefaultTemplateId sends this id to pick the template of a new test case.
		return "com.ibm.rqm.planning.editor.testcase";
	}
}
