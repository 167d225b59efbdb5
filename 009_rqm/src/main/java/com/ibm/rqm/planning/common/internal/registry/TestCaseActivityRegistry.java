/*
 * Holds the test case activity types declared in the Eclipse extension registry, loaded once when
 * getInstance first builds the singleton. Each declaring element becomes a type carrying its id
 * and name, stored by id. getTypes exposes them as a read-only view, and getDefault supplies a
 * fallback type.
 */
package com.ibm.rqm.planning.common.internal.registry;

import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Registry for test case activity types
 * Reads in types defined by {@link org.eclipse.core.runtime.Platform}.
 * 
 * 
 */
public class TestCaseActivityRegistry {

	
	private static final String PROPERTY_EXT_ID = "testCaseActivityType"; //$NON-NLS-1$
	
	private static volatile TestCaseActivityRegistry INSTANCE = null;
	
	private HashMap <String, SimpleExtensionType> types = new HashMap<String, SimpleExtensionType>();
	
	private TestCaseActivityRegistry() {
		loadDescriptors();
	}
	
	/**
	 * 
	 * @return the singleton instance for this registry, never null
	 */
	public static TestCaseActivityRegistry getInstance() {
	    // Double-checked locking on the volatile field builds and loads the registry once, even
	    // when threads race on the first call.
	    if (INSTANCE == null) {
	        synchronized (TestCaseActivityRegistry.class) {
	            if (INSTANCE == null) {
	                INSTANCE = new TestCaseActivityRegistry();
	            }
	        }
	    }
	    return INSTANCE;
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
			// Keyed by the id attribute, so a later element with an id already seen replaces the
			// earlier one.
			types.put(type.getId(),type);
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
	 * Builds a new type with a fixed id and an empty name on every call. It is not stored in
	 * types, so getTypes never contains it, and two calls return two distinct objects.
	 */
	public SimpleExtensionType getDefault(){
		return getInstance().createType("com.ibm.rqm.planning.common.testcase.activity.default", "", "", ""); //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$ //$NON-NLS-4$
	}
}
