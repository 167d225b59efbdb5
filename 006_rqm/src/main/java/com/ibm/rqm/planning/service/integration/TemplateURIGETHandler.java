/*
 * Serves read requests for test-artifact templates of a project area by overriding the hooks of a
 * GET handler base class. runQuery lists the templates the template REST service returns for the
 * URI's project area and loads each as a full repository item. getItem resolves a single template
 * from an identifier of the form artifactType/templateId. getAttributes turns a loaded template
 * into string attributes, prefixing its id with an artifact type derived from its editor id and
 * packing its sections into an XML fragment. The category, link, subaction and state-change hooks
 * return null.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IStateChange;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.service.AbstractGETHandler;
import com.ibm.rqm.template.common.ISection;
import com.ibm.rqm.template.common.ISectionHandle;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TemplateURIGETHandler extends AbstractGETHandler {

	@Override
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri,List<RelationalConstraint> constraints, Map<String, String> requestHeaders)throws TeamRepositoryException {
		// Only the project area UUID is set on the query parameters, so the service is asked for
		// the area's templates rather than one template id.
		ITemplateRestService.GetTemplateParms parms = new ITemplateRestService.GetTemplateParms();
		IProjectArea area = iuri.getProjectArea();
		parms.processAreaUUID = area.getItemId().getUuidValue();
		
		ITemplateRestService svc = getService(ITemplateRestService.class);
		TemplateDTO[] dtos = svc.getTemplates(parms);
		// The result array is sized to the DTO array, so an empty service result yields an empty
		// array rather than null.
		ITemplateHandle[] templates = new ITemplateHandle[dtos.length];
		
		IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
		
		for(int c = 0; c < dtos.length; c++){
			TemplateDTO dto = dtos[c];
			// Each DTO supplies only an item id string; a handle is built from it and fetched, so
			// callers receive full template items instead of DTOs.
			IItemHandle handle = ITemplate.ITEM_TYPE.createItemHandle(UUID.valueOf(dto.getItemId()), null);
			templates[c] = (ITemplate)repositoryItemService.fetchItem(handle, null);
		}
		
		return templates;	
	}

	@Override
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		String externalId = iuri.getId();
		
		// The artifact type before the first slash is not checked here; only the text after the
		// slash is used for the lookup.
		int index = externalId.indexOf("/");
		// Requires a slash followed by at least one character: "testcase/abc" passes (index 8,
		// length 12 >= 10), while "testcase/" (length 9 < 10) and "abc" (no slash) fall through to
		// the warning and a null result.
		if(index >= 0 && externalId.length() >= index + 2){
			ITemplateRestService svc = getService(ITemplateRestService.class);
			
			// Everything after the first slash is kept, so "a/b/c" yields the template id "b/c".
			String templateId = externalId.substring(index + 1);
			
			ITemplateRestService.GetTemplateParms parms = new ITemplateRestService.GetTemplateParms();
			ITemplate templateItem = null;
			IProjectArea projectArea = iuri.getProjectArea();
			parms.processAreaUUID = projectArea.getItemId().getUuidValue();
			parms.templateId = templateId;
			
			TemplateDTO templateDto = svc.getTemplate(parms);
			// If no template with that id exists in the project area, templateItem stays null and
			// null is returned.
			if(templateDto != null){
				IItemHandle handle = ITemplate.ITEM_TYPE.createItemHandle(UUID.valueOf(templateDto.getItemId()), null);
				templateItem = (ITemplate)getService(IRepositoryItemService.class).fetchItem(handle, null);
			}
			
			return templateItem;
		}

		log.warn("Identifier provided for template (\"" + externalId + "\") must have the form artifactType/templateId");
		
		return null;
	}


	@Override
	protected Map<String, String> getAttributes(IItemHandle item)throws TeamRepositoryException {
		Map<String, String> attributes = new HashMap<String, String>();
		
		// Relies on the handle already carrying its full state, as the items returned by runQuery
		// and getItem do.
		ITemplate template = (ITemplate)item.getFullState();
		String editorId = template.getEditorId();
		
		String templateId = template.getId();
		
		// Builds the artifactType/templateId form that getItem and the PUT handler parse; for
		// example, id "basic" under the test case editor becomes "testcase/basic". An unrecognised
		// editor leaves the id without a prefix, and getItem rejects an id that has no slash.
		if("com.ibm.rqm.planning.editor.testplan".equals(editorId)){
			templateId = "testplan/" + templateId;
		}else if("com.ibm.rqm.planning.editor.testcase".equals(editorId)){
			templateId = "testcase/" + templateId;
		}else if("com.ibm.rqm.planning.editor.testScript".equals(editorId)){
			templateId = "testscript/" + templateId;
		}else if("com.ibm.rqm.planning.editor.testsuite".equals(editorId)){
			templateId = "testsuite/" + templateId;
		}else{
			log.warn("Template type is unknown for editor: " + editorId);
		}
		
		attributes.put("id", templateId);
		attributes.put("summary", template.getDescription());
		attributes.put("title", template.getName());
		attributes.put("updated", formatDate(template.modified()));
		
		List<ISectionHandle> sections = template.getSections();
		// The sections become one empty section element each, in the order the template lists
		// them, wrapped in a namespaced sections element inside a div.
		StringBuffer sectionsXML = new StringBuffer();
		sectionsXML.append("<div><sections xmlns=\"http://galbenia.net/xmlns/alm/qm/v0.1/\">");
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		
		for(ISectionHandle sectionHandle: sections){
			// Each section handle is fetched separately, so a template with n sections costs n
			// repository calls.
			ISection section = (ISection)itemService.fetchItem(sectionHandle, null);
			sectionsXML.append("<section ");
			
			String sectionId = section.getId();
			// A null id, name or description is omitted rather than written empty, and values are
			// escaped because they sit inside double-quoted attributes.
			if(sectionId != null){
				sectionsXML.append(" id=\"");
				sectionsXML.append(escapeXML(sectionId));
				sectionsXML.append("\"");
			}
			
			String sectionName = section.getName();
			if(sectionName != null){
				sectionsXML.append(" name=\"");
				sectionsXML.append(escapeXML(sectionName));
				sectionsXML.append("\"");
			}
			
			String sectionDescription = section.getDescription();
			if(sectionDescription != null){
				sectionsXML.append(" description=\"");
				sectionsXML.append(escapeXML(sectionDescription));
				sectionsXML.append("\"");
			}
			
			sectionsXML.append("/>");
		}
		
		sectionsXML.append("</sections></div>");
		
		attributes.put("extensions", sectionsXML.toString());
		
		
		return attributes;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected List<IArtifactCategory> getCategories(IIntegrationServiceURI iuri, IItemHandle item)throws TeamRepositoryException {
		// Templates report no categories.
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected List<IArtifactLink> getLinks(IItemHandle item) throws TeamRepositoryException {
		// Templates report no links.
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getSubactionURLPart(IItemHandle itemHandle) throws TeamRepositoryException {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected List<IStateChange> getStateChanges(IItemHandle item)throws TeamRepositoryException {
		// Templates report no state changes.
		return null;
	}

}
