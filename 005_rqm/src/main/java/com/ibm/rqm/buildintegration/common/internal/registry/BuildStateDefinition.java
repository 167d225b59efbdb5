package com.ibm.rqm.buildintegration.common.internal.registry;

import org.eclipse.core.runtime.Assert;

/**
 * Holds information about a build state or build status
 * 
 *
 */
public class BuildStateDefinition 
{

    /**
     * Describes either a build state or a build status; the registry uses this one class for both.
     */
    private final String stateTypeId;

    private final String displayName;
    
    /**
     * Weight comes from the extension's "weight" attribute, 0 when missing or not a number.
     */
    private final int weight;
    
    private final boolean ffinal;

    /*
     * This constructor is used by the registry
     */
    public BuildStateDefinition(String id, String name, int weight, boolean ffinal) {
        // Id and name must be non-blank; the registry calls this with raw attribute values.
        Assert.isTrue(id != null && id.trim().length() > 0);
        Assert.isTrue(name != null && name.trim().length() > 0);

        stateTypeId = id;
        displayName = name;
        this.weight = weight;
        this.ffinal = ffinal;
    }
    
    /**
     * Creates a definition that carries only the state id.
     */
    public BuildStateDefinition(String id) {
        Assert.isTrue(id != null && id.trim().length() > 0);
        
        stateTypeId = id;
        displayName = null;
        weight = 0;
        ffinal = false;
    }

    /**
     * @return Returns the state type id.
     */
    public String getStateTypeId() {
        return stateTypeId;
    }

    /**
     * @return Returns the name.
     */
    public String getDisplayName() {
        return displayName;
    }
    
    public int getWeight()
    {
    	return this.weight;
    }

    /**
     * @return Returns whether the state is final.
     */
    public boolean isFinal() {
        return ffinal;
    }

}
