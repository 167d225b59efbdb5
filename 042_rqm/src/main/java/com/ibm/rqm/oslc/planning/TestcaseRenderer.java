/*
 * Renders a test case as an OSLC quality-management resource: the test case named by the request
 * URI is marshalled to a DOM through JAXB and then extended with extra elements, and an XSL
 * stylesheet is supplied when HTML is requested. getTestCase is the shared lookup behind both
 * getResourceName and getDocument; it accepts a versioned test case, which it resolves to its test
 * case, or a plain test case handle. getDocument always appends id, state, weight and project area
 * to the root element, adds trigger, activity and risk only when they are set, and adds scripts
 * and categories only for the full-document selector. Localised labels come from message keys made
 * from stored values with dots replaced by underscores.
 */
package com.ibm.rqm.oslc.planning;

import com.ibm.rqm.oslc.AbstractOslcRenderer;
import com.ibm.rqm.oslc.Messages;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.xml.OslcJAXBContext;
import com.ibm.rqm.oslc.xml.oslc_qm.Testcase;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.InputStream;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.transform.Templates;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class TestcaseRenderer extends AbstractOslcRenderer<Testcase> {

    /**
     * Classpath resource path with no leading slash, because it is loaded through the class loader
     * rather than through Class.getResourceAsStream.
     */
    private final String HTML_XSL_PATH = "com/ibm/rqm/oslc/planning/testcaseHtml.xsl"; //$NON-NLS-1$
    /**
     * Relative icon path; getResourceIconUrl joins it to the public repository URL without adding
     * any separator.
     */
    private final String RESOURCE_ICON_URL = "web/com.ibm.asq.common.web/ui/internal/images/icons/obj16/qm_testcase16.gif"; //$NON-NLS-1$
    
	/**
	 * Only "text/html" produces a stylesheet; every other media type returns null. The XSL is read
	 * and compiled again on each call, and configuration errors are rethrown as
	 * TeamRepositoryException.
	 */
	@Override
	protected Templates getTemplates(String mediaType) throws TeamRepositoryException {
		
		Templates templates = null;
		
		if ("text/html".equals(mediaType)) { //$NON-NLS-1$
			
	    	TransformerFactory transformerFactory = TransformerFactory.newInstance();

			InputStream inputStream = getClass().getClassLoader().getResourceAsStream(HTML_XSL_PATH);
	    	
	    	try {
				templates = transformerFactory.newTemplates(new StreamSource(inputStream));
			} catch (TransformerConfigurationException e) {
				throw new TeamRepositoryException(e);
			}
		}
		
		return templates;
	}
	
	@Override
	protected String getResourceIconUrl() {
		// Plain concatenation, so the result is correct only if the public repository URL ends
		// where the relative icon path can follow directly.
		return getPublicRepositoryURL().concat(RESOURCE_ICON_URL);
	}
	
	/**
	 * Fetches the full test case through getTestCase and formats its numeric id and name into a
	 * localised title.
	 */
	@Override
	protected String getResourceName(IOslcServiceUri uri) throws TeamRepositoryException {
		ITestCase testcase = getTestCase(uri);
		
		String title = Messages.getClientString("Planning_TestcaseLifecycleManagerTestCase", testcase.getId(), testcase.getName()); //$NON-NLS-1$
		
		return title;
	}
	
	@Override
	protected Document getDocument(IOslcServiceUri uri, Testcase jaxbObject) throws TeamRepositoryException {
		
		// Uses the documentBuilder inherited from the base renderer; the new empty document
		// becomes the marshalling target below.
		Document oslcDoc = documentBuilder.newDocument();
		
        DOMResult marshalResult = new DOMResult(oslcDoc);
        try {
			// A fresh marshaller is created per call from the shared JAXB context, and marshalling
			// failures surface as TeamRepositoryException.
			Marshaller marshaller = OslcJAXBContext.getInstance().createMarshaller();
            marshaller.marshal(jaxbObject, marshalResult);
		} catch (JAXBException e) {
			throw new TeamRepositoryException(e);
		}
        
        // The test case is fetched separately from the marshalled object, because the extra
        // elements below need repository data the JAXB object does not carry.
        ITestCase testcase = getTestCase(uri);
        
        //add id to DOM object
        String id = String.valueOf(testcase.getId());
        Element idElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "id"); //$NON-NLS-1$ //$NON-NLS-2$
        idElement.setTextContent(id);
        // getFirstChild is taken to be the marshalled root element; every added element is
        // appended after the marshalled content, in the order written here.
        oslcDoc.getFirstChild().appendChild(idElement);
        
        //add state to DOM object
        String stateIdKey = testcase.getState().replace(".", "_"); //$NON-NLS-1$ //$NON-NLS-2$
        // The stored state becomes a message key by replacing dots, for example "abc.def" becomes
        // "abc_def".
        String state = Messages.getClientString(stateIdKey);
        Element stateElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "state"); //$NON-NLS-1$ //$NON-NLS-2$
        stateElement.setTextContent(state);
        oslcDoc.getFirstChild().appendChild(stateElement);
        
        //add weight to DOM object
        Element weightElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "weight"); //$NON-NLS-1$ //$NON-NLS-2$
        weightElement.setTextContent(String.valueOf(testcase.getWeight()));
        oslcDoc.getFirstChild().appendChild(weightElement);
        
        //add projectArea to DOM object
        Element projectAreaElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "projectArea"); //$NON-NLS-1$ //$NON-NLS-2$
        // Only the "name" property of the project area is fetched, since only the name is written
        // out.
        IProjectArea projectArea = (IProjectArea) (getService(IRepositoryItemService.class)).fetchItem(testcase.getProjectArea(), new String[] {"name"}); //$NON-NLS-1$
        projectAreaElement.setTextContent(String.valueOf(projectArea.getName()));
        oslcDoc.getFirstChild().appendChild(projectAreaElement);
        
        //add trigger to DOM object
        String triggerIdKey = testcase.getTrigger();
        // A null trigger leaves out the trigger element entirely instead of writing an empty one.
        if (triggerIdKey != null) {
	        String trigger = Messages.getClientString(triggerIdKey.replace(".", "_")); //$NON-NLS-1$ //$NON-NLS-2$
	        Element triggerElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "trigger"); //$NON-NLS-1$ //$NON-NLS-2$
	        triggerElement.setTextContent(trigger);
	        oslcDoc.getFirstChild().appendChild(triggerElement);
        }
        
        //add activity to DOM object
        String activityIdKey = testcase.getActivity();
        // Same rule as for trigger: the element appears only when an activity is set.
        if (activityIdKey != null) {
	        String activity = Messages.getClientString(activityIdKey.replace(".", "_")); //$NON-NLS-1$ //$NON-NLS-2$
	        Element activityElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "activity"); //$NON-NLS-1$ //$NON-NLS-2$
	        activityElement.setTextContent(activity);
	        oslcDoc.getFirstChild().appendChild(activityElement);
        }
        
        //add risk to DOM object (if set)
        String risk = testcase.getRisk();
        // Risk is expected as two space-separated "label:value" tokens; for "c:3 k:5",
        // communityRisk is "3" and calculatedRisk is "5". Both values are parsed before anything
        // is appended, so malformed input is logged and adds no partial risk element.
        if (risk != null && risk.length() > 0) {
        	try {
		        String communityRisk = risk.split(" ")[0].split(":")[1]; //$NON-NLS-1$ //$NON-NLS-2$
		        String calculatedRisk = risk.split(" ")[1].split(":")[1]; //$NON-NLS-1$ //$NON-NLS-2$
		        
		        //add risk and sub elements to DOM object
		        Element riskElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "risk"); //$NON-NLS-1$ //$NON-NLS-2$
		        oslcDoc.getFirstChild().appendChild(riskElement);
		        
		        Element communityRiskElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "communityRisk"); //$NON-NLS-1$ //$NON-NLS-2$
		        communityRiskElement.setTextContent(communityRisk);
		        riskElement.appendChild(communityRiskElement);
		        
		        Element calculatedRiskElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "calculatedRisk"); //$NON-NLS-1$ //$NON-NLS-2$
		        calculatedRiskElement.setTextContent(calculatedRisk);
		        riskElement.appendChild(calculatedRiskElement);
        	} catch (Exception e) {
        		getLog().error("", e); //$NON-NLS-1$
        	}
        }
        
        //add additional test case elements to return document
        if (uri.isRenderParameter("_selector", "fullDocument")) { //$NON-NLS-1$ //$NON-NLS-2$
	        Element testscriptsElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "testscripts");  //$NON-NLS-1$ //$NON-NLS-2$
	        oslcDoc.getFirstChild().appendChild(testscriptsElement);
	        
	        ITestCaseService testplanService = getService(ITestCaseService.class);
			// Scripts are read from the current state of the versioned test case, not from the
			// state named in the URI.
			IVersionedTestCase vTestcase = testplanService.findVersionedTestCaseCurrentState(testcase, true);
			IVersionedExecutionScriptHandle[] scriptHandles = vTestcase.getVScripts().toArray(new IVersionedExecutionScriptHandle[vTestcase.getVScripts().size()]);
			// Only the first 50 script handles are examined; archived scripts are skipped but
			// still count toward that limit, so fewer than 50 may be written.
			for ( int i = 0; i < scriptHandles.length && i < 50; i++ ) {
				IVersionedExecutionScriptHandle handle = scriptHandles[i];
				
				try {
					// A script that cannot be found is logged and skipped, so one missing item
					// does not fail the whole document.
					IVersionedExecutionScript vTestScript = (IVersionedExecutionScript) (getService(IRepositoryItemService.class)).fetchItem(handle, null);;
					
					if ( !vTestScript.isArchived() ) {
						
						IExecutionScript script = (IExecutionScript)(getService(IRepositoryItemService.class)).fetchItem(vTestScript.getExecutionScript(), null);
						
						Element testscriptElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "testscript");  //$NON-NLS-1$ //$NON-NLS-2$
				        testscriptsElement.appendChild(testscriptElement);
						
				        Element testscriptIdElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "id");  //$NON-NLS-1$ //$NON-NLS-2$
				        testscriptIdElement.setTextContent(String.valueOf(script.getId()));
				        testscriptElement.appendChild(testscriptIdElement);
				        
				        Element testscriptNameElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "name");  //$NON-NLS-1$ //$NON-NLS-2$
				        testscriptNameElement.setTextContent(script.getName());
				        testscriptElement.appendChild(testscriptNameElement);
				        
				        Element testscriptUrlElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "url");  //$NON-NLS-1$ //$NON-NLS-2$
				        // Builds an item URL such as base + "resource/itemOid/" + type namespace +
				        // "." + type name + "/" + uuid.
				        StringBuffer sb = new StringBuffer(getPublicRepositoryURL());
				        sb.append("resource/itemOid/"); //$NON-NLS-1$
						sb.append(script.getItemType().getNamespaceURI());
						sb.append("."); //$NON-NLS-1$
						sb.append(script.getItemType().getName());
						sb.append("/"); //$NON-NLS-1$
						sb.append(script.getItemId().getUuidValue());
				        testscriptUrlElement.setTextContent(sb.toString());
				        testscriptElement.appendChild(testscriptUrlElement);
					}
						
				} catch (ItemNotFoundException e) {
					getLog().warn("test case not found", e); //$NON-NLS-1$
				}
			}
	        
			Element categoriesElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "categories"); //$NON-NLS-1$ //$NON-NLS-2$
			oslcDoc.getFirstChild().appendChild(categoriesElement);
			
			// Unlike scripts, categories have no cap, and a failed category fetch propagates out
			// of getDocument.
			ICategoryHandle[] categoryHandles = testcase.getCollections().toArray(new ICategoryHandle[testcase.getCollections().size()]);
			
			for (ICategoryHandle categoryHandle : categoryHandles) {
				ICategory category = (ICategory) (getService(IRepositoryItemService.class)).fetchItem(categoryHandle, null);

		    	// The DTO supplies both the category type name, written as term, and the category
		    	// value name.
		    	CategoryDTO categoryDTO = getService(ICategoryRestService.class).categoryToDTO(category);
				
				Element categoryElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "category");  //$NON-NLS-1$ //$NON-NLS-2$

				ItemDTO type = categoryDTO.getCategoryType();
				Element termElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "term"); //$NON-NLS-1$ //$NON-NLS-2$
				termElement.setTextContent(type.getName());
				categoryElement.appendChild(termElement);
				
				Element valueElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "value");  //$NON-NLS-1$ //$NON-NLS-2$
				valueElement.setTextContent(categoryDTO.getName());
				categoryElement.appendChild(valueElement);
				
				categoriesElement.appendChild(categoryElement);
			}
			
 		}
		
		return oslcDoc;
	}
	
	/**
	 * Return test case data from repository given a VIT or non versioned item
	 */
	private ITestCase getTestCase(IOslcServiceUri uri) throws TeamRepositoryException {
		// Both branches below end with a complete fetch through this repository item service.
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        
        IItemType itemType = uri.getItemType();
       
        ITestCaseHandle tcHandle;
        // Identity comparison of item types decides whether the URI names a versioned test case or
        // a plain one.
        if (itemType == IVersionedTestCase.ITEM_TYPE) {
            // Get the state.
            IVersionedTestCaseHandle vtcHandle = (IVersionedTestCaseHandle)IVersionedTestCase.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());
            IVersionedTestCase vtc = (IVersionedTestCase)itemService.fetchItem(vtcHandle, IRepositoryItemService.COMPLETE);
            tcHandle = vtc.getTestCase();
        } else {
            // Otherwise the URI's item id and state id are read directly as a test case handle.
            tcHandle = (ITestCaseHandle)ITestCase.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());
        }
        
        try {
			ITestCase tc = (ITestCase)itemService.fetchItem(tcHandle, IRepositoryItemService.COMPLETE);
			return tc;
		} catch (ClassCastException cce) {
			throw new TeamRepositoryException(cce);
		}
	}
}
