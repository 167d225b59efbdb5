/*
 * Builds href strings for references to a test plan and a test phase by resolving an id against
 * the given integration URI. Each method returns null when the handle is null. A stored external
 * id is used when present; otherwise the id is formed from the IRI prefix, the item type, a colon
 * and the item's number.
 */
package com.ibm.rqm.execution.service.integration.jaxb.util;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

/**
 * A class to provide some utility methods for jaxb referencing.
 */
public class JaxbUtils {

	/**
	 * Fetches the versioned plan and then the plan it points to, so two repository reads are made.
	 * Example: with prefix "pre:", plan number 7 and no external id, the relative href
	 * testplan/pre:testplan:7 is resolved against uri. A null prefix becomes the text "null".
	 */
	public static String createTestPlanHRef(IIntegrationServiceURI uri,
			IVersionedTestPlanHandle vTestplanHandle,
			IIntegrationService integrationService,
			IRepositoryItemService itemService, String iriPrefix)
			throws TeamRepositoryException {
		String testplanHRef = null;
		if (vTestplanHandle != null) {
			IVersionedTestPlan versionedTestPlan = (IVersionedTestPlan) itemService.fetchItem(vTestplanHandle, null);
			ITestPlanHandle testplanHandle = versionedTestPlan.getTestPlan();
			ITestPlan testplan = (ITestPlan) itemService.fetchItem(testplanHandle, null);
			String id = testplan.getExternalId();
			if (id  == null || id.length() == 0) {
	        	id = new StringBuilder(String.valueOf(iriPrefix))
					.append("testplan").append(":").append(testplan.getId()).toString(); //$NON-NLS-1$ //$NON-NLS-2$
			}
			IIntegrationServiceURI testPlanUri = uri.resolveHref(new StringBuilder("testplan/").append(id).toString()); //$NON-NLS-1$
			testplanHRef = testPlanUri.toString();
		}
		return testplanHRef;
	}
	
	public static String createTestPhaseHRef(IIntegrationServiceURI uri,
			ITestPhaseHandle testphaseHandle,
			IIntegrationService integrationService,
			IRepositoryItemService itemService, String iriPrefix)
			throws TeamRepositoryException {
		String testPhaseHRef = null;
		// A handle whose item no longer exists yields null instead of an href.
		if (testphaseHandle != null && itemService.itemExists(testphaseHandle)) {
			IURIHandler testphaseGetHandler = integrationService.getHandler("testphase", "GET"); //$NON-NLS-1$ //$NON-NLS-2$
	        // The external id comes from the registered testphase GET handler. The phase item
	        // itself is fetched only when that id is empty.
	        String id = testphaseGetHandler.getExternalId(testphaseHandle, false);
	        if (id  == null || id.length() == 0) {
	        	ITestPhase testPhase = (ITestPhase) itemService.fetchItem(testphaseHandle, null);
	        	id = new StringBuilder(String.valueOf(iriPrefix))
					.append("testphase").append(":").append(Integer.toString(testPhase.getId())).toString(); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// Unlike the test plan path, the id is resolved as a typed segment with resolve, not
			// as a relative href.
			IIntegrationServiceURI testphaseUri = uri.resolve("testphase", id); //$NON-NLS-1$ 
			testPhaseHRef = testphaseUri.toString();
		}
		return testPhaseHRef;
	}
	
}
