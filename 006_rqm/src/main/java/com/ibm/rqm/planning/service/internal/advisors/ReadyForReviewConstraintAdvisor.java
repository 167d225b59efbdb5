package com.ibm.rqm.planning.service.internal.advisors;

import com.ibm.rqm.common.service.util.ConnectionHelper;
import com.ibm.rqm.common.xml.XMLParsers;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.web.workflow.dto.ActionInfo;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.planning.service.internal.rest.Messages;
import com.ibm.rqm.planning.service.internal.utils.ProcessWorkflowUtil;
import com.ibm.team.links.common.IURIReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.oauth.IAuthenticatingClientService;

import java.io.InputStreamReader;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.message.BasicHeader;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * A base op advisor to verify that the related workitem
 * is in a closed state group when the artifact's target state is in the under review state group.
 */
public class ReadyForReviewConstraintAdvisor extends AbstractConstraintOperationAdvisor {

    /**
     * The left side of the query to get task information from an RTC server
     */
    final static String TASK_QUERY_RTC_LEFT = "?fields=workitem/workItem%5B"; //$NON-NLS-1$
    /**
     * The right side of the query to get task information from an RTC server
     */
    final static String TASK_QUERY_RTC_RIGHT = "%5D%2F%28id%7Csummary%7Cstate%2Fgroup%29"; //$NON-NLS-1$
    /**
     * The task URI separation string on RTC
     */
    final static String TASK_URI_SEPARATOR_RTC = "/"; //$NON-NLS-1$
    /**
     * The task URI separation string on CQ
     */
    final static String TASK_URI_SEPARATOR_CQ = "-"; //$NON-NLS-1$
    /**
     * The state group closed string
     */
    final static String CLOSED = "closed"; //$NON-NLS-1$
    /**
     * The state group string
     */
    final static String GROUP = "group"; //$NON-NLS-1$
    /**
     * The or string for a RQM/RTC query
     */
    final static String OR = "%20or%20"; //$NON-NLS-1$
    /**
     * The head for the ID search clause
     */
    final static String ID = "id%3D"; //$NON-NLS-1$
    
    /**
     * The name format of a workitem resource handle
     */
    private static final CharSequence RTC_ITEM_NAME_FORMAT = "/resource/itemName/com.ibm.team.workitem.WorkItem"; //$NON-NLS-1$
    
    /**
     * The RTC URL format when retrieving a workitem through the RTC Reporting service
     */
    private static final CharSequence RTC_RPT_FORMAT = "/rpt/repository/workitem"; //$NON-NLS-1$

    
    /**
     * Constructor
     */
    public ReadyForReviewConstraintAdvisor() {
        // Only create and edit saves are checked by this advisor; other actions are ignored.
        super();
        addSupportedAction("create"); //$NON-NLS-1$
        addSupportedAction("edit"); //$NON-NLS-1$
    }
    
    @Override
    public String getConstraintId() {
        return "com.ibm.rqm.planning.common.save.advisors.ReadyForReviewConstraintAdvisor"; //$NON-NLS-1$
    }

    @Override
    public boolean needsToSatisfyConstraint(OperationAdvisorContext context) throws TeamRepositoryException {
        Object data = context.getOperationData();
        if (data instanceof SaveOperationParameters) {
            SaveOperationParameters<?> saveParams = (SaveOperationParameters<?>) data;
            // An overrule request bypasses the check entirely, before any repository or workflow
            // lookup is made.
            if (saveParams.isOverruleRequested()) {
                return false;
            }
            String workflowTypeName = (String) saveParams.getAttribute("workflowType"); //$NON-NLS-1$
            IProcessArea part = (IProcessArea) getService(IRepositoryItemService.class).fetchItem(
                    context.getProjectAreaHandle(), IRepositoryItemService.COMPLETE);
            ProcessWorkflowUtil workflowUtil = new ProcessWorkflowUtil(part,
                    getService(IProcessServerService.class));
            IWorkflowService.StateGroupCategory underReview = IWorkflowService.StateGroupCategory.UNDERREVIEW;

            String workflowAction = (String) saveParams.getAttribute("workflowAction"); //$NON-NLS-1$

            // With no workflow action there is no target state to check, so the constraint does
            // not apply and false is returned.
            if (workflowAction != null && !workflowAction.equals("")) { //$NON-NLS-1$
                ActionInfo action = workflowUtil.getActionInfoById(workflowAction, workflowTypeName);
                // Get the target state object
                StateInfo targetState = action.getStateInfo();
                return workflowUtil.stateBelongsToStateGroup(targetState.getId(), underReview, workflowTypeName);
            }
        }
        return false;
    }

    @Override
    public void testSatisfyConstraint(OperationAdvisorContext context) throws TeamRepositoryException {
        @SuppressWarnings("unchecked")
        SaveOperationParameters<IVersionableItem> operationData = (SaveOperationParameters<IVersionableItem>) context.getOperationData();

        // Each linked workitem's URL ends in "/<id>", which buildProviderMap splits into a
        // provider and an ID.
        String[] urls = getWorkitemURLs((IItemHandle) operationData.getItem(), (String) operationData.getAttribute("linkType")); //$NON-NLS-1$
        Map<String, String> providers = buildProviderMap(urls);

        boolean unresolvedWorkitemFound = false;
        // One reporting query is issued per provider, covering all of that provider's linked
        // workitem IDs at once.
        for (String provider : providers.keySet()) {
            StringBuilder sbURI = new StringBuilder(provider);
            sbURI.append(RTC_RPT_FORMAT);
            sbURI.append(TASK_QUERY_RTC_LEFT);
            sbURI.append(providers.get(provider));
            sbURI.append(TASK_QUERY_RTC_RIGHT);

            // Contact the RTC server to ensure the workitems are in correct state
            InputStreamReader workitemStream = getWorkitemFromRemoteServer(sbURI.toString());
            // A provider that gives no response is skipped silently, so an unreachable server does
            // not block the save.
            if (workitemStream == null) {
                continue;
            }
            InputSource workitemInputSource = new InputSource(workitemStream);

            try {
                // Get the doc builder to parse the RTC reporting response
                DocumentBuilder db = XMLParsers.createDocumentBuilder();
                // Parse the returned response and get the state group info for each workitem
                Document workitemDocument;
                workitemDocument = db.parse(workitemInputSource);
                NodeList groupNodes = workitemDocument.getElementsByTagName(GROUP);
                // Any group value other than "closed", compared case-insensitively, counts as
                // unresolved. Only the first one is reported for this response.
                for (int x = 0; x < groupNodes.getLength(); x++) {
                    String stateGroup = groupNodes.item(x).getTextContent();
                    if (!stateGroup.equalsIgnoreCase(CLOSED)) {
                        reportProblem(context, "", Messages.getClientString("AdvisorReadyForReviewConstraint")); //$NON-NLS-1$ //$NON-NLS-2$
                        unresolvedWorkitemFound = true;
                        break;
                    }
                }
            } catch (Exception e) {
                // Parse or read failures are reported as an exception on the context, and the loop
                // then moves on to the next provider.
                reportException(context, "", e); //$NON-NLS-1$
            } finally {
                try {
                    // The stream is closed even when parsing fails; a failure while closing is
                    // ignored.
                    workitemStream.close();
                } catch (Exception e) {
                    // Don't care
                }
            }

            // Exit loop if any unresolved
            if (unresolvedWorkitemFound) {
                // One unresolved workitem is enough to fail the constraint, so the remaining
                // providers are not queried.
                break;
            }
        }
    }

    /**
     * Get the workitem URLs from link not using a query
     * 
     * @param item
     *            The item
     * @param linkType
     *            The workitem link type
     * @return URLs of the configured workitems
     * @throws TeamRepositoryException
     *             in case of trouble accessing the repository
     */
    protected String[] getWorkitemURLs(IItemHandle item, String linkType) throws TeamRepositoryException {
        URI uri;
        StringBuilder url;
        
        // Get the workitems using the ILinkService
        final IURIReference[] wiReferences = TestArtifactCommon.getRelatedWorkItemReferences(item, linkType,
            getService(ILinkService.class));
        String[] urls = new String[wiReferences.length];

        // Turn them into strings
        for (int x = 0; x < wiReferences.length; x++) {
            uri = wiReferences[x].getURI();
            // Only scheme, host, port and path are kept. Query string and fragment are dropped, so
            // the last path segment is the workitem ID.
            HttpHost host = new HttpHost(uri.getHost(), uri.getPort(), uri.getScheme());
            url = new StringBuilder(host.toURI());
            url.append(uri.getPath());
            urls[x] = url.toString();
        }
        
        return urls;
    }

    /**
     * Build a map that will store all URIs for a given provider
     * 
     * @param urls
     *            URLs representing the workitems (tasks) for this id set
     * 
     * @return A map of provider to the ID filter clause of its workitem IDs
     */
    protected Map<String, String> buildProviderMap(String[] urls) {
        String provider;
        int index;
        String taskId;
        Map<String, String> queries = new HashMap<String, String>();

        // Begin building the entire query string
        for (String url : urls) {
            // Get the provider and taskId
            index = url.lastIndexOf(TASK_URI_SEPARATOR_RTC);
            // Removing the item-name path leaves only the server base, so the reporting path can
            // be appended to it.
            provider = url.substring(0, index).replace(RTC_ITEM_NAME_FORMAT, ""); //$NON-NLS-1$
            // A URL without "/" makes lastIndexOf return -1, and substring(0, -1) then throws.
            taskId = url.substring(index + 1, url.length());

            // Get the query for this provider so far and append the taskId
            taskId = buildIdFilter(queries.get(provider), taskId);
            queries.put(provider, taskId);
        }

        return queries;
    }
    
    /**
     * Formats the ID filter clause
     * 
     * @param oldIds The previous Ids to append to, if any
     * @param newId The ID to append
     * 
     * @return The formatted ID clause for a query
     */
    private String buildIdFilter(String oldIds, String newId) {
        StringBuilder idFilter = new StringBuilder();
        
        // If Ids already exist, then use OR formatting 
        if (oldIds != null && oldIds.length() > 0) {
            idFilter.append(oldIds).append(OR);
        }
        idFilter.append(ID).append(newId);
        
        return idFilter.toString();
    }
    
    /**
     * @param url the workitem URL to use to retrieve the workitem from the server
     * @return the response using the specified URL
     * @throws TeamRepositoryException in case something goes wrong
     */
    InputStreamReader getWorkitemFromRemoteServer(String url) throws TeamRepositoryException {
        // Get a response from RTC by using an authenticated connection
        return ConnectionHelper.getResponseFromApplication(url,
            getService(IAuthenticatingClientService.class), getHeaders());
    }

    /**
     * @return the headers to append to an HTTP request
     */
    Header[] getHeaders() {
        // Create headers. We need to ask for an XML document because the caller expects to receive a W3C DOM
        BasicHeader[] headers = { new BasicHeader("Accept", "text/xml") }; //$NON-NLS-1$ //$NON-NLS-2$
        return headers;
    }
}
