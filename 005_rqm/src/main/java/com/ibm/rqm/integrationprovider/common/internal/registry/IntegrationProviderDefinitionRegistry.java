/*
 * Lazily reads two extension points from the platform extension registry into static maps keyed by
 * id: integration providers (id, name, providerTypeId) and provider types (id, name). Each public
 * getter first calls loadAllDefinitions, which fills each map only once. List getters return fresh
 * ArrayList copies, and single lookups return null for unknown ids.
 */
package com.ibm.rqm.integrationprovider.common.internal.registry;

import com.ibm.rqm.integrationprovider.common.IntegrationProviderCommonPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.RegistryFactory;

/**
 * Registry of all setup definitions.
 */
public class IntegrationProviderDefinitionRegistry {

	private static final String SETUPDEFINITION_EXTENSION_POINT_ID = "com.ibm.rqm.buildintegration.common.integrationProvider"; //$NON-NLS-1$
	private static final String SETUPDEFINITION_EXTENSION_NAME = "integrationProvider"; //$NON-NLS-1$

	private static final String SETUPDEFINITION_INTEGRATIONTYPE_EXTENSION_POINT_ID = "com.ibm.rqm.buildintegration.common.providerType"; //$NON-NLS-1$
	private static final String SETUPDEFINITION_INTEGRATIONTYPE_EXTENSION_NAME = "providerType"; //$NON-NLS-1$

	
	/**
	 * Null until the first load; a non-null map means that extension point was already read, even
	 * if it yielded no entries.
	 */
	private static Map<String, IntegrationProviderDefinition> fgIntegrationProviderDefinitions;
	private static Map<String, IntegrationProviderDefinition> fgProviderTypeDefinitions;

	private static final String DEFINITION_ID_ATTRIBUTE = "id"; //$NON-NLS-1$
	private static final String DEFINITION_NAME_ATTRIBUTE = "name"; //$NON-NLS-1$
	private static final String DEFINITION_TYPE_ATTRIBUTE = "providerTypeId"; //$NON-NLS-1$

	public static Collection<IntegrationProviderDefinition> getAllIntegrationProviderDefinitions() {
		loadAllDefinitions();
		
		// A new list is built on each call, so callers changing it leave the registry's map
		// untouched.
		return new ArrayList<IntegrationProviderDefinition>(fgIntegrationProviderDefinitions.values());
	}
	public static Collection<IntegrationProviderDefinition> getAllProviderTypeDefinitions() {
		loadAllDefinitions();

		return new ArrayList<IntegrationProviderDefinition>(fgProviderTypeDefinitions.values());
	}

	public static IntegrationProviderDefinition getIntegrationProviderDefinition(String id) {
		loadAllDefinitions();
		
		return fgIntegrationProviderDefinitions.get(id);
	}
	
	public static IntegrationProviderDefinition getProviderTypeDefinition(String id) {
		loadAllDefinitions();
		
		return fgProviderTypeDefinitions.get(id);
	}
	
	/**
	 * Synchronized on the class, so concurrent first calls read the extension registry only once.
	 * Each map is assigned before parsing, so an exception while parsing leaves a partly filled
	 * map that later calls do not reload.
	 */
	private synchronized static void loadAllDefinitions() {
		if (fgIntegrationProviderDefinitions == null) {
			fgIntegrationProviderDefinitions = new HashMap<String, IntegrationProviderDefinition>();
			
			IExtensionPoint point = RegistryFactory.getRegistry().getExtensionPoint(SETUPDEFINITION_EXTENSION_POINT_ID);
			// A missing extension point leaves the map empty rather than null, so later calls
			// don't retry the lookup.
			if (point != null) {
				for (IExtension extension : point.getExtensions()) {
					for (IConfigurationElement element : extension.getConfigurationElements()) {
						// Only child elements named integrationProvider are taken; other element
						// names in the same extension are skipped.
						if (element.getName().equals(SETUPDEFINITION_EXTENSION_NAME)) {
							String id = element.getAttribute(DEFINITION_ID_ATTRIBUTE);
							
							IntegrationProviderDefinition provider = fgIntegrationProviderDefinitions.get(id);
							// The first element read for an id wins, and later ones with the same
							// id are only logged. For example, if two extensions both declare id
							// "a", the one iterated first is kept.
							if (provider == null) {
								String name = element.getAttribute(DEFINITION_NAME_ATTRIBUTE);
								String type = element.getAttribute(DEFINITION_TYPE_ATTRIBUTE);
								// A missing or blank id, name or providerTypeId fails the
								// constructor's assertions.
								fgIntegrationProviderDefinitions.put(id, 
										new IntegrationProviderDefinition(id, name, type));
							} else {
								IntegrationProviderCommonPlugin.getDefault().log(String.format("Duplicate DefectsProvider with id %s", id)); //$NON-NLS-1$
							}
						}
					}
				}
			}
		}
		
		// Filled independently of the provider map, under the same once-only and first-wins rules.
		if (fgProviderTypeDefinitions == null) {
			fgProviderTypeDefinitions = new HashMap<String, IntegrationProviderDefinition>();
			
			IExtensionPoint point = RegistryFactory.getRegistry().getExtensionPoint(SETUPDEFINITION_INTEGRATIONTYPE_EXTENSION_POINT_ID);
			if (point != null) {
				for (IExtension extension : point.getExtensions()) {
					for (IConfigurationElement element : extension.getConfigurationElements()) {
						if (element.getName().equals(SETUPDEFINITION_INTEGRATIONTYPE_EXTENSION_NAME)) {
							String id = element.getAttribute(DEFINITION_ID_ATTRIBUTE);
							
							IntegrationProviderDefinition provider = fgProviderTypeDefinitions.get(id);
							if (provider == null) {
								String name = element.getAttribute(DEFINITION_NAME_ATTRIBUTE);
								
								// Provider types use the two-argument constructor, so getType on
								// them returns null and no providerTypeId attribute is read here.
								fgProviderTypeDefinitions.put(id, 
										new IntegrationProviderDefinition(id, name));
							} else {
								IntegrationProviderCommonPlugin.getDefault().log(String.format("Duplicate Provider type with id %s", id)); //$NON-NLS-1$
							}
						}
					}
				}
			}
		}
	}
}
