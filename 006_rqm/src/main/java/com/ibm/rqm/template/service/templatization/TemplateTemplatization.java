/*
 * Takes part in process-template export and import for test templates, template sections and
 * custom attributes. On export, getDataToBeSavedInTemplate reads all three kinds of item for the
 * project area through REST services. It converts them to serializable objects and hands one
 * TemplatesNSectionsNAttributesSerializables bundle to TemplateTemplatizationSerializer. On
 * import, restoreDataFromTemplate deserializes that bundle and creates sections first, which
 * builds a map from exported section item ids to new ids or to the DEPRECATED marker. It then
 * creates custom attributes and templates, passing both that map. Templates rewrite their section
 * JSON with the map and drop deprecated sections. If no manual test script template came in, the
 * default one is built from the registry.
 */
package com.ibm.rqm.template.service.templatization;

import com.ibm.rqm.common.service.util.ExceptionUtil;
import com.ibm.rqm.common.service.util.JSONUtil;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.keyword.service.templatization.CustomAttributeSerializable;
import com.ibm.rqm.keyword.service.templatization.CustomAttributeTemplatization;
import com.ibm.rqm.planning.common.editor.EditorExtensionRegistry;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeRestService;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeDTO;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.template.common.IEditor;
import com.ibm.rqm.template.common.ISection;
import com.ibm.rqm.template.common.IStaticSection;
import com.ibm.rqm.template.common.model.StaticSection;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.service.ITemplateSectionRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.service.ITemplatizationParticipant;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 
 * This class is the template participant/serializer which does the template 
 * serializaton of the information needs to be stored in the process template. 
 */
public class TemplateTemplatization extends TestArtifactRestCommon implements
        ITemplatizationParticipant {


    /**
     * A bundle of template and section serializables without custom attributes. The export and
     * import paths in this class use the three-part bundle below instead.
     */
    public static class TemplatesAndSectionSerializables implements
            Serializable {

        private static final long serialVersionUID = -7114103934997137246L;
        protected TemplateSerializable[] templateSerializables;
        protected SectionSerializable[] sectionSerializables;

        public TemplateSerializable[] getTemplateSerializables() {
            return templateSerializables;
        }

        public void setTemplateSerializables(
                TemplateSerializable[] templateSerializables) {
            this.templateSerializables = templateSerializables;
        }

        public SectionSerializable[] getSectionSerializables() {
            return sectionSerializables;
        }

        public void setSectionSerializables(
                SectionSerializable[] sectionSerializables) {
            this.sectionSerializables = sectionSerializables;
        }
    }

    /**
     * This bundle is what the serializer writes and reads. restoreDataFromTemplate reads its
     * fields directly, and any of them may be null.
     */
    public static class TemplatesNSectionsNAttributesSerializables implements
            Serializable {

        private static final long serialVersionUID = -3810385234178803071L;
        protected TemplateSerializable[] templateSerializables;
        protected SectionSerializable[] sectionSerializables;
        protected CustomAttributeSerializable[] customAttributeSerializables;

        public TemplateSerializable[] getTemplateSerializables() {
            return templateSerializables;
        }

        public void setTemplateSerializables(
                TemplateSerializable[] templateSerializables) {
            this.templateSerializables = templateSerializables;
        }

        public SectionSerializable[] getSectionSerializables() {
            return sectionSerializables;
        }

        public void setSectionSerializables(
                SectionSerializable[] sectionSerializables) {
            this.sectionSerializables = sectionSerializables;
        }

        /**
         * @return the customAttributeSerializables
         */
        public CustomAttributeSerializable[] getCustomAttributeSerializables() {
            return customAttributeSerializables;
        }

        /**
         * @param customAttributeSerializables
         *            the customAttributeSerializables to set
         */
        public void setCustomAttributeSerializables(
                CustomAttributeSerializable[] customAttributeSerializables) {
            this.customAttributeSerializables = customAttributeSerializables;
        }
    }

    private static final int XML_SERIALIZED_VERSION = 1;
    private static Logger log = Logger.getLogger(TemplateTemplatization.class);
    /**
     * A marker used as a link target for registry sections that no longer exist. Once
     * updateItemIds puts it in place of a section's item id, fixSections removes every JSON entry
     * whose itemId equals it (ignoring case).
     */
    public static String deprecatedSection ="DEPRECATED";

    /**
     * Each accessor looks the service up through getService on every call rather than caching it.
     */
    ITemplateRestService getTemplateRestSvc() {
        return getService(ITemplateRestService.class);
    }

    ITemplateSectionRestService getTemplateSectionRestSvc() {
        return getService(ITemplateSectionRestService.class);
    }

    ICustomAttributeRestService getCustomAtributeRestSrv() {
        return getService(ICustomAttributeRestService.class);
    }

    private final TemplateTemplatizationSerializer serializer = new TemplateTemplatizationSerializer();

    /**
     * Export collects templates, sections and custom attributes in that order, all scoped to the
     * same project area, and returns the serialized bytes.
     */
    @Override
    public byte[] getDataToBeSavedInTemplate(IProjectAreaHandle projectAreaHandle)
            throws TeamRepositoryException {
        try {
            // Get templates first
            ITemplateRestService.GetTemplateParms templateParms = new ITemplateRestService.GetTemplateParms();
            // The template and section queries take the UUID as its string value.
            templateParms.processAreaUUID = projectAreaHandle.getItemId()
                    .getUuidValue();
            TemplateDTO[] templates = getTemplateRestSvc().getTemplates(
                    templateParms);
            TemplateSerializable[] templateSerializables = toTemplateSerializable(templates);

            // Gets the sections
            ITemplateSectionRestService.GetSectionParms sectionParms = new ITemplateSectionRestService.GetSectionParms();
            sectionParms.processAreaUUID = projectAreaHandle.getItemId()
                    .getUuidValue();
            Section[] sections = getTemplateSectionRestSvc().getSections(
                    sectionParms);
            SectionSerializable[] sectionSerializables = toSectionSerializable(sections);

            // Get custom attributes
            ICustomAttributeRestService.ParamsGetCustomAttributes params = new ICustomAttributeRestService.ParamsGetCustomAttributes();
            // The custom attribute query takes the UUID object itself, and resolveValues asks for
            // attribute values to be included.
            params.processAreaUUID = projectAreaHandle.getItemId();
            params.resolveValues = true;
            CustomAttributeDTO[] customAttributes = getCustomAtributeRestSrv()
                    .getCustomAttributesDTO(params);
            CustomAttributeSerializable[] customAtributeSerializables = CustomAttributeTemplatization
                    .toCustomAttributeSerializable(customAttributes);

            // Serialize to byte[] and return it.
            return doSerialize(sectionSerializables, customAtributeSerializables,
                    templateSerializables);
        } catch (Throwable t) {
            // Any Throwable, including runtime errors, is logged under the export message key and
            // rethrown as a TeamRepositoryException. Callers therefore see a single checked
            // exception type.
            log.error(LogUtils.getMessage(
                    "com.ibm.rqm.planning.service",
                    "PROCESS_ATTACHMENT_EXPORT_ERROR", new Object[0]),
                    t);
            throw ExceptionUtil.wrapAsTeamRepositoryException(t);
        }
    }

    /**
     * Import creates items in a fixed order: sections, then custom attributes, then templates.
     * Both later steps need the links map that section creation returns.
     */
    @Override
    public void restoreDataFromTemplate(
            IProjectAreaHandle projectAreaHandle, byte[] data) throws TeamRepositoryException {
        try {

            TemplateSerializable[] templateSerializables = null;
            SectionSerializable[] sectionSerializable = null;
            CustomAttributeSerializable[] customAttributeSerializable = null;
            TemplatesNSectionsNAttributesSerializables serializables = deserialize(data);
            templateSerializables = serializables.templateSerializables;
            sectionSerializable = serializables.sectionSerializables;
            customAttributeSerializable = serializables.customAttributeSerializables;
            Map<String, String> links = null;
            // When the data has no sections, links stays null. updateItemIds then leaves template
            // section JSON untouched, so templates keep their exported item ids.
            if (sectionSerializable != null) {
                links = createSections(sectionSerializable,
                        projectAreaHandle.getItemId());
            }
            if (customAttributeSerializable != null) {
                createCustomAttribues(customAttributeSerializable,
                        projectAreaHandle.getItemId(), links);
            }
            // Templates go last so their section references can be rewritten to the sections
            // created above.
            if (templateSerializables != null) {
                createTemplates(templateSerializables, projectAreaHandle.getItemId(), links);
            }
        } catch (Throwable t) {
            log.error(LogUtils.getMessage(
                    "com.ibm.rqm.planning.service",
                    "PROCESS_ATTACHMENT_IMPORT_ERROR", new Object[0]),
                    t);
            throw ExceptionUtil.wrapAsTeamRepositoryException(t);
        }
    }

    /**
     * Returns null when there are no templates and no sections, even if custom attributes exist.
     * In that case nothing is saved for this participant.
     */
    private byte[] doSerialize(SectionSerializable[] sections,
            CustomAttributeSerializable[] customAttributeSerializables,
            TemplateSerializable[] templates) throws TeamRepositoryException {
        if (templates == null && sections == null) {
            return null;
        }
        TemplatesNSectionsNAttributesSerializables serializables = new TemplatesNSectionsNAttributesSerializables();
        serializables.templateSerializables = templates;
        serializables.sectionSerializables = sections;
        serializables.customAttributeSerializables = customAttributeSerializables;
        return serializer.serialize(serializables);
    }

    protected TemplatesNSectionsNAttributesSerializables deserialize(
            byte[] data) throws TeamRepositoryException {
        return serializer
                .deserialize(data);
    }

    /**
     * A null input gives a null result. Otherwise there is one serializable per DTO, in input
     * order.
     */
    protected TemplateSerializable[] toTemplateSerializable(
            TemplateDTO[] templates) throws TeamRepositoryException {
        if (templates == null) {
            return null;
        }
        List<TemplateSerializable> serializables = new ArrayList<TemplateSerializable>();
        for (TemplateDTO template : templates) {
            TemplateSerializable serializable = new TemplateSerializable();
            serializable.setFromTemplateDTO(template);
            serializables.add(serializable);
        }
        return serializables
                .toArray(new TemplateSerializable[serializables.size()]);
    }

    /**
     * Same rule as for templates: null gives null, otherwise one SectionSerializable per Section,
     * in order.
     */
    protected SectionSerializable[] toSectionSerializable(Section[] sections)
            throws TeamRepositoryException {
        if (sections == null) {
            return null;
        }
        List<SectionSerializable> serializables = new ArrayList<SectionSerializable>();
        for (Section section : sections) {
            SectionSerializable serializable = new SectionSerializable();
            serializable.setFromSection(section);
            serializables.add(serializable);
        }
        return serializables
                .toArray(new SectionSerializable[serializables.size()]);
    }

    /**
     * Posts each imported template as a new item in the project area. It then makes sure a manual
     * test script template exists by posting the registry default when none was imported.
     */
    protected void createTemplates(TemplateSerializable[] templateSerializables,
            UUID projectArea, Map<String, String> links) throws TeamRepositoryException {
        // Set when any imported template uses the manual test script editor; a false value later
        // triggers the fallback.
        boolean manualTestScriptTemplateFound = false;
        ITemplateRestService templateSvc = getTemplateRestSvc();
        for (TemplateSerializable serializable : templateSerializables) {
            ITemplateRestService.PostTemplateParms params = new ITemplateRestService.PostTemplateParms();
            params.processAreaUUID = projectArea.getUuidValue();
            params.isNewItem = true;
            params.name = serializable.name;
            params.editorId = serializable.editorId;
            params.id = serializable.id;
            params.description = serializable.description;
            params.isDefault = serializable.isDefault;
            params.isModifiable = serializable.modifiable;
            // updateItemIds must run before fixSections. For example, a section linked to
            // "DEPRECATED" only carries that itemId after the replacement, and only then can
            // fixSections filter it out.
            params.sectionsJsonString = fixSections(updateItemIds(serializable.sectionsJsonString, links));
            if ("com.ibm.rqm.planning.editor.manualtestscript".equals(params.editorId)) {
                manualTestScriptTemplateFound = true;
            }
            templateSvc.postTemplate(params);
        }
        //If no manual test script template was imported, create the default one from the registry.
        if (!manualTestScriptTemplateFound) {
            // The fallback scans every registry template but posts only the one whose id is the
            // manual test script default.
            EditorExtensionRegistry.TemplateDef[] templates = EditorExtensionRegistry.getInstance().getAllTemplateExtensionConfigurations();
            // Builds a project area handle from the bare UUID, because the section map lookup and
            // new sections need a handle.
            IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(projectArea, null);
            for (EditorExtensionRegistry.TemplateDef template : templates) {
                if (template.id.equals("com.ibm.rqm.planning.manualtestscript.default")) {
                    // Maps section id to existing section, so sections already in the project area
                    // are reused rather than created again.
                    Map<String,ISection> sectionMap = templateSvc.getSectionMap(projectAreaHandle);
                    ITemplateRestService.PostTemplateParms _params = new ITemplateRestService.PostTemplateParms();
                    _params.processAreaUUID = projectArea.getUuidValue();
                    _params.isNewItem = true;
                    _params.name = template.name;
                    _params.editorId = template.editorId;
                    _params.id = template.id;
                    _params.description = template.description;
                    _params.isDefault = template.isDefault;
                    // The registry default is always posted as non-modifiable, whatever the
                    // registry definition says.
                    _params.isModifiable = false;
                    JSONArray sectionsJsonArray = new JSONArray();
                    List<String> sections = template.sections;
                    if (sections != null) {
                        EditorExtensionRegistry registry = EditorExtensionRegistry.getInstance();
                        for (String sectionId : sections) {
                            JSONObject sectionJsonObject = new JSONObject();
                            ISection section = null;
                            // A section missing from the project area is created as a static
                            // section from its registry definition and saved right away. The
                            // template JSON then has a real item id to refer to.
                            if (!sectionMap.containsKey(sectionId)) {
                                EditorExtensionRegistry.SectionDef def = registry.getSectionExtensionConfiguration(sectionId);
                                //Create new section
                                IStaticSection _section = (StaticSection) IStaticSection.ITEM_TYPE.createItem();
                                _section.setId(def.id);
                                _section.setName(def.name);
                                _section.setDescription(def.description);
                                _section.setProjectArea(projectAreaHandle);
                                _section.setRequired(def.required);
                                //Add editors allowed
                                for (String editorId : def.allowedEditors) {
                                    IEditor editor = (IEditor) IEditor.HELPER_TYPE.createHelper();
                                    editor.setId(editorId);
                                    _section.getEditorsAllowed().add(editor);
                                }
                                section = (ISection) TransactionUtils.saveItem(getItemService(), _section);
                            } else {
                                section = sectionMap.get(sectionId);
                            }
                            // Each entry uses the same itemId and itemType keys as the exported
                            // section JSON, so postTemplate receives the same shape on both paths.
                            sectionJsonObject.put("itemId", section.getItemId().getUuidValue());
                            sectionJsonObject.put("itemType", section.getItemType().getName());
                            List<EditorExtensionRegistry.SectionArtifactAttribute> sectionArtifactAttributes = template.sectionArtifactAttributes;
                            if (sectionArtifactAttributes != null) {
                                for (EditorExtensionRegistry.SectionArtifactAttribute attribute : sectionArtifactAttributes) {
                                    // Each registry artifact attribute entry for this section with
                                    // non-null ids sets updateArtifactAttributes and stores the
                                    // ids as a JSON string; for ids a and b that is
                                    // [{"id":"a"},{"id":"b"}]. If several entries match the same
                                    // section, the last one wins.
                                    if (attribute.section.equals(sectionId)) {
                                        JSONObject sectionArtifactAttributeJsonObject = new JSONObject();
                                        sectionArtifactAttributeJsonObject.put("sectionId", attribute.section);
                                        JSONArray artiactAttributeIdsJsonArray = new JSONArray ();
                                        if (attribute.attributeIds != null){
                                            sectionJsonObject.put("updateArtifactAttributes", "true");
                                            for (String attributeId : attribute.attributeIds) {
                                                JSONObject idJson = new JSONObject();
                                                idJson.put("id", attributeId);
                                                artiactAttributeIdsJsonArray.add(idJson);
                                            }
                                            sectionJsonObject.put("sectionArtifactAttributeIdsJsonString", artiactAttributeIdsJsonArray.toString());
                                        }
                                    }
                                }
                            }
                            sectionsJsonArray.add(sectionJsonObject);
                        }
                        //Post json as sectionJsonString
                        _params.sectionsJsonString = sectionsJsonArray.toString();
                    }
                    getTemplateRestSvc().postTemplate(_params);
                }
            }
        }
    }

    /**
     * Parses the template's section array and keeps only the entries whose itemId is not the
     * deprecated marker. Any kept entry that has a sectionArtifactAttributeIdsJsonString also gets
     * updateArtifactAttributes "true", matching the flag the registry path sets. An empty array
     * gives "[]".
     */
    private String fixSections(String sectionsJsonString) throws TeamRepositoryException {
        JSONArray fixedArray = new JSONArray();
        JSONArray jsonArray = JSONUtil.toJSONArray(sectionsJsonString);
        // Each array element is cast to JSONObject, so the input must be an array of objects.
        for (JSONObject sectionJson : jsonArray.toArray(new JSONObject[jsonArray.size()])) {
            String itemId = (String) sectionJson.get("itemId");
            if (!deprecatedSection.equalsIgnoreCase(itemId)) {
                String sectionArtifactAttributeIdsJsonString = (String)sectionJson.get( "sectionArtifactAttributeIdsJsonString");
                if (sectionArtifactAttributeIdsJsonString != null) {
                    sectionJson.put("updateArtifactAttributes", "true");
                }
                fixedArray.add(sectionJson);
            }
        }
        return fixedArray.toString();
    }

    /**
     * Rewrites ids by plain text replacement across the whole JSON string, not only in itemId
     * fields. replaceAll treats each old id as a regular expression. For example, a link from "X"
     * to "Y" turns "itemId":"X" into "itemId":"Y". A null map returns the string unchanged.
     */
    protected String updateItemIds(String sectionsJsonString,
            Map<String, String> links) {
        if (links != null) {
            for (String oldId : links.keySet()) {
                String newId = links.get(oldId);
                sectionsJsonString = sectionsJsonString.replaceAll(
                        oldId, newId);
            }
            return sectionsJsonString;
        }
        return sectionsJsonString;
    }

    /**
     * For each exported section, either records a link to the deprecated marker or posts a new
     * section. In the second case it maps the exported itemId to the new section's item id. The
     * returned map drives the id rewriting for custom attributes and templates.
     */
    protected Map<String, String> createSections(SectionSerializable[] SectionSerializables, UUID projectArea) throws TeamRepositoryException {
        Map<String, String> links = new HashMap<String, String>();
        for (SectionSerializable serializable : SectionSerializables) {
            if (isDeprecatedStaticSection(serializable)) {
                //Link to the deprecated marker so that fixSections drops this section.
                links.put(serializable.itemId, deprecatedSection);
            } else {
                ITemplateSectionRestService.PostSectionParms params = new ITemplateSectionRestService.PostSectionParms();
                params.processAreaUUID = projectArea.getUuidValue();
                params.isNewItem = true;
                params.name = serializable.name;
                params.allowedEditorsAdded = serializable.allowedEditors;
                params.id = serializable.id;
                params.description = serializable.description;
                params.configurationData = serializable.configurationData;
                params.attributesJSON = serializable.attributesJSON;
                params.isRegistrySection = serializable.isRegistrySection;
                // The posted section is created in this project area, and its new item id replaces
                // the exported one wherever the map is applied.
                Section section = getTemplateSectionRestSvc().postSection(params);
                links.put(serializable.itemId, section.getItemId());
            }
        }
        return links;
    }

    /**
     * A section counts as deprecated only when it was exported as a registry section and the
     * registry no longer has a definition for its id. Non-registry sections never count as
     * deprecated.
     */
    private boolean isDeprecatedStaticSection(SectionSerializable serializable) {
        if (serializable.isRegistrySection == true) {
            if (EditorExtensionRegistry.getInstance().getSectionExtensionConfiguration(serializable.id) == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Delegates to CustomAttributeTemplatization and passes the section links, which may be null
     * when the data had no sections.
     */
    private void createCustomAttribues(
            CustomAttributeSerializable[] customAttributeSerializable,
            UUID projectAreaId, Map<String, String> links)
            throws TeamRepositoryException {
        CustomAttributeTemplatization.createCustomAttributes(
                getCustomAtributeRestSrv(), customAttributeSerializable,
                projectAreaId, links);
    }
}
