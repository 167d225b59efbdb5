package com.ibm.rqm.planning.service.integration.jaxb;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractPostHandler;
import com.ibm.rqm.planning.common.web.editor.dto.Attribute;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.service.ITemplateSectionRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.rqm.xml.bind.Template;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBException;

/**
 * Creates or updates a template from posted XML, using an id of the form "artifactType/templateId"
 * to choose the editor and the template.
 */
public class TemplatePutHandler extends AbstractPostHandler<Template>  {
	
    private final static String DYNAMIC_SECTION = "DynamicSection";
    
	@Override
    protected void unmarshal(Template resource, IIntegrationServiceURI iuri, 
                             UUID stateID, HttpServletResponse response)
                                     throws TeamRepositoryException {
        
        String id = iuri.getId();        
        if (id == null) {
            log.warn("Identifier provided for template was null");
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            return;
        }
        
    	int index = id.indexOf("/");
        
    	// "testcase/" (index 8, length 9) is rejected because the template id after the separator
    	// would be empty.
    	if ((index < 0) || (id.length() < index + 2)) {
	        //there must be a template id after the artifact type separator
    		log.warn("Identifier provided for template (\"" + id + "\") must have the form " +
    				"artifactType/templateId");
    		response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
    		return;
	    }        
	    	    	
	    ITemplateRestService templateRestService = getService(ITemplateRestService.class);

	    //given the application/type id mapping, get the editor ID for the new ITemplate being created
	    String artifactType = id.substring(0, index);
	    String editorId = "";
	    // This is the inverse of the editor-to-type mapping used when marshalling. The script
	    // editor id uses a capital S.
	    if("testplan".equals(artifactType)) {
	    	editorId = "com.ibm.rqm.planning.editor.testplan";
    	} else if("testcase".equals(artifactType)) {
	    		editorId = "com.ibm.rqm.planning.editor.testcase";
    	} else if("testscript".equals(artifactType)){
	    		editorId = "com.ibm.rqm.planning.editor.testScript";
	    } else if("testsuite".equals(artifactType)){
	    	editorId = "com.ibm.rqm.planning.editor.testsuite";
	    } else {
	    	log.warn("Templates not supported for artfiact type: " + artifactType);	
	    	response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
	    	return;
	    }
	    
	    //extract the template id
	    String templateId = id.substring(index + 1);
	    
	    //Build the parameter objects and initialize them with information from the IIntegrationServiceURI
	    ITemplateRestService.GetTemplateParms getParams = new 
	            ITemplateRestService.GetTemplateParms();
	    ITemplateRestService.PostTemplateParms postParams = new 
	            ITemplateRestService.PostTemplateParms();

	    //Initialize the processAreaUUID field with the UUID of the project area
	    IProjectArea area = iuri.getProjectArea();
	    String sProjectAreaUUID = area.getItemId().getUuidValue();
	    getParams.processAreaUUID = sProjectAreaUUID;
	    getParams.templateId = templateId;
	    
	    postParams.processAreaUUID = sProjectAreaUUID;
	    // Templates posted here are never marked as default.
	    postParams.isDefault = false;
	    postParams.editorId = editorId;
	    postParams.id = templateId;
	    //extract the name of the template from the posted Template
	    postParams.name = String.valueOf(resource.getTitle());
	    postParams.description = resource.getDescription();

	    //get the existing template (if any) with the requested id
	    	TemplateDTO existingTemplate = templateRestService.getTemplate(getParams);
	    	// Returns 201 for a new template and 200 when a template with this id already exists
	    	// and is updated.
	    	int responseCode = HttpServletResponse.SC_CREATED;
	    	if (existingTemplate == null) {
	    		//If there is no existing ITemplate object for this id, then this is a new ITemplate object
	    		postParams.isNewItem = true;
	    	}
	    	else {
	    		//If there is an existing ITemplate object with this id, then an update is
	    		// requested to the existing ITemplate.
	    		responseCode = HttpServletResponse.SC_OK;
	    		postParams.isNewItem = false;
	    		postParams.itemId = existingTemplate.getItemId();
	    	}
	    
	    //Get the set of sections of the posted template
	    Template.Sections jaxbSections = resource.getSections();
	    if(jaxbSections != null) {
	    	ITemplateSectionRestService templateSectionRestService = 
	    			getService(ITemplateSectionRestService.class);

	    	//initialize the GetSectionParms parameter with the project area UUID
	    	ITemplateSectionRestService.GetSectionParms getSectionParms =
	    			new ITemplateSectionRestService.GetSectionParms();
	    	getSectionParms.processAreaUUID = sProjectAreaUUID;
    
	    	// Sections are looked up by their id across the whole project area, not only within
	    	// this template.
	    	Map<String, Section> existingSectionMap = new HashMap<String, Section>();
	    
	    	//initialize map with the existing sections of the project area (if any)
	    	Section[] sections = templateSectionRestService.getSections(getSectionParms);
	    	for(Section section:sections) {
	    		existingSectionMap.put(section.getId(), section);
	    	}
    
	    	//build up a map of the sections in the posted data
	    	Map<String, Template.Sections.Section> newSectionMap = new HashMap<String, Template.Sections.Section>();
	    	// A duplicate section id keeps the last posted entry.
	    	for(Template.Sections.Section jaxbSection:jaxbSections.getSection()) {
	    		newSectionMap.put(jaxbSection.getId(), jaxbSection);
	    	}
	    
	    	JSONArray jsonArray = new JSONArray();
	    	//iterate over each posted section, creating a new section where needed
	    	for(Template.Sections.Section jaxbSection:jaxbSections.getSection()) {
	    		Section section = existingSectionMap.get(jaxbSection.getId());
	    		// Only sections whose id is unknown in the project area are created. An existing
	    		// non-dynamic section is reused unchanged, even if the posted data differs.
	    		if (section == null)
	    		{
	    			//This is a new section (does not previously exist)
	    			Section createdSection = postSection(templateSectionRestService, jaxbSection,
	    					sProjectAreaUUID, null);
	    			// Recording the created section means a later posted entry with the same id
	    			// reuses it instead of creating another.
	    			existingSectionMap.put(jaxbSection.getId(), createdSection);
	    			jsonArray.add(createSectionJson(createdSection));
	    		}
	    		else if(DYNAMIC_SECTION.equals(section.getItemType()) && sectionsDiffer(jaxbSection, section))
	    		{
	    			//This is an existing, dynamic section, for which the data has been updated
	    			Section updatedSection = postSection(templateSectionRestService, jaxbSection,
	    					sProjectAreaUUID, section.getItemId());
	    			existingSectionMap.put(jaxbSection.getId(), updatedSection);
	    			jsonArray.add(createSectionJson(updatedSection));
	    		}
	    		else
	    		{
	    			//This is an existing section, but it is not dynamic. Alternatively,
	    			// this is an updated dynamic section but there were no changes in the section data.
	    			// So in both cases above, we simply reuse the existing Section.
	    			jsonArray.add(createSectionJson(section));
	    		}
	    	}
	    	
	    	// The template references sections by item id and item type only, in posted order.
	    	// When no sections element is posted, this field is left unset.
	    	postParams.sectionsJsonString = jsonArray.toString();
	    }
	    
	    //post the template
	    templateRestService.postTemplate(postParams);
	    response.setStatus(responseCode);	    
    }
	
	/**
	 * Returns true when the posted section's name, description, type or configuration data differs
	 * from the stored one. A missing name counts as no change at all.
	 */
	private boolean sectionsDiffer(Template.Sections.Section jaxbSection, Section section)
	{
		//If no name is provided, the section is treated as unchanged.
		if (jaxbSection.getName() == null){
            return false;
        }
        //Names differ
        else if (!jaxbSection.getName().equals(section.getName())) {
           return true;
        }
        //Descriptions differ
        else if (jaxbSection.getDescription() == null){
            // A missing posted description differs only from a stored description that is
            // non-empty.
            if (section.getDescription() != null && section.getDescription().length() != 0) {
                return true;
            }
        }
        else if (!jaxbSection.getDescription().equals(section.getDescription())) {
            return true;
        }
       
        List<Attribute> attributes = section.getAttributes();
        // Either there is no currently attribute or what is in the current attribute does not 
        // match what is in the JAXB attribute.
        if ((jaxbSection.getType() == null && !attributes.isEmpty()) ||
                (jaxbSection.getType() != null && attributes.isEmpty())){ 
                   return true;
        } else if ((jaxbSection.getType() != null && !attributes.isEmpty())) {
                   for(Attribute attribute : attributes) {
                       if (jaxbSection.getType().equals(attribute.getAttributeType().toString()) == false) {
                           return true;
                       }
                   }
        }

        String configData = section.getConfigurationData();
        // There is no configuration data in the JAXB Section, but there is current configuration data
        if (jaxbSection.getConfigurationData() == null) {
            if (configData != null && configData.length() != 0) {
                return true;
            }
        // There is configuration data in the JAXB Section, but there is no current configuration data
        } else if (jaxbSection.getConfigurationData() != null &&
                    (configData == null || configData.length() == 0)) {
            return true;
        // The JAXB Section configuration data and the current configuration data don't match.
        } else if (jaxbSection.getConfigurationData() != null &&
                !jaxbSection.getConfigurationData().equals(configData)) {
            return true;
        }

        return false;
	}
	
	/**
	 * Posts a section as new when itemId is null, otherwise as an update to that item.
	 */
	private Section postSection(ITemplateSectionRestService templateSectionRestService,
            Template.Sections.Section jaxbSection, String sProjectAreaUUID, String itemId) throws TeamRepositoryException
	{
		//initialize the PostSectionParms parameter with the project area UUID
		ITemplateSectionRestService.PostSectionParms postSectionParms =
				new ITemplateSectionRestService.PostSectionParms();
		postSectionParms.isNewItem = (itemId == null);
		postSectionParms.itemId = itemId;
		postSectionParms.id = jaxbSection.getId();
		postSectionParms.name = jaxbSection.getName();
		postSectionParms.description = jaxbSection.getDescription();				
		postSectionParms.processAreaUUID = sProjectAreaUUID;
				    		
		//only dynamic type sections are supported. If a type is provided in the JAXB object,
		// create an attribute and place it in the IDynamicSection
		if(jaxbSection.getType() != null && jaxbSection.getType().trim().length() > 0) {
			JSONArray attributeJsonArray = new JSONArray();
			JSONObject attribute = new JSONObject();
			attribute.put("type", jaxbSection.getType());
			attribute.put("name", jaxbSection.getType());
			attribute.put("id", jaxbSection.getType());
			attributeJsonArray.add(attribute);
			postSectionParms.attributesJSON = attributeJsonArray.toString();
		}
		String configData = jaxbSection.getConfigurationData();
		// Blank configuration data is not sent.
		if((configData != null) && (configData.trim().length() > 0)){
			postSectionParms.configurationData = configData;
		}
		
		//post the new section represented by the JAXB object
		return templateSectionRestService.postSection(postSectionParms);
	}
	
	private JSONObject createSectionJson(Section section)
	{
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("itemId", section.getItemId());
		jsonObject.put("itemType", section.getItemType());
		return jsonObject;
	}
	
	@Override
    protected String getExternalId(IIntegrationServiceURI uri, String slug, HttpServletRequest request) throws TeamRepositoryException {
		//use the "Slug" header as the external ID, or generate one from the URI id
		if (slug == null) {
            // Without a Slug header, the URI id plus a generated UUID gives a unique external id.
            slug = uri.getId() + '/' + UUID.generate().getUuidValue();
        }
        return slug;
	}
	
	
	@Override
    protected Template Unmarshal(BufferedReader reader) throws JAXBException {
		  	try {
		  		StringBuffer sb = new StringBuffer();
		        String line = reader.readLine();
		        while (line != null) {
		           // Rewrites an empty default namespace on sections to the qm namespace, so
		           // sections declared with xmlns="" still bind to the JAXB schema.
		           line = line.replaceAll("<sections xmlns=\"\">","<sections xmlns=\"http://galbenia.net/xmlns/alm/qm/v0.1/\">");
		           // Lines are joined without separators, so line breaks inside text content are
		           // dropped.
		           sb.append(line);
		           line = reader.readLine();
		        }
		        StringReader stringreader = new StringReader(sb.toString());
		        return (Template) getJAXBContextService().unmarshalReader(
		                IJAXBContextService.RQM_CONTEXT_PATH_v2, stringreader);
            }
            catch (Throwable t) {
                log.debug(t);
		        // This retry reads from the same reader, which the first attempt may already have
		        // consumed.
		        return (Template) getJAXBContextService().unmarshalReader(
                        IJAXBContextService.RQM_CONTEXT_PATH_v2, reader);
            }
	        
	}
	
	@Override
    protected boolean isArchived( IItem item ) {
        ITemplate t = (ITemplate)item;
        return t.isArchived();
    }
}
