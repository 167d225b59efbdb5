/*
 * Serves a manual test script as an XML resource for the integration service. getItem turns an
 * incoming URI id into a versioned script, and handleResourceRequest fills the prepared document
 * with that script's metadata and steps. getId produces the id form that getItem later parses
 * back. runQuery answers listing queries by modification date, by test case constraints, or by
 * project area, keeping only manual scripts. Helper methods read stored step content as text,
 * build item handles from UUID strings, and collect the XML namespaces that step properties need.
 */
package com.ibm.rqm.execution.service.internal.integration;

import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.service.rest.IDatapoolRestService;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * GET handler for manual test scripts; every item handle it receives is cast to
 * IVersionedExecutionScript, so callers must pass handles of that type.
 */
public class TestScriptURIGETHandler extends AbstractExecutionGETXMLHandler {
    /**
     * Local name of the element carrying the script's type; it is placed in the shared
     * quality-management namespace rather than in SCRIPT_NAMESPACE_URL.
     */
    protected static final String RESOURCE_SCRIPT_TYPE = "scripttype";//$NON-NLS-1$
    /**
     * Namespace for the step and step description elements; getResourceNamespaceUrl exposes it as
     * this handler's resource namespace.
     */
    protected static final String SCRIPT_NAMESPACE_URL = "http://galbenia.net/xmlns/alm/qm/v0.1/testscript/v0.1/";//$NON-NLS-1$
    
    public TestScriptURIGETHandler() {
        //Default constructor
    }
    
    @Override 
    protected String getResourceNamespaceUrl() {
        return SCRIPT_NAMESPACE_URL;
    }
    
    /**
     * Collection requests get no document from this handler; it always returns null.
     */
    @Override
    protected Document handleResourceCollectionRequest(HttpServletRequest request, IIntegrationServiceURI iuri,
            Map<String, String> queryStrings) throws TeamRepositoryException {
        return null;
    }

    @Override
    protected Document handleResourceRequest(IIntegrationServiceURI iuri, IItemHandle item, Document doc, Map<String, String> queryStrings)
            throws TeamRepositoryException {
        // The handle is cast directly, so item must already be a fetched versioned script; the
        // manual script behind it supplies every field written below.
        IVersionedExecutionScript vScript = (IVersionedExecutionScript) item;
        IManualExecutionScriptService eScriptService = getService(IManualExecutionScriptService.class);
        IManualExecutionScript script = (IManualExecutionScript) eScriptService.getExecutionScript(vScript);
        final IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        NodeList nodes;
         // Create Document Structure
        nodes = doc.getElementsByTagNameNS("http://galbenia.net/xmlns/alm/qm/v0.1/", getURIPrefix());
        Node scriptNode = nodes.item(0);
        // The steps container is appended before any metadata, so it comes first among the added
        // children, yet it is filled only by the element loop further down.
        Node childNode = doc.createElement("steps");
        scriptNode.appendChild(childNode);
        
        //Set the description
        Node summary = doc.createElementNS("http://purl.org/dc/elements/1.1/", "description");
        summary.setTextContent(script.getDescription());
        scriptNode.appendChild(summary);
        
        //Set the script type
        Node scriptType = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", RESOURCE_SCRIPT_TYPE);
        scriptType.setTextContent(script.getScriptType());
        scriptNode.appendChild(scriptType);
        
        //Set the linked datapool if any
        IDatapoolRestService dpRestService = getService(IDatapoolRestService.class);
        IDatapoolRestService.ParamsGetDatapool paramsGetDp = new IDatapoolRestService.ParamsGetDatapool();
        paramsGetDp.linkedTestScriptUUID = vScript.getItemId().getUuidValue();
        // Datapools are looked up by the script's UUID; a link is written only when exactly one is
        // found, so zero or several matches produce no datapool element.
        IDatapool []datapools = dpRestService.getDatapools(paramsGetDp);
        if (datapools.length == 1) {
            String dpHref = null;
            try {
                // The href is built from the datapool's external id through the request URI; a
                // resolve failure is only logged, and the element is appended afterwards either
                // way.
                dpHref = iuri.resolve("datapool", datapools[0].getExternalId()).toString();
            } catch (IntegrationServiceURIException e) {
                log.error("Invalid link uri" + e);  //$NON-NLS-1$
            }
            Element datapoolType = doc.createElement("datapool");
            datapoolType.setAttribute("href", dpHref);
            scriptNode.appendChild(datapoolType);
        }
        
        //Set Date Updated
        Date modified = script.modified();
        // Scripts without a modification date get no updated element.
        if (modified != null) {
            Node dateModified = doc.createElementNS("http://galbenia.net/xmlns/alm/v0.1/", "updated");
            scriptNode.appendChild(dateModified);
            dateModified.setTextContent(formatDate(modified));
        }
        
        //Set State
        Node stateNode = doc.createElementNS("http://galbenia.net/xmlns/alm/v0.1/", "state");
        scriptNode.appendChild(stateNode);
        stateNode.setTextContent(script.getState());

        //Set creator
        IContributor author = (IContributor) itemService.fetchItem(script.getOriginator(), null);
        if (author != null) {
            Node authorId = doc.createElementNS("http://purl.org/dc/elements/1.1/", "creator");
            scriptNode.appendChild(authorId);
            authorId.setTextContent(author.getUserId());
        }

        //Set owner
        IContributor owner = (IContributor) itemService.fetchItem(script.getOwner(), null);
        if (owner != null) {
            Node ownerId = doc.createElementNS("http://galbenia.net/xmlns/alm/v0.1/", "owner");
            scriptNode.appendChild(ownerId);
            ownerId.setTextContent(owner.getUserId());
        }
        
        //set tags
        String scriptTags = script.getTags();
        // Tags that are null, empty or whitespace only are left out; non-blank tags are written as
        // stored, without trimming.
        if (scriptTags != null && scriptTags.trim().length() > 0) {
            Node tags = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "tags");
            tags.setTextContent(scriptTags);
            scriptNode.appendChild(tags);
        }
       
        //Set name
        Node title = doc.createElementNS("http://purl.org/dc/elements/1.1/", "title");
        title.setTextContent(script.getName());
        scriptNode.appendChild(title);

        
        // Each execution element becomes one step element inside the steps container, in list
        // order.
        List<IExecutionElement> elements = script.getElements();
        for (Iterator<IExecutionElement> iterator1 = elements.iterator(); iterator1.hasNext();) {
            IExecutionElement executionElement = iterator1.next(); 
            Element step = doc.createElementNS(getResourceNamespaceUrl(), "step");
            childNode.appendChild(step);
            
            //Set Type
            Attr type = doc.createAttribute("type");
            // The type attribute keeps only the text after the last dot, e.g. a.b.Step gives Step;
            // a type with no dot gives -1 + 1 = 0 and is kept whole.
            int dotVal = executionElement.getElementType().lastIndexOf(".");
            String attrValue = executionElement.getElementType().substring(dotVal+1);
            type.setValue(attrValue);
            step.setAttributeNode(type);
            
            //Set name
            Node name = doc.createElement("name");
            step.appendChild(name);
            name.setTextContent(executionElement.getSummary());
            
            //Set title
            Node stepTitle = doc.createElement("title");
            step.appendChild(stepTitle);
            stepTitle.setTextContent(executionElement.getSummary());
            
            //Set description
            Node description = doc.createElementNS(getResourceNamespaceUrl(), "description");
            step.appendChild(description);
            // Step content is loaded as text and set as the div's text content, so any markup in
            // it becomes escaped characters rather than child nodes; null content leaves the div
            // empty.
            Node div = doc.createElementNS("http://www.w3.org/1999/xhtml", "div");
            description.appendChild(div);                
            String contentAsString = fromIContent(executionElement.getContent());
            div.setTextContent(contentAsString);
            
            //Set properties
            List<IPropertyEntry> properties = executionElement.getProperties();
            Iterator<IPropertyEntry> iter = properties.iterator();
             while (iter.hasNext()) {
                IPropertyEntry property = iter.next();                
                // A property element is appended for every entry up front; the keyword and
                // attachment branches remove it again.
                Element propertyType = doc.createElement("property");
                step.appendChild(propertyType);
                
                
                // A keyword entry strips the step's name, title, description and property element,
                // and appends a link to the keyword resolved from the entry's value.
                if (property.getPropertyType().equals("keyword")) {
                    
                    //SUMMARY
                    step.removeChild(name);
                    //TITLE
                    step.removeChild(stepTitle);
                    //DESCRIPTION
                    step.removeChild(description);
                    //PROPERTY
                    step.removeChild(propertyType);
                    //LINK
                    String kwdHref = null;
                    try {
                        kwdHref = iuri.resolve("keyword", property.getValue()).toString();
                    } catch (IntegrationServiceURIException e) {
                        log.warn("Invalid link uri" + e);  //$NON-NLS-1$
                    }
                    Element kwdLink = doc.createElement("link");
                    kwdLink.setAttribute("href", kwdHref);
                    step.appendChild(kwdLink);

                }
                
                // Paste and compare views are given fixed property names; other types, apart from
                // attachments, keep their own type as the name attribute.
                if (property.getPropertyType().equals("pasteDataView")) {
                    propertyType.setAttribute("name", ".PasteData");
                    propertyType.setTextContent(property.getValue());
                } else if (property.getPropertyType().equals("compareView")) {
                    propertyType.setAttribute("name", ".CompareData");
                    propertyType.setTextContent(property.getValue());
                } else if (property.getPropertyType().equals("attachmentView")) {
                    //PROPERTY
                    step.removeChild(propertyType);
                    //ATTACHMENT
                    
                    String propVal = property.getValue();
                    // The attachment UUID is taken after the last colon, e.g. a:b:UUID gives UUID;
                    // with no colon the index is -1 and the whole value is used.
                    int uuidIndex = propVal.lastIndexOf(":");
                    //uuid
                    IAttachmentHandle attachHandle = (IAttachmentHandle) getItemHandle(IAttachment.ITEM_TYPE, propVal.substring(uuidIndex + 1));
                    IAttachment attachment = (IAttachment) itemService.fetchItem(attachHandle, null);

                    // The link id is the IRI prefix, the word attachment, a colon and the
                    // attachment's numeric id, resolved against the request URI like the other
                    // links.
                    String externalId = getIRIPrefix() + "attachment" + ":" + attachment.getId();

                    String attachHref = null;
                    try {
                        attachHref = iuri.resolve("attachment", externalId ).toString();
                    } catch (IntegrationServiceURIException e) {
                        log.error( "Invalid URI in link" + e );  //$NON-NLS-1$
                     }
                    Element attachmentNode = doc.createElement("attachment");
                    attachmentNode.setAttribute("href", attachHref);
                    step.appendChild(attachmentNode);
                    
                } else {
                    propertyType.setAttribute("name", property.getPropertyType());
                    propertyType.setTextContent(property.getValue());
                }
             }
        }
        return doc;
    }

    @Override
    protected Document handleResourceSectionRequest(IIntegrationServiceURI iuri, IItemHandle item, String section,
            Map<String, String> queryStrings) throws TeamRepositoryException {
        return null;
    }
    
    @Override
    public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
        IManualExecutionScriptRestService.ParamsGetExecutionScripts params = new IManualExecutionScriptRestService.ParamsGetExecutionScripts();
        
        // The lookup is always scoped to the project area of the incoming URI.
        IProjectArea projectArea = iuri.getProjectArea();
        params.projectAreaItemId = projectArea.getItemId().getUuidValue();
         String iriPrefix = getIRIPrefix() + getURIPrefix();
        String externalId = iuri.getId();
        // Ids that start with the IRI prefix plus URI prefix are parsed as internal ids, skipping
        // one separator character: with combined prefix P, the id P:42 queries id 42. Any other id
        // is sent as an external id.
        if (externalId.startsWith(iriPrefix)) {
            params.id = externalId.substring(iriPrefix.length() + 1);
        } else {
            params.externalId = externalId;
        }
        final IManualExecutionScriptRestService restService = getService(IManualExecutionScriptRestService.class);
        IVersionedExecutionScript[] mes = restService.getExecutionScripts(params);
        // Only the first match is used; a null or empty result returns null.
        if (mes != null && mes.length > 0) {
            return mes[0];
        }
        return null;
    }
    
    @Override
    protected String getId(IItemHandle item) {
        IVersionedExecutionScript vScript = (IVersionedExecutionScript) item;
        IManualExecutionScript script;
        // A failed script lookup prints the stack trace and returns null instead of throwing.
        try {
            IManualExecutionScriptService service = getService(IManualExecutionScriptService.class);
            script = (IManualExecutionScript) service.getExecutionScript(vScript);
        } catch (TeamRepositoryException e) {
            e.printStackTrace();
            return null;
        }
        String id = script.getExternalId();
        // A non-blank stored external id is returned as is; otherwise the id is built as IRI
        // prefix, URI prefix, a colon and the numeric id, the form that getItem strips back to the
        // number.
        if (id == null || id.trim().length() == 0) {
            StringBuffer sb = new StringBuffer();
            if (sb.length() == 0) {
                sb.append(getIRIPrefix());
                sb.append(getURIPrefix());
                sb.append(":");
                sb.append(Integer.valueOf(script.getId()).toString());
            }
            id = sb.toString();
        }
        return id;
    }
    
    @Override
    protected String[] getExternalNamespaceUrl(IItemHandle itemHandle) {
        IVersionedExecutionScript vScript = (IVersionedExecutionScript) itemHandle;
        IManualExecutionScript script;
        try {
            IManualExecutionScriptService service = getService(IManualExecutionScriptService.class);
            script = (IManualExecutionScript) service.getExecutionScript(vScript);
        } catch (TeamRepositoryException e) {
            e.printStackTrace();
            return null;
        }
        // The xhtml namespace is always listed because every step description holds an xhtml div.
        // The set removes duplicates, so the returned array has no fixed order.
        Set<String> externalNamespaces = new HashSet<String>();
        externalNamespaces.add("http://www.w3.org/1999/xhtml");
        List<IExecutionElement> elements = script.getElements();
        for (Iterator<IExecutionElement> iterator1 = elements.iterator(); iterator1.hasNext();) {
            IExecutionElement executionElement = iterator1.next();
            List<IPropertyEntry> properties = executionElement.getProperties();
            Iterator<IPropertyEntry> iterator2 = properties.iterator();
            while (iterator2.hasNext()) {
                IPropertyEntry propertyEntry = iterator2.next();
                String type = propertyEntry.getPropertyType();
                if (type != null && type.length() > 0 && type.startsWith("http://")) {
                    externalNamespaces.add(type);
                } else {
                    externalNamespaces.add("http://galbenia.net/xmlns/alm/qm/v0.1/");
                }
            }
        }
        return externalNamespaces.toArray(new String[externalNamespaces.size()]);
    }
    
    /**
     * Streams the stored bytes into memory and decodes them with the content's own character
     * encoding; null content returns null, and an unknown encoding is rethrown as
     * TeamRepositoryException.
     */
    protected String fromIContent(IContent content) throws TeamRepositoryException {
        String contentStr = null;
        IContentService contentService = getService(IContentService.class);
        if (content != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            contentService.retrieveContent(content, stream);
            try {
                contentStr = new String(stream.toByteArray(), content.getCharacterEncoding());
            } catch (UnsupportedEncodingException e) {
                throw new TeamRepositoryException(e);
            }
        }
        return contentStr;
    }
    
    @Override
    protected IItemHandle[] runQuery(IIntegrationServiceURI iuri,
            java.util.List<RelationalConstraint> constraints,
            Map<String, String> requestHeaders) throws TeamRepositoryException {

        IProjectAreaHandle projectArea = null;
        // A ProjectArea request header, when set, overrides the project area taken from the URI.
        String projectAreaItemId = requestHeaders.get("ProjectArea");
        if (RestUtils.isParameterSet(projectAreaItemId)) {
            projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, projectAreaItemId, null);
        } else {
            projectArea = iuri.getProjectArea();
        }

        IVersionedExecutionScript scripts[];
        // Branch order matters: a modifiedSince header wins over relational constraints, and with
        // neither, the whole project area is listed.
        String date_str = requestHeaders.get("modifiedSince");
        if (date_str != null) {
            Date date;
            try {
                date = parseDate(date_str);
            } catch (IllegalArgumentException e) {
                log.warn("Cannot parse modifiedSince request parameter: " + date_str);
                // An unparsable date is logged and rethrown, failing the request rather than
                // falling through to another branch.
                throw e;
            }
            
            IManualExecutionScriptService eScriptService = getService(IManualExecutionScriptService.class);
            IVersionedExecutionScript[] eManScripts = eScriptService.findAllExecutionScriptByModifiedSince(date, false, projectArea);
            
            ArrayList<IVersionedExecutionScript> arr = new ArrayList<IVersionedExecutionScript>();
            int cnt = 0;
            for (int i = 0; i < eManScripts.length; i++) {
                // Only scripts whose underlying item type is the manual script type are kept; the
                // counter sizes the result array.
                if (eManScripts[i].getExecutionScript().getItemType().equals(IManualExecutionScript.ITEM_TYPE)) {
                    arr.add(eManScripts[i]);
                    cnt++;
                }
            }
            IVersionedExecutionScript[] eScripts = new IVersionedExecutionScript[cnt];
            arr.toArray(eScripts);
            scripts = eScripts;
            return scripts;

        } else if (constraints != null && constraints.size() != 0) {
            List<IVersionedExecutionScript> arr = new ArrayList<IVersionedExecutionScript>();
            
            IIntegrationService integrationService = getService(IIntegrationService.class);
            // Test case hrefs are turned into items through the registered testcase GET handler,
            // so its absence fails the whole query.
            IURIHandler testcaseHandler = integrationService.getHandler(
                    "testcase", "GET");  //$NON-NLS-1$
            if(testcaseHandler == null)
                throw new TeamRepositoryException("required URI Handler not found "); //$NON-NLS-1$
            
            final IRepositoryItemService itemService = getService(IRepositoryItemService.class);
            for (RelationalConstraint constraint : constraints) {
                // Constraints on other target types are ignored; a test case that cannot be found
                // is logged and skipped.
                if ("testcase".equals(constraint.getTargetType())) {
                    // the constraint is to a test case
                    String href = constraint.getHref();
                    IIntegrationServiceURI tcUri = iuri.resolve("testcase", href);

                    ITestCaseHandle tcHandle = (ITestCaseHandle) testcaseHandler.getItem(tcUri);
                    if (tcHandle == null) {
                        // no test case was found, try the next constraint
                        log.info("testcase not found " + href);  //$NON-NLS-1$
                        continue;
                    }

                    ITestCaseService tcService = getService(ITestCaseService.class);
                    // The test case's current state supplies its script handles, each fetched
                    // complete so its script type can be checked; a script linked from several
                    // matching test cases is added once per test case.
                    IVersionedTestCase vTestCase = tcService.findVersionedTestCaseCurrentState(tcHandle, false);
                    List<?> vScripts = vTestCase.getVScripts();
                    for (Iterator<?> iter = vScripts.iterator(); iter.hasNext();) {
                        IVersionedExecutionScriptHandle vScriptHandle = (IVersionedExecutionScriptHandle) iter.next();
                        IVersionedExecutionScript vScript = (IVersionedExecutionScript) itemService.fetchItem(vScriptHandle, IRepositoryItemService.COMPLETE);
                        // if the test script is a manual one
                        if (vScript.getExecutionScript().getItemType().equals(IManualExecutionScript.ITEM_TYPE)) {                           
                            arr.add(vScript);
                        }
                    }

                }
            }
            scripts = arr.toArray(new IVersionedExecutionScript[arr.size()]);
            return scripts;
        }
        
        IManualExecutionScriptService eScriptService = getService(IManualExecutionScriptService.class);
        // The default path lists all scripts in the project area via the service's descending-sort
        // lookup, filtered to manual scripts as above.
        IVersionedExecutionScript[] eManScripts = eScriptService.findAllExecutionScriptSortDesc(false, projectArea);

        ArrayList<IVersionedExecutionScript> arr = new ArrayList<IVersionedExecutionScript>();
        int cnt = 0;
        for (int i = 0; i < eManScripts.length; i++) {
            if (eManScripts[i].getExecutionScript().getItemType().equals(IManualExecutionScript.ITEM_TYPE)) {
                arr.add(eManScripts[i]);
                cnt++;
            }
        }
        IVersionedExecutionScript[] eScripts = new IVersionedExecutionScript[cnt];
        arr.toArray(eScripts);
        scripts = eScripts;
        return scripts;
    }

    /**
     * Returns null for a null or empty UUID; a null state UUID gives a handle without a state id.
     */
    private IItemHandle getItemHandle(IItemType itemType, String uuidValue, String stateUUID) {
        if (uuidValue == null || uuidValue.length() == 0)
            return null;
        UUID itemId = UUID.valueOf(uuidValue);
        UUID stateId = (stateUUID == null) ? null : UUID.valueOf(stateUUID);
        return itemType.createItemHandle(itemId, stateId);
    }

    
    /**
     * No artifact links are reported; a new empty list is returned on each call.
     */
    @Override
    protected List<IArtifactLink> getLinks(IItemHandle item) throws TeamRepositoryException {
        return new ArrayList<IArtifactLink>();
    }
    
    /**
     * Same as the three-argument form with no state id; the attachment branch above uses it to
     * build attachment handles.
     */
    protected IItemHandle getItemHandle(IItemType itemType, String uuidValue) {
        if (uuidValue == null || uuidValue.length() == 0)
            return null;
        UUID itemId = UUID.valueOf(uuidValue);
        return itemType.createItemHandle(itemId, null);
    }
    
    @Override
    protected String getSubactionURLPart(IItemHandle itemHandle) throws TeamRepositoryException {
        final IRepositoryItemService repoService = getService(IRepositoryItemService.class);
        // Fetches the versioned script and resolves its manual script to build a query fragment
        // that opens the script view by numeric id, e.g. id 42 gives
        // &subAction=viewTestScript&id=42.
        IVersionedExecutionScript vScript =(IVersionedExecutionScript) repoService.fetchItem(itemHandle, null);
        IManualExecutionScriptService eScriptService = getService(IManualExecutionScriptService.class);
        IManualExecutionScript script = (IManualExecutionScript) eScriptService.getExecutionScript(vScript);
        return "&subAction=viewTestScript&id=" + script.getId();
    }
}
