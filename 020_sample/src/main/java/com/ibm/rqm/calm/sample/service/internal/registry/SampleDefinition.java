package com.ibm.rqm.calm.sample.service.internal.registry;

import com.ibm.rqm.calm.sample.service.ISampleContribution;
import com.ibm.rqm.calm.sample.service.ISampleDefinition;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;

import org.eclipse.core.runtime.Assert;

/**
 * Provides access to a configured sample definition.
 *
 */
public class SampleDefinition {
    private final String fId;
    private final String fName;
    private final String fDescription;
    private final ISampleDefinition fSetupDelegate;
    private final LinkedHashMap<String, ISampleContribution> fSetupContributions;

    /**
     * Creates a new sample definition instance.
     * 
     * @param id Id of the sample definition (non-null)
     * @param name Name of the sample definition (non-null)
     * @param description Optional description of this definition (nullable)
     * @param sampleDelegate Optional delegate for the sample definition (nullable)
     * @param sampleContributions List of sample contributions (non-null)
     */
    public SampleDefinition(String id, String name, String description, ISampleDefinition sampleDelegate, LinkedHashMap<String, ISampleContribution> sampleContributions) {
        // Ids made only of whitespace are rejected as well as null; the name check below applies
        // the same rule.
        Assert.isTrue(id != null && id.trim().length() > 0);
        Assert.isTrue(name != null && name.trim().length() > 0);

        fId = id;
        fName = name;
        // A null description is stored as an empty string, so getDescription never returns null.
        fDescription = (description != null) ? description : ""; //$NON-NLS-1$
        fSetupDelegate = sampleDelegate;
        // The map is kept, not copied, so its insertion order is the contribution order that
        // callers see.
        fSetupContributions = sampleContributions;
    }

    /**
     * @return The id of the definition.
     */
    public String getId() {
        return fId;
    }

    /**
     * @return The name of the definition.
     */
    public String getName() {
        return fName;
    }

    /**
     * @return The description of the definition.
     */
    public String getDescription() {
        return fDescription;
    }

    /**
     * @return The delegate for the sample definition if it exists, {@code null} otherwise.
     */
    public ISampleDefinition getSampleDelegate() {
        return fSetupDelegate;
    }

    /**
     * @return the sample contribution delegates.
     */
    public Collection<ISampleContribution> getSampleContributions() {
        // The views are read-only, but they still reflect any later change made to the map passed
        // in.
        return Collections.unmodifiableCollection(fSetupContributions.values());
    }

    /**
     * @return the ids of the sample contributions.
     */
    public Collection<String> getSampleContributionIds() {
        return Collections.unmodifiableCollection(fSetupContributions.keySet());
    }

}
