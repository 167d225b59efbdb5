/*
 * Creates or updates a template from attributes submitted to the integration service. saveResource
 * parses the "id" attribute as artifactType/templateId, maps the artifact type to an editor id,
 * and asks the template REST service whether that template already exists in the URI's project
 * area to choose between create (201) and update (200). If a "sections" attribute is present, the
 * submitted fragment is parsed, each section is matched by id against the project area's existing
 * sections and created when missing, and the resulting item references are sent with the template.
 * Malformed ids, unknown artifact types and unparsable sections return 400 before any section or
 * template is posted.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.template.common.ISection;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.service.ITemplateSectionRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public class TemplateURIPUTHandler extends AbstractPlanningPUTHandler {

	@Override
	protected int saveResource(IIntegrationServiceURI iuri,	Map<String, String> attributes, List<IArtifactLink> links, List<IArtifactCategory> categories)throws TeamRepositoryException {

		// Expects the "id" attribute to be present, since indexOf is called on it directly.
		String fullId = attributes.get("id");
		
		int index = fullId.indexOf("/");
		
		// The same shape check as the GET handler: "testplan/x" is accepted, while "testplan/" and
		// "x" are rejected with 400.
		if(index < 0 || fullId.length() < index + 2){
			log.warn("Identifier provided for template (\"" + fullId + "\") must have the form artifactType/templateId");
			return HttpServletResponse.SC_BAD_REQUEST;
		}
		
		ITemplateRestService templateRestService = getService(ITemplateRestService.class);
		
		String editorId;
		
		// The text before the first slash picks the editor id, the reverse of the GET handler's
		// mapping; matching is case-sensitive, so "TestCase/x" is rejected.
		String artifactType = fullId.substring(0, index);
		if("testplan".equals(artifactType)){
			editorId = "com.ibm.rqm.planning.editor.testplan";
		}else if("testcase".equals(artifactType)){
			editorId = "com.ibm.rqm.planning.editor.testcase";
		}else if("testscript".equals(artifactType)){
			editorId = "com.ibm.rqm.planning.editor.testScript";
		}else if("testsuite".equals(artifactType)){
			editorId = "com.ibm.rqm.planning.editor.testsuite";
		}else{
			log.warn("Templates not supported for artfiact type: " + artifactType);			
			return HttpServletResponse.SC_BAD_REQUEST;
		}
		
		String templateId = fullId.substring(index + 1);
		
		// The get parameters locate an existing template by id within the project area, while the
		// post parameters carry the state to save.
		ITemplateRestService.GetTemplateParms getTemplateParms = new ITemplateRestService.GetTemplateParms();
		ITemplateRestService.PostTemplateParms postTemplateParms = new ITemplateRestService.PostTemplateParms();
		
		IProjectArea projectArea = iuri.getProjectArea();
		String sProjectAreaUUID = projectArea.getItemId().getUuidValue();
		
		getTemplateParms.processAreaUUID = sProjectAreaUUID;
		getTemplateParms.templateId = templateId;
		
		postTemplateParms.processAreaUUID = sProjectAreaUUID;
		// Templates saved through this handler are never marked as the default.
		postTemplateParms.isDefault = false;
		postTemplateParms.editorId = editorId;
		postTemplateParms.id = templateId;
		// String.valueOf turns a missing title into the literal text "null", whereas a missing
		// summary stays null.
		postTemplateParms.name = String.valueOf(attributes.get("title"));
		postTemplateParms.description = attributes.get("summary");

		
		int resultCode;
		// Whether the template exists decides both the returned status and whether the post
		// updates the existing item through its item id.
		TemplateDTO existingTemplate = templateRestService.getTemplate(getTemplateParms);
		if(existingTemplate == null){
			resultCode = HttpServletResponse.SC_CREATED;
			postTemplateParms.isNewItem = true;
		}else{
			resultCode = HttpServletResponse.SC_OK;
			postTemplateParms.isNewItem = false;
			postTemplateParms.itemId = existingTemplate.getItemId();
		}

		// Without a "sections" attribute, no sections are looked up or created and
		// sectionsJsonString is left unset.
		String sectionsXML = attributes.get("sections");
		
		if(sectionsXML != null){
			ITemplateSectionRestService sectionService = getService(ITemplateSectionRestService.class);
			
			ITemplateSectionRestService.GetSectionParms parms = 
				new ITemplateSectionRestService.GetSectionParms();
			parms.processAreaUUID = sProjectAreaUUID;
			
			// Maps each existing section's id string to {itemId, itemType}, so submitted sections
			// are matched by id within the project area.
			Map<String, String[]> sectionMap = new HashMap<String, String[]>();
			
			//Get all existing sections
			for(Section section: sectionService.getSections(parms)){
				sectionMap.put(section.getId(), new String[]{section.getItemId(), section.getItemType()});
			}

			ISection sections[] = new ISection[0];
			
			try {
				//Parse the submitted sections
				String sectionsDocument = "<sections>" + sectionsXML + "</sections>";
				sections = parseSections(sectionsDocument);
			}catch(Exception e){
				if (log.isWarnEnabled()) {
					log.warn("cannot save sections for template " + postTemplateParms.name, e);
				}  
				return HttpServletResponse.SC_BAD_REQUEST;
			}

			//Lookup sections and add them to the template
			JSONArray sectionsArray = new JSONArray();  
			for(ISection section: sections){
			    
			    String sectionIds[] = sectionMap.get(section.getId());
			    // An unknown section id creates a new section in the project area and records it
			    // in the map, so a repeated id in the same submission reuses it instead of
			    // creating a second section.
			    if(sectionIds == null){
			    	ITemplateSectionRestService.PostSectionParms sectionParms = new ITemplateSectionRestService.PostSectionParms();
			    	
			    	sectionParms.isNewItem = true;
			    	sectionParms.id = section.getId();
			    	sectionParms.name = section.getName();
			    	sectionParms.description = section.getDescription();
			    	sectionParms.processAreaUUID = sProjectAreaUUID;
			    	
			    	Section newSection = sectionService.postSection(sectionParms);
			    	sectionIds = new String[]{newSection.getItemId(), newSection.getItemType()}; 
					sectionMap.put(section.getId(), sectionIds);
			    }
			    
			    //Fill in section information for post.
			    JSONObject sectionObject = new JSONObject();
			    // Only the item id and type are sent for each section, and the array keeps the
			    // submitted order.
			    sectionObject.put("itemId", sectionIds[0]);
			    sectionObject.put("itemType", sectionIds[1]);
					
				sectionsArray.add(sectionObject);
			}
			postTemplateParms.sectionsJsonString = sectionsArray.toString();
		}

		// The same post both creates and updates; the status chosen earlier is returned after it
		// succeeds.
		templateRestService.postTemplate(postTemplateParms);
		
		return resultCode;
	}
}
