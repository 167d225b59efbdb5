/*
 * Loads provider definitions from the defectsProviders and requirementsProviders extension points
 * into two static maps keyed by id. Every public getter first calls initialize, which builds each
 * map once, on first use, under the class lock; later calls only read the maps. The list getters
 * return a fresh copy of the values, and the single getters return null for unknown ids. A
 * repeated id keeps the first definition seen and logs the others through the plug-in singleton.
 */
package com.ibm.rqm.defects.common.internal.registry;

import com.ibm.rqm.defects.common.DefectsCommonPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.RegistryFactory;

/**
 * Registry of DefectsProvider and RequirementsProvider definitions from the defectsProviders and
 * requirementsProviders extension points.
 */
public class DefectsProviderDefinitionRegistry
{

    /**
     * Extension points scanned by initialize; the same loop runs once for each.
     */
    private static final String SETUPDEFINITION_EXTENSION_POINT_ID = "com.ibm.rqm.defects.common.defectsProviders"; //$NON-NLS-1$
    private static final String REQUIREMENTSDEFINITION_EXTENSION_POINT_ID = "com.ibm.rqm.defects.common.requirementsProviders"; //$NON-NLS-1$

    /**
     * Only configuration elements with exactly these names become definitions; other elements in
     * the same extension are skipped.
     */
    private static final String SETUPDEFINITION_EXTENSION_NAME = "defectsProvider"; //$NON-NLS-1$
    private static final String REQUIREMENTSDEFINITION_EXTENSION_NAME = "requirementsProvider"; //$NON-NLS-1$

    /**
     * Null until initialize builds them; once assigned they are never replaced, so extensions
     * added later are not seen.
     */
    private static Map<String, DefectsProviderDefinition> fgDefectsProviderDefinitions;
    private static Map<String, DefectsProviderDefinition> fgRequirementsProviderDefinitions;

    /**
     * Attributes read from each element and passed to the DefectsProviderDefinition constructor.
     */
    private static final String DEFINITION_ID_ATTRIBUTE = "id"; //$NON-NLS-1$
    private static final String DEFINITION_NAME_ATTRIBUTE = "name"; //$NON-NLS-1$

    /**
     * @return all DefectsProvider definitions.
     */
    public static Collection<DefectsProviderDefinition> getAllDefectsProviderDefinitions ()
    {
        initialize();
        // A new list, so callers can change it without touching the registry; its order follows
        // HashMap iteration, not declaration order.
        return new ArrayList<DefectsProviderDefinition>( fgDefectsProviderDefinitions.values() );

    }

    /**
     * @return all RequirementsProvider definitions.
     */
    public static Collection<DefectsProviderDefinition> getAllRequirementsProviderDefinitions ()
    {
        initialize();
        return new ArrayList<DefectsProviderDefinition>( fgRequirementsProviderDefinitions.values() );

    }

    /**
     * @param id
     * @return the named DefectsProvider definition, or null if no such definition is found.
     */
    public static DefectsProviderDefinition getDefectsProviderDefinition ( String id )
    {
        initialize();
        // Null when no definition has this id, including a null id, because the constructor never
        // lets a null id be stored.
        return fgDefectsProviderDefinitions.get( id );
    }

    /**
     * @param id
     * @return the named RequirementsProvider definition, or null if no such definition is found.
     */
    public static DefectsProviderDefinition getRequirementsProviderDefinition ( String id )
    {
        initialize();
        return fgRequirementsProviderDefinitions.get( id );
    }

    /**
     * Load DefectsProvider and RequirementsProvider definitions from the registry.
     */
    private static synchronized void initialize ()
    {
        // Because initialize is synchronized, concurrent first callers load the extensions once;
        // later calls skip past both blocks.
        if( fgDefectsProviderDefinitions == null )
        {
            // Assigned before the loop, so if the constructor's assertion throws on a missing or
            // blank id or name, the map stays partly filled and is not reloaded on later calls.
            fgDefectsProviderDefinitions = new HashMap<String, DefectsProviderDefinition>();
            IExtensionPoint extensionPoint = RegistryFactory.getRegistry().getExtensionPoint(
                    SETUPDEFINITION_EXTENSION_POINT_ID );

            // A missing extension point leaves the map empty: list getters return empty lists and
            // lookups return null.
            if( extensionPoint != null )
            {
                for( IExtension extension : extensionPoint.getExtensions() )
                {
                    for( IConfigurationElement configurationElement : extension.getConfigurationElements() )
                    {
                        if( configurationElement.getName().equals( SETUPDEFINITION_EXTENSION_NAME ) )
                        {
                            String id = configurationElement.getAttribute( DEFINITION_ID_ATTRIBUTE );
                            // The first element with a given id wins; if two extensions both
                            // declare id x, the one earlier in getExtensions order is kept and the
                            // other only produces the log line "Duplicate DefectsProvider with id
                            // x".
                            DefectsProviderDefinition existingDefinition = fgDefectsProviderDefinitions.get( id );
                            if( existingDefinition == null )
                            {
                                String name = configurationElement.getAttribute( DEFINITION_NAME_ATTRIBUTE );
                                final DefectsProviderDefinition newDefinition = new DefectsProviderDefinition( id, name );
                                fgDefectsProviderDefinitions.put( id, newDefinition );
                            }
                            else
                            {
                                // Logged at ERROR severity through getDefault, which needs the
                                // plug-in to be active.
                                DefectsCommonPlugin.getDefault().log(
                                        String.format( "Duplicate DefectsProvider with id %s", id ) ); //$NON-NLS-1$
                            }
                        }
                    }
                }
            }
        }
        // Same procedure for requirements providers, filling the second map independently and
        // reusing DefectsProviderDefinition for their id and name.
        if( fgRequirementsProviderDefinitions == null )
        {
            fgRequirementsProviderDefinitions = new HashMap<String, DefectsProviderDefinition>();
            IExtensionPoint extensionPoint = RegistryFactory.getRegistry().getExtensionPoint(
                    REQUIREMENTSDEFINITION_EXTENSION_POINT_ID );

            if( extensionPoint != null )
            {
                for( IExtension extension : extensionPoint.getExtensions() )
                {
                    for( IConfigurationElement configurationElement : extension.getConfigurationElements() )
                    {
                        if( configurationElement.getName().equals( REQUIREMENTSDEFINITION_EXTENSION_NAME ) )
                        {
                            String id = configurationElement.getAttribute( DEFINITION_ID_ATTRIBUTE );
                            DefectsProviderDefinition existingDefinition = fgRequirementsProviderDefinitions.get( id );
                            if( existingDefinition == null )
                            {
                                String name = configurationElement.getAttribute( DEFINITION_NAME_ATTRIBUTE );
                                final DefectsProviderDefinition newDefinition = new DefectsProviderDefinition( id, name );
                                fgRequirementsProviderDefinitions.put( id, newDefinition );
                            }
                            else
                            {
                                DefectsCommonPlugin.getDefault().log(
                                        String.format( "Duplicate RequirementsProvider with id %s", id ) ); //$NON-NLS-1$
                            }
                        }
                    }
                }
            }
        }
    }
}
