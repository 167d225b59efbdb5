package com.ibm.rqm.planning.common.internal.registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Registry of the predefined attributes a manual step can show (besides custom attributes), read
 * from the manualStepPredefinedAttribute extension point of the planning common bundle. An
 * attribute element has an id, a name and a "required" flag.
 */
public class ManualStepPredefinedAttributeRegistry extends AbstractSimpleTypeRegistry {

	public static final String EXT_PT_ID = "manualStepPredefinedAttribute"; //$NON-NLS-1$

	public static final String ATTR_REQUIRED = "required"; //$NON-NLS-1$

	private static ManualStepPredefinedAttributeRegistry instance;

	/**
	 * Ids of the attributes a manual step must fill.
	 */
	private final Set<String> requiredIds = new HashSet<String>();

	private ManualStepPredefinedAttributeRegistry() {
		super();
		loadDescriptors(EXT_PT_ID);
		// The same extension elements are read a second time, here only for the required flag.
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		for (IConfigurationElement element : registry.getConfigurationElementsFor("com.ibm.rqm.planning.common", EXT_PT_ID)) { //$NON-NLS-1$
			// A missing or non-"true" required attribute parses as false, so that attribute is not
			// required.
			if (Boolean.parseBoolean(element.getAttribute(ATTR_REQUIRED))) {
				requiredIds.add(element.getAttribute(ATTR_ID));
			}
		}
	}

	/**
	 * Built on first call; synchronized so two threads cannot both build and read the extensions.
	 */
	public static synchronized ManualStepPredefinedAttributeRegistry getInstance() {
		if (instance == null) {
			instance = new ManualStepPredefinedAttributeRegistry();
		}
		return instance;
	}

	/**
	 * The ids of the predefined attributes.
	 */
	public List<String> getPredefinedAttributeForManualStep() {
		// A new list on each call, so callers may change it without touching the registry.
		List<String> ids = new ArrayList<String>();
		for (String name : types.keySet()) {
			if (!UNKNOWN_TYPE.equals(name)) { // the fallback type is no attribute
				ids.add(types.get(name).getId());
			}
		}
		return ids;
	}

	/**
	 * Whether the predefined attribute with this id must be filled.
	 */
	public boolean isRequiedAttribute(String id) {
		// Only ids declared with required="true" return true; unknown ids return false.
		return requiredIds.contains(id);
	}
}
