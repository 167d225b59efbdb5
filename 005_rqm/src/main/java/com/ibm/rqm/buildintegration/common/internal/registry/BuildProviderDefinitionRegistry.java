/*
 * Builds a static table of build provider types from the Eclipse extension registry on the first
 * lookup, then answers lookups against it. Each provider holds two separate maps, statuses and
 * states, keyed by state id. Both are filled from nested child elements, and both always also
 * contain DEFAULT_STATE. Every public method calls initialize first, so callers need no setup
 * order. Lookups by name scan linearly and compare display names ignoring case.
 */
package com.ibm.rqm.buildintegration.common.internal.registry;

import com.ibm.rqm.integrationprovider.common.IntegrationProviderCommonPlugin;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.RegistryFactory;

/**
 * Registry for BuildProviderTypeDefinitions (extension point)
 *
 * 
 */
public class BuildProviderDefinitionRegistry 
    {
    /**
     * Extension point read once in initialize; contributions made after the first lookup are never
     * seen.
     */
    private static final String SETUPDEFINITION_PROVIDERTYPE_EXTENSION_POINT_ID =
                    "com.ibm.rqm.buildintegration.common.providerType"; //$NON-NLS-1$

    /**
     * Configuration elements with any other name are skipped.
     */
    private static final String SETUPDEFINITION_PROVIDERTYPE_EXTENSION_NAME = "providerType"; //$NON-NLS-1$

    /**
     * Null until the first initialize call, then assigned once and never replaced; its non-null
     * value is what stops re-reading the registry.
     */
    private static Map<String, BuildProviderTypeDefinition> fgBuildProviderDefinitions;

    private static final String DEFINITION_PROVIDER_ID_ATTRIBUTE = "id";  //$NON-NLS-1$

    private static final String DEFINITION_PROVIDER_NAME_ATTRIBUTE = "name"; //$NON-NLS-1$
    
    private static final String DEFINITION_STATE_ID_ATTRIBUTE = "stateId"; //$NON-NLS-1$

    /**
     * Same key as the provider name, but read from the nested state elements rather than the
     * provider element.
     */
    private static final String DEFINITION_STATE_NAME_ATTRIBUTE = "name"; //$NON-NLS-1$
    
    private static final String DEFINITION_STATE_WEIGHT_ATTRIBUTE = "weight"; //$NON-NLS-1$

    private static final String DEFINITION_STATE_FINAL_ATTRIBUTE = "isFinal"; //$NON-NLS-1$
    
    /**
     * Passed to getChildren as an element name; each matching element is a group whose children
     * are state entries.
     */
    private static final String DEFINITION_BUILD_STATES_ATTRIBUTE = "buildStates"; //$NON-NLS-1$
    
    private static final String DEFINITION_BUILD_STATUSES_ATTRIBUTE = "buildStatuses"; //$NON-NLS-1$
    
    /**
     * Added to both maps of every provider under its own id, with weight 0 and not final;
     * initialize repeats this id as a literal, so the two must stay equal.
     */
    public static final BuildStateDefinition DEFAULT_STATE = new BuildStateDefinition("com.ibm.buildintegration.common.states.unassigned", "Unassigned", 0, false); //$NON-NLS-1$ //$NON-NLS-2$
	
    /**
     * Return all registered build provider type definitions
     * 
     * @return Collection of build provider types registered using the extension point
     * 
     */
    public static Collection<BuildProviderTypeDefinition> getAllBuildProviderDefinitions() {
        initialize();

        // The returned collection is the HashMap's values view, backed by the map, in no fixed
        // order.
        return fgBuildProviderDefinitions.values();
    }

    /**
     * Return definition of given id, if any
     * 
     * @param id
     *            id of build provider type
     * @return definition of given id, or null, if none
     * 
     */
    public static BuildProviderTypeDefinition getBuildProviderDefinition(String id) {
        initialize();

        // Null both for an unknown id and when the extension point was absent.
        return fgBuildProviderDefinitions.get(id);
    }

    /**
     * Return build state of given id, if any
     * 
     * @param id
     *            id of build state
     * @return build state of given id, or null, if none
     * 
     */
    public static BuildStateDefinition getBuildStateByStateid(String id, String providerType) {
        initialize();
        // An unknown provider type logs and returns null, the same result as an unknown state id,
        // so the return value alone cannot tell the two apart.
        BuildProviderTypeDefinition pro = fgBuildProviderDefinitions.get(providerType);
        if(pro == null)
        {
           IntegrationProviderCommonPlugin.getDefault().log(String.format("No Build Provider Type of id: %s", providerType)); //$NON-NLS-1$
           return null;
        }

        // Keyed by the stateId attribute; the unassigned id resolves for every known provider.
        return pro.getFBuildStates().get(id);
    }

    /**
     * Return BuildStateDefinition of given name, if any
     * 
     * @param name
     *            name of build state 
     * @return BuildStateDefinition of given name (Case is ignored), or null, if none
     * 
     */
    public static BuildStateDefinition getBuildStateByStateNameIgnoreCase(String name, String providerType)
    {
    	BuildStateDefinition type;
    	initialize();
    	BuildProviderTypeDefinition pro = fgBuildProviderDefinitions.get(providerType);
        if(pro == null)
        {
           IntegrationProviderCommonPlugin.getDefault().log(String.format("No Build Provider Type of id: %s", providerType)); //$NON-NLS-1$
           return null;
        }else{
        	// A known provider's map is never empty because DEFAULT_STATE is always present, so a
        	// null name throws at equalsIgnoreCase. If two entries differ only in case, which one
        	// is returned depends on HashMap order.
        	for (Iterator iterator = pro.getFBuildStates().values().iterator(); iterator
			.hasNext();) {
				type = (BuildStateDefinition) iterator.next();
				// For example "unassigned" matches DEFAULT_STATE, whose display name is
				// "Unassigned". An entry with a null display name never matches, because
				// equalsIgnoreCase(null) is false.
				if (name.equalsIgnoreCase(type.getDisplayName())) {
					return type;
				}
			}
        	return null;
        }
    }
            
    /**
     * Return build status of given id, if any
     * 
     * @param id
     *            id of build status
     * @return build status of given id, or null, if none
     * 
     */
    public static BuildStateDefinition getBuildStatusByStateid(String id, String providerType) {
        initialize();
        BuildProviderTypeDefinition pro = fgBuildProviderDefinitions.get(providerType);
        if(pro == null)
        {
           IntegrationProviderCommonPlugin.getDefault().log(String.format("No Build Provider Type of id: %s", providerType)); //$NON-NLS-1$
           return null;
        }

        // Statuses are held apart from states, so the same id can map to different definitions in
        // each.
        return pro.getFBuildStatuses().get(id);
    }
    
    /**
     * Return build status of given name, if any
     * 
     * @param name
     *            name of build status 
     * @return BuildStateDefinition of given name (Case is ignored), or null, if none
     * 
     */
    public static BuildStateDefinition getBuildStatusByStateNameIgnoreCase(String name, String providerType)
    {
    	BuildStateDefinition type;
    	initialize();
    	BuildProviderTypeDefinition pro = fgBuildProviderDefinitions.get(providerType);
        if(pro == null)
        {
           IntegrationProviderCommonPlugin.getDefault().log(String.format("No Build Provider Type of id: %s", providerType)); //$NON-NLS-1$
           return null;
        }else{
        	// Same scan as the states lookup, run over the statuses map instead.
        	for (Iterator iterator = pro.getFBuildStatuses().values().iterator(); iterator
			.hasNext();) {
				type = (BuildStateDefinition) iterator.next();
				if (name.equalsIgnoreCase(type.getDisplayName())) {
					return type;
				}
			}
        	return null;
        }
    }
        
    /**
     * Synchronized so that concurrent first calls build the table only once.
     */
    private static synchronized void initialize() {
        if (fgBuildProviderDefinitions != null) {
            return;
        }

        // Assigned before it is filled, so a missing extension point leaves a permanent empty
        // table and later calls never retry.
        fgBuildProviderDefinitions = new HashMap<String, BuildProviderTypeDefinition>();

        IExtensionPoint extensionPoint = RegistryFactory.getRegistry().getExtensionPoint(
            SETUPDEFINITION_PROVIDERTYPE_EXTENSION_POINT_ID);

        if (extensionPoint == null) {
            return;
        }

        IExtension[] extensions = extensionPoint.getExtensions();

        for (IExtension extension : extensions) {
            IConfigurationElement[] elements = extension.getConfigurationElements();

            for (IConfigurationElement element : elements) {

                // Each matching element defines one provider type, identified by its id attribute.
                if (element.getName().equals(SETUPDEFINITION_PROVIDERTYPE_EXTENSION_NAME)) {
                    // Get information from configuration element contributing
                    // the new build provider type
                    String id = element.getAttribute(DEFINITION_PROVIDER_ID_ATTRIBUTE);
                    // A blank id or name makes the BuildProviderTypeDefinition constructor's
                    // assertion throw, which ends initialize with only the providers registered
                    // before that point.
                    String providerTypeName = element.getAttribute(DEFINITION_PROVIDER_NAME_ATTRIBUTE);

                    // Create and register the definition
                    BuildProviderTypeDefinition pdef = fgBuildProviderDefinitions.get(id);
                    // The first contribution for an id wins; later ones with the same id are only
                    // logged.
                    if (pdef == null) {
                    	BuildProviderTypeDefinition bpd = null;
                    	BuildStateDefinition buildStateObj = null;
                    	Map<String, BuildStateDefinition> statuses = null;
                    	Map<String, BuildStateDefinition> states = null;
                    	
                    	statuses = new HashMap();
                    	states = new HashMap();
                    	
                    	String statusId = null;
                    	String statusName = null;
                    	String statusWeight = null;
                    	int weight = 0;
                    	String statusFinal = null;
                    	
                    	// Entries from all buildStatuses groups merge into one map.
                    	IConfigurationElement[] buildStatuses = element.getChildren(DEFINITION_BUILD_STATUSES_ATTRIBUTE);
                    	for(int i=0; i < buildStatuses.length; i++)
                    	{
                    		// The children's element names are not checked, so every child of a
                    		// group becomes an entry.
                    		for(int j=0; j < buildStatuses[i].getChildren().length; j++)
                    		{
                    			statusId = buildStatuses[i].getChildren()[j].getAttribute(DEFINITION_STATE_ID_ATTRIBUTE);
		                        statusName = buildStatuses[i].getChildren()[j].getAttribute(DEFINITION_STATE_NAME_ATTRIBUTE);
		                        statusWeight = buildStatuses [i].getChildren()[j].getAttribute(DEFINITION_STATE_WEIGHT_ATTRIBUTE);
		                        statusFinal = buildStatuses [i].getChildren()[j].getAttribute(DEFINITION_STATE_FINAL_ATTRIBUTE);
		                        // Reset for each entry, so a weight that fails to parse gives 0
		                        // rather than the previous entry's value.
		                        weight = 0;
	                    		try
	                    		{
	                    			// A missing attribute reaches parseInt as null and throws
	                    			// NumberFormatException, which is caught, so "10" gives 10
	                    			// while an absent or "high" weight gives 0.
	                    			weight = Integer.parseInt(statusWeight);
	                    		}
	                    		catch(NumberFormatException e){}
	                    		// Final only when the attribute is exactly "true"; "TRUE" or an
	                    		// absent attribute gives false. A blank stateId or name fails the
	                    		// constructor's assertion.
	                    		buildStateObj = new BuildStateDefinition(statusId, statusName, weight, "true".equals(statusFinal)); //$NON-NLS-1$
	                    		// A repeated stateId overwrites the earlier entry in this map.
	                    		statuses.put(statusId, buildStateObj);
                    		}
                    	}
                    	
                    	// States are parsed exactly like statuses but go into their own map.
                    	IConfigurationElement[] buildStates = element.getChildren(DEFINITION_BUILD_STATES_ATTRIBUTE);
                    	for(int i=0; i < buildStates.length; i++)
                    	{
                    		for(int j=0; j < buildStates[i].getChildren().length; j++)
                    		{
                    			statusId = buildStates[i].getChildren()[j].getAttribute(DEFINITION_STATE_ID_ATTRIBUTE);
		                        statusName = buildStates[i].getChildren()[j].getAttribute(DEFINITION_STATE_NAME_ATTRIBUTE);
		                        statusWeight = buildStates [i].getChildren()[j].getAttribute(DEFINITION_STATE_WEIGHT_ATTRIBUTE);
		                        statusFinal = buildStates [i].getChildren()[j].getAttribute(DEFINITION_STATE_FINAL_ATTRIBUTE);
		                        weight = 0;
	                    		try
	                    		{
	                    			weight = Integer.parseInt(statusWeight);
	                    		}
	                    		catch(NumberFormatException e){}
	                    		buildStateObj = new BuildStateDefinition(statusId, statusName, weight, "true".equals(statusFinal)); //$NON-NLS-1$
	                    		states.put(statusId, buildStateObj);
                    		}
                    	}
                    	
	                    // Put after the contributed entries, so the default replaces any
	                    // contributed entry that uses the unassigned id.
	                    statuses.put("com.ibm.buildintegration.common.states.unassigned", DEFAULT_STATE); //$NON-NLS-1$
	                    states.put("com.ibm.buildintegration.common.states.unassigned", DEFAULT_STATE); //$NON-NLS-1$
	                    
	                    // The definition keeps these maps themselves, and its getters hand them
	                    // out.
	                    bpd = new BuildProviderTypeDefinition(id, providerTypeName, statuses, states);
	                    
                        fgBuildProviderDefinitions.put(id, bpd);
                    } else {
                        // The duplicate's state and status children are never read.
                        IntegrationProviderCommonPlugin.getDefault().log(String.format("Duplicate Build States provider with id %s", id)); //$NON-NLS-1$
                    }
                }

            }
        }
    }
}
