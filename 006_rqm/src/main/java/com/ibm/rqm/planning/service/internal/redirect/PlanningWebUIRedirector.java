/*
 * Turns locations of test plans, test cases, execution scripts and their versioned forms into web
 * console URLs. getWebUIURI loads the item and takes the base URL for its project area from the
 * inherited getWebAppUri. It then appends an action-dispatcher fragment whose subAction and
 * parameters depend on the location's item type. hasWebUI accepts the same seven types that
 * getWebUIURI handles, and versioned items are resolved to their base item through
 * getItemForHandle.
 */
package com.ibm.rqm.planning.service.internal.redirect;

import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.util.LocationUtil;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.IWebUIRedirectService;

import java.io.UnsupportedEncodingException;

public class PlanningWebUIRedirector extends AbstractQMWebUIRedirectService implements IWebUIRedirectService {

	/**
	 * Returns null for any other item type, even after the item has been loaded; an encoding
	 * failure is rethrown as a TeamRepositoryException.
	 */
	public String getWebUIURI(Location loc) throws TeamRepositoryException {
		StringBuffer buf = new StringBuffer(128);
		IItem item;
		try {
			item = getItem(loc);
		} catch (ItemNotFoundException e) {
			throw e;
		}
		try {
			// The project area name comes from the inherited getProjectAreaNameByProperty.
			String projectArea = getProjectAreaNameByProperty(item);
			buf.append(getWebAppUri(loc, projectArea));
			buf.append("#action=com.ibm.rqm.planning.home.actionDispatcher&subAction=");
			IItemType type = loc.getItemType();
			// The branch is chosen by the location's item type, and each cast assumes the loaded
			// item matches that type.
			if (type.equals(ITestPlan.ITEM_TYPE)) {
				buf.append("viewTestPlan&id=");
				buf.append(Integer.toString(((ITestPlan) item).getId()));
			} else if (type.equals(IVersionedTestPlan.ITEM_TYPE)) {
				IVersionedTestPlan vPlan = (IVersionedTestPlan) item;
				ITestPlan plan = (ITestPlan) getItemForHandle(vPlan.getTestPlan());
				buf.append("viewTestPlan");
				// A snapshot is addressed by the base item's UUID plus a revision, while a
				// non-snapshot uses the base item's numeric id. For example, a snapshot at
				// revision 3 gives viewTestPlan&uid=<uuid>&revision=3.
				if (vPlan.isSnapshot()) {
					buf.append("&uid=");
					buf.append(plan.getItemId().getUuidValue());
					buf.append("&revision=");
					buf.append(vPlan.getRevision());
				} else {
					buf.append("&id=");
					buf.append(Integer.toString(plan.getId()));
				}
			} else if (type.equals(ITestCase.ITEM_TYPE)) {
				buf.append("viewTestCase&id=");
				buf.append(Integer.toString(((ITestCase) item).getId()));
			} else if (type.equals(IVersionedTestCase.ITEM_TYPE)) {
				IVersionedTestCase vCase = (IVersionedTestCase) item;
				ITestCase testCase = (ITestCase) getItemForHandle(((IVersionedTestCase) item).getTestCase());
				buf.append("viewTestCase");
				if (vCase.isSnapshot()) {
					buf.append("&uid=");
					buf.append(testCase.getItemId().getUuidValue());
					buf.append("&revision=");
					buf.append(vCase.getRevision());
				} else {
					buf.append("&id=");
					buf.append(Integer.toString(testCase.getId()));
				}
			} else if (type.equals(IManualExecutionScript.ITEM_TYPE) || type.equals(IRemoteExecutionScript.ITEM_TYPE)) {
				buf.append("viewTestScript&id=");
				buf.append(Integer.toString(((IExecutionScript) item).getId()));
			} else if (type.equals(IVersionedExecutionScript.ITEM_TYPE)) {
				IVersionedExecutionScript vScript = (IVersionedExecutionScript) item;
				// The versioned script's base may be a manual or a remote script.
				IExecutionScript script = (IExecutionScript) getItemForHandle(((IVersionedExecutionScript) item).getExecutionScript());
				buf.append("viewTestScript");
				if (vScript.isSnapshot()) {
					buf.append("&uid=");
					buf.append(script.getItemId().getUuidValue());
					buf.append("&revision=");
					buf.append(vScript.getRevision());
					// Only script snapshots carry a name, which is encoded because it is user text
					// inside a URL.
					buf.append("&snapshotName=");
					buf.append(LocationUtil.encode(vScript.getName()));
				} else {
					buf.append("&id=");
					buf.append(Integer.toString(script.getId()));
				}
			} else {
				return null;
			}
		} catch (UnsupportedEncodingException e) {
			throw new TeamRepositoryException(e);
		}
		return buf.toString();
	}

	private IItem getItemForHandle(IItemHandle handle) throws TeamRepositoryException {
		// Fetches the full item, which the branches need for ids, UUIDs and revisions.
		return (getService(IRepositoryItemService.class)).fetchItem(handle, IRepositoryItemService.COMPLETE);
	}

	/**
	 * A null type yields false. This list must match the branches of getWebUIURI, or callers would
	 * be offered links that come back null.
	 */
	public boolean hasWebUI(Location loc) {
		IItemType type = loc.getItemType();
		if (type != null && (type.equals(ITestPlan.ITEM_TYPE) ||
				type.equals(IVersionedTestPlan.ITEM_TYPE) ||
				type.equals(ITestCase.ITEM_TYPE) ||
				type.equals(IVersionedTestCase.ITEM_TYPE) ||
				type.equals(IManualExecutionScript.ITEM_TYPE) ||
				type.equals(IRemoteExecutionScript.ITEM_TYPE) ||
				type.equals(IVersionedExecutionScript.ITEM_TYPE))) {
			return true;
		}
		return false;
	}
}
