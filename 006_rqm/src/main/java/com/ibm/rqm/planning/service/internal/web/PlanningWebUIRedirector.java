/*
 * Builds web UI links for planning items such as test plans, test cases, test scripts, script
 * steps and test suite snapshots, starting from a repository Location. getItemWebUIURI loads the
 * item and builds the link from it. getWebUIURIWhenItemNotFound builds a fallback from the
 * location alone, using a project area name it is given. Each link is the project-area prefix
 * written by appendProjectArea, then an action name such as viewTestCase, then query parameters.
 * hasWebUI accepts the same nine item types that getItemWebUIURI handles, and unsupported types
 * yield null from both builders.
 */
package com.ibm.rqm.planning.service.internal.web;

import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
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

/**
 * Redirects to the planning UI for viewing planning artifacts.
 *
 */
public class PlanningWebUIRedirector extends AbstractQMWebUIRedirectService implements IWebUIRedirectService {

    @Override
    public String getWebUIURI(Location location) throws TeamRepositoryException {
        // Delegates entirely to the inherited getConfigAwareWebUIURI.
        return getConfigAwareWebUIURI(location);
    }

    @Override
    protected String getItemWebUIURI(Location location) throws TeamRepositoryException {
        StringBuffer buf = new StringBuffer(128);

        IItem item;

        try {
            // A missing item leaves this method as ItemNotFoundException, so nothing below runs
            // for it.
            item = getItem(location);
        } catch (ItemNotFoundException e) {
            throw e;
        }

        try {
            // Dispatch is on the location's item type, not on the loaded item's class, and each
            // branch casts item to the interface for that type.
            IItemType type = location.getItemType();
            if (type.equals(ITestPlan.ITEM_TYPE)) {
                IProcessAreaHandle processAreaHandle = ((ITestPlan) item).getProcessArea();
                String projectAreaName = getProjectAreaName(processAreaHandle);
                // The action name is appended directly after this prefix, so in every branch the
                // prefix must be written first.
                appendProjectArea(buf, location, projectAreaName);
                buf.append("viewTestPlan");
                buf.append("&id=");
                buf.append(Integer.toString(((ITestPlan) item).getId()));
            } else if (type.equals(IVersionedTestPlan.ITEM_TYPE)) {
                IVersionedTestPlan vPlan = (IVersionedTestPlan) item;
                // The versioned record supplies the project area and snapshot data, while the
                // resolved base plan supplies the UUID or numeric id that the link uses.
                ITestPlan plan = (ITestPlan) getItemForHandle(vPlan.getTestPlan());
                IProcessAreaHandle processAreaHandle = vPlan.getProcessArea();
                String projectAreaName = getProjectAreaName(processAreaHandle);
                appendProjectArea(buf, location, projectAreaName);
                buf.append("viewTestPlan");
                // A snapshot links by base UUID plus revision, giving viewTestPlan&uid=<plan
                // uuid>&revision=<rev>. Otherwise the current plan is linked by number, giving for
                // example viewTestPlan&id=42.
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
                IProcessAreaHandle processAreaHandle = ((ITestCase) item).getProcessArea();
                String projectAreaName = getProjectAreaName(processAreaHandle);
                appendProjectArea(buf, location, projectAreaName);
                buf.append("viewTestCase");
                buf.append("&id=");
                buf.append(Integer.toString(((ITestCase) item).getId()));
            } else if (type.equals(IVersionedTestCase.ITEM_TYPE)) {
                IVersionedTestCase vCase = (IVersionedTestCase) item;
                // Same pattern as versioned plans: the base test case is fetched for its UUID or
                // id, and the versioned case supplies the area and revision.
                ITestCase testCase = (ITestCase) getItemForHandle(((IVersionedTestCase) item).getTestCase());
                IProcessAreaHandle processAreaHandle = vCase.getProcessArea();
                String projectAreaName = getProjectAreaName(processAreaHandle);
                appendProjectArea(buf, location, projectAreaName);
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
                // Manual and remote scripts are both read through IExecutionScript, so this one
                // branch serves both types.
                IProcessAreaHandle processAreaHandle = ((IExecutionScript) item).getProcessArea();
                String projectAreaName = getProjectAreaName(processAreaHandle);
                appendProjectArea(buf, location, projectAreaName);
                buf.append("viewTestScript");
                buf.append("&id=");
                buf.append(Integer.toString(((IExecutionScript) item).getId()));
            } else if (type.equals(IVersionedExecutionScript.ITEM_TYPE)) {
                IVersionedExecutionScript vScript = (IVersionedExecutionScript) item;
                IProcessAreaHandle processAreaHandle = vScript.getProcessArea();
                String projectAreaName = getProjectAreaName(processAreaHandle);
                appendProjectArea(buf, location, projectAreaName);
                buf.append("viewTestScript");
                // Script snapshots also carry the snapshot name, encoded by LocationUtil. The UUID
                // is read from the handle, so no fetch is needed on this path.
                if (vScript.isSnapshot()) {
                    buf.append("&uid=");
                    buf.append(vScript.getExecutionScript().getItemId().getUuidValue());
                    buf.append("&revision=");
                    buf.append(vScript.getRevision());
                    buf.append("&snapshotName=");
                    buf.append(LocationUtil.encode(vScript.getName()));
                } else {
                    buf.append("&id=");
                    // Only the non-snapshot path fetches the script, because the numeric id lives
                    // on the concrete manual or remote script. The id is taken from whichever of
                    // the two types the fetched item reports.
                    IItem script = getItemForHandle(((IVersionedExecutionScript) item).getExecutionScript());
                    if (IManualExecutionScript.ITEM_TYPE == script.getItemType()) {
                        buf.append(Integer.toString(((IManualExecutionScript)script).getId()));
                    } else if (IRemoteExecutionScript.ITEM_TYPE == script.getItemType()) {
                        buf.append(Integer.toString(((IRemoteExecutionScript)script).getId()));
                    }
                }
            } else if (type.equals(IExecutionElement2.ITEM_TYPE)) {
                IRepositoryItemService itemService = this.getService(IRepositoryItemService.class);
                IExecutionElement2 executionElement2 = (IExecutionElement2) item;
                IVersionedExecutionScriptHandle vscriptHandle = executionElement2.getVExecutionScript();
                // A script step links to its owning script. The step's versioned script is fetched
                // completely, then that script's execution script is fetched and treated as a
                // manual script.
                IVersionedExecutionScript vscript = (IVersionedExecutionScript) itemService.fetchItem(vscriptHandle, IRepositoryItemService.COMPLETE);
                IManualExecutionScriptHandle scriptHandle = (IManualExecutionScriptHandle) vscript.getExecutionScript();
                IManualExecutionScript script = (IManualExecutionScript) itemService.fetchItem(
                        scriptHandle, IRepositoryItemService.COMPLETE);

                // The project area is taken from the step element itself rather than from its
                // script.
                IProjectAreaHandle projectAreaHandle = executionElement2.getProjectArea();
                String projectAreaName = getProjectAreaName(projectAreaHandle);
                appendProjectArea(buf, location, projectAreaName);
                buf.append("viewTestScript");
                buf.append("&id=");
                buf.append(Integer.toString(script.getId()));
                // stepUUID carries the element's own UUID, so the link addresses the step inside
                // the script view identified by id.
                buf.append("&stepUUID=");
                buf.append(executionElement2.getItemId().getUuidValue());
            } else if (type.equals(IVersionedTestSuite.ITEM_TYPE)) {
                IVersionedTestSuite vSuite = (IVersionedTestSuite) item;
                // Test suites are handled only in their versioned form. A plain ITestSuite
                // location falls through to the unsupported branch.
                ITestSuite testSuite = (ITestSuite) getItemForHandle(((IVersionedTestSuite) item).getTestSuite());
                IProcessAreaHandle processAreaHandle = vSuite.getProcessArea();
                String projectAreaName = getProjectAreaName(processAreaHandle);
                appendProjectArea(buf, location, projectAreaName);
                buf.append("viewTestSuite");
                if (vSuite.isSnapshot()) {
                    buf.append("&uid=");
                    buf.append(testSuite.getItemId().getUuidValue());
                    buf.append("&revision=");
                    buf.append(vSuite.getRevision());
                } else {
                    buf.append("&id=");
                    buf.append(Integer.toString(testSuite.getId()));
                }
            } else {
                // unsupported
                return null;
            }
        } catch (UnsupportedEncodingException e) {
            // Encoding failures, whether from writing the project-area prefix or from encoding a
            // snapshot name, surface as TeamRepositoryException.
            throw new TeamRepositoryException(e);
        }

        return buf.toString();
    }

    @Override
    protected String getWebUIURIWhenItemNotFound(Location location, String projectAreaName) throws TeamRepositoryException {
        StringBuffer buf = new StringBuffer(128);

        try {
            // Here the prefix is written before the type check, so an unsupported type discards
            // the partly built buffer and returns null.
            appendProjectArea(buf, location, projectAreaName);

            IItemHandle itemHandle = location.getItemHandle();
            IItemType type = location.getItemType();
            // Only the three versioned types get a fallback link. With no loaded item there is no
            // numeric id or revision, so the location handle's UUID is sent as versionableItemId.
            if (type.equals(IVersionedTestPlan.ITEM_TYPE)) {
                buf.append("viewTestPlan");
            } else if (type.equals(IVersionedTestCase.ITEM_TYPE)) {
                buf.append("viewTestCase");
            } else if (type.equals(IVersionedExecutionScript.ITEM_TYPE)) {
                buf.append("viewTestScript");
            } else {
                // unsupported
                return null;
            }
            buf.append("&versionableItemId=");
            buf.append(itemHandle.getItemId().getUuidValue());
        } catch (UnsupportedEncodingException e) {
            throw new TeamRepositoryException(e);
        }

        return buf.toString();
    }

    /**
     * Lists the same nine types as the branches of getItemWebUIURI, so a type supported in one
     * method needs handling in the other.
     */
    public boolean hasWebUI(Location location) {
        IItemType type = location.getItemType();

        // A location with no item type has no web UI.
        if (type != null) {
            if (type.equals(ITestPlan.ITEM_TYPE) ||
                type.equals(IVersionedTestPlan.ITEM_TYPE) ||
                type.equals(ITestCase.ITEM_TYPE) ||
                type.equals(IVersionedTestCase.ITEM_TYPE) ||
                type.equals(IManualExecutionScript.ITEM_TYPE) ||
                type.equals(IRemoteExecutionScript.ITEM_TYPE) ||
                type.equals(IVersionedExecutionScript.ITEM_TYPE) ||
                type.equals(IVersionedTestSuite.ITEM_TYPE) ||
                type.equals(IExecutionElement2.ITEM_TYPE)) {
                return true;
             }
        }

        return false;
    }
}
