/*
 * Builds the web UI URL that a repository location redirects to. It loads the item, appends the
 * web app URI of the item's project area and the action dispatcher fragment, then appends a sub
 * action chosen by the item type. Test case execution records take their sub action from the
 * location's query parameters. Execution results, suite execution records and result groups build
 * theirs from the item id, and any other type yields null. hasWebUI answers true for the record,
 * result and suite record types.
 */
package com.ibm.rqm.execution.service.internal;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.model.ExecutionResult;
import com.ibm.rqm.execution.common.model.TestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.model.TestcaseExecutionRecord;
import com.ibm.rqm.planning.service.internal.redirect.AbstractQMWebUIRedirectService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IWebUIRedirectService;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class RedirectExecutionWebUI extends AbstractQMWebUIRedirectService
		implements IWebUIRedirectService {

	public String getWebUIURI(Location loc) throws TeamRepositoryException {

		StringBuffer buf = new StringBuffer(128);

		IItem item;
		try {
			item = getItem(loc);
		} catch (ItemNotFoundException e) {
			throw e;
		}
		try {
			String projectArea = getProjectAreaNameByProperty(item);
			buf.append(getWebAppUri(loc, projectArea));
			buf
					.append("#action=com.ibm.rqm.planning.home.actionDispatcher&subAction=");

			IItemType type = loc.getItemType();
			// For a test case execution record, getRedirectURLForExecutionWorkitem builds the sub
			// action from the location's query parameters.
			if (type.equals(ITestcaseExecutionRecord.ITEM_TYPE)) {
				ITestcaseExecutionRecord executionWorkItem = (ITestcaseExecutionRecord) item;
				Map properties = loc.getQueryParms();
				StringBuffer url = getRedirectURLForExecutionWorkitem(
						properties, executionWorkItem);
				buf.append(url);
			} else {
				if (type.equals(IExecutionResult.ITEM_TYPE)) {
					IExecutionResult result = (IExecutionResult) item;
					buf.append("viewResult");
					// A non-empty query string is passed on after "viewResult". For example, the
					// query "editable=true" gives "viewResult&editable=true&resultItemId=<id>".
					// The resultItemId value is left empty if the item has no id.
					if (!"".equals(loc.getQueryString())) {
						buf.append("&" + loc.getQueryString());
					}
					buf.append("&resultItemId=");
					if (result.getItemId() != null) {
						buf.append(result.getItemId().getUuidValue());
					}
				} else {
					if (type.equals(ITestSuiteExecutionRecord.ITEM_TYPE)) {
						buf.append("&subAction=viewSERResults&serItemId=");
						buf.append(item.getItemId().getUuidValue());
					} else {
						if (type.equals(IExecutionResultGroup.ITEM_TYPE)) {
							buf.append("&subAction=showSuiteResult&itemId=");
							buf.append(item.getItemId().getUuidValue());
						} else {
							// Item types other than the four handled here give no redirect URL.
							return null;
						}
					}
				}

			}
		} catch (UnsupportedEncodingException e) {
			// An encoding error raised inside the try block is wrapped as a repository exception.
			throw new TeamRepositoryException(e);

		}
		return buf.toString();

	}

	/**
	 * Builds the sub action part of the redirect URL for a test case
	 * execution record from the query parameters of the location.
	 * @param properties
	 * @param executionWorkItem
	 * @return
	 */
	private StringBuffer getRedirectURLForExecutionWorkitem(Map properties,
			ITestcaseExecutionRecord executionWorkItem) {
		StringBuffer buf = new StringBuffer();
		// Any query parameter selects the parameter-driven branch. With no parameters, the record
		// itself is shown through viewEwi.
		if (properties.size() > 0) {
			// subAction=startExecution&ewi=<record id>&runScript=<script id>
			if (properties.containsKey("runScript")) {
				buf.append("startExecution&ewi=");
				buf.append(executionWorkItem.getItemId().getUuidValue());
				// Query parameter values are String arrays, and only the first value of each one
				// is used.
				buf.append("&runScript="
						+ ((String[]) properties.get("runScript"))[0]);
			}

			// subAction=viewResult&ewiId=<record id>&resultItemId=<result id>
			if (properties.containsKey("ewiId")) {
				buf.append("viewResult&ewiId=");
				buf.append(((String[]) properties.get("ewiId"))[0]);
			}
			// resultItemId and editable are appended independently of each other, so ewiId=A with
			// resultItemId=B gives "viewResult&ewiId=A&resultItemId=B".
			if (properties.containsKey("resultItemId")) {
				buf.append("&resultItemId="
						+ ((String[]) properties.get("resultItemId"))[0]);
			}
			if (properties.containsKey("editable")) {
				buf.append("&editable="
						+ ((String[]) properties.get("editable"))[0]);
			}

		} else {
			buf.append("viewEwi&itemId=");
			buf.append(executionWorkItem.getItemId().getUuidValue());
		}
		return buf;
	}

	public boolean hasWebUI(Location loc) {
		IItemType type = loc.getItemType();
		// A null item type gives false.
		if ((type != null)
				&& ((type.equals(TestcaseExecutionRecord.ITEM_TYPE))
						|| (type.equals(ExecutionResult.ITEM_TYPE)) || (type
						.equals(TestSuiteExecutionRecord.ITEM_TYPE)))) {
			return true;
		}
		return false;
	}

}
