/*
 * Keeps a registry of copy handlers contributed as copyHandler extensions, keyed by a namespace
 * and an item type name joined with a dot. Each added extension becomes a descriptor stored in the
 * shared map, and a second one for the same key is rejected. getHandler builds the key from an
 * item or helper type, starts the matching extension service on first use and returns its
 * implementation, failing when none is registered. A single shared instance holds the map, and its
 * map methods are synchronized.
 */
package com.ibm.rqm.common.service.internal.copy;

import com.ibm.rqm.process.deployment.ICopyHandler;
import com.ibm.team.repository.common.IHelperType;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;

import java.util.HashMap;

import org.eclipse.core.runtime.IConfigurationElement;

public final class CopyHandlerRegistryReader
    extends ExtensionRegistryReader<CopyHandlerElementDescriptor> {
    static final String EXTENSION_POINT_ID = "copyHandler";

    public static void startReader() {
        INSTANCE.start();
    }

    /**
     * Convenience method that will lookup and instantiate the handler implementation for an IItemType
     * 
     * @param type the item type
     * @return the handler
     * @throws TeamRepositoryException
     */
    public static ICopyHandler getHandler(IItemType type)
        throws TeamRepositoryException {
        return getHandler(type.getNamespaceURI(), type.getName());
    }

    /**
     * Convenience method that will lookup and instantiate the handler implementation for an IHelperType
     * 
     * @param type the helper type
     * @return the handler
     * @throws TeamRepositoryException
     */
    public static ICopyHandler getHandler(IHelperType type)
        throws TeamRepositoryException {
        return getHandler(type.getNamespaceURI(), type.getName());
    }

    public synchronized IExtensionServiceElementDescriptor<ICopyHandler> getExecutableExtension(
            String itemTypeNSUri,
            String itemTypeName)
        throws TeamServiceRegistryException {
        // Returns null when no descriptor is registered for the key.
        CopyHandlerElementDescriptor descriptor = m_copyHandlerMap.get(toLookupString(itemTypeNSUri, itemTypeName));
        if (descriptor == null) {
            return null;
        }
        
        IExtensionServiceElementDescriptor<ICopyHandler> extension = descriptor.getExtensionServiceDescriptor();
        if (extension == null) {
            return null;
        }
        
        // The service is started lazily on the first lookup; the method is synchronized so that
        // two concurrent lookups check and start it one at a time.
        if (!extension.isStarted()) {
            extension.start();
        }
        
        return extension;
    }

    @Override
    protected synchronized CopyHandlerElementDescriptor handleExtensionAdded(final IConfigurationElement element)
        throws Exception {
        CopyHandlerElementDescriptor descriptor = new CopyHandlerElementDescriptor(element);
        // The namespace part of the key is the extension service's component id, so a type is
        // found only when its namespace URI equals that id; for example "ns" and "Plan" give the
        // key "ns.Plan".
        String itemType = toLookupString(descriptor.getExtensionServiceDescriptor().getComponentIdAttribute(), descriptor.getItemType());
        // put returns the descriptor already stored for the key, so a non-null result means the
        // same type was registered twice.
        if (m_copyHandlerMap.put(itemType, descriptor) != null) {
            throw new IllegalArgumentException(new StringBuilder("duplicate copy handler registered for ")
                .append(itemType)
                .toString());
        }
        return descriptor;
    }

    static String toLookupString(String itemTypeNSUri, String itemType) {
        // String.valueOf turns a null namespace into "null", so null and "Plan" give "null.Plan".
        return new StringBuilder(String.valueOf(itemTypeNSUri)).append(".").append(itemType).toString();
    }

    private static ICopyHandler getHandler(String itemTypeNSUri, String itemTypeName)
        throws TeamRepositoryException {
        try {
            IExtensionServiceElementDescriptor<ICopyHandler> desc = INSTANCE.getExecutableExtension(itemTypeNSUri,
                    itemTypeName);
            if (desc == null) {
                // A missing handler is reported as an unchecked IllegalArgumentException, while
                // registry failures are wrapped as TeamRepositoryException.
                throw new IllegalArgumentException(new StringBuilder("no copy handler implemented for: ")
                    .append(toLookupString(itemTypeNSUri, itemTypeName))
                    .toString());
            }
            return desc.getImplementation();
        } catch (TeamServiceRegistryException e) {
            throw new TeamRepositoryException(e);
        }
    }

    private CopyHandlerRegistryReader() {
        super("com.ibm.rqm.process.deployment", "copyHandler");
    }

    /**
     * Read and written only inside synchronized instance methods.
     */
    private HashMap<String, CopyHandlerElementDescriptor> m_copyHandlerMap = new HashMap<String, CopyHandlerElementDescriptor>();

    /**
     * Created when the class loads and shared by the static lookup methods.
     */
    private static final CopyHandlerRegistryReader INSTANCE = new CopyHandlerRegistryReader();

}
