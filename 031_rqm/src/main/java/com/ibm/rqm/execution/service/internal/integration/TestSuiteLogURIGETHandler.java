/*
 * Publishes test suite execution results (execution result groups) through a GET XML integration
 * handler. runQuery lists a project area's groups, optionally only those modified since a header
 * date, and getItem resolves a single group from either an IRI-prefixed numeric id or an external
 * id. getId and getLinks name a group, result or task by its external id when one is set, else by
 * the IRI prefix, a kind, a colon and the numeric id. getId builds that colon form for groups, and
 * getItem parses it back. handleResourceRequest fills a document the caller has already started,
 * using elementToXml for each suite element; collection and section requests return null.
 */
package com.ibm.rqm.execution.service.internal.integration;

import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionTaskResult;
import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.execution.common.IVersionedExecutionRecordHandle;
import com.ibm.rqm.execution.common.service.ITestExecutionSuiteService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService.ParamsGetExecResultGroup;
import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.executionframework.common.IAdapterRequestHandle;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.service.ArtifactLink;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Fills in the hooks of AbstractExecutionGETXMLHandler for the result-group resource; log,
 * getService, getIRIPrefix, getURIPrefix, parseDate and formatDate are not declared here and come
 * through the superclass.
 */
public class TestSuiteLogURIGETHandler extends AbstractExecutionGETXMLHandler
{
    /**
     * Casts the argument to a full IExecutionResultGroup, so callers must pass a fetched item
     * rather than a bare handle; for each suite element it adds up to two links, the execution
     * result link first and then the task link, so the list order follows the element order.
     */
    @Override
    protected List<IArtifactLink> getLinks(IItemHandle item) throws TeamRepositoryException
    {
        List<IArtifactLink> links = new ArrayList<IArtifactLink>();

        IExecutionResultGroup executionResultGroup = (IExecutionResultGroup)item;
        List<ITestExecutionSuiteElement> elements = executionResultGroup.getElements();
        for(Iterator<ITestExecutionSuiteElement> iterator = elements.iterator(); iterator.hasNext();)
        {
            ITestExecutionSuiteElement element = iterator.next();
            IAdapterRequestHandle taskHandle = (IAdapterRequestHandle) element.getRequest();
            IExecutionTaskResultHandle taskResultHandle = element.getTaskResult();

            if(taskResultHandle != null)
            {
                // The handle only carries a reference, so the task result is fetched through the
                // repository item service before its ids can be read.
                IExecutionTaskResult taskResult = (IExecutionTaskResult) (getService(IRepositoryItemService.class)).fetchItem(
                        taskResultHandle, null);
                IArtifactLink taskResultLink = new ArtifactLink();
                String taskResultId = taskResult.getExternalId();
                // A null or empty external id falls back to a built id: a result with numeric id
                // 12 gets the IRI prefix followed by "executionresult:12", and the link target
                // becomes "executionresult/" followed by that string.
                if((taskResultId == null) || (taskResultId.length() == 0))
                {
                    taskResultId = getIRIPrefix() + "executionresult" + ":" + String.valueOf(taskResult.getId());
                }
                taskResultLink.setLinkTargetURI("executionresult" + "/" + taskResultId);
                taskResultLink.setRelation("executionresult");
                taskResultLink.setUUID(taskResult.getItemId().getUuidValue());
                links.add(taskResultLink);
            }

            if(taskHandle != null)
            {
                IAdapterRequest task = (IAdapterRequest) (getService(IRepositoryItemService.class)).fetchItem(
                        taskHandle, null);
                IArtifactLink taskLink = new ArtifactLink();
                // Unlike task results, tasks never use an external id; a task with id 5 always
                // becomes the IRI prefix plus "tasks:5", with the target "tasks/" plus that.
                String taskId = getIRIPrefix() + "tasks" + ":" + String.valueOf(task.getId());
                taskLink.setLinkTargetURI("tasks" + "/" + taskId);
                taskLink.setRelation("tasks");
                taskLink.setUUID(task.getItemId().getUuidValue());
                links.add(taskLink);
            }

        }
        return links;
    }

    /**
     * Only the project area from the URI, the archive flag and the optional modifiedSince header
     * shape the query; the returned array is what the base class works on.
     */
    @Override
    protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, List<RelationalConstraint> constraints, Map<String,String> requestHeaders, boolean includeArchived)
            throws TeamRepositoryException
    {
        String modifiedSince = requestHeaders.get("modifiedSince");

        ParamsGetExecResultGroup params = new ParamsGetExecResultGroup();
        params.projectAreaItemId = iuri.getProjectArea().getItemId();
        params.includeArchived = includeArchived;

        IExecutionResultGroup[] resultGroups = null;
        if (modifiedSince != null) {
            Date date;

            try {
                // A header that cannot be parsed is logged and the IllegalArgumentException is
                // rethrown, so the request fails rather than silently falling back to the
                // unfiltered query.
                date = parseDate(modifiedSince);
            } catch (IllegalArgumentException e) {
                log.warn("Cannot parse modifiedSince request parameter: " + modifiedSince);
                throw e;
            }

            resultGroups = getService(IExecutionResultGroupRestService.class).getExecutionResultGroupModifiedSince(params, date);
        } else {
            resultGroups = getService(IExecutionResultGroupRestService.class).getExecutionResultGroup(params);
        }
        return resultGroups;
    }

    /**
     * Returns the first matching group, or null when the service finds nothing.
     */
    @Override
    public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException
    {
        IExecutionResultGroup executionResultGroup = null;

        IExecutionResultGroupRestService restApi = getService(IExecutionResultGroupRestService.class);
        ParamsGetExecResultGroup params = new ParamsGetExecResultGroup();

        String externalId = iuri.getId();
        params.projectAreaItemId = iuri.getProjectArea().getItemId();

        // Is this a URI with IRI prefix, or is this an external ID?
        String iriPrefix = getIRIPrefix() + this.getURIPrefix();
        // The prefix tested is the IRI prefix plus this handler's URI prefix, the same start that
        // getId writes for groups without an external id.
        if(externalId.startsWith(iriPrefix))
        {
            // A URI with IRI prefix, so fetch by id
            params.id = Integer.valueOf(externalId.substring(iriPrefix.length() + 1));
        }
        else
        {
            // Must be an external ID
            params.externalId = externalId;
        }

        IExecutionResultGroup[] resultGroups = restApi.getExecutionResultGroup(params);
        // Both a null array and an empty array leave the result null.
        if (resultGroups != null && resultGroups.length > 0)
            executionResultGroup = resultGroups[0];

        return executionResultGroup;
    }

    /**
     * Fetches the group to read its numeric id; a group with id 7 yields
     * "&subAction=showSuiteResult&id=7".
     */
    @Override
    public String getSubactionURLPart(IItemHandle itemHandle) throws TeamRepositoryException
    {
        IRepositoryItemService repoService = getService(IRepositoryItemService.class);
        IExecutionResultGroup result = (IExecutionResultGroup)repoService.fetchItem(itemHandle, null);
        return "&subAction=showSuiteResult&id=" + result.getId();
    }

    @Override
    protected String[] getExternalNamespaceUrl(IItemHandle item)
    {
        return null;
    }

    /**
     * Casts the handle to a full group, so the item must already be fetched.
     */
    @Override
    protected String getId(IItemHandle item)
    {
        IExecutionResultGroup erg = (IExecutionResultGroup)item;
        String id = erg.getExternalId();

        // Here a blank external id, one that is only whitespace, also counts as missing, a
        // stricter test than the null-or-empty checks in getLinks and elementToXml.
        if((id == null) || (id.trim().length() == 0))
        {
            StringBuffer sb = new StringBuffer();
            if(sb.length() == 0)
            {
                // Yields the IRI prefix, the URI prefix, a colon and the numeric id, the exact
                // shape getItem strips back to the number.
                sb.append(getIRIPrefix());
                sb.append(this.getURIPrefix());
                sb.append(":");
                sb.append(Integer.valueOf(erg.getId()).toString());
            }
            id = sb.toString();
        }
        return id;
    }

    /**
     * Namespace for the suite-specific elements written below: suiteelements, suiteelement, index,
     * adapterId, starttime and endtime.
     */
    @Override
    protected String getResourceNamespaceUrl()
    {
        return "http://galbenia.net/xmlns/alm/qm/v0.1/tsl/v0.1/";
    }

    @Override
    protected Document handleResourceCollectionRequest(HttpServletRequest request, IIntegrationServiceURI iuri, Map<String,String> queryStrings) throws TeamRepositoryException
    {
        return null;
    }

    /**
     * The incoming document must already hold an element named by getURIPrefix() in the qm
     * namespace; everything is appended to the first such element, so the document has to be
     * prepared before this call.
     */
    @Override
    protected Document handleResourceRequest(IIntegrationServiceURI iuri, IItemHandle item, Document doc, Map<String,String> queryStrings) throws TeamRepositoryException
    {
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        IExecutionResultGroup erg = (IExecutionResultGroup)item;

        NodeList nodes = doc.getElementsByTagNameNS("http://galbenia.net/xmlns/alm/qm/v0.1/", this.getURIPrefix());
        Node suiteNode = nodes.item(0);

        List<ITestExecutionSuiteElement> elements = erg.getElements();
        Node suiteElementsNode = doc.createElementNS(getResourceNamespaceUrl(), "suiteelements");

        // elementToXml is called once per element in list order, so the XML keeps the order the
        // group returns.
        for(Iterator iterator = elements.iterator(); iterator.hasNext();)
        {
            ITestExecutionSuiteElement testExecutionSuiteElement = (ITestExecutionSuiteElement) iterator.next();
            Element suiteElementNode = elementToXml(iuri, testExecutionSuiteElement, doc);
            suiteElementsNode.appendChild(suiteElementNode);
        }

        suiteNode.appendChild(suiteElementsNode);

        // The updated element is written only when a modification date exists.
        Date modified = erg.modified();
        if (modified != null) {
            Node dateModified = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "updated");
            suiteNode.appendChild(dateModified);
            dateModified.setTextContent(formatDate(modified));
        }

        Node stateNode = doc.createElementNS("http://galbenia.net/xmlns/alm/v0.1/", "state");
        suiteNode.appendChild(stateNode);
        stateNode.setTextContent(erg.getState());

        // The creator handle is fetched to read the user id; the creator element is added only
        // when the fetch returns a contributor.
        IContributor author = (IContributor) itemService.fetchItem(erg.getCreator(), null);

        if (author != null) {
            Node authorId = doc.createElementNS("http://purl.org/dc/elements/1.1/", "creator");
            suiteNode.appendChild(authorId);
            authorId.setTextContent(author.getUserId());
        }

        Node title = doc.createElementNS("http://purl.org/dc/elements/1.1/", "title");
        title.setTextContent(erg.getName());
        suiteNode.appendChild(title);

        Node startTime = doc.createElementNS(this.getResourceNamespaceUrl(), "starttime");
        // Start and end times are passed to new Date, so they are treated as milliseconds since
        // the epoch; both elements are always written, even for a value of zero.
        startTime.setTextContent(formatDate(new Date(erg.getStartTime())));
        suiteNode.appendChild(startTime);

        Node endTime = doc.createElementNS(this.getResourceNamespaceUrl(), "endtime");
        endTime.setTextContent(formatDate(new Date(erg.getEndTime())));
        suiteNode.appendChild(endTime);

        return doc;
    }

    @Override
    protected Document handleResourceSectionRequest(IIntegrationServiceURI iuri, IItemHandle item, String section, Map<String,String> queryStrings) throws TeamRepositoryException
    {
        return null;
    }

    /**
     * Builds one suiteelement holding the index, an executionworkitem link and a testscript link
     * when each can be resolved, and an adapterId when it is non-zero; a null suite element gives
     * null.
     */
    private Element elementToXml(IIntegrationServiceURI iuri, ITestExecutionSuiteElement testExecutionSuiteElement, Document doc) throws TeamRepositoryException
    {
        if(testExecutionSuiteElement == null)
        {
            return null;
        }
        Element suiteElementNode = doc.createElementNS(getResourceNamespaceUrl(), "suiteelement");

        Element indexNode = doc.createElementNS(getResourceNamespaceUrl(), "index");
        indexNode.setTextContent(Integer.toString(testExecutionSuiteElement.getIndex()));
        suiteElementNode.appendChild(indexNode);

        IVersionedExecutionRecordHandle vERecordHandle = testExecutionSuiteElement.getVExecutionRecord();

        try
        {
            if(vERecordHandle != null)
            {
                IVersionedExecutionRecord vERecord = (IVersionedExecutionRecord) (getService(IRepositoryItemService.class)).fetchItem(
                        vERecordHandle, null);
                // The versioned record is fetched and then mapped to its execution record by the
                // suite service; only records that are IExecutionWorkItem get a link.
                IExecutionRecord eRecord = getService(ITestExecutionSuiteService.class).getExecutionRecord(vERecord);

                // add a link to the test execution record
                if (eRecord instanceof IExecutionWorkItem)
                {
                    IExecutionWorkItem ewi = (IExecutionWorkItem)eRecord;
                    String id = ewi.getExternalId();
                    if ((id == null) || (id.length() == 0))
                        id = getIRIPrefix() + "executionworkitem" + ":" + String.valueOf(ewi.getId());
                    Element ewiNode = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "executionworkitem");
                    // The link is resolved against the request URI, so it shares that URI's base;
                    // a bad id raises IntegrationServiceURIException, handled below.
                    IIntegrationServiceURI linkUri = iuri.resolve("executionworkitem", id);
                    ewiNode.setAttribute("href", linkUri.toString());
                    suiteElementNode.appendChild(ewiNode);
                }
            }

            // add a link to the test script (if located)
            if (testExecutionSuiteElement.getVScript() != null)
            {
                IVersionedExecutionScriptHandle scriptHandle = testExecutionSuiteElement.getVScript();
                IVersionedExecutionScript vScript = (IVersionedExecutionScript) (getService(IRepositoryItemService.class)).fetchItem(scriptHandle, null);
                IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(vScript);

                String scriptExtId = script.getExternalId();
                // Scripts use the same fallback: a script with id 3 and no external id gets the
                // IRI prefix followed by "testscript:3".
                if ((scriptExtId == null) || (scriptExtId.length() == 0))
                    scriptExtId = getIRIPrefix() + "testscript" + ":" + String.valueOf(script.getId());

                Element scriptNode = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "testscript");
                IIntegrationServiceURI scriptUri = iuri.resolve("testscript", scriptExtId);
                scriptNode.setAttribute("href", scriptUri.toString());
                suiteElementNode.appendChild(scriptNode);
            }

            // An adapter id of 0 means no adapterId element is written.
            if(testExecutionSuiteElement.getAdapterId() != 0)
            {
                Element adapterNode = doc.createElementNS(getResourceNamespaceUrl(), "adapterId");
                adapterNode.setTextContent((Integer.toString(testExecutionSuiteElement.getAdapterId())));
                suiteElementNode.appendChild(adapterNode);
            }
        }
        catch(IntegrationServiceURIException e)
        {
            // The exception is logged and not rethrown, so the element is still returned with
            // whatever children were added before the failure.
            log.error("Invalid URI in link", e);
        }

        return suiteElementNode;
    }

    /**
     * Casts the item to a result group and reports its archive flag.
     */
    protected boolean isArchived(IItem item)
    {
      IExecutionResultGroup erg = (IExecutionResultGroup)item;
      return erg.isArchived();
    }

}
