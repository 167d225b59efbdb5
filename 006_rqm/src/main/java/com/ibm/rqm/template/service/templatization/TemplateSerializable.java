package com.ibm.rqm.template.service.templatization;

import com.ibm.rqm.planning.common.web.editor.dto.ArtifactAttribute;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;

import java.io.Serializable;
import java.util.List;

/**
 * The serialization class for Template object.  This class can serialize the
 * information we needed from Template in order to be exported/imported
 */
public class TemplateSerializable implements Serializable {

    /**
     * Data is stored with Java serialization, so field changes must stay compatible with templates
     * that were already saved.
     */
    private static final long serialVersionUID = 3624027347352249232L;

    protected String id;
    protected String editorId;
    protected String name;
    protected String description;
    protected boolean modifiable;
    protected boolean isDefault;
    protected String sectionsJsonString;


    /**
     * Initializes the template serializable object from a Template object
     * @param template
     */
    public void setFromTemplateDTO(TemplateDTO template) {
        this.id = template.getId();
        this.editorId = template.getEditorId();
        this.name = template.getName();
        this.description = template.getDescription();
        this.modifiable = template.isModifiable();
        this.isDefault = template.isIsDefault();
        // Only section references are kept here, not the sections themselves. Sections are
        // exported on their own, and on import their item ids are mapped to the new ones.
        this.sectionsJsonString = getSectionJSON(template.getSections());
    }

    /**
     * Returns the section artifact attributes section JSON
     * 
     * @param artifactAtributes
     *            The list of the section artifact attributes
     * @return section artifact attributes JSON
     */
    private String getSectionArtifactAttributeIdsJSON(List<ArtifactAttribute> artifactAtributes) {
        // Returns null, not an empty array, so the caller can leave the key out altogether.
        if (artifactAtributes == null || artifactAtributes.size() == 0) {
            return null;
        }
        JSONArray sectionAttributeArray = new JSONArray();
        for (ArtifactAttribute artifactAttribute : artifactAtributes) {
            String id = null;
            // A predefined attribute is keyed by its id and a custom attribute by its item id. If
            // an attribute has neither, it is skipped.
            if (artifactAttribute.getPredefinedAttribute() != null) {
                id = artifactAttribute.getPredefinedAttribute().getId();
            } else if (artifactAttribute.getCustomAttribute() != null) {
                id = artifactAttribute.getCustomAttribute().getItemId();
            }
            if (id != null) {
                JSONObject attributeIdJSON = new JSONObject();
                attributeIdJSON.put("id", id);
                sectionAttributeArray.add(attributeIdJSON);
            }
        }
        return sectionAttributeArray.toString();
    }


    /**
     * Generate the JSON used to represent a section
     * 
     * @param sections
     *            The list of sections to generate JSON for
     * @return JSON Object describing the sections
     */
    private String getSectionJSON(List<Section> sections) {
        JSONArray array = new JSONArray();
        // A template with a null sections list throws here and fails the whole export.
        for (Section section : sections) {
            JSONObject object = new JSONObject();
            object.put("id", section.getId());
            object.put("itemId", section.getItemId());
            object.put("itemType", section.getItemType());
            // Only a non-empty list is written. On import, fixSections sets
            // updateArtifactAttributes only when this key is present.
            String sectionArtifactAttributeIdsJsonString = getSectionArtifactAttributeIdsJSON(section
                            .getArtifactAttributes());
            if (sectionArtifactAttributeIdsJsonString != null) {
                object.put("sectionArtifactAttributeIdsJsonString", sectionArtifactAttributeIdsJsonString);
            }
            array.add(object);
        }
        return array.toString();
    }
}
