/*
 * Builds a single in-memory catalog of execution environment property types and the allowed values
 * of each, read from two extension points in the Eclipse extension registry. The private
 * constructor fills both maps through loadDescriptors, and callers reach them only through
 * getInstance. getTypes and getTypeValueMap hand out read-only views, and getValues copies one
 * property's values into an array.
 */
package com.ibm.rqm.planning.common.internal.registry;

import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class ExecutionEnvironmentRegistry {
	/**
	 * The property type id for the platform
	 */
	public static final String PLATFORM = "com.ibm.rqm.planning.common.env.platform"; //$NON-NLS-1$
	
	/**
	 * The property type id for the operating system
	 */
	public static final String OS = "com.ibm.rqm.planning.common.env.os"; //$NON-NLS-1$
	
	
	private static final String PROPERTY_EXT_ID = "executionEnvironmentType"; //$NON-NLS-1$
	
	/**
	 * Elements of this extension point name a property type in their id attribute and list its
	 * allowed values as value children.
	 */
	private static final String VALUE_EXT_ID = "executionEnvironmentTypeValue"; //$NON-NLS-1$
	
	/**
	 * Volatile, so a thread that sees a non-null instance also sees the maps the constructor
	 * filled.
	 */
	private static volatile ExecutionEnvironmentRegistry instance = null;
	
	private HashMap <String, SimpleExtensionType> types = new HashMap<String, SimpleExtensionType>();
	
	private HashMap<SimpleExtensionType, List<SimpleExtensionType>> typeValueMap = new HashMap<SimpleExtensionType, List<SimpleExtensionType>>();
	
	private ExecutionEnvironmentRegistry() {
		loadDescriptors();
	}
	
	/**
	 * 
	 * @return the singleton instance for this registry, never null
	 */
	public static ExecutionEnvironmentRegistry getInstance() {
	    // The unlocked first check keeps later calls free of locking. The second check inside the
	    // lock stops two racing threads from each building and loading a registry.
	    if (instance == null) {
	        synchronized (ExecutionEnvironmentRegistry.class) {
	            if (instance == null) {
	                instance = new ExecutionEnvironmentRegistry();
	            }
	        }
	    }
		return instance;
	}
	
	/**
	 * Loads descriptors from the ExtensionRegistry
	 */
	protected void loadDescriptors() {
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IConfigurationElement[] elements = registry.getConfigurationElementsFor("com.ibm.rqm.planning.common", PROPERTY_EXT_ID); //$NON-NLS-1$
		for(int i=0;i < elements.length;i++){
			IConfigurationElement element = elements[i];
			SimpleExtensionType type = createType(element.getAttribute("id"), element.getAttribute("name"),null,null); //$NON-NLS-1$ //$NON-NLS-2$
			types.put(type.getId(),type);
		}
		
		// Values are read only after every property type is in the map, because each value element
		// is matched against types by its id.
		elements = registry.getConfigurationElementsFor("com.ibm.rqm.planning.common", VALUE_EXT_ID); //$NON-NLS-1$
	
		for (int i = 0;i < elements.length;i++){
			// Value elements whose id names no loaded property type are skipped silently, so they
			// never reach typeValueMap.
			if (types.containsKey(elements[i].getAttribute("id"))){ //$NON-NLS-1$
				SimpleExtensionType propertyType = types.get(elements[i].getAttribute("id")); //$NON-NLS-1$
				IConfigurationElement[] children = elements[i].getChildren("value");//$NON-NLS-1$
				for (int j = 0;j < children.length;j++){
					IConfigurationElement element = children[j];
					SimpleExtensionType value = createType(element.getAttribute("id"), element.getAttribute("name"),null,null);//$NON-NLS-1$ //$NON-NLS-2$
					// Several value elements may name the same property type, and their children
					// are appended to one list. For example, two elements with id OS carrying 2
					// and 1 value children give a list of 3.
					List<SimpleExtensionType> existingValues = typeValueMap.get(propertyType);
					if (existingValues == null){
						existingValues = new ArrayList<SimpleExtensionType>();
					}
					existingValues.add(value);
					typeValueMap.put(propertyType,existingValues);
				}
			}
		}
	}

	protected SimpleExtensionType createType(String id, String name, String description, String icon) {
		SimpleExtensionType type = RestFactory.eINSTANCE.createSimpleExtensionType();
		
		type.setId(id);
		type.setName(name);
		return type;
	}
	
	
	
	public Map<String, SimpleExtensionType> getTypes() {
		return Collections.unmodifiableMap(types);
	}

	/**
	 * 
	 * @return the unmodifiable map containing the type value relationships
	 */
	public Map<SimpleExtensionType, List<SimpleExtensionType>> getTypeValueMap(){
		// Only the map itself is read-only; the value lists it returns are the registry's own
		// ArrayLists.
		return Collections.unmodifiableMap(typeValueMap);
	}
		
	/**
	 * Returns values for a specific property
	 */
	public SimpleExtensionType[] getValues(String id){
		// An unknown id gives an empty array rather than null, as does a type with no value
		// elements.
		SimpleExtensionType type = types.get(id);
		if (type != null){
			List<SimpleExtensionType> values = typeValueMap.get(type);
			if (values != null){
				return values.toArray(new SimpleExtensionType[values.size()]);
			}else{
				return new SimpleExtensionType[0];
			}
		}
		return new SimpleExtensionType[0];
	}

}
