package com.ibm.rqm.buildintegration.common.internal.registry;

import java.util.Map;

import org.eclipse.core.runtime.Assert;

/**
 * Holds information about a build provider type
 * 
 *
 */
public class BuildProviderTypeDefinition 
{
    private final String fId;

    private final String fName;
    
    /**
     * Both maps are kept by reference and returned as is; changes made by callers show in the
     * registry.
     */
    private final Map<String, BuildStateDefinition> fBuildStatuses;
    
    private final Map<String, BuildStateDefinition> fBuildStates;

    /*
     * This constructor is used by the registry
     */
    public BuildProviderTypeDefinition(String id, String name, Map<String, BuildStateDefinition> buildStatuses, Map<String, BuildStateDefinition> buildStates) {
        // Id and name must be non-blank.
        Assert.isTrue(id != null && id.trim().length() > 0);
        Assert.isTrue(name != null && name.trim().length() > 0);

        fId = id;
        fName = name;
        fBuildStates = buildStates;
        fBuildStatuses = buildStatuses;
    }

    /**
     * @return Returns the id.
     */
    public String getId() {
        return fId;
    }

    /**
     * @return Returns the name.
     */
    public String getName() {
        return fName;
    }

    /**
     * @return the fBuildStatuses
     */
    public Map<String, BuildStateDefinition> getFBuildStatuses() {
        return this.fBuildStatuses;
    }
        
    /**
     * @return the fBuildStates
     */
    public Map<String, BuildStateDefinition> getFBuildStates() {
        return this.fBuildStates;
    }
}
