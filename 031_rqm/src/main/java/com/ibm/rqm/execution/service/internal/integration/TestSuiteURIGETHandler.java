/*
 * Serves test suites as XML through an HTTP integration GET handler. It finds a suite from a URI
 * id or a header-driven query, then fills a suite element that is already in the document with its
 * description, elements, dates, state, people, title and sections. Each entry point turns a
 * versioned execution record into the current ITestExecutionSuite through the suite service before
 * it reads any fields. getLinks turns the suite's result-group links into "testsuitelog" artifact
 * links. Where no external id is stored, both links and ids fall back to a built form: IRI prefix,
 * type, colon, numeric id.
 */
package com.ibm.rqm.execution.service.internal.integration;

import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.ITestExecutionSuite;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.execution.common.IVersionedExecutionRecordHandle;
import com.ibm.rqm.execution.common.service.ITestExecutionSuiteService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.execution.common.service.rest.ITestExecutionSuiteRestService;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.service.ArtifactLink;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Supplies the suite-specific overrides of AbstractExecutionGETXMLHandler: item lookup, querying,
 * id and link building, body content and the namespace for suite elements.
 */
public class TestSuiteURIGETHandler extends AbstractExecutionGETXMLHandler
{

    /**
     * Collection requests build no document here and always return null.
     */
    @Override
    protected Document handleResourceCollectionRequest(HttpServletRequest request, IIntegrationServiceURI iuri, Map<String, String> queryStrings) throws TeamRepositoryException {
    	return null;
    }

    /**
     * Builds one suiteelement node with the element's index and, when the element refers to an
     * execution work item, a child executionworkitem element carrying an href and the item UUID as
     * a namespaced id attribute. Returns null for a null element, or when building the DOM or
     * resolving the link URI fails; both failures are logged as warnings.
     */
    private Element elementToXml(IIntegrationServiceURI iuri, ITestExecutionSuiteElement testExecutionSuiteElement, Document doc)
    throws TeamRepositoryException
    {
        try 
        {
            if (testExecutionSuiteElement == null)
                return null;

            Element suiteElementNode = doc.createElementNS(getResourceNamespaceUrl(), "suiteelement");
            Element indexNode = doc.createElementNS(getResourceNamespaceUrl(), "index");
            // The index is written as decimal text, so index 3 becomes "3".
            indexNode.setTextContent(Integer.toString(testExecutionSuiteElement.getIndex()));
            suiteElementNode.appendChild(indexNode);
            IVersionedExecutionRecordHandle vERecordHandle = testExecutionSuiteElement.getVExecutionRecord();
            if (vERecordHandle != null)
            {
                // The handle only identifies the record, so the full item is fetched before the
                // suite service can map it to its execution record.
                IRepositoryItemService itemService = getService(IRepositoryItemService.class);
            	IVersionedExecutionRecord vERecord 
            	    = (IVersionedExecutionRecord)itemService.fetchItem(vERecordHandle, null);
            	
            	ITestExecutionSuiteService teService = 
            	    getService(ITestExecutionSuiteService.class);
            	
            	IExecutionRecord eRecord = teService.getExecutionRecord(vERecord);
            	// Records of any other type leave the suiteelement holding only its index.
            	if (eRecord instanceof IExecutionWorkItem)
                {
            		IExecutionWorkItem ewi  = (IExecutionWorkItem)eRecord;
                    String id = ewi.getExternalId();
                    // Fallback id when no external id exists: prefix P and work item id 42 give
                    // "Pexecutionworkitem:42".
                    if (id == null || id.length() == 0)
                        id = new StringBuilder()
                            .append(getIRIPrefix())
                            .append("executionworkitem")
                            .append(":")
                            .append(ewi.getId())
                            .toString();

                    Element ewiNode = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "executionworkitem");
                    // The href comes from resolving the executionworkitem type and the chosen id
                    // against the request URI.
                    IIntegrationServiceURI linkUri = iuri.resolve("executionworkitem", id);
                    
                    ewiNode.setAttribute("href", linkUri.toString());
                    ewiNode.setAttributeNS("http://schema.ibm.com/vega/2008/", "id", ewi.getItemId().getUuidValue());
                    suiteElementNode.appendChild(ewiNode);
                }
            }
            
            return suiteElementNode;
        }
        catch (DOMException e)
        {
            // Exceptions are logged rather than propagated, and control falls through to return
            // null.
            log.warn("DOM Error" + e);
        }
        catch (IntegrationServiceURIException e)
        {
            log.warn("bad link" + e);
        }
        return null;
    }

    /**
     * Collects artifact links from the suite to its result groups using two link types. The
     * current-result link type yields the relation "currenttestsuitelog", and the full results
     * link type yields "testsuitelog". For each link the target handle is resolved, its external
     * id is asked of the registered testsuitelog GET handler, and the result group item is fetched
     * to supply the link UUID.
     */
    @Override
    protected List<IArtifactLink> getLinks(IItemHandle item) throws TeamRepositoryException {
    	
        List<IArtifactLink> links = new ArrayList<IArtifactLink>();
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
    	// The handle is fetched as a versioned record, and its project area later scopes the
    	// fallback id queries.
    	IVersionedExecutionRecord vSuite = (IVersionedExecutionRecord)itemService.fetchItem(item, null);
    	
    	ITestExecutionSuiteService suiteService = getService(ITestExecutionSuiteService.class);
    	ITestExecutionSuite suite = (ITestExecutionSuite)suiteService.getExecutionRecord(vSuite);

        // Test Suite Current Result Group Links
        List<ILink> currentResultLinks = findLinksFrom("com.ibm.rqm.execution.common.testsuitecurrentresult", suite.getItemId().getUuidValue(), 
                getService(ILinkService.class));
        // Read once and reused by every fallback query in both loops.
        String projectAreaItemId = vSuite.getProjectArea().getItemId().getUuidValue();
        for (ILink currentResultLink : currentResultLinks)
        {
            IReference configRef = currentResultLink.getTargetRef();
            IItemHandle ergHandle = (IItemHandle)configRef.resolve();
            
	    	IIntegrationService service = getService(IIntegrationService.class);
	    	IURIHandler configHandler = service.getHandler("testsuitelog", "GET");
            String externalId = null;
            // Without a registered testsuitelog GET handler the link is skipped, so fewer links
            // than were found can be returned.
            if (configHandler == null)
    		{
    			this.log.error("configuration URI Handler not found to process links from execution work item: ");
    			continue;
    		}
            externalId = configHandler.getExternalId(ergHandle);
            IItem executionResultGroup = itemService.fetchItem(ergHandle, null);
            // When the handler gives no external id, the result group is looked up by item id,
            // state id and project area, and an id is built from its numeric id: prefix P and id 7
            // give "Ptestsuitelog:7". If the first returned group is archived, externalId keeps
            // the handler's value.
            if (externalId == null || externalId.length() == 0)
	        {
	        	// get the external ID via the query API
            	IExecutionResultGroupRestService.ParamsGetExecResultGroup paramsResultGroup = 
                    new IExecutionResultGroupRestService.ParamsGetExecResultGroup();
                paramsResultGroup.itemId = executionResultGroup.getItemId();
                paramsResultGroup.stateId = executionResultGroup.getStateId();
                paramsResultGroup.projectAreaItemId = UUID.valueOf(projectAreaItemId);
	            IExecutionResultGroupRestService executionResultGroupService = 
	                getService(IExecutionResultGroupRestService.class);
	            IExecutionResultGroup[] ergs = executionResultGroupService.getExecutionResultGroup(paramsResultGroup);
	            if (!ergs[0].isArchived())
	            	externalId = this.getIRIPrefix()+ "testsuitelog"  +":"+ ergs[0].getId();
	        }
	    	
	        ArtifactLink link = new ArtifactLink();
	        // The target URI is relative, type then slash then id, e.g.
	        // "testsuitelog/Ptestsuitelog:7".
	        link.setLinkTargetURI("testsuitelog" + "/" + externalId);
	        link.setRelation("currenttestsuitelog");
	        link.setUUID(executionResultGroup.getItemId().getUuidValue());
	        links.add(link);
        }
        
        // Test Suite Result Group Links
        List<ILink> resultLinks = findLinksFrom("com.ibm.rqm.execution.common.testsuiteresults", suite.getItemId().getUuidValue(), 
                getService(ILinkService.class));
        // Same steps as the loop above over the full result history; only the relation name
        // written to each link differs.
        for (ILink resultLink : resultLinks)
        {
            IReference configRef = resultLink.getTargetRef();
            IItemHandle ergHandle = (IItemHandle)configRef.resolve();

	    	IIntegrationService service = getService(IIntegrationService.class);
	    	IURIHandler configHandler = service.getHandler("testsuitelog", "GET");
            String externalId = null;
            if (configHandler == null)
    		{
    			this.log.error("configuration URI Handler not found to process links from execution work item: ");
    			continue;
    		}
            externalId = configHandler.getExternalId(ergHandle);
            IItem executionResultGroup = itemService.fetchItem(ergHandle, null);
            if (externalId == null || externalId.length() == 0)
	        {
	        	// get the external ID via the query API
            	IExecutionResultGroupRestService.ParamsGetExecResultGroup paramsResultGroup = 
                    new IExecutionResultGroupRestService.ParamsGetExecResultGroup();
                paramsResultGroup.itemId = executionResultGroup.getItemId();
                paramsResultGroup.stateId = executionResultGroup.getStateId();
                paramsResultGroup.projectAreaItemId = UUID.valueOf(projectAreaItemId);
	            IExecutionResultGroupRestService executionResultGroupService = 
	                getService(IExecutionResultGroupRestService.class);
	            IExecutionResultGroup[] ergs = executionResultGroupService.getExecutionResultGroup(paramsResultGroup);
	            if (!ergs[0].isArchived())
	            	externalId = this.getIRIPrefix()+ "testsuitelog"  +":"+ ergs[0].getId();
	        }

	        ArtifactLink link = new ArtifactLink();
	        link.setLinkTargetURI("testsuitelog" + "/" + externalId);
	        link.setRelation("testsuitelog");
	        link.setUUID(executionResultGroup.getItemId().getUuidValue());
	        links.add(link);
        }
        
        return links;
    }

    
    /**
     * Chooses where suites come from based on the request headers. A modifiedSince value wins and
     * its parsed date goes to the modified-since query. Without it and without a raw XPath query,
     * every suite of the project area is returned as a versionable. The project area always comes
     * from the request URI.
     */
    @Override
    protected IItemHandle[] runQuery
    (
    	IIntegrationServiceURI iuri,
    	List<RelationalConstraint> relationalConstraints, 
    	Map<String, String> requestHeaders
    )
    throws TeamRepositoryException
    {   
        ITestExecutionSuiteRestService testSuiteService = getService(ITestExecutionSuiteRestService.class);
        IVersionedExecutionRecord[] vTestSuites = null;
        String modifiedSince = requestHeaders.get("modifiedSince");
        String query = requestHeaders.get("QUERY_PARAM_RAW_XPATH");
        ITestExecutionSuiteRestService.ParametersGetTestExecSuite getParams = new ITestExecutionSuiteRestService.ParametersGetTestExecSuite();
        // The project area UUID scopes the query in each branch that calls the service.
        getParams.projectAreaItemId = iuri.getProjectArea().getProjectArea().getItemId().getUuidValue();
        if (modifiedSince != null) 
        {
            Date date;
            try 
            {
                // An unparseable date is logged and rethrown, so the request fails instead of
                // falling back to the unfiltered query.
                date = parseDate(modifiedSince);
            } 
            catch (IllegalArgumentException e) 
            {
                log.warn("Cannot parse modifiedSince request parameter: " + modifiedSince);
                throw e;
            }

            vTestSuites = testSuiteService.getTestExecutionSuitesModifiedSince(date, getParams);
        } 
        else if (query != null && query.length() != 0)
        {
        	StringTokenizer tokenizer = new StringTokenizer(query, "&");
            Map<UUID, IVersionedExecutionRecord> testSuiteMap = 
                new HashMap<UUID, IVersionedExecutionRecord>();

            // the tokens are not applied as filters, so the result stays empty
            while (tokenizer.hasMoreTokens())
            {
            	tokenizer.nextToken();
            }
            
            int hits = testSuiteMap.size();
            vTestSuites = testSuiteMap.values().toArray(new IVersionedExecutionRecord[hits]);
        }
        else
            vTestSuites = testSuiteService.getTestExecutionSuitesAsVersionable(getParams);
        return vTestSuites;
    }

    /**
     * Finds the suite named by the URI id. An id that starts with the IRI prefix plus the URI
     * prefix is a built id: one separator character after the prefix is skipped and the rest is
     * parsed as the numeric suite id. With a combined prefix "ab", the id "ab:15" gives 15, which
     * is the form getId produces. Any other id is matched as an external id. Returns the first
     * match, or null when nothing matches.
     */
    @Override
    public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException
    {
        IVersionedExecutionRecord vTestSuite = null;
        ITestExecutionSuiteRestService testSuiteRestService = getService(ITestExecutionSuiteRestService.class);
        final ITestExecutionSuiteRestService.ParametersGetTestExecSuite params 
             = new ITestExecutionSuiteRestService.ParametersGetTestExecSuite();

        String externalId = iuri.getId();
        params.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
        String iriPrefix = getIRIPrefix() + getURIPrefix();
        // The +1 skips the colon that getId places between prefix and number.
        if (externalId.startsWith(iriPrefix))
            params.id = Integer.valueOf(externalId.substring(iriPrefix.length() + 1));
        else
            params.externalId = externalId;

        IVersionedExecutionRecord[] vTestSuites =  testSuiteRestService.getTestExecutionSuitesAsVersionable(params);
        // With several matches, only the first is used.
        if (vTestSuites.length > 0)
        	vTestSuite = vTestSuites[0];
        return vTestSuite;
    }

    /**
     * Creates the XML for the sections of the test suite and appends it to the suite node
     * 
     * @param sections List of sections containing the XML content
     * @param suiteNode XML node that the sections will be attached to
     * @param doc XML document that the sections will be attached to
     * @return the last section node appended, or null if none
     */
	protected Node createSectionXML(List<ISection> sections, Node suiteNode, Document doc)
    {
        // All section markup is wrapped in one sections element so that it parses as a single
        // document; each section's content must therefore be XML that fits inside that wrapper.
        StringBuffer sectionsXML = new StringBuffer();
        sectionsXML.append("<sections>");
        if (sections != null && sections.size() > 0)
        {
        	for (Iterator<ISection> iter = sections.iterator(); iter.hasNext();)
        	{
        		ISection section = iter.next();

                if (section.getContent() != null)
                {
		            try
		            {
		            	// The section's content is streamed from the content service into memory
		            	// and decoded as UTF-8 before it is concatenated.
		            	ByteArrayOutputStream baos = new ByteArrayOutputStream();
			            (
			            	getService(IContentService.class)
			            )
			            .retrieveContent
			            (
		            		section.getContent(), 
		            		baos
	            		);
			            
			            String sectionMarkup = baos.toString("UTF-8");
			            if (sectionMarkup != null && !sectionMarkup.matches(EXTENSION_ELEMENT_PATTERN.pattern()))
			    		{
					    	StringBuffer sb = new StringBuffer();
					    	sb.append(sectionMarkup);
					    	sectionMarkup = sb.toString();
			    		}
			            sectionsXML.append(sectionMarkup);
		            } 
		            catch (Exception e) 
		            {
		    			// A section whose content can't be read is skipped with a warning, and the
		    			// other sections are still included.
		    			if (log.isWarnEnabled())
		    			{
		    		        log.warn(
		    		        	"cannot get section content from repository",
		    		        	e
		    	            );
		    			}
		    		}
	            }
            }
        }
        sectionsXML.append("</sections>");

        StringReader reader = new StringReader(sectionsXML.toString());
        InputSource inputSource = new InputSource(reader);

        Document docSection = null;
        // A new parser is built on each call from the default DocumentBuilderFactory.
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        try 
        {
            DocumentBuilder db = dbf.newDocumentBuilder();
            docSection = db.parse(inputSource);
        } 
        catch (Exception e) 
        {
            log.error("cannot parse xml content ", e);
        }
        // If parsing fails, for example because one section is not well-formed, nothing is
        // appended and null is returned, so no section is shown.
        if (docSection == null)
            return null;
        // normalize merges adjacent text nodes, so the appended children are not split text
        // fragments.
        docSection.getDocumentElement().normalize();
        NodeList nodes = docSection.getDocumentElement().getChildNodes();
        Node nodeTmp = null;
        // With no sections or no readable content the wrapper is empty, the loop does not run, and
        // null is returned.
        for (int i = 0; i < nodes.getLength(); i++) 
        {
            // Parsed nodes belong to docSection, so each is deep-imported into doc before it can
            // be appended; they keep their order, and the last one imported is returned.
            nodeTmp = doc.importNode(nodes.item(i), true);
            suiteNode.appendChild(nodeTmp);
        }
        return nodeTmp;
    }


    /**
     * No external namespaces are declared for suites.
     */
    @Override
    protected String[] getExternalNamespaceUrl(IItemHandle item) {
        return null;
    }

    /**
     * Return the suite id as the HREF id
     * */
    @Override
    protected String getId(IItemHandle item) {
        // The item is cast, not fetched, so the caller must pass a full versioned record and not a
        // bare handle.
        IVersionedExecutionRecord vSuite = (IVersionedExecutionRecord) item;
        try {
            ITestExecutionSuite suite = (ITestExecutionSuite) (getService(ITestExecutionSuiteService.class))
                    .getExecutionRecord(vSuite);
            String id = suite.getExternalId();
            // A whitespace-only external id counts as missing.
            if (id == null || id.trim().length() == 0) {
                StringBuffer sb = new StringBuffer();
                if (sb.length() == 0) {
                    // no external id, so build one from the IRI prefix and the suite id
                    sb.append(getIRIPrefix());
                    sb.append(getURIPrefix());
                    sb.append(":");
                    // With suite id 15 the result is the IRI prefix, the URI prefix, ":15";
                    // getItem parses this form back to 15.
                    sb.append(Integer.valueOf(suite.getId()).toString());
                }
                id = sb.toString();
            }
            return id;
        } catch (TeamRepositoryException e) {
            // On a repository failure the stack trace is printed and null is returned as the id.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fills the first element in doc whose qm namespace tag is named by getURIPrefix. Children go
     * in a fixed order: description, suiteelements, updated, state, authorid, creator, ownerid,
     * owner, title and then the parsed sections. The same doc is returned, so the caller must have
     * created that suite element already.
     */
    @Override  
    protected Document handleResourceRequest(IIntegrationServiceURI iuri, IItemHandle item, Document doc, Map<String, String> queryStrings) throws TeamRepositoryException
    {
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        // As in getId, item is cast directly, so it must already be a fetched versioned record.
        IVersionedExecutionRecord vTestSuite = (IVersionedExecutionRecord)item;
        
        ITestExecutionSuiteService testSuiteService = getService(ITestExecutionSuiteService.class);
        ITestExecutionSuite suite = (ITestExecutionSuite)testSuiteService.getExecutionRecord(vTestSuite);
        assert (suite != null);
        
        NodeList nodes = doc.getElementsByTagNameNS("http://galbenia.net/xmlns/alm/qm/v0.1/", this.getURIPrefix());
        // Only the first matching node is filled.
        Node suiteNode = nodes.item(0);

        // summary
        Node summary = doc.createElementNS("http://purl.org/dc/elements/1.1/", "description");
        summary.setTextContent(suite.getDescription());
        suiteNode.appendChild(summary);
        
        // test suite elements
        List<ITestExecutionSuiteElement> elements = suite.getElements();
        Node suiteElementsNode = doc.createElementNS(getResourceNamespaceUrl(), "suiteelements");
        // One suiteelement is added per suite element, in the order the suite returns them.
        for (final ITestExecutionSuiteElement testExecutionSuiteElement : elements) {  
        	Element suiteElementNode = elementToXml(iuri, testExecutionSuiteElement, doc);
            suiteElementsNode.appendChild(suiteElementNode);
        }
        suiteNode.appendChild(suiteElementsNode);
        
        // modified
        Date modified = suite.modified();
        // updated is left out when the suite has no modified date; when present, formatDate
        // renders it.
        if (modified != null) {
        	Node dateModified = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "updated");
            suiteNode.appendChild(dateModified);
            dateModified.setTextContent(formatDate(modified));
        }

        // state
        Node stateNode = doc.createElementNS("http://galbenia.net/xmlns/alm/v0.1/", "state");
        suiteNode.appendChild(stateNode);
        stateNode.setTextContent(suite.getState());
        
        // creator
        // have to fetch the contributor since the originator is just its handle
        IContributor author = (IContributor)itemService.fetchItem(suite.getOriginator(), null);
        // The creator's user id is written twice, as authorid and as creator, both in the Dublin
        // Core namespace.
        if (author != null) {
        	Node authorId = doc.createElementNS("http://purl.org/dc/elements/1.1/", "authorid");
            suiteNode.appendChild(authorId);
            authorId.setTextContent(author.getUserId());
        }

        if (author != null) {
            Node authorId = doc.createElementNS("http://purl.org/dc/elements/1.1/", "creator");
            suiteNode.appendChild(authorId);
            authorId.setTextContent(author.getUserId());
        }

        // owner
        IContributor owner = (IContributor)itemService.fetchItem(suite.getOwner(), null);
        // The owner's user id is likewise written twice: ownerid in the Dublin Core namespace and
        // owner in the alm namespace.
        if (owner != null) {
        	Node ownerId = doc.createElementNS("http://purl.org/dc/elements/1.1/", "ownerid");
            suiteNode.appendChild(ownerId);
            ownerId.setTextContent(owner.getUserId());
            
        }

        if (owner != null) {
        	Node ownerId = doc.createElementNS("http://galbenia.net/xmlns/alm/v0.1/", "owner");
            suiteNode.appendChild(ownerId);
            ownerId.setTextContent(owner.getUserId());
        }

        // title
        Node title = doc.createElementNS("http://purl.org/dc/elements/1.1/", "title");
        title.setTextContent(suite.getName());
        suiteNode.appendChild(title);

        // section
        List<ISection> sections = suite.getSections();
        // The returned last section node is not needed here; sections are simply appended after
        // title.
        createSectionXML(sections, suiteNode, doc);

        return doc;
    }

    @Override
    protected Document handleResourceSectionRequest(IIntegrationServiceURI iuri, IItemHandle item, String section, Map<String, String> queryStrings) throws TeamRepositoryException 
    {
        return null;
    }
    
    /**
     * Namespace for suite-specific elements such as suiteelements, suiteelement and index.
     */
    @Override
    protected String getResourceNamespaceUrl()
    {
        return "http://galbenia.net/xmlns/alm/qm/v0.1/ts/v0.1/";
    }

 
    /**
     * Builds a query-string fragment that opens the suite view by numeric id, e.g. suite id 15
     * gives "&subAction=viewTestSuite&id=15".
     */
    @Override
    protected String getSubactionURLPart(IItemHandle itemHandle) throws TeamRepositoryException {
    	
    	IRepositoryItemService repoService = getService(IRepositoryItemService.class);
    	// Unlike getId, the handle is fetched first, so a bare handle works here too.
    	IVersionedExecutionRecord vSuite = (IVersionedExecutionRecord)repoService.fetchItem(itemHandle, null);
    	ITestExecutionSuite suite = (ITestExecutionSuite)(getService(ITestExecutionSuiteService.class)).getExecutionRecord(vSuite);
        return "&subAction=viewTestSuite&id=" + suite.getId();
    }

}
