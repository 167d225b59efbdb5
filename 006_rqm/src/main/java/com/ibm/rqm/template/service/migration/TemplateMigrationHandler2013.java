package com.ibm.rqm.template.service.migration;

import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.editor.EditorExtensionRegistry;
import com.ibm.rqm.planning.service.internal.utils.PlanningRestUtil;
import com.ibm.rqm.planning.service.migration.Messages;
import com.ibm.rqm.template.common.IArtifactAttribute;
import com.ibm.rqm.template.common.IEditor;
import com.ibm.rqm.template.common.ISection;
import com.ibm.rqm.template.common.ISectionArtifactAttribute;
import com.ibm.rqm.template.common.ISectionHandle;
import com.ibm.rqm.template.common.IStaticSection;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.rqm.template.common.model.StaticSection;
import com.ibm.rqm.template.common.model.query.BaseSectionQueryModel;
import com.ibm.rqm.template.common.model.query.BaseStaticSectionQueryModel;
import com.ibm.rqm.template.common.model.query.BaseTemplateQueryModel;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.migration.AbstractMigrationHandler;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.IStatus;

/**
 * TemplateMigrationHandler reads in the templates and section definitions from
 * the editor extensions and installs them into the database, if they are not
 * already there
 */
public class TemplateMigrationHandler2013 extends AbstractMigrationHandler {

	protected static final Log LOG = LogFactory.getLog(TemplateMigrationHandler2013.class);
	private final static IDataQuery ALL_EXISTING_STATIC_SECTIONS_QUERY = createAllStaticSectionsQuery();
	private final static IDataQuery ALL_EXISTING_TEMPLATES_QUERY = createAllTemplatesQuery();
	private final static IItemQuery ALL_ACTIVE_TEMPLATES_BY_ID_QUERY = createAllActiveTemplatesByIdQuery();
	private final static IItemQuery ALL_TEMPLATES_BY_ID_QUERY = createAllTemplatesByIdQuery();
	private final static IItemQuery ALL_PROJECT_AREAS_QUERY = createAllProjectAreasQuery();
	private final static IItemQuery ALL_ACTIVE_SECTIONS_BY_ID_QUERY = createAllActiveSectionsByIdQuery();
	private final static IItemQuery ALL_SECTIONS_BY_ID_QUERY = createAllSectionsByIdQuery();
	private static HashMap<String, IItemHandle> existingSections = new HashMap<String, IItemHandle>();
	private static HashMap<String, IItemHandle> existingTemplates = new HashMap<String, IItemHandle>();
	private final static List<ISection> sectionsToModify = new ArrayList<ISection>();
	private final static List<ISection> sectionsToCreate = new ArrayList<ISection>();

	private final static List<ITemplate> templatesToCreate = new ArrayList<ITemplate>();

	/* This is the id of the COLLABORATIVE_ALM_TEST_CASE Template */
	private final static String COLLABORATIVE_ALM_TEST_CASE_TEMPLATE_ID = "com.ibm.rqm.planning.templates.testcase.calm"; //$NON-NLS-1$
	
	/* This is the id of the EXPANDED_TEST_CASE Template */
	private final static String EXPANDED_TEST_CASE_TEMPLATE_ID = "com.ibm.rqm.planning.templates.testcase.software"; //$NON-NLS-1$
	
	 /* This is the id of the BASIC_TEST_SUITE Template */
	private final static String BASIC_TEST_SUITE_TEMPLATE_ID =  "com.ibm.rqm.planning.templates.testsuite.basic"; //$NON-NLS-1$
	
	/* This is the id of the Manual Script Section Editor */
	private final static String MANUAL_SCRIPT_EDITOR_ID =  "com.ibm.rqm.planning.editor.manualtestscript"; //$NON-NLS-1$
	
	
	private static IDataQuery createAllStaticSectionsQuery() {
		// Initialize data query ALL_EXISTING_STATIC_SECTIONS_QUERY
		BaseStaticSectionQueryModel.StaticSectionQueryModel model = BaseStaticSectionQueryModel.StaticSectionQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);
		query.select(model.projectArea().itemId());
		query.select(model.id());
		query.select(model.itemId());
		return query;
	}
	
	private static IDataQuery createAllTemplatesQuery() {
		// Initialize the data query ALL_EXISTING_TEMPLATES_QUERY
		BaseTemplateQueryModel.TemplateQueryModel model = BaseTemplateQueryModel.TemplateQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);
		query.select(model.projectArea().itemId());
		query.select(model.id());
		query.select(model.itemId());
		return query;
	}
	
	private static IItemQuery createAllProjectAreasQuery() {
		/* project area query */
		BaseProjectAreaQueryModel.ProjectAreaQueryModel model = BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		return query;
	}
	
	private static IItemQuery createAllActiveTemplatesByIdQuery() {
		/* Templates by id - exclude archived */
		BaseTemplateQueryModel.TemplateQueryModel model = BaseTemplateQueryModel.TemplateQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		IPredicate predicate = model.id()._eq(query.newStringArg())._and(model.archived()._isFalse());
		query.filter(predicate);
		return query;
	}
	
	private static IItemQuery createAllTemplatesByIdQuery() {
		/* Templates by id - all */
		BaseTemplateQueryModel.TemplateQueryModel model = BaseTemplateQueryModel.TemplateQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		IPredicate predicate = model.id()._eq(query.newStringArg());
		query.filter(predicate);
		return query;
	}
	
	private static IItemQuery createAllActiveSectionsByIdQuery() {
		/* Sections by id - exclude archived */
		BaseSectionQueryModel.SectionQueryModel model = BaseSectionQueryModel.SectionQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		IPredicate predicate = model.id()._eq(query.newStringArg())._and(model.archived()._isFalse());
		query.filter(predicate);
		return query;
	}
	
	private static IItemQuery createAllSectionsByIdQuery() {
		/* Sections by id - all */
		BaseSectionQueryModel.SectionQueryModel model = BaseSectionQueryModel.SectionQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		IPredicate predicate = model.id()._eq(query.newStringArg());
		query.filter(predicate);
		return query;
	}
	
	/**
	 * @see AbstractMigrationHandler#postAddTables()
	 */
	@Override
	public IStatus postAddTables() throws TeamRepositoryException {
		// The exported data version must be a plain integer string; anything else makes parseInt
		// throw and the migration stops before any step runs.
		int version = Integer.parseInt(getVersionOfExportedData());
		
		// Seeding runs first so that the archive, description and manual step updates below also
		// reach templates and sections created in this same pass.
		if (version < 10) {
			manageTemplatesAndSections();
		}
		
		// Collaborative ALM Test Case Template is archived
		if (version < 9) {
			// Only templates that are not yet archived are fetched, so templates archived earlier
			// are not saved again.
			archiveArtifactTemplate(COLLABORATIVE_ALM_TEST_CASE_TEMPLATE_ID);
			// Descriptions are reset on archived templates too, because getTemplates is called
			// with includeArchived true.
			updateArtifactTemplateDescription(EXPANDED_TEST_CASE_TEMPLATE_ID);
			updateArtifactTemplateDescription(BASIC_TEST_SUITE_TEMPLATE_ID);
		}
		
		// This runs after seeding so newly created manual step sections are also marked required.
		if (version < 10 ) {
			updateManualStepSection();
		}
		
		return super.postAddTables();
	}
	
	/**
	 * Seed templates and sections in database.
	 * @throws TeamRepositoryException
	 */
	private void manageTemplatesAndSections() throws TeamRepositoryException {
		LOG.info(Messages.getString("Template_Discovery"));
		EditorExtensionRegistry registry = EditorExtensionRegistry.getInstance();

		existingSections = getTemplateArtifacts(ALL_EXISTING_STATIC_SECTIONS_QUERY, IStaticSection.ITEM_TYPE);
		existingTemplates = getTemplateArtifacts(ALL_EXISTING_TEMPLATES_QUERY, ITemplate.ITEM_TYPE);
		sectionsToCreate.clear();
		templatesToCreate.clear();
		sectionsToModify.clear();
		List<ITemplate> defaultTemplates = new ArrayList<ITemplate>();
		for (IProjectAreaHandle handle : getProjectAreas()) {
			//Phase 1 - figure out what sections and templates don't already exist
			//This process also queues up the artifacts in memory
			for (String sectionId : registry.getAllSectionIds()) {
				String key = getKey(handle.getItemId(), sectionId);
				if (!existingSections.containsKey(key)) {

					// Sections are queued before templates within each project area. The template
					// fromDefinition relies on this, because it looks in sectionsToCreate for
					// sections that do not exist yet.
					ISection section = fromDefinition(registry.getSectionExtensionConfiguration(sectionId), handle);
					sectionsToCreate.add(section);

				}
			}

			for (String templateId : registry.getAllTemplateIds()) {
				String key = getKey(handle.getItemId(), templateId);
				// A template id already present in the project area is skipped entirely, so an
				// existing template's sections and attributes are never updated here.
				if (!existingTemplates.containsKey(key)) {
					EditorExtensionRegistry.TemplateDef templateDef = registry.getTemplateExtensionConfiguration(templateId);
					ITemplate template = fromDefinition(templateDef, handle);
					templatesToCreate.add(template);
					if (templateDef.isDefault) {
						defaultTemplates.add(template);
					}
				}
			}

			// Phase 2 - Fix up any editor review lists if necessary. Sections
			// can change. We may have added some editors into the system after
			// they were originally created. This next loop
			// ensures section definitions keep up to date
			for (String sectionId : registry.getAllSectionIds()) {
				String key = getKey(handle.getItemId(), sectionId);
				if (existingSections.containsKey(key)) {
					EditorExtensionRegistry.SectionDef def = registry.getSectionExtensionConfiguration(sectionId);
					// must fetch the item again. Can't use the item handle
					// directly as an update target.
					IItemHandle sectionHandle = existingSections.get(key);
					// The fetched item is immutable. Only its working copy can be changed and
					// saved.
					IStaticSection section = (IStaticSection) (getService(IRepositoryItemService.class)).fetchItem(sectionHandle, IRepositoryItemService.COMPLETE);
					section = (IStaticSection) section.getWorkingCopy();
					// Now check the working copy to see if the allowed editors
					// list needs any updates
					if (reviewFixEditors(section, def)) {
						sectionsToModify.add(section);
					}
				}
			}
		}

		// Now do the actual saving of the artifacts to the repository
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		// Sections are saved before templates because the templates reference the new section
		// items.
		for (ISection section : sectionsToCreate) {
			LOG.info(Messages.getString("Template_Discovery_Section", section.getId(), section.getProjectArea().getItemId().getUuidValue()));
			itemSvc.saveItemInTxn(section);
		}

		for (ITemplate template : templatesToCreate) {
			LOG.info(Messages.getString("Template_Discovery_Template", template.getId(), template.getProjectArea().getItemId().getUuidValue()));
			itemSvc.saveItemInTxn(template);
		}
		

		// Defaults are set only after the templates are saved, so the item ids passed here refer
		// to stored items. Only templates created in this pass are made default. Existing defaults
		// are left untouched.
		ITemplateRestService templateSvc = getService(ITemplateRestService.class);
		for (ITemplate template : defaultTemplates) {
			templateSvc.setDefaultTemplate(template.getProjectArea().getItemId().getUuidValue(), template.getEditorId(), template.getItemId().getUuidValue());
		}
		
		// Save the sections whose allowed editors were fixed
		for (ISection section : sectionsToModify) {
			LOG.info(Messages.getString("Template_Fix_Section_Summary", section.getId(), section.getProjectArea().getItemId().getUuidValue()));
			itemSvc.saveItemInTxn(section);
		}

		// Phase 3 - Write out summary
		LOG.info(Messages.getString("Template_Discovery_Section_Summary", sectionsToCreate.size()));

		LOG.info(Messages.getString("Template_Discovery_Template_Summary", templatesToCreate.size()));

		LOG.info(Messages.getString("Template_Fix_Section_Summary", sectionsToModify.size()));
	}

	/**
	 * Archive artifact template with id templateId
	 * 
	 * @param templateId
	 * @throws TeamRepositoryException
	 */
	private void archiveArtifactTemplate(String templateId) throws TeamRepositoryException {
		LOG.info(Messages.getString("Template_Archiving", templateId));
		IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
		List<ITemplateHandle> templates = getTemplates(templateId, false);
		
		for (ITemplateHandle templateHandle : templates) {
			ITemplate template = (ITemplate) repositoryItemService.fetchItem(templateHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
			template.setArchived(true);
			repositoryItemService.saveItemInTxn(template);
			LOG.debug(Messages.getString("Template_Archived", template.getItemId().getUuidValue(), templateId));
		}
		LOG.info(Messages.getString("Template_Archived_Summary", templates.size(), templateId));
	}

	/**
	 * Marks the manual step section as required and restricts its allowed
	 * editors to the manual script editor.
	 * @throws TeamRepositoryException
	 */
	private void updateManualStepSection() throws TeamRepositoryException{
		IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
		// Archived sections are included, so every manual step section is forced to the required
		// state.
		List<ISectionHandle> sections = getSections("com.ibm.rqm.planning.editor.section.testScript.manual", true);
		for (ISectionHandle sectionHandle : sections) {
			ISection section = (ISection) repositoryItemService.fetchItem(sectionHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
			
			/**
			 * Updates the manual step control state
			 */
			section.setRequired(true);
			
			/**
			 * Updates the editors allowed
			 */
			List<IEditor> editors = section.getEditorsAllowed();
			// Any previously allowed editors are dropped, leaving the manual script editor as the
			// only entry.
			editors.clear();
			IEditor editor = (IEditor) IEditor.HELPER_TYPE.createHelper();
			editor.setId("com.ibm.rqm.planning.editor.manualtestscript");
			editors.add(editor);
			repositoryItemService.saveItemInTxn(section);
		}				
	}
	
	/**
	 * Update description of specified artifact template
	 * 
	 * @param templateId
	 * @throws TeamRepositoryException
	 */
	private void updateArtifactTemplateDescription(String templateId) throws TeamRepositoryException {
		LOG.info(Messages.getString("Template_Updating_Description", templateId));
		IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
		EditorExtensionRegistry.TemplateDef templateDef = EditorExtensionRegistry.getInstance().getTemplateExtensionConfiguration(templateId);
		List<ITemplateHandle> templates = getTemplates(templateId, true);
		
		for (ITemplateHandle templateHandle : templates) {
			ITemplate template = (ITemplate) repositoryItemService.fetchItem(templateHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
			template.setDescription(templateDef.description);
			repositoryItemService.saveItemInTxn(template);
			LOG.debug(Messages.getString("Template_Updated_Description", template.getItemId().getUuidValue(), templateId));
		}
		 
		LOG.info(Messages.getString("Template_Updated_Description_Summary", templates.size(), templateId));
	}

	/**
	 * Look up a list of items using a given query and put the results in a hash
	 * map
	 *
	 * @param query
	 * @param itemType
	 * @return
	 * @throws TeamRepositoryException
	 */
	private HashMap<String, IItemHandle> getTemplateArtifacts(IDataQuery query, IItemType itemType) throws TeamRepositoryException {
		IQueryService qSvc = getService(IQueryService.class);
		// Results are fetched 512 rows at a time. The loop follows the page token until hasNext is
		// false, so an empty repository yields an empty map.
		IDataQueryPage page = qSvc.queryData(query, new Object[0], 512);
		HashMap<String, IItemHandle> results = new HashMap<String, IItemHandle>();
		while (true) {
			for (int pos = 0; pos < page.getSize(); pos++) {
				IDataRow row = page.getRow(pos);
				@SuppressWarnings("unchecked")
				IItemHandle itemHandle = itemType.createItemHandle(row.getUUID(2), null);
				// Column indices 0, 1 and 2 follow the select order in
				// createAllStaticSectionsQuery and createAllTemplatesQuery (project area itemId,
				// id, itemId). Reordering those selects breaks this line. If two rows share a key,
				// the later row overwrites the earlier one.
				results.put(getKey(row.getUUID(0), row.getString(1)), itemHandle);
			}
			if (page.hasNext()) {
				page = (IDataQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
			} else {
				break;
			}
		}
		return results;
	}

	/**
	 * Get all of the project area handles from the repository
	 *
	 * @return non-null list of project area handles
	 * @throws TeamRepositoryException
	 */
	private List<IProjectAreaHandle> getProjectAreas() throws TeamRepositoryException {
		IQueryService querySvc = getService(IQueryService.class);
		// Paging works the same way as in getTemplateArtifacts. The list is never null, only
		// possibly empty.
		IItemQueryPage page = querySvc.queryItems(ALL_PROJECT_AREAS_QUERY, IQueryService.EMPTY_PARAMETERS, 512);
		List<IProjectAreaHandle> results = new ArrayList<IProjectAreaHandle>();
		while (true) {
			@SuppressWarnings("unchecked")
			List<IItemHandle> handles = page.getItemHandles();
			for (IItemHandle handle : handles) {
				results.add((IProjectAreaHandle) handle);
			}
			if (page.hasNext()) {
				page = (IItemQueryPage) querySvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
			} else {
				break;
			}
		}
		return results;

	}

	/**
	 * Get templates
	 * 
	 * @param id
	 * @param includeArchived
	 * @return
	 * @throws TeamRepositoryException
	 */
	private List<ITemplateHandle> getTemplates(String id, boolean includeArchived) throws TeamRepositoryException {
		IQueryService querySvc = getService(IQueryService.class);
		// The single string argument binds to the id parameter created with newStringArg in the
		// by-id queries.
		IItemQueryPage page = querySvc.queryItems(
				includeArchived ? ALL_TEMPLATES_BY_ID_QUERY : ALL_ACTIVE_TEMPLATES_BY_ID_QUERY, 
				new Object[] { id }, 512);
		List<ITemplateHandle> results = new ArrayList<ITemplateHandle>();
		while (true) {
			@SuppressWarnings("unchecked")
			List<IItemHandle> handles = page.getItemHandles();
			for (IItemHandle handle : handles) {
				results.add((ITemplateHandle) handle);
			}
			if (page.hasNext()) {
				page = (IItemQueryPage) querySvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
			} else {
				break;
			}
		}
		return results;
	}
	
	/**
	 * Get sections
	 * 
	 * @param id
	 * @param includeArchived
	 * @return
	 * @throws TeamRepositoryException
	 */
	private List<ISectionHandle> getSections(String id, boolean includeArchived) throws TeamRepositoryException {
		IQueryService querySvc = getService(IQueryService.class);
		// The single string argument binds to the id parameter created with newStringArg in the
		// by-id queries.
		IItemQueryPage page = querySvc.queryItems(
				includeArchived ? ALL_SECTIONS_BY_ID_QUERY : ALL_ACTIVE_SECTIONS_BY_ID_QUERY, 
				new Object[] { id }, 512);
		List<ISectionHandle> results = new ArrayList<ISectionHandle>();
		while (true) {
			@SuppressWarnings("unchecked")
			List<IItemHandle> handles = page.getItemHandles();
			for (IItemHandle handle : handles) {
				results.add((ISectionHandle) handle);
			}
			if (page.hasNext()) {
				page = (IItemQueryPage) querySvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
			} else {
				break;
			}
		}
		return results;
	}	

	/* Keys are made unique by rolling up the project area UUID and the id strings from each definition */
	private static String getKey(UUID uuid, String id) {
		// Builds the lookup key as "<project area UUID value>:<id>", e.g. a project area whose
		// UUID value is "_pa1" and the section id "s.manual" give "_pa1:s.manual". Both the data
		// query rows and the registry loops must use this exact format or existence checks never
		// match.
		return new StringBuilder(String.valueOf(uuid.getUuidValue())).append(":").append(id).toString(); //$NON-NLS-1$
	}

	/**
	 * Create a static section from a definition and set of defaults
	 *
	 * @param defn
	 * @param projectArea
	 * @return
	 */
	private static ISection fromDefinition(EditorExtensionRegistry.SectionDef defn, IProjectAreaHandle projectArea) {
		StaticSection newSection = (StaticSection) IStaticSection.ITEM_TYPE.createItem();

		// The item id is assigned up front so a template built in the same pass can reference this
		// section before it is saved.
		newSection.setItemId(UUID.generate());
		newSection.setId(defn.id);
		newSection.setName(defn.name);
		newSection.setDescription(defn.description);
		newSection.setProjectArea(projectArea);
		newSection.setRequired(defn.required);
		for (String editorId : defn.allowedEditors) {
			IEditor editor = (IEditor) IEditor.HELPER_TYPE.createHelper();
			editor.setId(editorId);
			newSection.getEditorsAllowed().add(editor);
		}
		return newSection;
	}

	/**
	 * Create a new template from a definition
	 *
	 * @param defn
	 * @param projectArea
	 * @return
	 * @throws TeamRepositoryException
	 */
	private ITemplate fromDefinition(EditorExtensionRegistry.TemplateDef defn, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		ITemplate template = (ITemplate) ITemplate.ITEM_TYPE.createItem();
		template.setId(defn.id);
		template.setName(defn.name);
		template.setDescription(defn.description);
		template.setProjectArea(projectArea);
		template.setEditorId(defn.editorId);
		// Seeded templates are created as not modifiable.
		template.setModifiable(false);
		
		// Now loop through and add the sections
		for (String sectionId : defn.sections) {
			// An existing section is referenced by its handle. A section that does not exist yet
			// is referenced by the in-memory item queued earlier in this project area. If neither
			// is found, the section is left out of the template without an error.
			ISectionHandle handle = (ISectionHandle) existingSections.get(getKey(projectArea.getItemId(), sectionId));
			if (handle != null) {
				template.getSections().add(handle);
			} else {
				// might be in the to-create list; add the first match
				for (ISection section : sectionsToCreate) {
					// Both project area and id must match, because sectionsToCreate holds sections
					// for every project area processed so far.
					if (section.getProjectArea().equals(projectArea) && section.getId().equals(sectionId)) {
						template.getSections().add(section);
						break;
					}
				}
			}
		}
		
		//Now loop through and add the section artifact attributes
		if(defn.sectionArtifactAttributes!=null && defn.sectionArtifactAttributes.size()>0){

			IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
			for(EditorExtensionRegistry.SectionArtifactAttribute atrifactAttribute : defn.sectionArtifactAttributes){

				ISectionHandle handle = (ISectionHandle) existingSections.get(getKey(projectArea.getItemId(), atrifactAttribute.section));			
				if(handle==null){
					// might be in the to-create list; use the first match
					for (ISection created : sectionsToCreate) {
						if (created.getProjectArea().equals(projectArea) && created.getId().equals(atrifactAttribute.section)) {
							handle = created;
							break;
						}
					}
				}
				if(handle!=null){
					ISectionArtifactAttribute sectionArtifactAttribute = (ISectionArtifactAttribute) ISectionArtifactAttribute.HELPER_TYPE.createHelper();
					sectionArtifactAttribute.getArtifactAttributes().clear();

					ISection section = (handle instanceof ISection) ? (ISection) handle : (ISection) rSvc.fetchItem(handle, null);

					List<String> predefinedAttributeIdList = new ArrayList<String>();
					// Only the manual step section has predefined attribute ids. For every other
					// section, each attribute id is treated as a custom attribute UUID.
					if(section.getId().equals("com.ibm.rqm.planning.editor.section.testScript.manual")){
						predefinedAttributeIdList = PlanningRestUtil.getPredefinedAttributeForManualStep();
					}

					sectionArtifactAttribute.setSection(handle);

					for(String id : atrifactAttribute.attributeIds){
						IArtifactAttribute attribute = (IArtifactAttribute) IArtifactAttribute.HELPER_TYPE.createHelper();
						if(predefinedAttributeIdList.contains(id)){
							attribute.setPredefinedAttributeId(id);
						}else{
							// A custom attribute id must be a valid UUID string for UUID.valueOf
							// to accept it.
							ICustomAttributeHandle customAttributeHandle = (ICustomAttributeHandle) ICustomAttribute.ITEM_TYPE.createItemHandle(UUID.valueOf(id), null);
							// fetch only to verify that the custom attribute exists
							try{
								ICustomAttribute customAttribute = (ICustomAttribute) rSvc.fetchItem(customAttributeHandle, null);
							}catch(ItemNotFoundException e){
								// A missing custom attribute aborts the whole migration. Nothing
								// queued has been saved at this point.
								throw new TeamRepositoryException(com.ibm.rqm.template.service.internal.rest.Messages.getClientString("Planning_TemplateRestService_9", new String[]{id}));
							}
							attribute.setCustomAttribute(customAttributeHandle);
						}
						sectionArtifactAttribute.getArtifactAttributes().add(attribute);
					}
					template.getSectionArtifactAttributes().add(sectionArtifactAttribute);
				}
			}	
		}

		return template;
	}
	
	
	/**
	 * Check if the section has a list of editors. Then check if those editors
	 * are in the current section. If they aren't, add them in
	 *
	 * @param section
	 * @param def
	 */
	private boolean reviewFixEditors(ISection section, EditorExtensionRegistry.SectionDef def) {
		boolean needToSave = false;
		List<IEditor> sectionEditorList = section.getEditorsAllowed();
		for (String editorId : def.allowedEditors) {
			if (addEditorId(sectionEditorList, editorId)) {
				needToSave = true;
			}
		}
		return needToSave;
	}

	private boolean addEditorId(List<IEditor> sectionEditorList, String editorId) {
		for (IEditor sectionEditor : sectionEditorList) {
			// Editor ids are compared ignoring case, so an entry differing only in case counts as
			// present and is not added again.
			if (sectionEditor.getId().equalsIgnoreCase(editorId)) {
				return false;
			}
		}
		IEditor editor = (IEditor) IEditor.HELPER_TYPE.createHelper();
		editor.setId(editorId);
		sectionEditorList.add(editor);
		// Returns true only when the list was changed, which tells the caller the section must be
		// saved.
		return true;
	}

	@Override
	protected void initializeMapping() {
	}
}
