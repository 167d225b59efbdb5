/*
 * Answers PROPFIND for a manual test script by listing its snapshots. getItem finds the script
 * from the URI's id and revision, and createPropfind turns each snapshot that the script REST
 * service returns, archived ones excluded, into a Snapshot element.
 */
package com.ibm.rqm.execution.service.integration.jaxb;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractPropfindHandler;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsGetSnapshots;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.xml.bind.Propfind;
import com.ibm.rqm.xml.bind.Snapshot;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

import javax.servlet.http.HttpServletResponse;
import javax.xml.datatype.XMLGregorianCalendar;

/*
 * This is a Snapshot-specific extension of the generic PROPFIND handler  
 * for generating PROPFIND data for Test Script resources.
 */
public class TestscriptPropfindHandler extends AbstractPropfindHandler {
	/**
	 * Returns 404 when no script matches; otherwise returns 200, with a snapshots element only if
	 * the service returns at least one entry.
	 */
	protected int createPropfind(IIntegrationServiceURI iuri, Propfind propfind) throws TeamRepositoryException {
		IManualExecutionScriptRestService testscriptRestService = getService(
				IManualExecutionScriptRestService.class);
		int responseCode = HttpServletResponse.SC_OK;

		ParamsGetSnapshots params = new ParamsGetSnapshots();
		params.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		// Archived snapshots are excluded.
		params.includeArchived = false;

		IItemHandle handle = getItem(iuri);
		if (handle == null) {
			return HttpServletResponse.SC_NOT_FOUND;
		}
		params.uuid = handle.getItemId().getUuidValue();

		SnapshotInfo[] infos = testscriptRestService.getSnapshots(params);

		if (infos.length > 0) {
			Propfind.Snapshots jaxbSnapshots = new Propfind.Snapshots();
			List<Snapshot> jaxbSnapshotList = jaxbSnapshots.getSnapshot();

			for (SnapshotInfo info : infos) {
				Snapshot jaxbSnapshot = new Snapshot();
				jaxbSnapshot.setTitle(info.getName());
				jaxbSnapshot.setDescription(info.getDescription());
				jaxbSnapshot.setRevision(info.getRevision());

				// Each snapshot's creation time fills its updated field.
				XMLGregorianCalendar updatedDate = getGregorianCalendar(info.getCreated());
				jaxbSnapshot.setUpdated(updatedDate);

				jaxbSnapshotList.add(jaxbSnapshot);

			}
			propfind.setSnapshots(jaxbSnapshots);
		}
		return responseCode;
	}

	/**
	 * Returns the first versioned script found, or null when the query gives none; unlike the test
	 * case and test plan handlers, this lookup catches no URI exception.
	 */
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		String externalId = iuri.getId();

		// This prefix has no colon, so a prefixed id skips one character more: the prefix followed
		// by ":7" gives the id "7", kept as a string, and any other id is searched as an external
		// id.
		String iriPrefix = getIRIPrefix() + getURIPrefix();

		IManualExecutionScriptRestService.ParamsGetExecutionScripts params = new IManualExecutionScriptRestService.ParamsGetExecutionScripts();
		// The URI's revision is passed on with the query.
		params.revision = iuri.getRevision();
		params.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();

		if (externalId.startsWith(iriPrefix)) {
			params.id = externalId.substring(iriPrefix.length() + 1);
		} else {
			params.externalId = externalId;
		}

		IVersionedExecutionScript[] scripts = getService(
				IManualExecutionScriptRestService.class).getExecutionScripts(params);
		if (null != scripts && scripts.length > 0) {
			return scripts[0];
		}

		return null;
	}
	/**
	 * Expects a versioned execution script; any other item type throws ClassCastException.
	 */
	@Override
	protected boolean isArchived(IItem item) {
		IVersionedExecutionScript vts = (IVersionedExecutionScript) item;
		return vts.isArchived();
	}
}
