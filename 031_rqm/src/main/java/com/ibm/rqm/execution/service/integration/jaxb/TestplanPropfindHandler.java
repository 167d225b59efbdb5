/*
 * Lists the snapshots of a test plan in reply to PROPFIND. getItem locates the plan in the
 * request's project area by the URI's internal id, or by its external id when there is none.
 * createPropfind then fetches the plan's snapshots from the test plan REST service, archived ones
 * excluded, and maps each to a Snapshot element in the response.
 */
package com.ibm.rqm.execution.service.integration.jaxb;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.handler.AbstractPropfindHandler;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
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

/*
 * This is a Snapshot-specific extension of the generic PROPFIND handler  
 * for generating PROPFIND data for Test Plan resources.
 */
public class TestplanPropfindHandler extends AbstractPropfindHandler {

	/**
	 * Gives 404 when no plan matches; otherwise gives 200, and the snapshots element is set only
	 * when the service returns at least one entry, so a plan with none gets no snapshots element.
	 */
	protected int createPropfind(IIntegrationServiceURI iuri, Propfind propfind) throws TeamRepositoryException {
		ITestPlanRestService testplanRestService = getService(ITestPlanRestService.class);
		int responseCode = HttpServletResponse.SC_OK;

		ParamsGetSnapshots params = new ParamsGetSnapshots();
		params.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		// Snapshots that are archived are not listed.
		params.includeArchived = false;

		IItemHandle handle = getItem(iuri);
		if (handle == null) {
			return HttpServletResponse.SC_NOT_FOUND;
		}
		params.uuid = handle.getItemId().getUuidValue();

		SnapshotInfo[] infos = testplanRestService.getSnapshots(params);

		if (infos.length > 0) {
			Propfind.Snapshots jaxbSnapshots = new Propfind.Snapshots();
			List<Snapshot> jaxbSnapshotList = jaxbSnapshots.getSnapshot();

			for (SnapshotInfo info : infos) {
				Snapshot jaxbSnapshot = new Snapshot();
				jaxbSnapshot.setTitle(info.getName());
				jaxbSnapshot.setDescription(info.getDescription());
				jaxbSnapshot.setRevision(info.getRevision());

				// Each snapshot's updated date comes from its creation time.
				XMLGregorianCalendar updatedDate = getGregorianCalendar(info.getCreated());
				jaxbSnapshot.setUpdated(updatedDate);

				jaxbSnapshotList.add(jaxbSnapshot);

			}
			propfind.setSnapshots(jaxbSnapshots);
		}
		return responseCode;
	}

	/**
	 * Uses only the first versioned plan the query returns and hands back its plan handle; an
	 * empty result, or an IntegrationServiceURIException from the URI, yields null and so a 404
	 * from createPropfind.
	 */
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		ITestPlanRestService testplanRestService = getService(ITestPlanRestService.class);
		ITestPlanRestService.ParamsGetTestPlan params = new ITestPlanRestService.ParamsGetTestPlan();
		ITestPlanHandle testplan = null;
		try {
			IProjectArea area = iuri.getProjectArea();
			params.processArea = area.getItemId().getUuidValue();

			if (iuri.hasInternalId()) {
				params.id = iuri.getInternalId();
			} else {
				params.externalId = iuri.getId();
			}
			IVersionedTestPlan[] versionedTestPlans = testplanRestService.getTestPlansAsVersionable(params);
			if (versionedTestPlans.length > 0) {
				testplan = versionedTestPlans[0].getTestPlan();
			}
		} catch (IntegrationServiceURIException e) {
			log.warn("invalid id" + e);
		}
		return testplan;
	}

	/**
	 * The cast assumes a versioned test plan; another item type throws ClassCastException.
	 */
	@Override
	protected boolean isArchived(IItem item) {
		IVersionedTestPlan vtp = (IVersionedTestPlan) item;
		return vtp.isArchived();
	}
}
