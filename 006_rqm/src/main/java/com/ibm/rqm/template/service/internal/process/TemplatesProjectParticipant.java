/*
 * Creates a project area's templates from the process configuration when the project area has none
 * yet. The run method either runs the work as the internal admin, when the caller holds the Jazz
 * admin role, or runs it directly. In both cases it calls doRun. doRun first deploys the default
 * templates. It then indexes existing sections and templates by id, using both the template
 * services and the items saved in the current transaction. Next it walks the
 * templates/template/section configuration elements and posts one new template for each valid
 * template element. Any failure is logged and rethrown as a TeamRepositoryException.
 */
package com.ibm.rqm.template.service.internal.process;

import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.service.internal.process.ParticipantUtil;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.template.common.ISection;
import com.ibm.rqm.template.common.ISectionHandle;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.service.ITemplateSectionRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.runtime.IOperationParticipant;
import com.ibm.team.process.common.advice.runtime.IParticipantInfoCollector;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IImpersonationService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.eclipse.core.runtime.IProgressMonitor;

public class TemplatesProjectParticipant extends AbstractService implements IOperationParticipant {

	/**
	 * Element names the configuration tree must use: a templates root holding template elements,
	 * each template holding section elements, each section optionally holding artifactAttribute
	 * elements; elements with any other name are skipped.
	 */
	public static final String TAG_TEMPLATES = "templates"; //$NON-NLS-1$
	public static final String TAG_TEMPLATE = "template"; //$NON-NLS-1$
	public static final String TAG_SECTION = "section"; //$NON-NLS-1$
	public static final String TAG_SECTION_ARTIFACT_ATTRIBUTE = "artifactAttribute"; //$NON-NLS-1$
	
	/**
	 * Attribute names are read through ParticipantUtil.resolveAttributeValue. For a template, id,
	 * editorId and name are required, and description, isDefault and modifiable are optional.
	 */
	public static final String ATTR_ID = "id"; //$NON-NLS-1$
	public static final String ATTR_EDITOR_ID = "editorId"; //$NON-NLS-1$
	public static final String ATTR_NAME = "name"; //$NON-NLS-1$
	public static final String ATTR_DESCRIPTION = "description"; //$NON-NLS-1$
	public static final String ATTR_IS_DEFAULT = "isDefault"; //$NON-NLS-1$
	public static final String ATTR_MODIFIABLE = "modifiable"; //$NON-NLS-1$
	public static final String SECTION_ATRIFACT_ID = "attributeId"; //$NON-NLS-1$
	/**
	 * Label passed with every missing or invalid attribute report so the collector can tell which
	 * participant raised it.
	 */
	private static final String PARTICIPANT_TYPE = "Templates"; //$NON-NLS-1$

	@Override
	public void run(final AdvisableOperation operation, final IProcessConfigurationElement participantConfig, final IParticipantInfoCollector collector, final IProgressMonitor monitor) throws TeamRepositoryException {
		try
		{
			// The impersonated branch wraps doRun in a runnable, which is why doRun's
			// collaborators must be passed in as final parameters.
			if(getService(IPermissionService.class).isJazzAdminRole()) {
				getService(IImpersonationService.class).runAs(IPermissionService.INTERNAL_ADMIN, new IImpersonationService.ImpersonationRunnable() {
					@Override
					public void run() throws Exception {
						doRun(operation, participantConfig, collector);
					}
				});
			}
			else
				doRun(operation, participantConfig, collector);
		}
		catch(ExecutionException ex)
		{
			// Failures surfacing from the impersonated runnable arrive as ExecutionException and
			// are rethrown as the TeamRepositoryException the participant contract declares.
			throw new TeamRepositoryException(ex);
		}
	}

	private void doRun(AdvisableOperation operation, IProcessConfigurationElement processConfigurationElement, IParticipantInfoCollector participantInfoCollector) throws TeamRepositoryException
	{
		final IProjectArea projectArea = (IProjectArea)operation.getProcessArea();
		UUID projectAreaUuid = projectArea.getItemId();
		String projectAreaUuidValue = projectAreaUuid.getUuidValue();
		ITemplateRestService templateRestService = getService(ITemplateRestService.class);
		ITemplateSectionRestService templateSectionRestService = getService(ITemplateSectionRestService.class);
		IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
		ITransactionService transactionService = getService(ITransactionService.class);
		try {
			// The whole configuration is applied only when the project area has no templates, so
			// running the participant again after templates exist posts nothing.
			if(!templateRestService.areExistingTemplates(projectAreaUuid)) {
				// The defaults are deployed before templates are listed, so they appear in
				// allTemplates and a configured template reusing a default's id is reported as
				// invalid.
				templateRestService.deployTemplates(new ITemplateRestService.DeployParms(projectAreaUuidValue));
				
				// Collect the existing sections of the project area by id.
				ITemplateSectionRestService.GetSectionParms sectionParms = new ITemplateSectionRestService.GetSectionParms();				
				sectionParms.processAreaUUID = projectAreaUuidValue;
				Map<String,Section> allSections = new HashMap<String,Section>();
				for(Section section:templateSectionRestService.getSections(sectionParms)) {
					allSections.put(section.getId(), section);
				}
				// Include sections added in this transaction
				int currentTransactionType = transactionService.currentTransactionType();
				// Only for transaction types 2 and 4 are the items saved in this transaction
				// scanned. The service query may not return them yet, and a section saved here
				// replaces any same-id entry from the query.
				if(currentTransactionType==2 || currentTransactionType==4) {
					List<IItemHandle> objectsSaved = repositoryItemService.statesSavedInTxn();
					for(IItemHandle objectSaved:objectsSaved) {
						if(objectSaved instanceof ISectionHandle) {
							ISection iSection = (ISection)repositoryItemService.fetchItem(objectSaved, IRepositoryItemService.COMPLETE);
							// Include the section if it belongs to the current project area
							if(iSection.getProjectArea().sameItemId(projectArea)) {
								// toDTO takes an array, so the section is wrapped in a one-element
								// array and the single resulting DTO is taken.
								allSections.put(iSection.getId(), templateSectionRestService.toDTO(new ISection[] {iSection}, null, false)[0]);
							}
						}
					}
				}
				
				// Collect the existing templates of the project area by id.
				ITemplateRestService.GetTemplateParms templateParms = new ITemplateRestService.GetTemplateParms();
				templateParms.processAreaUUID = projectAreaUuidValue;
				// Sections are not requested because allTemplates is used only to detect id
				// clashes and to record posted templates.
				templateParms.includeSections = false;
				Map<String,TemplateDTO> allTemplates = new HashMap<String,TemplateDTO>();
				for(TemplateDTO template:templateRestService.getTemplates(templateParms)) {
					allTemplates.put(template.getId(), template);
				}
				// Include the templates added in this transaction
				if(currentTransactionType==2 || currentTransactionType==4) {
					// Same scan as for sections, now keeping only template items of this project
					// area.
					List<IItemHandle> objectsSaved = repositoryItemService.statesSavedInTxn();
					for(IItemHandle objectSaved:objectsSaved) {
						if(objectSaved instanceof ITemplateHandle) {
							ITemplate iTemplate = (ITemplate)repositoryItemService.fetchItem(objectSaved, IRepositoryItemService.COMPLETE);
							if(iTemplate.getProjectArea().sameItemId(projectArea)) {
								allTemplates.put(iTemplate.getId(), templateRestService.toDTO(new ITemplate[] {iTemplate}, false, false)[0]);
							}
						}
					}
				}
				
				
				IProcessConfigurationElement[] templatesRootElems = processConfigurationElement.getChildren();
				for(IProcessConfigurationElement templatesRootElem:templatesRootElems) {
					if(!TAG_TEMPLATES.equals(templatesRootElem.getName())) {
						continue;
					}
					IProcessConfigurationElement[] templates = templatesRootElem.getChildren();
					for(IProcessConfigurationElement template:templates) {
						if(!TAG_TEMPLATE.equals(template.getName())) {
							continue;
						}
						// Each missing required attribute is reported and the whole template
						// element is skipped, so nothing is posted for it.
						String templateId = ParticipantUtil.resolveAttributeValue(template, ATTR_ID);
						if(templateId==null) {
							ParticipantUtil.reportMissingAttribute(PARTICIPANT_TYPE, ATTR_ID, projectArea, participantInfoCollector);
							continue;
						}
						// allTemplates also receives every template posted below, so a repeated id
						// is caught. For example, if two template elements both have id t1, the
						// first is posted and the second is reported as invalid.
						if(allTemplates.containsKey(templateId)) {
							ParticipantUtil.reportInvalidAttribute(PARTICIPANT_TYPE, ATTR_ID, projectArea, participantInfoCollector);
							continue;
						}
						String editorId = ParticipantUtil.resolveAttributeValue(template, ATTR_EDITOR_ID);
						if(editorId==null) {
							ParticipantUtil.reportMissingAttribute(PARTICIPANT_TYPE, ATTR_EDITOR_ID, projectArea, participantInfoCollector);
							continue;
						}
						String name = ParticipantUtil.resolveAttributeValue(template, ATTR_NAME);
						if(name==null)  {
							ParticipantUtil.reportMissingAttribute(PARTICIPANT_TYPE, ATTR_NAME, projectArea, participantInfoCollector);
							continue;
						}

						// Collects one {itemId, itemType} reference per configured section that
						// resolves to a known section; the order follows the configuration.
						JSONArray templateSectionRefsJA = new JSONArray();
						IProcessConfigurationElement[] sections = template.getChildren();
						for(IProcessConfigurationElement section:sections) {
							if(!TAG_SECTION.equals(section.getName())) {
								continue;
							}
							String sectionId = ParticipantUtil.resolveAttributeValue(section, ATTR_ID);
							if(sectionId==null) {
								ParticipantUtil.reportMissingAttribute(PARTICIPANT_TYPE, ATTR_ID, projectArea, participantInfoCollector);
								continue;
							}
							// An unknown section id is reported as invalid, but the template is
							// still posted without that section.
							if(allSections.containsKey(sectionId)) {
								Section sectionDTO = allSections.get(sectionId);
								JSONObject templateSectionJO = new JSONObject();
								templateSectionJO.put("itemId", sectionDTO.getItemId());	//$NON-NLS-1$
								templateSectionJO.put("itemType", sectionDTO.getItemType());	//$NON-NLS-1$
								templateSectionRefsJA.add(templateSectionJO);
								if(section.getChildren() != null && section.getChildren().length > 0){
									// The section reference carries the section's artifact attribute ids, as
									// the template service reads them, and asks it to link them.
									templateSectionJO.put("updateArtifactAttributes", "true");	//$NON-NLS-1$ //$NON-NLS-2$
									JSONArray templateSectionArtifactAttributeRefsJA = new JSONArray();
									for (IProcessConfigurationElement sectionArtifactAttribute : section.getChildren()) {
										if(TAG_SECTION_ARTIFACT_ATTRIBUTE.equals(sectionArtifactAttribute.getName())) {
											String attributeId = ParticipantUtil.resolveAttributeValue(sectionArtifactAttribute, SECTION_ATRIFACT_ID);
											if (attributeId != null){
												JSONObject value = new JSONObject();
												value.put("id", attributeId);
												templateSectionArtifactAttributeRefsJA.add(value);
											}
										}
										
										// This put runs after every child, including
										// non-artifactAttribute ones, so the final value holds all
										// ids gathered. If no child yields an id, the value is
										// "[]".
										templateSectionJO.put("sectionArtifactAttributeIdsJsonString", templateSectionArtifactAttributeRefsJA.toString());	//$NON-NLS-1$
									}
								}
							}
							else {
								ParticipantUtil.reportInvalidAttribute(PARTICIPANT_TYPE, ATTR_ID, projectArea, participantInfoCollector);
								continue;
							}
						}

						ITemplateRestService.PostTemplateParms postTemplateParms = new ITemplateRestService.PostTemplateParms();
						postTemplateParms.processAreaUUID = projectAreaUuidValue;
						postTemplateParms.id = templateId;
						postTemplateParms.editorId = editorId;
						postTemplateParms.name = name;
						postTemplateParms.description = ParticipantUtil.resolveAttributeValue(template, ATTR_DESCRIPTION);
						// Boolean.parseBoolean returns false for null or any text other than
						// "true" (case ignored), so an absent isDefault or modifiable attribute
						// means false.
						postTemplateParms.isDefault = Boolean.parseBoolean(ParticipantUtil.resolveAttributeValue(template, ATTR_IS_DEFAULT));
						postTemplateParms.isModifiable = Boolean.parseBoolean(ParticipantUtil.resolveAttributeValue(template, ATTR_MODIFIABLE));
						// Becomes "[]" when no configured section resolved, producing a template
						// without sections.
						postTemplateParms.sectionsJsonString = templateSectionRefsJA.toString();
						postTemplateParms.isNewItem = true;
						TemplateDTO postedTemplate = templateRestService.postTemplate(postTemplateParms);
						// Recording the posted DTO under its configured id makes later template
						// elements with the same id fail the duplicate check.
						allTemplates.put(templateId, postedTemplate);
					}
				}
			}
		} catch (Exception e) {
			// Every exception, including TeamRepositoryExceptions from the services, is logged and
			// then wrapped in a new TeamRepositoryException with the same message.
			this.getLog().error("Unable to deploy templates", e);  //$NON-NLS-1$
			throw new TeamRepositoryException("Unable to deploy templates", e); //$NON-NLS-1$
		}
	}
}
