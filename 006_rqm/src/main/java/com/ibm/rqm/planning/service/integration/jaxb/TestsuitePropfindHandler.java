/*
 * Answers a PROPFIND request on a test suite by listing the suite's snapshots. createPropfind
 * first resolves the suite through getItem. getItem looks the suite up in the URI's project area,
 * by the internal numeric id when the URI has one and otherwise by the external id. createPropfind
 * then asks the test suite REST service for the suite's non-archived snapshots. It copies each
 * snapshot's name, description, revision and creation time into a JAXB Snapshot element attached
 * to the Propfind. isArchived treats the item it is given as a versioned test suite.
 */
package com.ibm.rqm.planning.service.integration.jaxb;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.handler.AbstractPropfindHandler;
import com.ibm.rqm.planning.common.ITestSuiteHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.service.rest.ITestSuiteRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsGetSnapshots;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.xml.bind.Propfind;
import com.ibm.rqm.xml.bind.Snapshot;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

import javax.servlet.http.HttpServletResponse;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * PROPFIND handler listing the snapshots of a test suite
 */
public class TestsuitePropfindHandler extends AbstractPropfindHandler {

	/**
	 * adds the test suite's snapshots to the propfind
	 */
	protected int createPropfind(IIntegrationServiceURI iuri, Propfind propfind) throws TeamRepositoryException {
		// The suite is resolved through getItem, so a missing suite yields a null handle and a
		// not-found response.
		ITestSuiteRestService suiteRestSvc = getService(ITestSuiteRestService.class);
		int responseCode = HttpServletResponse.SC_OK;
		
		ParamsGetSnapshots params = new ParamsGetSnapshots();
		params.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		// Archived snapshots are left out of the listing.
		params.includeArchived = false;
		
		IItemHandle handle = getItem(iuri);
		if (handle == null) {
			return HttpServletResponse.SC_NOT_FOUND;
		}
		params.uuid = handle.getItemId().getUuidValue();
		
		SnapshotInfo[] infos = suiteRestSvc.getSnapshots(params);
		// With no snapshots, no Snapshots element is set on the propfind at all, rather than an
		// empty one.
		if (infos.length > 0) {
			Propfind.Snapshots jaxbSnapshots = new Propfind.Snapshots();
			// Entries are added to the list that getSnapshot returns; the container is filled only
			// through that list and never assigned a new one.
			List<Snapshot> jaxbSnapshotList = jaxbSnapshots.getSnapshot();
			for (SnapshotInfo info : infos) {
				Snapshot jaxbSnapshot = new Snapshot();
				// set name
				jaxbSnapshot.setTitle(info.getName());
				jaxbSnapshot.setDescription(info.getDescription());
				jaxbSnapshot.setRevision(info.getRevision());
				// The snapshot's creation time is what the response reports as its updated time.
				XMLGregorianCalendar updatedDate = getGregorianCalendar(info.getCreated());
				jaxbSnapshot.setUpdated(updatedDate);
				jaxbSnapshotList.add(jaxbSnapshot);
			}
		
			// assign snapshots to jaxbPropfind
			propfind.setSnapshots(jaxbSnapshots);
		}
		// 200 here; other errors surface only as thrown exceptions.
		return responseCode;
	}

	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		
		ITestSuiteRestService suiteRestSvc = getService(ITestSuiteRestService.class);
		
		ITestSuiteRestService.ParamsGetTestSuite params = new ITestSuiteRestService.ParamsGetTestSuite();
		ITestSuiteHandle testSuite = null;
		
		try {
			IProjectArea area = iuri.getProjectArea();
			params.processArea = area.getItemId().getUuidValue();

			// An internal id takes precedence; the external id is sent only when the URI carries
			// no internal id.
			if (iuri.hasInternalId()) {
				params.id = Integer.valueOf(iuri.getInternalId());
			} else {
				params.externalId = iuri.getId();
			}
			
			IVersionedTestSuite[] versionedTestSuites = suiteRestSvc.getTestSuites(params);
			// Only the first match is used; with no match, testSuite stays null and createPropfind
			// answers not found.
			if (versionedTestSuites.length > 0) { 
				testSuite = versionedTestSuites[0].getTestSuite();
			}
		} catch (IntegrationServiceURIException e) {
			// log but continue
			log.warn("invalid id" + e);
		}
		
		return testSuite;
	}

	@Override
	protected boolean isArchived(IItem item) {
		// Any item that is not an IVersionedTestSuite makes this cast throw ClassCastException.
		IVersionedTestSuite vSuite = (IVersionedTestSuite) item;
		return vSuite.isArchived();
	}

}
