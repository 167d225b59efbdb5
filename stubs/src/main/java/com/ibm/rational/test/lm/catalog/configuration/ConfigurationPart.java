// Stand-in for the test-lab catalog's ConfigurationPart: one asset instance of a configuration (its asset type and attributes).
package com.ibm.rational.test.lm.catalog.configuration;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigurationPart {
    private final String assetType;

    private final String typeId;

    private final String assetTypeName;

    private final Map<String, Attribute> attributes = new LinkedHashMap<String, Attribute>();

    /**
     * @param assetType the vertical family of the asset (e.g. Machine, OperatingSystem, SoftwareInstall)
     * @param typeId the catalog's type id of the asset
     * @param assetTypeName the name of the asset's type (e.g. the tool of a software install)
     */
    public ConfigurationPart(String assetType, String typeId, String assetTypeName) {
        this.assetType = assetType;
        this.typeId = typeId;
        this.assetTypeName = assetTypeName;
    }

    public String getAssetType() {
        return this.assetType;
    }

    public String getTypeId() {
        return this.typeId;
    }

    public String getAssetTypeName() {
        return this.assetTypeName;
    }

    public boolean hasAttribute(String name) {
        return this.attributes.containsKey(name);
    }

    /** The named attribute, or null. */
    public Attribute getAttribute(String name) {
        return this.attributes.get(name);
    }

    public Collection<Attribute> getAttributes() {
        return this.attributes.values();
    }

    public void addAttribute(Attribute attribute) {
        this.attributes.put(attribute.getName(), attribute);
    }
}
