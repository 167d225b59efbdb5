/*
 * Migrates template and section items during an import and adds the templates and sections that
 * the editor extension registry defines. preSaveMtoM runs per item: it holds back templates,
 * deletes static sections whose id has no registered definition and indexes the rest by project
 * area and id. preDeferredSaveMtoM then edits each template, dropping references to deleted
 * sections, adding sections its definition lists and recording current templates. postImportMtoM
 * walks every project area, creates any registered section or template still missing there, saves
 * them, and clears the static maps and lists that all three steps share. The later steps read what
 * the earlier ones stored, so they depend on that call order.
 */
package com.ibm.rqm.template.service.migration;

import com.ibm.rqm.planning.common.editor.EditorExtensionRegistry;
import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.rqm.template.common.IEditor;
import com.ibm.rqm.template.common.ISection;
import com.ibm.rqm.template.common.ISectionHandle;
import com.ibm.rqm.template.common.IStaticSection;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.model.StaticSection;
import com.ibm.rqm.template.common.model.TemplatePackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import org.eclipse.core.runtime.IStatus;

public final class TemplateMigrationHandlerMtoM extends RQMMigrationHandler {

	private static final String TEMPLATES_MESSAGE = "Created {0} new ITemplate items for Templates new to this version of RQM";
	private static final String SECTIONS_MESSAGE = "Created {0} new ISection items for Sections new to this version of RQM";

	/**
	 * Static and reassigned by every constructor call, so all instances share the same registry.
	 */
	private static EditorExtensionRegistry registry = null;
	
	/**
	 * These static maps and lists hold state across the whole migration run, from the pre-save
	 * calls through post import. They are cleared when post import finishes.
	 */
	private static final HashMap<UUID, ISectionHandle> invalidSections = new HashMap();
	/**
	 * Keyed by getMapKey; holds sections kept from the import as well as sections created during
	 * migration.
	 */
	private static final HashMap<String, ISection> allSections = new HashMap();
	/**
	 * Holds current templates only; addNewTemplatesAndSections creates a template for each project
	 * area and template id that has no entry here.
	 */
	private static final HashMap<String, ITemplate> templateCurrents = new HashMap();
	
	/**
	 * New sections and templates wait in these lists, unsaved, until postImportMtoM saves them.
	 */
	private static final List<ISection> sectionsCreated = new ArrayList();
	private static final List<ITemplate> templatesCreated = new ArrayList();

	public TemplateMigrationHandlerMtoM() {

		super(TemplatePackage.eINSTANCE, "Template");
		registry = EditorExtensionRegistry.getInstance();
	}


	private final EditorExtensionRegistry getEditorRegistry() {
		return registry;
	}	

	protected final PreSaveAction preSaveMtoM(IItem item, boolean isCurrent, IUnknownProperties unknowns) throws TeamRepositoryException {
		// Any item that is neither a template nor a static section is saved unchanged.
		PreSaveActionLevel actionLevel = PreSaveActionLevel.SAVE;
		if(item instanceof ITemplate) {
			actionLevel = PreSaveActionLevel.DEFER;
		} else
		if(item instanceof IStaticSection) {
			IStaticSection section = (IStaticSection)item;
			EditorExtensionRegistry.SectionDef def = getEditorRegistry().getSectionExtensionConfiguration(section.getId());
			// The item id is recorded so templates can drop their references to this section, and
			// the section itself is deleted.
			if(def == null) {
				invalidSections.put(section.getItemId(), section);
				actionLevel = PreSaveActionLevel.DELETE;
			} else {
				// For example, a project area whose UUID value is "abc" and a section id "x" give
				// the key "abc:x".
				allSections.put(getMapKey(section.getProjectArea(), section.getId()), section);
			}
		}
		
		return new PreSaveAction(actionLevel);
	}

	// Removes references to invalid sections, adds missing sections and
	// records the current templates.
	public boolean preDeferredSaveMtoM(IItem item, boolean isCurrent, IUnknownProperties unknowns) throws TeamRepositoryException {
		if(item instanceof ITemplate) {
			ITemplate template = (ITemplate)item;
			// Removing through the list iterator drops handles during iteration without a
			// concurrent modification error.
			ListIterator<ISectionHandle> it = template.getSections().listIterator();
			while (it.hasNext()) {
				ISectionHandle s = it.next();
				if(invalidSections.containsKey(s.getItemId())) {
					it.remove();
				}

			}
			// Runs for every template, current or not; only the recording below is limited to
			// current ones.
			analyzeSections(template);			

			if(isCurrent) {
				templateCurrents.put(getMapKey(template.getProjectArea(), template.getId()), template);
			}
		}
		
		return true;
	}

	/**
	 * For each section id in the template's registered definition, reuses the section already
	 * indexed for the template's project area or creates and indexes a new one. A template with no
	 * registered definition is left unchanged.
	 */
	private void analyzeSections(ITemplate template) {
		EditorExtensionRegistry.TemplateDef defn = getEditorRegistry().getTemplateExtensionConfiguration(template.getId());
		if(defn == null) {
			// extension not found; unavailable
			return;
		}
	
		for (String sectionId : defn.sections) {
			String key = getMapKey(template.getProjectArea(), sectionId);
			ISection section = allSections.get(key);
			if (section == null) {
				EditorExtensionRegistry.SectionDef sectionDef = getEditorRegistry().getSectionExtensionConfiguration(sectionId);
				ISection newSection = fromDefinition(sectionDef, template.getProjectArea());
				template.getSections().add(newSection);
				sectionsCreated.add(newSection);
				// Indexing the new section makes later templates in the same project area reuse it
				// instead of creating another.
				allSections.put(key, newSection);
			} else if (!hasSection(template, section)) {
				// An existing section is added only when the template does not already reference
				// it by item id, so no duplicates appear.
				template.getSections().add(section);
			}
		}
	}

	private static boolean hasSection(ITemplate template, ISection section) {
		for(Iterator it = template.getSections().iterator(); it.hasNext();) {
			ISectionHandle handle = (ISectionHandle)it.next();
			if(handle.sameItemId(section))
				return true;
			
		}
		return false;
	}

	protected void postImportMtoM() throws TeamRepositoryException {

		try {
			// New items are computed first; sections are then saved before the templates that
			// reference them.
			addNewTemplatesAndSections();

			IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
			startPostImportProgressLogger("Saving newly created ISections", sectionsCreated.size());
			for(ISection section : sectionsCreated) {
				itemSvc.saveItemInTxn(section);
				incrementPostImportProgressLogger();
			}
			addStatusMessage(IStatus.INFO, MessageFormat.format(SECTIONS_MESSAGE, new Object[] {Integer.valueOf(sectionsCreated.size())}));

			startPostImportProgressLogger("Saving newly created ITemplates", templatesCreated.size());
			for(ITemplate template : templatesCreated) {
				itemSvc.saveItemInTxn(template);
				incrementPostImportProgressLogger();
			}
			addStatusMessage(IStatus.INFO, MessageFormat.format(TEMPLATES_MESSAGE, new Object[] {Integer.valueOf(templatesCreated.size())}));
		} finally {
			invalidSections.clear();
			allSections.clear();
			templateCurrents.clear();
			sectionsCreated.clear();
			templatesCreated.clear();
		}

	}

	private void addNewTemplatesAndSections() throws TeamRepositoryException {
		IItemQuery query = IItemQuery.FACTORY.newInstance(BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT);
		IQueryService querySvc = getService(IQueryService.class);
		EditorExtensionRegistry registry = getEditorRegistry();

		// Project areas are read in pages of 512; the total result size sets the progress count.
		IItemQueryPage page = querySvc.queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);
        startPostImportProgressLogger("Checking project areas for new sections and templates", page.getResultSize());
        while (true) {
            for (IItemHandle h : page.getItemHandles()) {
                IProjectAreaHandle handle = (IProjectAreaHandle)h;
            	for(String sectionId : registry.getAllSectionIds()) {
            		String key = getMapKey(handle, sectionId);
            		ISection section = allSections.get(key);
            		// After this loop every registered section id has an entry for this project
            		// area, so the template built below can find its sections.
            		if(section == null) {
            			section = fromDefinition(registry.getSectionExtensionConfiguration(sectionId), handle);
            			sectionsCreated.add(section);
            			allSections.put(key, section);
            		}
            	}
            	for(String templateId : registry.getAllTemplateIds()) {
            		String key = getMapKey(handle, templateId);
            		ITemplate template = templateCurrents.get(key);
            		// Templates are created only when no current template with this id exists in
            		// the project area.
            		if(template == null) {
            			template = fromDefinition(registry.getTemplateExtensionConfiguration(templateId), handle);
            			templatesCreated.add(template);
            		}
            	}
            	incrementPostImportProgressLogger();
            }
            if (!page.hasNext()) {
                break;
            }
            // Fetches the next page using the token and next start position until hasNext reports
            // no more pages.
            page = (IItemQueryPage) querySvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
        }
	}

	/**
	 * Builds an unsaved static section with a newly generated item id, copies the definition's
	 * fields and adds one editor helper per allowed editor id.
	 */
	private static ISection fromDefinition(EditorExtensionRegistry.SectionDef defn, IProjectAreaHandle projectArea) {
		StaticSection newSection = (StaticSection) IStaticSection.ITEM_TYPE.createItem();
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
	 * Builds an unsaved, unmodifiable template; section ids with no entry in allSections for this
	 * project area are skipped.
	 */
	private static ITemplate fromDefinition(EditorExtensionRegistry.TemplateDef defn, IProjectAreaHandle projectArea) {
		ITemplate template = (ITemplate) ITemplate.ITEM_TYPE.createItem();
		template.setId(defn.id);
		template.setName(defn.name);
		template.setDescription(defn.description);
		template.setProjectArea(projectArea);
		template.setEditorId(defn.editorId);
		template.setModifiable(false);

		for (String sectionId : defn.sections) {
			ISectionHandle handle = (ISectionHandle)allSections.get(getMapKey(projectArea, sectionId));
			if(handle != null)
				template.getSections().add(handle);
		}

		return template;
	}

	private static String getMapKey(IProjectAreaHandle handle, String identifier) {
		// The key joins the project area's UUID value and the identifier with a colon, keeping
		// identical ids in different project areas apart.
		return (new StringBuilder(String.valueOf(handle.getItemId().getUuidValue()))).append(":").append(identifier).toString();
	}

}
