/*
 * Creates a snapshot of an existing test suite: createSnapshot finds the suite through getItem,
 * posts a snapshot request that names it by internal or external id at its current state id, and
 * writes the returned revision and creation time back into the Snapshot object. It returns 404
 * when no suite matches, 500 when the snapshot service returns null, and 200 otherwise.
 */
package com.ibm.rqm.planning.service.integration.jaxb;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractSnapshotHandler;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.service.rest.ITestSuiteRestService;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.xml.bind.Snapshot;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletResponse;
import javax.xml.datatype.XMLGregorianCalendar;

public class TestSuiteSnapshotHandler extends AbstractSnapshotHandler {

	@Override
	protected int createSnapshot(IIntegrationServiceURI iuri, Snapshot snapshot)
			throws TeamRepositoryException {
		ITestSuiteRestService testsuiteRestService = getService(ITestSuiteRestService.class);
		
		int responseCode = HttpServletResponse.SC_OK;
		
		// getItem returns null only when the query finds no suite; that null becomes the 404.
		IVersionedTestSuite vTestsuiteH = (IVersionedTestSuite) getItem(iuri);
		
		if (vTestsuiteH == null)
			return HttpServletResponse.SC_NOT_FOUND;
		
		ITestSuiteRestService.ParamsPostTestSuite params = new ITestSuiteRestService.ParamsPostTestSuite();
		params.processArea = iuri.getProjectArea().getItemId().getUuidValue();
		
		if (iuri.hasInternalId()) {
			// An internal id is parsed as an int; otherwise the request id is sent as the external
			// id.
			params.id = Integer.parseInt(iuri.getInternalId()); // internal id
		}
		else 
		{
			params.externalId = iuri.getId();
		}
		
		params.isNewItem = false;
		params.snapshotName = snapshot.getTitle();
		params.snapshotDescription = snapshot.getDescription();
		
		// The snapshot is taken of the suite's current state.
		params.stateId = vTestsuiteH.getStateId().getUuidValue();
		
		params.processArea = iuri.getProjectArea().getItemId().getUuidValue();
		 
		SnapshotInfo snapshotInfo = testsuiteRestService.postTestSuiteSnapshot(params);
		
		if(null == snapshotInfo)
			return HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
		
			
				
		//get revision and update tag
		snapshot.setRevision(snapshotInfo.getRevision());
		
		// The snapshot's creation time is returned as the updated time.
		XMLGregorianCalendar updatedDate = getGregorianCalendar(snapshotInfo.getCreated());
		snapshot.setUpdated(updatedDate);
		
		return responseCode;
	}

	@Override
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException 
	{
		IVersionedTestSuite vTestSuite = null;
		
		ITestSuiteRestService testSuiteRestService = getService(ITestSuiteRestService.class);
		
		ITestSuiteRestService.ParamsGetTestSuite params = new ITestSuiteRestService.ParamsGetTestSuite();
		String externalId = iuri.getId();
		params.processArea  = iuri.getProjectArea().getItemId().getUuidValue();
		
		// The prefix test has no ":", but the substring skips one more character for the
		// separator, e.g. the prefix followed by ":17" gives id 17.
		if(externalId.startsWith(getIRIPrefix() + getURIPrefix())) // internal id URI
		{
			params.id = Integer.valueOf(externalId.substring((getIRIPrefix() + getURIPrefix()).length() + 1));
		}
		else
		{
			params.externalId = externalId;
		}

		IVersionedTestSuite vTestSuites[] = testSuiteRestService.getTestSuites(params);
		
		// When several suites match, the first one is used; when none match, the result is null.
		if(vTestSuites.length > 0)
			vTestSuite = vTestSuites[0];
		return vTestSuite;
	}

	@Override
	protected boolean isArchived(IItem item) 
	{
		IVersionedTestSuite vtc = (IVersionedTestSuite) item;
		return vtc.isArchived();
	}
	
	
}
