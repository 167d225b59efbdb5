/*
 * Creates snapshots of test suites. getItem turns the URI's id into a versioned test suite,
 * looking it up by numeric id when the id starts with the IRI and URI prefixes and by external id
 * otherwise. createSnapshot uses that record's state id to post a snapshot request, then copies
 * the returned revision and creation time into the Snapshot object. isArchived reads the archived
 * flag of the same record type.
 */
package com.ibm.rqm.execution.service.integration.jaxb;

import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.execution.common.service.rest.ITestExecutionSuiteRestService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractSnapshotHandler;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.xml.bind.Snapshot;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletResponse;
import javax.xml.datatype.XMLGregorianCalendar;

public class TestSuiteSnapshotHandler extends AbstractSnapshotHandler {

	/* (non-Javadoc)
	 * @see com.ibm.rqm.integration.handler.AbstractSnapshotHandler#createSnapshot(com.ibm.rqm.integration.common.IIntegrationServiceURI, com.ibm.rqm.xml.bind.Snapshot)
	 */
	@Override
	protected int createSnapshot(IIntegrationServiceURI iuri, Snapshot snapshot) throws TeamRepositoryException {
		@SuppressWarnings("restriction")
		ITestExecutionSuiteRestService testsuiteRestService = getService(ITestExecutionSuiteRestService.class);
		
		int responseCode = HttpServletResponse.SC_OK;
		
		// The suite is looked up before anything is posted, so an unknown id returns 404 without
		// calling the snapshot service.
		IVersionedExecutionRecord testsuiteHandle = (IVersionedExecutionRecord)getItem(iuri);
		if (testsuiteHandle == null) {
			return HttpServletResponse.SC_NOT_FOUND;
		}
		ITestExecutionSuiteRestService.ParametersPostTestExecSuite params = new ITestExecutionSuiteRestService.ParametersPostTestExecSuite();
		// The five resolve flags are cleared; only identity, snapshot title, description and state
		// id are filled in below.
		params.resolveWorkItems = false;
		params.resolveElements = false;
		params.resolveCurrentResult = false;
		params.resolveCategory = false;
		params.resolvePlan = false;
		params.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		if (iuri.hasInternalId()) {
			// Integer.parseInt throws NumberFormatException if the internal id is not numeric.
			params.id = Integer.parseInt(iuri.getInternalId());
		}
		else {
			params.externalId = iuri.getId();
		}
		params.newTestExecutionSuite = false;
		params.snapshotName = snapshot.getTitle();
		params.snapshotDescription = snapshot.getDescription();
		// The state id comes from the record found above, so the snapshot is taken of that version
		// of the suite.
		params.stateId = testsuiteHandle.getStateId().getUuidValue();
		params.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		
		SnapshotInfo snapshotInfo = testsuiteRestService.postTestExecutionSuiteSnapshot(params);
		// A null result returns 500 and leaves the Snapshot object unchanged.
		if (snapshotInfo == null) {
			return HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
		}
		snapshot.setRevision(snapshotInfo.getRevision());
		XMLGregorianCalendar updatedDate = getGregorianCalendar(snapshotInfo.getCreated());
		snapshot.setUpdated(updatedDate);
		
		return responseCode;
	}

	@Override
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		IVersionedExecutionRecord vTestSuite = null;
		ITestExecutionSuiteRestService testSuiteRestService = getService(ITestExecutionSuiteRestService.class);
		ITestExecutionSuiteRestService.ParametersGetTestExecSuite params = new ITestExecutionSuiteRestService.ParametersGetTestExecSuite();

		String externalId = iuri.getId();
		params.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		// This prefix has no trailing colon, so the +1 below skips it: for an id of prefix plus
		// ":42", params.id becomes 42.
		String iriPrefix = getIRIPrefix() + getURIPrefix();
		
		if (externalId.startsWith(iriPrefix)) {
			params.id = Integer.valueOf(externalId.substring(iriPrefix.length() + 1));
		}
		else {
			params.externalId = externalId;
		}

		IVersionedExecutionRecord[] vTestSuites = testSuiteRestService.getTestExecutionSuitesAsVersionable(params);
		// When several suites match, the first one is used; with no match, null is returned.
		if (vTestSuites.length > 0) {
			vTestSuite = vTestSuites[0];
		}

		return vTestSuite;
	}

	@Override
	protected boolean isArchived(IItem item) {
		IVersionedExecutionRecord vtc = (IVersionedExecutionRecord)item;
		return vtc.isArchived();
	}

}
