/*
 * Keeps one shared reader for the oslcLifecycleManager extension point. For each contributed
 * element, handleExtensionAdded builds an OslcLifecycleManagerElementDescriptor, files it under
 * the QName parsed from its qname attribute and starts its extension service. Lookups resolve a
 * manager directly by QName, or by scanning for a descriptor whose oslcVersion equals the given
 * version and whose item types contain the given type. getQName recovers the QName from the same
 * type and version match.
 */
package com.ibm.rqm.oslc.service;

import com.ibm.rqm.oslc.common.IOslcLifecycleManager;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.core.runtime.IConfigurationElement;

public class OslcLifecyleRegistry extends ExtensionRegistryReader<IOslcLifecycleManagerElementDescriptor> {

	private final static String EXTENSION_POINT_ID = "oslcLifecycleManager"; //$NON-NLS-1$
	/**
	 * volatile makes the double-checked locking in getInstance publish a fully constructed
	 * instance to other threads.
	 */
	private static volatile OslcLifecyleRegistry INSTANCE = null;
	/**
	 * A plain HashMap with no locking of its own. A second descriptor with the same QName replaces
	 * the first.
	 */
	private Map<QName, IOslcLifecycleManagerElementDescriptor> lifecycleManagerMap = new HashMap<QName, IOslcLifecycleManagerElementDescriptor>();
	
	/**
	 * Returns the singleton instance, creating it on first use.
	 */
	public static OslcLifecyleRegistry getInstance() {
		// The first check runs without the lock for speed. The second check, inside the lock,
		// ensures that two racing first callers build only one instance.
		if (INSTANCE == null) {
			synchronized(OslcLifecyleRegistry.class) {
				if (INSTANCE == null) {
					INSTANCE = new OslcLifecyleRegistry();
				}
			}
		}
		return INSTANCE;
	}
	
	private OslcLifecyleRegistry() {
		super("com.ibm.rqm.oslc.service", EXTENSION_POINT_ID); //$NON-NLS-1$
	}

	@Override
	protected IOslcLifecycleManagerElementDescriptor handleExtensionAdded(IConfigurationElement element) throws Exception {
		IOslcLifecycleManagerElementDescriptor descriptor = new OslcLifecycleManagerElementDescriptor(element);
		String qnameStr = descriptor.getQnameAttribute();
		// QName.valueOf reads the "{namespace}local" form, so "{ns}Foo" gives namespace ns and
		// local part Foo. A string without braces becomes a local name with no namespace.
		QName qname = QName.valueOf(qnameStr);
		lifecycleManagerMap.put(qname, descriptor);
		// The descriptor is mapped before start runs, so it stays in the map even if start throws.
		// The element must have an extensionService child for this call to have a target.
		descriptor.getExtensionServiceElementDescriptor().start();
		return descriptor;
	}

	IOslcLifecycleManager getLifecycleManager(QName qname) {
		IOslcLifecycleManager manager = null;
		// An unknown QName yields null. So does a TeamServiceRegistryException from
		// getImplementation, which is dropped.
		IOslcLifecycleManagerElementDescriptor descriptor = lifecycleManagerMap.get(qname);
		if (descriptor != null) {
			IExtensionServiceElementDescriptor<IOslcLifecycleManager> extensionServiceElementDescriptor = descriptor.getExtensionServiceElementDescriptor();
			try {
				manager = extensionServiceElementDescriptor.getImplementation();
			} catch (TeamServiceRegistryException e) {
			}
		}
		return manager;
	}
	
	IOslcLifecycleManager getLifecycleManager(IItemType itemType, String oslcVersion) {
		assert oslcVersion != null;
		
		IOslcLifecycleManager handler = null;
		// HashMap iteration order is unspecified, so when several descriptors match, which one is
		// used is not fixed. The loop stops at the first match even when that match's
		// implementation cannot be loaded, and then returns null.
		for (IOslcLifecycleManagerElementDescriptor descriptor : lifecycleManagerMap.values()) {
			List<IItemType> itemTypes = descriptor.getItemTypesAttribute();
			String oslcVersionAttr = descriptor.getOslcVersionAttribute();
			if (oslcVersion.equals(oslcVersionAttr) && itemTypes.contains(itemType)) {
				try {
					handler = descriptor.getExtensionServiceElementDescriptor().getImplementation();
				} catch (TeamServiceRegistryException e) {
				}
				break;
			}
		}
		return handler;
	}
	
	/**
	 * Uses the same match rule and order as getLifecycleManager by type. It returns the QName
	 * parsed again from the qname attribute, or null when nothing matches.
	 */
	QName getQName(IItemType itemType, String oslcVersion) {
		assert oslcVersion != null;
		
		for (IOslcLifecycleManagerElementDescriptor descriptor : lifecycleManagerMap.values()) {
			List<IItemType> itemTypes = descriptor.getItemTypesAttribute();
			String oslcVersionAttr = descriptor.getOslcVersionAttribute();
			if (oslcVersion.equals(oslcVersionAttr) && itemTypes.contains(itemType)) {
				return QName.valueOf(descriptor.getQnameAttribute());
			}
		}
		return null;
	}
	

	/**
	 * The descriptors of every contributed lifecycle manager.
	 */
	java.util.Collection<IOslcLifecycleManagerElementDescriptor> getDescriptors() {
		// Returns a live view of the map's values, not a copy.
		return lifecycleManagerMap.values();
	}
}
