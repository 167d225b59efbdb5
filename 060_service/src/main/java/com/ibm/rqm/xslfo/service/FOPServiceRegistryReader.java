/*
 * Lazily created singleton that reads itemFOPService extensions, indexes each descriptor by its
 * item type name and hands out the matching IFOPUtility implementation, cast to the content, data
 * or image interface the caller asks for. All three lookups share one map and one resolution path.
 * Each returns null when nothing is registered under the key or no implementation can be obtained.
 */
package com.ibm.rqm.xslfo.service;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.xslfo.service.provider.IFOPContentProvider;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;

public class FOPServiceRegistryReader extends ExtensionRegistryReader<IFOPServiceElementDescriptor> {
	private static final String PLUGIN_ID = "com.ibm.rqm.xslfo.service";
	private static final String EXTENSION_POINT_ID = "itemFOPService";
    /**
     * Created on the first getInstance call and then shared by every caller, so all lookups see
     * the same map.
     */
    private static FOPServiceRegistryReader INSTANCE = null;

    private Map<String, IFOPServiceElementDescriptor> fopServiceByItemType;

    public static FOPServiceRegistryReader getInstance() {
        if (INSTANCE == null)
            INSTANCE = new FOPServiceRegistryReader();
        return INSTANCE;
    }

    private FOPServiceRegistryReader() {
        super(PLUGIN_ID, EXTENSION_POINT_ID);
        fopServiceByItemType = new HashMap<String, IFOPServiceElementDescriptor>();
    }

    protected IFOPServiceElementDescriptor handleExtensionAdded(IConfigurationElement element)
     																throws Exception {
        IFOPServiceElementDescriptor descriptor = new FOPServiceElementDescriptor(element);
        // A later extension with the same item type name replaces the earlier one in the map. The
        // extension service descriptor is started here, so it must be present on every registered
        // element.
        fopServiceByItemType.put(descriptor.getItemTypeNameAttribute(), descriptor);
        descriptor.getExtensionServiceElementDescriptor().start();
        return descriptor;
    }

    private IFOPUtility getFOPService(IFOPServiceElementDescriptor descriptor) {
        IExtensionServiceElementDescriptor<IFOPUtility> extensionServiceElementDescriptor = descriptor
                .getExtensionServiceElementDescriptor();

        IFOPUtility provider = null;

        try {
        	// On a registry exception the stack trace is printed and null is returned, the same
        	// result as when no implementation is found.
        	provider = extensionServiceElementDescriptor.getImplementation();
        	if (provider != null) {
        		return provider;
        	}
        	
        } catch (TeamServiceRegistryException exception) {
            exception.printStackTrace();

            return provider;
        }
        
        return null;
    }    

	public IFOPContentProvider getFOPContentProvider(IIntegrationServiceURI iuri) {
		IFOPServiceElementDescriptor descriptor = fopServiceByItemType.get(iuri.getResourceType());
        
		if (descriptor != null) {	
			// The cast requires the implementation registered for this resource type to implement
			// IFOPContentProvider; otherwise a ClassCastException is thrown here.
			return (IFOPContentProvider) getFOPService(descriptor);
		}
        
        return null;
	}
	
	public IFOPDataUtility getFOPDataUtility(String dataProvider) {
		// The provider name is used directly as the item type key, so data, image and content
		// utilities share one key space.
		IFOPServiceElementDescriptor descriptor = fopServiceByItemType.get(dataProvider);
        
		if (descriptor != null) {	
			return (IFOPDataUtility) getFOPService(descriptor);
		}
        
        return null;
	}

	public IFOPImageUtility getFOPImageProvider(String imageProvider) {
		IFOPServiceElementDescriptor descriptor = fopServiceByItemType.get(imageProvider);
        
		if (descriptor != null) {	
			return (IFOPImageUtility) getFOPService(descriptor);
		}
        
        return null;
	}
}
