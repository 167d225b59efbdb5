/*
 * Answers a property-find request for a test suite by resolving the suite from the request URI and
 * listing its snapshots. getItem turns the URI id into either a numeric id or an external id and
 * returns the first matching versioned record, or null. createPropfind returns 404 on null;
 * otherwise it copies each of the suite's non-archived snapshots into the Propfind.
 */
package com.ibm.rqm.execution.service.integration.jaxb;

import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.execution.common.service.rest.ITestExecutionSuiteRestService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractPropfindHandler;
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

public class TestsuitePropfindHandler extends AbstractPropfindHandler
{
	protected int createPropfind(IIntegrationServiceURI iuri, Propfind propfind)
		throws TeamRepositoryException
	{
		ITestExecutionSuiteRestService testsuiteRestService = getService(ITestExecutionSuiteRestService.class);
		int responseCode = HttpServletResponse.SC_OK;

	    // The snapshot query is scoped by project area and by the suite UUID, which is set below
	    // once the suite is found.
	    ParamsGetSnapshots params = new ParamsGetSnapshots();
	    params.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
	    params.includeArchived = false;
	    IItemHandle handle = getItem(iuri);
	    if (handle == null)
	    {
	        return HttpServletResponse.SC_NOT_FOUND;
	    }
	    params.uuid = handle.getItemId().getUuidValue();

	    SnapshotInfo[] infos = testsuiteRestService.getSnapshots(params);

		// With no snapshots the Propfind gets no Snapshots element at all, and the response is
		// still 200.
		if (infos.length > 0)
		{
			Propfind.Snapshots jaxbSnapshots = new Propfind.Snapshots();
			List<Snapshot> jaxbSnapshotList = jaxbSnapshots.getSnapshot();

			for (SnapshotInfo info : infos)	
			{
				Snapshot jaxbSnapshot = new Snapshot();

				jaxbSnapshot.setTitle(info.getName());
				jaxbSnapshot.setDescription(info.getDescription());
				jaxbSnapshot.setRevision(info.getRevision());

				// The snapshot's creation time is reported as its updated time.
				XMLGregorianCalendar updatedDate = getGregorianCalendar(info.getCreated());
				jaxbSnapshot.setUpdated(updatedDate);

				jaxbSnapshotList.add(jaxbSnapshot);
			}

	        propfind.setSnapshots(jaxbSnapshots);
		}

		return responseCode;
	}


	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException
	{
		IVersionedExecutionRecord vTestSuite=null;  
		ITestExecutionSuiteRestService testSuiteRestService = getService(ITestExecutionSuiteRestService.class);
		ITestExecutionSuiteRestService.ParametersGetTestExecSuite params=new ITestExecutionSuiteRestService.ParametersGetTestExecSuite();
		String externalId=iuri.getId();
		params.projectAreaItemId=iuri.getProjectArea().getItemId().getUuidValue();
		String iriPrefix = getIRIPrefix() + getURIPrefix();
		// An id starting with the combined prefix is numeric, and the one extra skipped character
		// is the separator after the prefix: with a 20-character prefix, ".../42" gives
		// substring(21) = "42". A remainder that is not an integer makes Integer.valueOf throw
		// NumberFormatException.
		if (externalId.startsWith(iriPrefix))
		{
			params.id=Integer.valueOf(externalId.substring(iriPrefix.length() + 1));		
		}
		else
		{
			params.externalId=externalId;
		}

		 // Only the first record returned for this revision is used.
		 params.revision=iuri.getRevision();
		 IVersionedExecutionRecord[] vTestSuites=testSuiteRestService.getTestExecutionSuitesAsVersionable(params);
		 if (vTestSuites.length>0)
		 {
			 vTestSuite=vTestSuites[0];
		 }
		
		return vTestSuite;
	}
	
	protected boolean isArchived(IItem item)
	{
		// The cast relies on items of this handler being versioned execution records, as getItem
		// returns.
		IVersionedExecutionRecord vts = (IVersionedExecutionRecord) item;
		return vts.isArchived();
	}
	
}
