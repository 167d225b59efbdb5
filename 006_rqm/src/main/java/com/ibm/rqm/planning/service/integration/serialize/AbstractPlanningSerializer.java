/*
 * Helpers shared by planning-item serializers: looking up or creating categories and category
 * types, turning section XML into section items or stored section content, and resolving
 * attachments, contributors and links through repository services obtained from the service
 * locator passed to the constructor. Category work runs lookup first and creates only what is
 * missing, with the category type posted before the category that names it. Section XML is parsed
 * with external entities disabled; in createSectionsJSON it is first escaped to pure ASCII by
 * escapeSectionXml and the escaped text is what gets stored as content. Editor ids chosen by
 * getEditorId drive both default work items and default templates.
 */
package com.ibm.rqm.planning.service.integration.serialize;

import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.service.AbstractItemSerializer;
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
import com.ibm.rqm.template.common.IDynamicSection;
import com.ibm.rqm.template.common.ISection;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.LineDelimiter;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.common.utils.HashCode;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IContentService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public abstract class AbstractPlanningSerializer extends AbstractItemSerializer {

	/**
	 * Editor ids returned by getEditorId; they key the EditorExtensionRegistry lookup and the
	 * default-template request.
	 */
	private static final String TEST_PLAN_EDITOR_ID = "com.ibm.rqm.planning.editor.testplan";
	private static final String TEST_CASE_EDITOR_ID = "com.ibm.rqm.planning.editor.testcase";
	
	public AbstractPlanningSerializer(AbstractService serviceLocator) {
		super(serviceLocator);		
	}
	
	/**
	 * Editor section ids that receive a default work item in getDefaultWorkItemJSON; sections of
	 * the editor not listed here get none.
	 */
	private static final List<String> SECTIONS_WITH_DEFAULT_WORKITEMS = 
			Arrays.asList(new String[] {
				"com.ibm.rqm.planning.editor.section.planDetails",
				"com.ibm.rqm.planning.editor.section.planResources",
				"com.ibm.rqm.planning.editor.section.planTestCases",
				"com.ibm.rqm.requirements.editor.section.planRequirements",
				"com.ibm.rqm.planning.editor.section.testCaseDetails",
				"com.ibm.rqm.requirements.editor.section.caseRequirements"									
			});

	protected ICategory getModelledCategory(IProjectArea projectArea,
			IArtifactCategory c) throws TeamRepositoryException {
		// Delegates with the artifact category's own term, label and item type, so the item type
		// must already be set on it.
		return getModelledCategory(projectArea, c.getTerm(), c.getLabel(), c.getItemType());		
	}
	
	/**
	 * Looks up a category by type name (term), category name (label), item type name and project
	 * area UUID; a null result is what createCategoryIfNecessary treats as "does not exist yet".
	 */
	protected ICategory getModelledCategory(IProjectArea projectArea,
			String term, String label, IItemType itemType) throws TeamRepositoryException {
		
		ICategoryRestService.ParamsGetCategories params = new ICategoryRestService.ParamsGetCategories();
		params.typeName = term;
		params.name = label;
		params.processAreaUUID = projectArea.getItemId().getUuidValue();
		params.typeItemType = itemType.getName();
		
		ICategory category = getService(ICategoryRestService.class).getCategory(params);
		return category;
	}

	/**
	 * Looks up a category type by term and item type within the project area; null means it must
	 * be created before any category of that type.
	 */
	protected ICategoryType getModelledCategoryType(IProjectArea projectArea,
			String term, IItemType itemType) throws TeamRepositoryException {
		
		ICategoryTypeRestService.ParamsGetCategoryTypes params = new ICategoryTypeRestService.ParamsGetCategoryTypes();
		params.name = term;
		params.itemType = itemType.getName();
		params.processAreaUUID = projectArea.getItemId().getUuidValue();
		
		ICategoryType categoryType = getService(ICategoryTypeRestService.class).getCategoryType(params);
		return categoryType;
	}
	
	
	/**
	 * Each category's item type is overwritten with the given one before creation, so the passed
	 * list is changed in place and later getModelledCategory calls see that type.
	 */
	protected void createCategoriesIfNeccessary( 
			IProjectArea projectArea, List<IArtifactCategory> list, IItemType itemType, IProcessRestService pSvc
	) throws TeamRepositoryException {	
		
		for (IArtifactCategory category : list) {
			category.setItemType(itemType);
			createCategoryIfNecessary(projectArea, category.getTerm(), category.getLabel(), 
					category.getExtendedData(), category.getItemType(), pSvc);
		}
	}
	
	/**
	 * Creates the category only when the lookup returns null; an existing category is left
	 * untouched, so repeated calls with the same term and label create nothing new.
	 */
	protected void createCategoryIfNecessary( 
			IProjectArea projectArea,
			String term, String label, Map<String,String> map, IItemType itemType, IProcessRestService pSvc				
	) throws TeamRepositoryException {
		
		// Empty custom attributes are attached to every newly posted category.
		CustomAttributes custom = new CustomAttributes();
		
		ICategory category = getModelledCategory(projectArea, term, label, itemType);
		if (category == null) {
			ICategoryType type = getModelledCategoryType(projectArea, term, itemType);
			// The type has to exist before the category is posted, because the category refers to
			// it by term and item type name.
			if (type == null) {
				ICategoryTypeRestService.ParamsPostCategoryType typeParams = 
					new ICategoryTypeRestService.ParamsPostCategoryType();
				typeParams.newCategoryType = true;
				typeParams.name = term;
				typeParams.itemType = itemType.getName();
				typeParams.processArea = projectArea.getItemId().getUuidValue();
				
				getService(ICategoryTypeRestService.class).postCategoryType(typeParams);
			}
			
			ICategoryRestService.ParamsPostCategory params = 
				new ICategoryRestService.ParamsPostCategory();
			params.newCategory = true;
			params.typeName = term;
			params.typeItemType = itemType.getName();
			params.name = label;
			params.processArea = projectArea.getItemId().getUuidValue();
			params.customAttributes = custom;
			
			getService(ICategoryRestService.class).postCategory(params);
		}
	}
	
	/**
	 * Builds one dynamic section per <section> element found anywhere under the root, copying its
	 * id, name and description attributes; a missing attribute yields an empty string from
	 * getAttribute.
	 */
	protected List<ISection> parseSections(String sectionXml) 
		throws ParserConfigurationException, SAXException, IOException 
	{
		ArrayList<ISection> sections = new ArrayList<ISection>();
		
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        // do not resolve external entities
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        dbf.setExpandEntityReferences(false);
        
		// The XML is encoded as UTF-8, which the parser assumes when no encoding is declared.
		ByteArrayInputStream bas = new ByteArrayInputStream(sectionXml.getBytes("UTF-8"));
		DocumentBuilder db = dbf.newDocumentBuilder();
		Document contentDoc = db.parse(bas);
		// getElementsByTagName matches at any depth, in document order, so nested section elements
		// are included as separate entries.
		NodeList divs = contentDoc.getDocumentElement().getElementsByTagName("section");
		for (int i=0; i<divs.getLength(); i++) {
			IDynamicSection section = ((IDynamicSection)IDynamicSection.ITEM_TYPE.createItem());
			Element div = (Element)divs.item(i);
			section.setId(div.getAttribute("id"));
			section.setName(div.getAttribute("name"));
			section.setDescription(div.getAttribute("description"));
				
			sections.add(section);
		}
		
		return sections;
	}
	
	/**
	 * For each XML string: escape, parse, derive id and name, store the escaped text as content,
	 * then serialize all sections to one JSON string.
	 */
	protected String createSectionsJSON(List<String> sectionXmls) 
		throws ParserConfigurationException, SAXException, IOException, 
			TeamRepositoryException, MarshallingException 
	{
		IContentService contentService = getService(IContentService.class);
		ArrayList<com.ibm.rqm.planning.common.ISection> sections = 
				new ArrayList<com.ibm.rqm.planning.common.ISection>();
		
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        // do not resolve external entities
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        dbf.setExpandEntityReferences(false);
        
		// One builder is reused for every string in the loop; each parse returns a new Document.
		DocumentBuilder db = dbf.newDocumentBuilder();
		
		for (String sectionXml : sectionXmls) {
			sectionXml = escapeSectionXml(sectionXml);
			// After escaping the text is pure ASCII, so the platform default charset used here
			// yields the same bytes as UTF-8.
			ByteArrayInputStream bas = new ByteArrayInputStream(sectionXml.getBytes());
		
			Document contentDoc = null;			
			try {
				contentDoc = db.parse(bas);
			} catch (SAXException e) {
				// A string that fails to parse is logged and skipped, so the JSON can hold fewer
				// sections than sectionXmls.
				log.warn("failed to parse section XML", e);
			}
	
			if (contentDoc != null) {
				com.ibm.rqm.planning.common.ISection section = (com.ibm.rqm.planning.common.ISection) com.ibm.rqm.planning.common.ISection.HELPER_TYPE.createHelper();
				// The root element's local name is the section id, e.g. a root <ns:planDetails>
				// gives "planDetails"; with namespace awareness the prefix is dropped.
				String id = contentDoc.getDocumentElement().getLocalName();	
				String name = contentDoc.getDocumentElement().getAttribute("extensionDisplayName");
				// A blank or missing extensionDisplayName falls back to the id, so every section
				// gets a non-empty name when the root has one.
				if (name==null || name.trim().length()==0)
					name=id;
	
		        ByteArrayOutputStream baos = new ByteArrayOutputStream();
		        
		        baos.write(sectionXml.getBytes("UTF-8"));
		        // The hash and the stored content come from the same byte array, each read through
		        // its own fresh stream, so the hash matches exactly what storeContent3 receives.
		        HashCode hashCode = HashCode.createHashCode(new ByteArrayInputStream(baos.toByteArray()));
	
		        IContent jazzContent = contentService.storeContent3("text/plain", "UTF-8", 
		                LineDelimiter.LINE_DELIMITER_NONE, new ByteArrayInputStream(baos.toByteArray()),
		                baos.size(), null, hashCode);	
				
				section.setId(id);
				section.setName(name);
				section.setContent(jazzContent);
				
				sections.add(section);
			}
		}
		
		String sectionsJson = SectionJSONUtil.createSectionsJSONString(sections);
		return sectionsJson;
	}
	
	/**
	 * Returns a JSON array with one object per editor section whose id is in
	 * SECTIONS_WITH_DEFAULT_WORKITEMS, e.g. a test plan editor containing planDetails and
	 * planResources yields two objects with state "1" and the given owner; returns null for item
	 * types with no editor id.
	 */
	@SuppressWarnings("unchecked")
	protected String getDefaultWorkItemJSON(IProjectArea projectArea, 
			IItemType itemType, String ownerItemId, IProcessRestService pSvc) throws TeamRepositoryException {
		
		String editorId = getEditorId(itemType);
		if (editorId==null)
			return null;

	
		// The section list is ordered as the editor defines it, so the array follows that order.
		List<?> sections = EditorExtensionRegistry.getInstance().getEditorDTO(editorId).getSections();
		JSONArray workItemsJSON = new JSONArray();
		for (Object sectionObj : sections) {
			Section section = (Section)sectionObj;			
			if (SECTIONS_WITH_DEFAULT_WORKITEMS.contains(section.getId())) {
				JSONObject wiJSON = new JSONObject();
				wiJSON.put("state", "1");
				wiJSON.put("projectAreaName", projectArea.getName());
				wiJSON.put("section", section.getId());
				wiJSON.put("owner", ownerItemId);
				workItemsJSON.add(wiJSON);
			}
		}
		
		return workItemsJSON.toString();
	}	

	/**
	 * Asks the template service for the default template of the item type's editor in the project
	 * area and returns its item id.
	 */
	protected String getDefaultTemplateId(
			IProjectArea projectArea, 
			IItemType itemType, 
			IProcessRestService pSvc) throws TeamRepositoryException 
	{		
		ITemplateRestService templateRestService = 
			getService(ITemplateRestService.class);	
			
		ITemplateRestService.GetDefaultParms parms = new ITemplateRestService.GetDefaultParms();
		parms.editorId = getEditorId(itemType);
		parms.processAreaUUID = projectArea.getItemId().getUuidValue();
		TemplateDTO template = templateRestService.getDefaultTemplate(parms);
		return template.getItemId();
	}
	
	/**
	 * Only test plans and test cases map to an editor; any other item type gives null.
	 */
	protected String getEditorId(IItemType itemType) {
		if (ITestPlan.ITEM_TYPE.equals(itemType))
			return TEST_PLAN_EDITOR_ID;
		else if (ITestCase.ITEM_TYPE.equals(itemType))
			return TEST_CASE_EDITOR_ID;
		else
			return null;
	}
	
	/**
	 * A path with no "attachment" is returned as is; otherwise the text after "attachment" plus
	 * one separator is treated as an external id, e.g. "attachment/abc" gives loc 0 and
	 * substring(11) = "abc", which is then resolved to the attachment's UUID.
	 */
	protected String getAttachmentId(String path)
				throws TeamRepositoryException 
	{
		if (path==null || path.length()==0)
			throw new NullPointerException("Attachments must have either an externalId or a uuid.");
		
		// indexOf finds the first occurrence, so a path containing "attachment" earlier than
		// intended would split there.
		int loc = path.indexOf("attachment");
		if (loc==-1)
			return path;
		
		String externalId = path.substring(loc+"attachment".length()+1);
		IAttachmentHandle attHandle = getByAttachmentExternalId(externalId);	
					
		if (attHandle==null)
		{
			throw new NullPointerException("No attachment for id: " + externalId);
		}
		
		return attHandle.getItemId().getUuidValue();
	}
	
	/**
	 * Queries attachments whose external id equals the argument, fetching up to 512 distinct
	 * results in one page; returns null when none match, otherwise the first handle returned.
	 */
	public IAttachmentHandle getByAttachmentExternalId(String externalId)
				throws TeamRepositoryException {
			IQueryService queryService = getService(IQueryService.class);
	
			BaseAttachmentQueryModel.AttachmentQueryModel model =
				com.ibm.rqm.planning.common.model.query.BaseAttachmentQueryModel.AttachmentQueryModel.ROOT;
			IItemQuery query = IItemQuery.FACTORY.newInstance(model);
			IPredicate predicate = model.externalId()._eq(query.newStringArg());
	
			Object[] queryParams = new Object[] { externalId };
	
			query.filter(predicate);
			query.distinct();
			IItemQueryPage queryPage = queryService.queryItems(query, queryParams, 512);
			if (queryPage.getResultSize() == 0) {
				return null;
	    }
		List<?> handleList = queryPage.getItemHandles();
		IAttachmentHandle handle = (IAttachmentHandle) handleList.get(0);
		return handle;
	}
	
	/**
	 * Expects exactly four "/"-separated tokens: package id, host, project name and requirement
	 * key; any other count is logged and the input is returned unchanged.
	 */
	public String createReqProSrcId(String externalId) {
		StringTokenizer st = new StringTokenizer(externalId, "/");
		if (st.countTokens() != 4) {
			log.warn("externalId pattern for ReqPro requirement has wrong number of elements");
			return externalId;
		}
		
		// first element is package id
		st.nextToken();
		// second token is the host
		String host = st.nextToken();
		// third token is the project id
		String projectName = st.nextToken();
		// fourth token is the req key within the project
		String reqKey = st.nextToken();
		StringBuffer sb = new StringBuffer("http://");
		sb.append(host);
		sb.append("/ReqWeb/ReqTabbedProp_Page.jsp?ReqKey=");
		sb.append(reqKey);
		sb.append("&shortCut=true&showMainFrame=true&txtProject=");
		// Only spaces in the project name are percent-encoded; the host and requirement key are
		// appended as they are.
		sb.append(projectName.replaceAll(" ", "%20"));
		sb.append("&txtUID=<TypeYourUserID>&txtPWD=<TypeYourPassword>");
		return sb.toString();
	}
	
	/**
	 * Resolves a user id to a contributor UUID, falling back to the contributor with user id
	 * "ADMIN" when the id is null, blank or not found; returns null only when that fallback is
	 * also not found.
	 */
	protected String userId2UUID(String userId, IContributorService contributorService) throws TeamRepositoryException {
	    if (log.isTraceEnabled()){
	        log.trace("ENTRY:" + AbstractPlanningSerializer.class + ":userId2UUID(" + userId + ")");
	    }
	    String uuid = null;
	    IContributorHandle contributor = null;
		if (userId!=null && userId.trim().length()!=0) {
			contributor = contributorService.fetchContributorByUserId(userId);
		}
		if (contributor==null) {
			contributor = contributorService.fetchContributorByUserId("ADMIN");
		}
		if (contributor!=null) {
			uuid = contributor.getItemId().getUuidValue();
		}
        if (log.isTraceEnabled()){
            log.trace("EXIT:" + AbstractPlanningSerializer.class + ":userId2UUID(" + userId + ")");
        }
		return uuid;
	}
	
	/**
	 * Find links to a specific target item
	 */
	public Collection<ILink> findLinks(IItemHandle item, String linkTypeID) throws TeamRepositoryException
	{
		ILinkService linkService = getService(ILinkService.class);
		ILinkServiceLibrary linkServiceLibrary = linkService.getServiceLibrary(ILinkServiceLibrary.class);
		IReference reference = linkServiceLibrary.referenceFactory().createReferenceToItem(item);
		
		ILinkCollection allLinks = null;
		allLinks = linkServiceLibrary.findLinksByTarget(reference).getAllLinksFromHereOn();
		
        if (allLinks != null && allLinks.size() > 0) {
    	    ILinkType linkType = ILinkTypeRegistry.INSTANCE.getLinkType(linkTypeID);
    	    return allLinks.getLinksById(linkType.getLinkTypeId());
        }   	
        
        return new ArrayList<ILink>();
	}
	
	/**
	 * Escapes all non-ASCII characters as numeric character references
	 * so that the section XML can be parsed.
	 * @param unescaped Section XML that may contain non-ASCII characters.
	 */
	protected String escapeSectionXml(String unescaped)
	{
		// Works on UTF-16 chars rather than code points, so the loop index has to skip the low
		// surrogate itself after a pair is written.
		char[] chars = unescaped.toCharArray();
		StringBuffer escaped = new StringBuffer();
		for(int i = 0; i < chars.length; i++ ) {
			// Each UTF-16 char above 127 becomes a decimal character reference, so 'é' (233)
			// becomes "&#233;". A character outside the BMP is a surrogate pair, and the pair is
			// written as one reference to its code point. The result is pure ASCII, so later byte conversions
			// give the same bytes in any charset.
			if( chars[i] > 127 ) {
				int codePoint = Character.codePointAt(chars, i);
				escaped.append("&#");
				escaped.append(Integer.toString(codePoint));
				escaped.append(';');
				// For a supplementary character such as U+1F600, charCount is 2, so i moves one
				// extra step past the low surrogate after "&#128512;" is written; for a BMP
				// character charCount is 1 and i is unchanged here.
				i += Character.charCount(codePoint) - 1;
			} else {
				escaped.append(chars[i]);
			}
		}
		return escaped.toString();
	}
	
}
