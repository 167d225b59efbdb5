/*
 * Holds a flat, Java-serializable copy of a custom attribute definition for template data.
 * setFromCustomAttributeDTO copies the DTO fields and flattens enumeration values into one JSON
 * array string. The fields are protected so that templatization code in the same package reads
 * them directly when recreating attributes.
 */
package com.ibm.rqm.keyword.service.templatization;

import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeEnumerationValueDTO;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;

import java.io.Serializable;
import java.util.List;

public class CustomAttributeSerializable implements Serializable {
    /**
     * Changing this value makes previously serialized data fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1074344063691600566L;
    protected String scope;
    protected String type;
    protected String name;
    protected String description;
    protected boolean required;
    protected String externalURI;
    /**
     * The source attribute's id, used as the key when mapping old ids to newly created ones.
     */
    protected String itemId;
    protected String enumerationValueJson;
    
    public void setFromCustomAttributeDTO(CustomAttributeDTO attribute) {
        this.itemId = attribute.getItemId();
        this.scope = attribute.getScope();
        this.type = attribute.getType();
        this.name = attribute.getName();
        this.description = attribute.getDescription();
        this.required = attribute.isRequired();
        this.externalURI = attribute.getExternalURI();
        this.enumerationValueJson = enumeratedValuesToJson(attribute.getEnumerationValues());
    }
    
    /**
     * An empty list gives null rather than an empty array. Otherwise each value becomes an object
     * with "name" and "isDefault" in list order, so two values give a two-element JSON array.
     */
    private String enumeratedValuesToJson(List<CustomAttributeEnumerationValueDTO> enumerationValues) {
        if (enumerationValues.isEmpty()) return null;
        JSONArray valuesArray = new JSONArray();
        for (CustomAttributeEnumerationValueDTO enumValue : enumerationValues) {
            JSONObject valueObject = new JSONObject();
            valueObject.put("name", enumValue.getName()); //$NON-NLS-1$
            valueObject.put("isDefault", enumValue.isIsDefault()); //$NON-NLS-1$
            valuesArray.add(valueObject);
        }
        return valuesArray.toString();
    }
}
