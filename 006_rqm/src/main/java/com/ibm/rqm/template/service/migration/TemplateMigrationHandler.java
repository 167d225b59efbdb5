package com.ibm.rqm.template.service.migration;

import com.ibm.rqm.planning.common.editor.EditorExtensionRegistry;
import com.ibm.rqm.process.migration.DeprecatedRQMMigrationHandler;
import com.ibm.rqm.template.common.IEditor;
import com.ibm.rqm.template.common.ISection;
import com.ibm.rqm.template.common.ISectionHandle;
import com.ibm.rqm.template.common.IStaticSection;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.model.StaticSection;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.migration.blackboard.IMigrationDataStore;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

/**
 * All bookkeeping maps and lists below are static, so they persist across every item handled
 * during one import and are reset when postImportRQM finishes.
 */
public final class TemplateMigrationHandler extends DeprecatedRQMMigrationHandler {

	private static final String MODEL_1_0_VERSION = "2"; //$NON-NLS-1$

	private static final String RQM_PROCESS_ID = "rqm.process.ibm.com"; //$NON-NLS-1$
	private static final String COMPONENT_ID = "com.ibm.rqm.template"; //$NON-NLS-1$
	
	/**
	 * Shared static status; each postImportRQM call appends two more INFO children to the same
	 * object.
	 */
	private static final MultiStatus fStatus = 
			new MultiStatus(COMPONENT_ID, IStatus.OK, "Template Migration Handler Status", null); //$NON-NLS-1$
	private static final String TEMPLATES_MESSAGE = "Created {0} new ITemplate items for Templates new to 2.0"; //$NON-NLS-1$
	private static final String SECTIONS_MESSAGE = "Created {0} new ISection items for Sections new to 2.0"; //$NON-NLS-1$
	
	private static EditorExtensionRegistry registry = null;

	private final synchronized EditorExtensionRegistry getEditorRegistry() {
		if(registry == null) {
			registry = EditorExtensionRegistry.getInstance();
		}
		return registry;
	}
	
	/**
	 * Map of sectionItemUuid to sections that were found at this stage but
	 * later found out that they are invalid (no corresponding section definitions)
	 */
	private static final HashMap<UUID, ISectionHandle> invalidSections = new HashMap<UUID, ISectionHandle>();
	
	/**
	 * Map of sectionUniqueid to a section instance. Used to prevent the need to create multiple 
	 * instances of the same section for use in multiple templates.
	 */
	private static final HashMap<String, ISection> allSections = new HashMap<String, ISection>();
	
	/**
	 * Map of templateUniqueid to a current template instance found in data. Used to prevent the need
	 * to add all new templates to the system if they already exist in data.
	 */
	private static final HashMap<String, ITemplate> templateCurrents = new HashMap<String, ITemplate>();
	
	/**
	 * List of the new sections that we created for this migration session
	 */
	private static final List<ISection> sectionsCreated = new ArrayList<ISection>();
	
	/**
	 * List of the new templates that we created for this migration session
	 */
	private static final List<ITemplate> templatesCreated = new ArrayList<ITemplate>();
	
	/**
	 * Templates are held back until all sections have been seen, because a template's section list
	 * can only be repaired once valid and invalid sections are known.
	 */
	@Override
	protected IItem preSaveRQM(IItem item, boolean isCurrent, IUnknownProperties unknownProperties)
			throws TeamRepositoryException {
		// Model-to-model migrations pass every item through unchanged and skip all template and
		// section bookkeeping.
		if(isMToMMigration())
			return item;
	
		if(item instanceof ITemplate) {
			//Store the templates on the blackboard and check them in later when we have sections
			getService(IMigrationDataStore.class).storeDeferredItem(item, isCurrent, unknownProperties);
			// Returning null keeps the template from being saved now; it comes back later through
			// preDeferredSave.
			return null;
		} else if(item instanceof IStaticSection) {
			//check in only sections that we find that have extension definitions
			//and record those that we do or don't so as to cause the right templates to be updated with the right section
			IStaticSection section = (IStaticSection) item;
			EditorExtensionRegistry.SectionDef def = getEditorRegistry().getSectionExtensionConfiguration(section.getId());
			// A section whose id has no registered definition is dropped, and its item id recorded
			// so templates referencing it can be cleaned up.
			if(def == null) {
				//don't check it in. We'll remove it from templates separately
				invalidSections.put(section.getItemId(), section);
				return null;
			} else {
				// Keyed by project area plus section id, so the same section id in two project
				// areas yields two separate entries.
				allSections.put(getMapKey(section.getProjectArea(), section.getId()), section);
				return item;	//check this in - it has a section definition
			}
		}

		return item;
	}

	@Override
	public IItem preDeferredSave(IItem item, boolean isCurrent, IUnknownProperties unknownProperties)
			throws TeamRepositoryException {
		// By now preSaveRQM has seen all sections, so invalidSections is complete for this
		// template.
		if(item instanceof ITemplate) {
			ITemplate template = (ITemplate) item;
			//remove any references to sections that are invalid
			for(ListIterator<ISectionHandle> it = template.getSections().listIterator(); it.hasNext(); ) {
				ISectionHandle s = it.next();
				if(invalidSections.containsKey(s.getItemId())) {
					//invalid section. remove from template!
					it.remove();
				}
			}
			
			//check that all valid sections referenced are active for the template
			analyzeSections(template);
			
			//record that we've processed the template
			if(isCurrent)
				templateCurrents.put(getMapKey(template.getProjectArea(), template.getId()), template);
			
		}
		return item;
	}
	
	/**
	 * True only when the exported data carries the model version string "2".
	 */
	@Override
	protected boolean migratesPre101Data() {
		return MODEL_1_0_VERSION.equals(getVersionOfExportedData());
	}

	private void analyzeSections(ITemplate template) {
		EditorExtensionRegistry.TemplateDef defn = getEditorRegistry().getTemplateExtensionConfiguration(template.getId());
		// Templates with no registered definition keep their sections as they are, minus the
		// invalid ones removed earlier.
		if(defn == null)
			return;	//invalid template - no definition registered for it

		for(String sectionId : defn.sections) {
			String key = getMapKey(template.getProjectArea(), sectionId);

			//allSections has all of the valid list of sections to be processed 
			ISection section = allSections.get(key);

			// Section ids with no existing section get a fresh section built from the definition;
			// an existing section the template does not reference is linked to it.
			if(section != null) {
				if(!hasSection(template, section))
					template.getSections().add(section);
				continue;
			}

			//not found in this template - create it from its definition
			EditorExtensionRegistry.SectionDef sectionDef = getEditorRegistry().getSectionExtensionConfiguration(sectionId);

			// Sections created here are put into allSections, so other templates in one project
			// area needing the same missing section share this copy.
			ISection newSection = fromDefinition(sectionDef, template.getProjectArea());
			allSections.put(key, newSection);

			template.getSections().add(newSection);
			
			sectionsCreated.add(newSection);
		}
	}

	private static boolean hasSection(ITemplate template, ISection section) {
		for(Iterator iterator = template.getSections().iterator(); iterator.hasNext();) {
			ISectionHandle handle = (ISectionHandle) iterator.next();
			if(handle.sameItemId(section))
				return true;
		}
		return false;
	}

	@Override
	protected IStatus postImportRQM() throws TeamRepositoryException {
		// Matches preSaveRQM: model-to-model runs never collected anything to add.
		if(isMToMMigration())
			return createOKStatus();

		try {
			//add orphaned sections/templates to system now that we have some sections to refer to
			addNewTemplatesAndSections();
			// Items are built in memory first and saved only below, in dependency order.
			IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);

			//save sections first, as ITemplates have references to them
			for (ISection section : sectionsCreated) itemSvc.saveItem(section);
			fStatus.add(new Status(IStatus.INFO, COMPONENT_ID, MessageFormat.format(SECTIONS_MESSAGE, Integer.valueOf(sectionsCreated.size()))));

			for (ITemplate template : templatesCreated) itemSvc.saveItem(template);
			fStatus.add(new Status(IStatus.INFO, COMPONENT_ID, MessageFormat.format(TEMPLATES_MESSAGE, Integer.valueOf(templatesCreated.size()))));
			
			return fStatus;
		} finally {
			invalidSections.clear();
			allSections.clear();
			templateCurrents.clear();
			sectionsCreated.clear();
			templatesCreated.clear();
		}
	}

	/**
	 * Create all of the orphaned templates and sections in the system by code if they are not
	 * present as items already. 
	 * @throws TeamRepositoryException 
	 */
	private void addNewTemplatesAndSections() throws TeamRepositoryException {

		BaseProjectAreaQueryModel.ProjectAreaQueryModel model = BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		// Only project areas whose process definition has the RQM process id receive the generated
		// sections and templates.
		query.filter(model.processDefinition().processId()._eq(query.newStringArg()));
		IQueryService querySvc = getService(IQueryService.class);
		IRepositoryItemService service = getService(IRepositoryItemService.class);
		EditorExtensionRegistry registry = getEditorRegistry();

		// Pages of up to 512 project areas; the loop follows next tokens until no page remains.
		IItemQueryPage page = querySvc.queryItems(query, new String[] {RQM_PROCESS_ID}, 512);
		while(true) {
			for (IItemHandle h : page.getItemHandles()) {
				IProjectAreaHandle handle = (IProjectAreaHandle) h;

				//For each section, have a section. Pointer is allSections. if create a new one then
				//put it in here.
				for(Iterator<String> itSectionIds = registry.getAllSectionIds().iterator(); itSectionIds.hasNext();) {
					final String sectionId = itSectionIds.next();
					String key = getMapKey(handle, sectionId);
					ISection m = allSections.get(key);
					// Sections created here are added to allSections so fromDefinition for
					// templates below can link them in the same project area.
					if(m == null) {
						//need to create this section for this project area
						ISection section = fromDefinition(registry.getSectionExtensionConfiguration(sectionId), handle);
						sectionsCreated.add(section);
						//throw into allSections
						allSections.put(key, section);
					}
				}

				//For each template, check to see if there is one here. If not add.
				for(Iterator<String> itTemplateIds = registry.getAllTemplateIds().iterator(); itTemplateIds.hasNext();) {
					final String templateId = itTemplateIds.next();
					String key = getMapKey(handle, templateId);
					ITemplate m = templateCurrents.get(key);
					if(m == null) {
						//need to create this template for this project area
						ITemplate m2 = fromDefinition(registry.getTemplateExtensionConfiguration(templateId), handle);
						templatesCreated.add(m2);
					}
				}
			}

			if(!page.hasNext())
				break;

			page = (IItemQueryPage) querySvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
		}
	}

	/**
	 * Returns a new IStaticSection built from the specified definition and project area.
	 * This does NOT add it to the system. Needs to be checked in.
	 */
	private static ISection fromDefinition(EditorExtensionRegistry.SectionDef defn, IProjectAreaHandle projectArea) {
		StaticSection newSection = (StaticSection) IStaticSection.ITEM_TYPE.createItem();
		// A fresh item id is set explicitly so hasSection and template handles can match this
		// section before it is saved.
		newSection.setItemId(UUID.generate());
		newSection.setId(defn.id);
		newSection.setName(defn.name);
		newSection.setDescription(defn.description);
		newSection.setProjectArea(projectArea);
		newSection.setRequired(defn.required);

		for(String editorId : defn.allowedEditors) {
			IEditor editor = (IEditor) IEditor.HELPER_TYPE.createHelper();
			editor.setId(editorId);
			newSection.getEditorsAllowed().add(editor);
		}

		return newSection;
	}

	/**
	 * Returns a new template built from the specified definition and project area.
	 * This does NOT add it to the system. Needs to be checked in.
	 */
	private static ITemplate fromDefinition(EditorExtensionRegistry.TemplateDef defn, IProjectAreaHandle projectArea) {
		ITemplate template = (ITemplate) ITemplate.ITEM_TYPE.createItem();
		template.setId(defn.id);
		template.setName(defn.name);
		template.setDescription(defn.description);
		template.setProjectArea(projectArea);
		template.setEditorId(defn.editorId);
		// Templates generated from definitions are marked unmodifiable.
		template.setModifiable(false);

		//add the known section of this project area for each section id in the definition
		for(Iterator<String> it = defn.sections.iterator(); it.hasNext();) {
			String sectionId = it.next();
			ISectionHandle handle = allSections.get(getMapKey(projectArea, sectionId));
			if(handle != null)
				template.getSections().add(handle);
		}

		return template;
	}

	/**
	 * Returns a map key for allSections or templateCurrents containing both the projectArea
	 * and the unique ID for the section or template.
	 */
	private static String getMapKey(IProjectAreaHandle handle, String identifier) {
		// Example key: project area uuid "_abc" and id "summary" give "_abc:summary".
		return new StringBuilder(handle.getItemId().getUuidValue()).append(":").append(identifier).toString(); //$NON-NLS-1$
	}
	
}
