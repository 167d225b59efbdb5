/*
 * Immutable id and display name pair for one provider contributed through an extension point.
 */
package com.ibm.rqm.defects.common.internal.registry;

import org.eclipse.core.runtime.Assert;

/**
 * Cheap and cheerful DefectsProviderDefinition.
 */
public class DefectsProviderDefinition
{
    private final String fId;
    private final String fName;

    public DefectsProviderDefinition ( String id, String name )
    {
        // Rejects null or blank values: "  " trims to length 0, so the assertion throws.
        Assert.isTrue( id != null && id.trim().length() > 0 );
        Assert.isTrue( name != null && name.trim().length() > 0 );
        fId = id;
        fName = name;
    }

    public String getId ()
    {
        return fId;
    }

    public String getName ()
    {
        return fName;
    }
}
