/*
 * Creates a snapshot of a test case that an integration URI names, and resolves such URIs to test
 * cases. createSnapshot finds the test case through getItem. It then posts a snapshot request
 * built from the supplied Snapshot's title and description plus the test case's item, state and
 * project area ids. Afterwards it writes the revision and creation time that the service reports
 * back into that same Snapshot object. getItem checks whether the URI's id starts with the
 * combined IRI and URI prefix and queries the test case service by internal or external id to
 * match. The result is 404 when no test case is found, 500 when no snapshot info comes back, and
 * 200 otherwise.
 */
package com.ibm.rqm.execution.service.internal.integration;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractSnapshotHandler;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.model.TestCaseHandle;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.xml.bind.Snapshot;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletResponse;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * @category OSLC Snapshot
 * 
 */
public class TestcaseSnapshotHandler extends AbstractSnapshotHandler {

    @Override
    protected int createSnapshot(IIntegrationServiceURI iuri, Snapshot snapshot) throws TeamRepositoryException {
        ITestCaseRestService testcaseRestService = getService(ITestCaseRestService.class);
        int responseCode = HttpServletResponse.SC_OK;
        // The handle from getItem is cast to the TestCaseHandle class, whose state id is read
        // below.
        TestCaseHandle testcaseHandle = (TestCaseHandle) getItem(iuri);
        if (testcaseHandle == null) {
            return HttpServletResponse.SC_NOT_FOUND;
        }
        
        // build the parameters and POST the snapshot of the test case
        ITestCaseRestService.ParamsPostTestCase params = 
                new ITestCaseRestService.ParamsPostTestCase();
        // The snapshot's name and description come straight from the incoming Snapshot element's
        // title and description.
        params.snapshotName = snapshot.getTitle();
        params.snapshotDescription = snapshot.getDescription();
        params.itemId = testcaseHandle.getItemId().getUuidValue();
        params.stateId = testcaseHandle.getStateId().getUuidValue();
        params.processArea = iuri.getProjectArea().getItemId().getUuidValue();

        SnapshotInfo snapshotInfo = 
                testcaseRestService.postTestCaseSnapshot(params);

        // A null reply means no revision or date can be written back, so the method stops with 500
        // and leaves the Snapshot unchanged.
        if (snapshotInfo == null) {
            return HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
        }

        // update the snapshot element with the information from the create
        snapshot.setRevision(snapshotInfo.getRevision());
        // The reported creation time is converted by the inherited getGregorianCalendar and stored
        // as the snapshot's updated time.
        XMLGregorianCalendar updatedDate = getGregorianCalendar(snapshotInfo.getCreated());
        snapshot.setUpdated(updatedDate);

        return responseCode;
    }
    
    /**
     * Retrieves the test case item associated with a given URI
     * 
     * @param iuri The URI to retrieve the item for
     * @return The test case item if one is found, null if not.
     * 
     * @throws TeamRepositoryException
     */
    @Override
    public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
        
        // Stays null when no test case matches, and createSnapshot turns that into 404.
        ITestCaseHandle testcase = null;
        ITestCaseRestService testcaseRestService = getService(ITestCaseRestService.class);
        ITestCaseRestService.ParamsGetTestCases params = new ITestCaseRestService.ParamsGetTestCases();
        String externalId = iuri.getId();
        // The prefix is the IRI prefix followed by the URI prefix. An id that starts with it is
        // treated as an internal id, and any other id as an external id.
        String iriPrefix = getIRIPrefix() + getURIPrefix();
        params.processArea = iuri.getProjectArea().getItemId().getUuidValue();
        
        if (externalId.startsWith(iriPrefix)) {
            // Skips the prefix and one more character. For example, with a 20-character prefix,
            // substring(21) keeps the id from index 21 on.
            params.id = externalId.substring(iriPrefix.length() + 1);
        } else {
            params.externalId = externalId;
        }
        
        IVersionedTestCase[] versionedTestCases = testcaseRestService.getTestCasesAsVersionable(params);
        // When several versioned test cases match, only the first one's test case handle is
        // returned.
        if (versionedTestCases.length > 0) {
            testcase = versionedTestCases[0].getTestCase();
        }
        
        return testcase;
    }

    @Override
    protected boolean isArchived(IItem item) {
        // The item is read as a versioned test case, and its archived flag is returned.
        IVersionedTestCase vtc = (IVersionedTestCase) item;
        return vtc.isArchived();
    }


}
