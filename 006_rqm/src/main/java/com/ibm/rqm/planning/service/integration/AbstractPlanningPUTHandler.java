/*
 * Shared helpers for planning PUT handlers turn incoming XML into repository state. The category
 * helpers look up a category by type term, label and item type through the category REST services,
 * and create the type and then the category when they are missing. The section helpers parse
 * section XML into dynamic sections, or store each section fragment as content and render the list
 * as section JSON, reading the element layout that the GET handler's createSectionXML writes. An
 * editor id chosen from the item type drives the default work item JSON and the default template
 * lookup. The attachment helpers resolve a path to an attachment UUID through item queries or the
 * attachment REST service.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.RqmNamespaceContext;
import com.ibm.rqm.integration.service.AbstractPUTHandler;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.editor.EditorExtensionRegistry;
import com.ibm.rqm.planning.common.editor.SectionJSONUtil;
import com.ibm.rqm.planning.common.model.query.BaseAttachmentQueryModel;
import com.ibm.rqm.planning.common.service.rest.CustomAttributes;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService;
import com.ibm.rqm.template.common.IDynamicSection;
import com.ibm.rqm.template.common.ISection;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.LineDelimiter;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.common.utils.HashCode;
import com.ibm.team.repository.service.IContentService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public abstract class AbstractPlanningPUTHandler extends AbstractPUTHandler {

	private static final String TEST_PLAN_EDITOR_ID = "com.ibm.rqm.planning.editor.testplan"; //$NON-NLS-1$
	private static final String TEST_CASE_EDITOR_ID = "com.ibm.rqm.planning.editor.testcase"; //$NON-NLS-1$

	/**
	 * Ids of the editor sections that get a default work item entry in getDefaultWorkItemJSON;
	 * sections outside this list get none.
	 */
	private static final List<String> SECTIONS_WITH_DEFAULT_WORKITEMS = Arrays.asList(new String[] { "com.ibm.rqm.planning.editor.section.planDetails", "com.ibm.rqm.planning.editor.section.planResources", "com.ibm.rqm.planning.editor.section.planTestCases", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				"com.ibm.rqm.requirements.editor.section.planRequirements", "com.ibm.rqm.planning.editor.section.testCaseDetails", "com.ibm.rqm.requirements.editor.section.caseRequirements" }); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Marker searched for in attachment paths: everything up to it, plus one following character,
	 * is cut off before the rest is read as a UUID.
	 */
	private static final String ATTACHMENT_REST_SERVICE = "IAttachmentRestService"; //$NON-NLS-1$

	protected ICategory getModelledCategory(IArtifactCategory c) throws TeamRepositoryException {
		return getModelledCategory(c.getTerm(), c.getLabel(), c.getItemType());
	}

	/**
	 * Looks up a category through the category REST service by type name (term), category name
	 * (label) and the item type's name. The result may be null, which createCategoryIfNecessary
	 * treats as missing.
	 */
	protected ICategory getModelledCategory(String term, String label, IItemType itemType) throws TeamRepositoryException {
		ICategoryRestService.ParamsGetCategories params = new ICategoryRestService.ParamsGetCategories();
		params.typeName = term;
		params.name = label;
		params.typeItemType = itemType.getName();
		ICategory category = getService(ICategoryRestService.class).getCategory(params);
		return category;
	}
	
	protected ICategoryType getModelledCategoryType(String term, IItemType itemType) throws TeamRepositoryException {
		ICategoryTypeRestService.ParamsGetCategoryTypes params = new ICategoryTypeRestService.ParamsGetCategoryTypes();
		params.name = term;
		params.itemType = itemType.getName();
		ICategoryType categoryType = getService(ICategoryTypeRestService.class).getCategoryType(params);
		return categoryType;
	}

	/**
	 * Each category in the list is first given the item type, so the IArtifactCategory objects
	 * passed in are changed. Each is then created if absent, one at a time in list order.
	 */
	protected void createCategoriesIfNeccessary(List<IArtifactCategory> list, IItemType itemType, IProjectArea projectArea) throws TeamRepositoryException {
		for (IArtifactCategory category : list) {
			category.setItemType(itemType);
			createCategoryIfNecessary(projectArea, category.getTerm(), category.getLabel(), category.getExtendedData(), category.getItemType());
		}
	}

	/**
	 * Creates nothing when a category with this term, label and item type already exists.
	 * Otherwise the category type is created first if it is also missing, because the new category
	 * is posted against that type's name; both are scoped to the project area by its UUID.
	 */
	protected void createCategoryIfNecessary(IProjectArea projectArea, String term, String label, Map<String, String> map, IItemType itemType) throws TeamRepositoryException {
		CustomAttributes custom = new CustomAttributes();

		ICategory category = getModelledCategory(term, label, itemType);

		String projectAreaId = projectArea.getItemId().getUuidValue();

		if (category == null) {
			ICategoryType type = getModelledCategoryType(term, itemType);
			if(type == null) {
				// create category type
				ICategoryTypeRestService.ParamsPostCategoryType typeParams = new ICategoryTypeRestService.ParamsPostCategoryType();
				typeParams.newCategoryType = true;
				typeParams.name = term;
				typeParams.itemType = itemType.getName();
				typeParams.processArea = projectAreaId;
				getService(ICategoryTypeRestService.class).postCategoryType(typeParams);
			}
			
			// create category
			ICategoryRestService.ParamsPostCategory params = new ICategoryRestService.ParamsPostCategory();
			params.newCategory = true;
			params.typeName = term;
			params.typeItemType = itemType.getName();
			params.name = label;
			params.processArea = projectAreaId;
			// The new category is given an empty CustomAttributes object.
			params.customAttributes = custom;
			getService(ICategoryRestService.class).postCategory(params);
		}
	}

	/**
	 * Reads the section elements from sectionXml and returns one dynamic section per distinct id
	 * attribute, in HashMap order rather than document order.
	 */
	protected ISection[] parseSections(String sectionXml) throws ParserConfigurationException, SAXException, IOException {
		Map<String, ISection> sections = new HashMap<String, ISection>();
		
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		// do not resolve external entities
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
		dbf.setXIncludeAware(false);
		dbf.setExpandEntityReferences(false);
		// Encodes with UTF-8, the charset also used in
		// createSectionsJSON.
		ByteArrayInputStream bas = new ByteArrayInputStream(sectionXml.getBytes("UTF-8")); //$NON-NLS-1$
		DocumentBuilder db = dbf.newDocumentBuilder();
		Document contentDoc = db.parse(bas);
		
		// get the section elements
        NodeList divs = contentDoc.getDocumentElement().getElementsByTagNameNS(RqmNamespaceContext.instance().getNamespaceURI("jzqm"), "section"); //$NON-NLS-1$ //$NON-NLS-2$
        for (int i=0;i<divs.getLength();i++) {
        	
        	IDynamicSection section = (IDynamicSection) IDynamicSection.ITEM_TYPE.createItem();
        	
        	Element div = (Element) divs.item(i);
        	section.setId(div.getAttribute("id")); //$NON-NLS-1$
        	section.setName(div.getAttribute("name")); //$NON-NLS-1$
        	section.setDescription(div.getAttribute("description")); //$NON-NLS-1$
        	sections.put(div.getAttribute("id"), section); //$NON-NLS-1$
		}
        
        // check for sections without the ALM_QM_EXTENSION_NAMESPACE namespace
    	divs = contentDoc.getDocumentElement().getElementsByTagName("section"); //$NON-NLS-1$
    	for (int i=0;i<divs.getLength();i++) {
    		
    		IDynamicSection section = (IDynamicSection) IDynamicSection.ITEM_TYPE.createItem();
    		
    		Element div = (Element)divs.item(i);
    		section.setId(div.getAttribute("id")); //$NON-NLS-1$
    		section.setName(div.getAttribute("name")); //$NON-NLS-1$
    		section.setDescription(div.getAttribute("description")); //$NON-NLS-1$
    		sections.put(div.getAttribute("id"), section); //$NON-NLS-1$
    	}
        
    	Collection<ISection> values = sections.values();
        return values.toArray(new ISection[values.size()]);
	}
	
	/**
	 * Turns each section XML fragment into a planning section: its id is the root element's local
	 * name and its name is the extensionDisplayName attribute. The fragment's bytes are stored as
	 * repository content, and the list is serialized as section JSON in input order.
	 */
	protected String createSectionsJSON(List<String> sectionXmls) throws ParserConfigurationException, SAXException, IOException, TeamRepositoryException, MarshallingException {
		IContentService contentService = getService(IContentService.class);
		ArrayList<com.ibm.rqm.planning.common.ISection> sections = new ArrayList<com.ibm.rqm.planning.common.ISection>();
		
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		// do not resolve external entities
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
		dbf.setXIncludeAware(false);
		dbf.setExpandEntityReferences(false);
		// One builder is reused for every fragment; each fragment must be a well-formed document,
		// or the parse exception stops the whole call.
		DocumentBuilder db = dbf.newDocumentBuilder();

		for (String sectionXml : sectionXmls) {
			ByteArrayInputStream bas = new ByteArrayInputStream(sectionXml.getBytes("UTF-8")); //$NON-NLS-1$
			Document contentDoc = db.parse(bas);
			com.ibm.rqm.planning.common.ISection section = (com.ibm.rqm.planning.common.ISection) com.ibm.rqm.planning.common.ISection.HELPER_TYPE.createHelper();
			String id = contentDoc.getDocumentElement().getLocalName();

			String name = contentDoc.getDocumentElement().getAttribute("extensionDisplayName"); //$NON-NLS-1$
			// DOM getAttribute gives an empty string for a missing attribute, so a fragment
			// without a display name is named after its id.
			if (name == null || name.trim().length() == 0) {
				name = id;
			}

			// The fragment is encoded once. The byte array feeds two fresh streams because the
			// hash computation reads its stream to the end, and storeContent3 receives the same
			// bytes together with their length and hash.
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			baos.write(sectionXml.getBytes("UTF-8")); //$NON-NLS-1$
			HashCode hashCode = HashCode.createHashCode(new ByteArrayInputStream(baos.toByteArray()));
			IContent jazzContent = contentService.storeContent3("text/plain", "UTF-8", LineDelimiter.LINE_DELIMITER_NONE, new ByteArrayInputStream(baos.toByteArray()), baos.size(), null, hashCode); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			section.setId(id);
			section.setName(name);
			section.setContent(jazzContent);
			sections.add(section);
		}
 
		String sectionsJson = SectionJSONUtil.createSectionsJSONString(sections);
        
        return sectionsJson;
	}
	
	/**
	 * Builds a JSON array with one entry for each section of the item type's editor whose id is in
	 * SECTIONS_WITH_DEFAULT_WORKITEMS. Each entry holds state "1", the project area name, the
	 * section id and the owner id. Item types other than test plan and test case give null, not an
	 * empty array.
	 */
	protected String getDefaultWorkItemJSON(IItemType itemType, String ownerItemId, IProjectArea projectArea) throws TeamRepositoryException {
		String editorId = getEditorId(itemType);
		if(editorId == null) {
			return null;
		}
		
		List<?> sections = EditorExtensionRegistry.getInstance().getEditorDTO(editorId).getSections();
		
		JSONArray workItemsJSON = new JSONArray();
		String projectAreaName = projectArea.getName();
		// Entries follow the editor's section order. For example, an editor that lists planDetails
		// and then a section outside the list yields an array of one object, whose section is the
		// planDetails id.
		for (Object sectionObj : sections) {
			Section section = (Section)sectionObj;
			// The list holds section ids, so the section's id is tested.
			if (SECTIONS_WITH_DEFAULT_WORKITEMS.contains(section.getId())) {
				JSONObject wiJSON = new JSONObject();
				
				wiJSON.put("state", "1"); //$NON-NLS-1$ //$NON-NLS-2$
				wiJSON.put("projectAreaName", projectAreaName); //$NON-NLS-1$
				wiJSON.put("section", section.getId()); //$NON-NLS-1$
				wiJSON.put("owner", ownerItemId); //$NON-NLS-1$
				
				workItemsJSON.add(wiJSON);
			}
		}
		
		return workItemsJSON.toString();
	}
	
	/**
	 * Asks the template service for the default template of the item type's editor in the project
	 * area and returns that template's item id; for other item types the editor id sent is null.
	 */
	protected String getDefaultTemplateId(IItemType itemType, IProjectArea projectArea) throws TeamRepositoryException {
		ITemplateRestService templateRestService = getService(ITemplateRestService.class);
		ITemplateRestService.GetDefaultParms parms = new ITemplateRestService.GetDefaultParms();
		parms.editorId = getEditorId(itemType);
		parms.processAreaUUID = projectArea.getItemId().getUuidValue();
		TemplateDTO template = templateRestService.getDefaultTemplate(parms);
		return template.getItemId();
	}
	
	/**
	 * Maps the test plan and test case item types to their editor ids; any other type, including
	 * null, gives null.
	 */
	protected String getEditorId(IItemType itemType) {
		if(ITestPlan.ITEM_TYPE.equals(itemType)) {
			return TEST_PLAN_EDITOR_ID;
		} else if (ITestCase.ITEM_TYPE.equals(itemType)) {
			return TEST_CASE_EDITOR_ID;
		}
		
		return null;
	}
	
	 /**
	  * Resolves an attachment path to an attachment item UUID, or to null. Paths of the form
	  * attachment/ + IRI prefix + "attachment:" + number are looked up by numeric id, and other
	  * attachment/ paths by external id. Whatever is left over is tried as a UUID through the REST
	  * service.
	  */
	 protected String getAttachmentId(String path) throws TeamRepositoryException {
			if (path == null || path.length() == 0) {
	    		return null;
	    	}
	    	 
	    	String linkPrefix = "attachment/"; //$NON-NLS-1$
	    	IItemHandle itemHandle = null;
 	    	String prefix = linkPrefix + (getIRIPrefix() + "attachment" + ":"); //$NON-NLS-1$ //$NON-NLS-2$
	    	// The longer prefix must be tested first, because it also starts with "attachment/"
	    	// and would otherwise be taken as an external id. For example, with IRI prefix P,
	    	// "attachment/Pattachment:12" queries id 12, while "attachment/abc" queries external
	    	// id "abc".
	    	if (path.startsWith(prefix)) {
				String id = path.substring(prefix.length());
				// Non-numeric text here makes Integer.valueOf in getByAttachmentId throw
				// NumberFormatException, which this method does not catch.
				itemHandle = getByAttachmentId(id);
			} else if (path.startsWith(linkPrefix)) {
	    			String externalIdForAttachment = path.substring(linkPrefix.length());
	    			itemHandle = getByAttachmentExternalId(externalIdForAttachment);
			}
	    	 
    	 	// A query hit returns at once. Otherwise the path falls through to the REST lookup,
    	 	// even when it began with an attachment prefix.
    	 	if (itemHandle != null) {
    	 		return itemHandle.getItemId().getUuidValue();
    	 	}
    	 	IAttachment attachment = null;
    	 	try {
       			IAttachmentRestService attachService = getService(IAttachmentRestService.class);
       			// For ".../IAttachmentRestService/x" the cut keeps "x", because the marker and one
       			// separator character are dropped.
       			int loc = path.indexOf(ATTACHMENT_REST_SERVICE);
       			if (loc > -1) {
       				path = path.substring(loc + ATTACHMENT_REST_SERVICE.length() + 1);
       			}
				// Any failure, such as text that is not a UUID, is swallowed and leaves attachment
				// null, so the method then returns null.
				attachment = attachService.getAttachment(UUID.valueOf(path));
    	 	 }	 
    	 	 catch (Exception e) {
    	 		 // path does not resolve to an attachment
    	 	 }
       		// The value returned is the path as trimmed above, not an id read from the attachment.
       		if (attachment != null) {
       			return path;
       		}

	    	 return null;
	     }	
	     
	     /**
	      * Queries attachments by exact external id and returns the first handle of a page of up
	      * to 512 results, or null when nothing matches.
	      */
	     public IAttachmentHandle getByAttachmentExternalId(String externalId) throws TeamRepositoryException {
				IQueryService queryService = getService(IQueryService.class);
				BaseAttachmentQueryModel.AttachmentQueryModel model = BaseAttachmentQueryModel.AttachmentQueryModel.ROOT;
				IItemQuery query = IItemQuery.FACTORY.newInstance(model);
				IPredicate predicate = model.externalId()._eq(query.newStringArg());
				Object[] queryParams = new Object[] { externalId };
				query.filter(predicate);
				query.distinct();
				IItemQueryPage queryPage = queryService.queryItems(query, queryParams, 512);
				if (queryPage.getResultSize() == 0)
					return null;
				List<?> handleList = queryPage.getItemHandles();
				return (IAttachmentHandle)handleList.get(0);
	     }
	     
	    /**
	     * Works like getByAttachmentExternalId, but matches the numeric id, which Integer.valueOf
	     * parses from the string.
	     */
	    public IAttachmentHandle getByAttachmentId(String id) throws TeamRepositoryException {
		    IQueryService queryService = getService(IQueryService.class);
	    	BaseAttachmentQueryModel.AttachmentQueryModel model = BaseAttachmentQueryModel.AttachmentQueryModel.ROOT;
			IItemQuery query = IItemQuery.FACTORY.newInstance(model);
			IPredicate predicate = model.id()._eq(query.newIntegerArg());
			Object[] queryParams = new Object[] { Integer.valueOf(id) };
	    		query.filter(predicate);
	    		query.distinct();
			IItemQueryPage queryPage = queryService.queryItems(query, queryParams, 512); 
			if( queryPage.getResultSize() == 0) {
				return null;
			}
			List<?> handleList = queryPage.getItemHandles();
			return (IAttachmentHandle) handleList.get(0);
	    }
}
