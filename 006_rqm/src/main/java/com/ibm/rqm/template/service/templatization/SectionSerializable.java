/*
 * Turns a Section DTO into plain serializable fields so a section can be written into a process
 * template and later recreated from it. setFromSection is the entry point and copies each field
 * directly. It then builds attributesJSON through getAttributesJSON. That method lists each
 * attribute as a small JSON object and, when the section has content, appends one object from
 * getContentObject that holds the content itself.
 */
package com.ibm.rqm.template.service.templatization;

import com.ibm.rqm.planning.common.web.editor.dto.Attribute;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;

import java.io.Serializable;
import java.util.List;

/**
 * The serialization class for Section object.  This class holds all the
 * information we need to export/import a section from RQM project.
 */
public class SectionSerializable implements Serializable {
    private static final long serialVersionUID = 629412212616796919L;
    protected String id;
    protected String itemId;    
    protected String[] allowedEditors;
    protected String name;
    protected String description;
    protected boolean required;
    protected String sectionsJsonString;
    protected String jsClass;
    protected String configurationData;
    protected String attributesJSON;
    protected int order;
    protected String type;
    protected boolean isRegistrySection;

    /**
     * Sets the values from the section
     * @param section
     */
    public void setFromSection(Section section) {
        id = section.getId();
        itemId = section.getItemId();
        // The editors list is copied into a String array sized to the list, so the field stays
        // serializable whatever List type the DTO returns.
        allowedEditors = section.getEditorsAllowed().toArray(new String[section.getEditorsAllowed().size()]);
        name = section.getName();
        description = section.getDescription();
        required = section.isRequired();
        jsClass = section.getJsClass();
        // Only sections whose item type is "StaticSection" (ignoring case) are flagged as registry
        // sections. On import, those sections are checked against the editor extension registry.
        isRegistrySection = section.getItemType().equalsIgnoreCase("StaticSection");
        configurationData = section.getConfigurationData();
        // attributesJSON is a JSON array string that stores each attribute's name, display name
        // and type.
        attributesJSON = getAttributesJSON(section.getAttributes(), section.getContent());
        order = section.getOrder();
        type = section.getItemType();
    }

    /**
     * Generates the JSON used to represent an attributes used in the section
     * 
     * @param attributes
     *            The list of attributes to convert to JSON
     * @return JSON representing an attribute
     */
    private String getAttributesJSON(List<Attribute> attributes, String content) {
        JSONArray array = new JSONArray();
        for (Attribute attribute : attributes) {
            if (attribute.getName().equals("content")
                    && attribute.getAttributeType()
                            .equalsIgnoreCase("richtext")
                    && content != null) {
                continue;
            }
            JSONObject object = new JSONObject();

            object.put("id", attribute.getName());
            object.put("name", attribute.getDisplayName());
            object.put("attributeType", attribute.getAttributeType());
            object.put("itemType", attribute.getAttributeType());
            array.add(object);
        }
        if (content != null) {
            array.add(getContentObject(content));
        }
        return array.toString();
    }

    /**
     * Unlike the attribute entries, the content entry has no "id" key. It carries the actual value
     * under "value" together with the fixed name "content" and type "richtext".
     */
    JSONObject getContentObject(String content) {
        JSONObject contentObject = new JSONObject();
        contentObject.put("name", "content");
        contentObject.put("attributeType", "richtext");
        contentObject.put("value", content);
        return contentObject;
    }

}
