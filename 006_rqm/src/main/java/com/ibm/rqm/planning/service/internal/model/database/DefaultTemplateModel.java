/*
 * Seeds a new repository with the static sections and templates declared in the editor extension
 * registry. initialize stores the initializer context and the registry, then creates every section
 * before any template. That order matters because addSections fills staticSectionMap with the
 * handles that addTemplates looks up to attach sections to templates. Every call creates new items
 * under freshly generated UUIDs.
 */
package com.ibm.rqm.planning.service.internal.model.database;

import com.ibm.rqm.planning.common.editor.EditorExtensionRegistry;
import com.ibm.rqm.template.common.IEditor;
import com.ibm.rqm.template.common.IStaticSection;
import com.ibm.rqm.template.common.IStaticSectionHandle;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.model.StaticSection;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.repository.service.IRepositoryInitializerContext;

import java.util.HashMap;
import java.util.Set;

public class DefaultTemplateModel {
    private IRepositoryInitializerContext initializerContext;
    private EditorExtensionRegistry registry;

    /**
     * Map of static section ids to the handle of the newly created static section.
     */
    private HashMap<String, IStaticSectionHandle> staticSectionMap = new HashMap<String, IStaticSectionHandle>();
    
    public void initialize(IRepositoryInitializerContext initializerContext) throws TeamRepositoryException {

        this.initializerContext = initializerContext;
        this.registry = EditorExtensionRegistry.getInstance();

        // create the static sections
        addSections();

        // create the templates
        addTemplates();
    }

    private void addSections() throws TeamRepositoryException {
        Set<String> sectionIds = registry.getAllSectionIds();
        for (String id : sectionIds) {
            EditorExtensionRegistry.SectionDef def = registry.getSectionExtensionConfiguration(id);

            StaticSection ss = (StaticSection)IStaticSection.ITEM_TYPE.createItem();
            ss.setId(def.id);
            ss.setName(def.name);
            ss.setDescription(def.description);

            // Each allowed editor id becomes a separate IEditor helper on the section, in the
            // order the definition lists them.
            for (String editorId : def.allowedEditors) {
                IEditor editorHelper = (IEditor)IEditor.HELPER_TYPE.createHelper();
                editorHelper.setId(editorId);
                ss.getEditorsAllowed().add(editorHelper);
            }

            // save the new static section
            UUID staticSectionId = UUID.generate();
            // Sections are stored as simple items, while the templates below are stored as
            // auditables.
            initializerContext.addNewSimpleItem(ss, staticSectionId);

            // The handle is built from the same UUID the section was saved under. The map is keyed
            // by the registry section id, because that is the id template definitions use.
            staticSectionMap.put(id, (IStaticSectionHandle)IStaticSection.ITEM_TYPE.createItemHandle(staticSectionId, null));
        }
    }

    private void addTemplates() throws TeamRepositoryException {
        Set<String> templateIds = registry.getAllTemplateIds();
        for (String id : templateIds) {
            EditorExtensionRegistry.TemplateDef def = registry.getTemplateExtensionConfiguration(id);
            
            ITemplate template = (ITemplate)ITemplate.ITEM_TYPE.createItem();
            template.setId(def.id);
            template.setName(def.name);
            template.setDescription(def.description);
            template.setEditorId(def.editorId);
            // Templates created from the registry are marked as not modifiable.
            template.setModifiable(false);
            
            // Section ids with no section created above are skipped silently, so a template can
            // end up with fewer sections than its definition names. The sections that are found
            // keep the definition's order.
            for (String sectionId : def.sections) {
                IStaticSectionHandle sectionHandle = staticSectionMap.get(sectionId);
                if (sectionHandle != null) {
                    template.getSections().add(sectionHandle);
                }
            }
            
            UUID templateId = UUID.generate();
            initializerContext.addNewAuditable((Auditable)template, templateId);
        }
    }
}
