package com.ibm.rqm.integration.service.fop;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * 
 * Registry reader for the <code>itemFOPService</code> extension point.
 * 
 * 
 *
 */
public class FOPServiceRegistryReader extends ExtensionRegistryReader<IFOPServiceElementDescriptor> {

	private static final String PLUGIN_ID = "com.ibm.rqm.integration.service";
	private static final String EXTENSION_POINT_ID = "itemFOPService";
	/**
	 * Lazily created without synchronization, so concurrent first calls may build two instances.
	 */
	private static FOPServiceRegistryReader INSTANCE = null;
	private Map</* item type ID */ String, IFOPServiceElementDescriptor> fopServiceByItemType;
	
	/**
	 * @return the singleton instance of this registry reader
	 */
	public static FOPServiceRegistryReader getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new FOPServiceRegistryReader();
		}
		return INSTANCE;
	}
	
	private FOPServiceRegistryReader() {
		super(PLUGIN_ID, EXTENSION_POINT_ID);
		fopServiceByItemType = new HashMap<String, IFOPServiceElementDescriptor>();
	}
	
	@Override
	protected IFOPServiceElementDescriptor handleExtensionAdded(IConfigurationElement element) throws Exception {
		IFOPServiceElementDescriptor descriptor = new FOPServiceElementDescriptor(element);
		// Keyed by itemTypeName; a second extension for the same item type replaces the first in
		// the map.
		fopServiceByItemType.put(descriptor.getItemTypeNameAttribute(), descriptor);
		// The implementation service must be started here before getImplementation can return it.
		descriptor.getExtensionServiceElementDescriptor().start();
		return descriptor;
	}
	
	/**
	 * Returns a FOP Utility
	 * @param descriptor IFOPServiceElementDescriptor
	 * @return IFOPUtility
	 */
	private IFOPUtility getFOPService(IFOPServiceElementDescriptor descriptor) {
		IExtensionServiceElementDescriptor<IFOPUtility> extensionServiceElementDescriptor = descriptor.getExtensionServiceElementDescriptor();
		IFOPUtility provider = null;
		try {
			// Registry failures are only printed, and the caller gets null, as when no
			// implementation exists.
			provider = extensionServiceElementDescriptor.getImplementation();
			if (provider != null) {
				return provider;
			}
		} catch (TeamServiceRegistryException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Returns a {@link IFOPContentProvider}
	 * @param iuri IIntegrationServiceURI
	 * @return IFOPContentProvider
	 */
	public IFOPContentProvider getFOPContentProvider(IIntegrationServiceURI iuri) {
		// The lookup key is the URI's resource type, which must equal some extension's
		// itemTypeName.
		IFOPServiceElementDescriptor descriptor = fopServiceByItemType.get(iuri.getResourceType());
		if (descriptor != null) {
			// The cast fails with ClassCastException if the registered utility is not an
			// IFOPContentProvider; the same holds for the two methods below.
			return (IFOPContentProvider)getFOPService(descriptor);
		} 
		return null;
	}

	/**
	 * Returns a {@link IFOPDataUtility}
	 * @param resourceType the item type the data utility is registered for
	 * @return {@link IFOPDataUtility}
	 */
	public IFOPDataUtility getFOPDataUtility(String resourceType) {
		IFOPServiceElementDescriptor descriptor = fopServiceByItemType.get(resourceType);
		if (descriptor != null) {
			return (IFOPDataUtility)getFOPService(descriptor);
		} 
		return null;
	}

	/**
	 * Returns a {@link IFOPImageUtility}
	 * @param resourceType the item type the image utility is registered for
	 * @return IFOPImageUtility
	 */
	public IFOPImageUtility getFOPImageProvider(String resourceType) {
		IFOPServiceElementDescriptor descriptor = fopServiceByItemType.get(resourceType);
		if (descriptor != null) {
			return (IFOPImageUtility)getFOPService(descriptor);
		} 
		return null;
	}
}
