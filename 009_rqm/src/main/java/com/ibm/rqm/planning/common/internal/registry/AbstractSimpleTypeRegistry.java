package com.ibm.rqm.planning.common.internal.registry;

import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Registry class for objects that provide information about implementors of Java interfaces. 
 * Provides text descriptions of interfaces implemented by REST based plug-ins. 
 */
public abstract class AbstractSimpleTypeRegistry  {

	/*
	 * Constants for the extension point interface id, name and description
	 */
	public static final String UNKNOWN_TYPE = "Unknown"; //$NON-NLS-1$
	public static final String ATTR_ID = "id"; //$NON-NLS-1$
	public static final String ATTR_NAME = "name"; //$NON-NLS-1$
	public static final String ATTR_DESC = "description"; //$NON-NLS-1$
	public static final String ATTR_ICON = "icon"; //$NON-NLS-1$

	/**
	 * This map is keyed by type name. getTypeByName is a direct lookup, while getTypeById scans
	 * every value.
	 */
	protected HashMap<String,SimpleExtensionType> types = new HashMap<String,SimpleExtensionType>();
	
	/**
	 * Load the registry by walking through the given extension point of the planning common bundle.
	 */
	protected void loadDescriptors(String extPt){
		// This is the default bundle for registries that pass only an extension point id.
		loadDescriptors("com.ibm.rqm.planning.common", extPt); //$NON-NLS-1$
	}
	
	protected void loadDescriptors(String bundleId,String extPt) {
		assert(extPt != null);
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IConfigurationElement[] config = registry.getConfigurationElementsFor(bundleId, extPt);
		for (int i = 0; i < config.length ; i++) {
			IConfigurationElement element = config[i];
			SimpleExtensionType type = createType(
				element.getAttribute(ATTR_ID), 
				element.getAttribute(ATTR_NAME), 
				element.getAttribute(ATTR_DESC), 
				element.getAttribute(ATTR_ICON)
			);
			// A duplicate name overwrites the earlier entry, and the last one read wins.
			types.put(type.getName(),type);
		}
	}
	

	protected SimpleExtensionType createType(String id, String name, String desc, String icon) {
		SimpleExtensionType type = RestFactory.eINSTANCE.createSimpleExtensionType();
		type.setId(id);
		type.setName(name);
		type.setDescription(desc);
		type.setIcon(icon);
		return type;
	}
	
	public Map<String, SimpleExtensionType> getTypes(){
		// This is a read-only view, but a later getDefault call can still add Unknown to the map
		// behind it.
		return Collections.unmodifiableMap(types);
	}
	
	/**
	 * Return the interface matching given id
	 * @param id
	 * @return SimpleExtensionType object
	 */
	public SimpleExtensionType getTypeById(String id) {
		if(id != null) {
			Collection<SimpleExtensionType> allTypes = this.types.values();
			for (SimpleExtensionType type:allTypes)
			{
				// A stored type with a null id throws here.
				if (type.getId().equals(id))
				{
					return type;
				}
			}
		}
		return getDefault();
	}

	/**
	 * Return the interface matching given name
	 * @param name
	 * @return SimpleExtensionType object
	 */
	public SimpleExtensionType getTypeByName(String name){
		if(name != null){
			SimpleExtensionType resolvedType = types.get(name);
			return (resolvedType != null) ? resolvedType : getDefault();
		}
		return getDefault();
	}
	
	/**
	 * The Unknown type is created lazily on first use and then cached in the types map.
	 */
	public SimpleExtensionType getDefault(){
		
		SimpleExtensionType defaultType = types.get(UNKNOWN_TYPE);
		if(defaultType == null ) {
			defaultType = createType(UNKNOWN_TYPE,UNKNOWN_TYPE,null,null);
			types.put(defaultType.getName(),defaultType);
		}
		return defaultType;
	}
}
