/*
 * Creates snapshots of versioned manual execution scripts for the integration service. getItem
 * turns a request URI into a lookup by internal id or external id, within the URI's project area
 * and revision. createSnapshot uses getItem to find the script, posts a snapshot through
 * IManualExecutionScriptRestService, and writes the returned revision and creation time back into
 * the caller's Snapshot object. isArchived reports the archive flag of an item that it casts to
 * IVersionedExecutionScript.
 */
package com.ibm.rqm.execution.service.integration.jaxb;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractSnapshotHandler;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService.ParamsGetExecutionScripts;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService.ParamsPostExecutionScript;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.xml.bind.Snapshot;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletResponse;
import javax.xml.datatype.XMLGregorianCalendar;

public class TestscriptSnapshotHandler extends AbstractSnapshotHandler
{
	@Override
	protected int createSnapshot(IIntegrationServiceURI iuri, Snapshot snapshot) throws TeamRepositoryException
	{
		IManualExecutionScriptRestService manualExecutionScriptRestService = getService(IManualExecutionScriptRestService.class);
		int responseCode = HttpServletResponse.SC_OK;
		// getItem returns the first script that matches the URI, or null, and null becomes a 404
		// before any service call is made.
		IVersionedExecutionScript vExecutionScript = (IVersionedExecutionScript) getItem(iuri);

		if (vExecutionScript == null)
		{
			return HttpServletResponse.SC_NOT_FOUND;
		}

		// call service rest method
		ParamsPostExecutionScript params = new ParamsPostExecutionScript();
		params.snapshotName = snapshot.getTitle();
		params.snapshotDescription = snapshot.getDescription();
		params.itemId = vExecutionScript.getItemId().getUuidValue();
		params.stateId = vExecutionScript.getStateId().getUuidValue();
		params.processArea = iuri.getProjectArea().getItemId().getUuidValue();
		// The item id and state id together fix the exact script version being captured, and the
		// process area comes from the URI's project area.
		SnapshotInfo snapshotInfo = manualExecutionScriptRestService.postExecutionScriptSnapshot(params);

		// A missing SnapshotInfo maps to 500, and the snapshot object is left as it was.
		if(snapshotInfo == null)
		{
			return HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
		}

		// The caller's Snapshot is updated in place, so the revision and created time the service
		// assigned are what later readers of that object see.
		snapshot.setRevision(snapshotInfo.getRevision());
		XMLGregorianCalendar updatedDate = getGregorianCalendar(snapshotInfo.getCreated());
		snapshot.setUpdated(updatedDate);

		return responseCode;
	}

	@Override
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException
	{
		String externalId = iuri.getId();
		String iriPrefix = getIRIPrefix() + getURIPrefix();

		ParamsGetExecutionScripts params = new ParamsGetExecutionScripts();
		params.revision = iuri.getRevision();
		params.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		// An id that begins with the IRI and URI prefix is taken as an internal id; the one
		// character after the prefix is dropped before the remainder is used. Any other id is sent
		// as an external id.
		if(externalId.startsWith(iriPrefix)) {
			params.id = externalId.substring(iriPrefix.length() + 1);
		}
		else
		{
			params.externalId = externalId;
		}

		IVersionedExecutionScript scripts[] = super.getService(IManualExecutionScriptRestService.class)
				.getExecutionScripts(params);

		// Only the first match is used, and an empty or null result gives null.
		if (scripts != null && scripts.length > 0) {
			return scripts[0];
		}
		return null;
	}

	@Override
	protected boolean isArchived(IItem item)
	{
		IVersionedExecutionScript ves = (IVersionedExecutionScript) item;
		return ves.isArchived();
	}
}
