/*
 * Collects contributed oslcRenderer extensions into a map keyed by item type and returns the
 * renderer implementation for a given item type. handleExtensionAdded builds a descriptor,
 * resolves its dotted itemType attribute to an IItemType through the item type registry, stores
 * the descriptor under that type and starts its extension service. getRenderer then looks up the
 * item type and fetches the implementation. A single instance, created on first request by
 * getInstance, holds the map.
 */
package com.ibm.rqm.integration.service.oslc;

import com.ibm.rqm.integration.oslc.common.IOslcRenderer;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.eclipse.core.runtime.IConfigurationElement;

public class OslcRendererRegistry extends ExtensionRegistryReader<IOslcRendererElementDescriptor> {

    private static final String PLUGIN_ID = "com.ibm.rqm.integration.service"; //$NON-NLS-1$

    private static final String EXTENSION_POINT_ID = IOslcRendererElementDescriptor.ELEMENT;

    private static OslcRendererRegistry INSTANCE = null;
 
    /**
     * A second extension registered for an equal item type replaces the first entry.
     */
    private Map<IItemType, IOslcRendererElementDescriptor> rendererMap = new HashMap<IItemType, IOslcRendererElementDescriptor>();

    private Log log = LogFactory.getLog(OslcRendererRegistry.class.getName());

    /**
     * Creates the registry on the first call and returns that same instance on later calls.
     */
    static OslcRendererRegistry getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new OslcRendererRegistry();
        }
        return INSTANCE;
    }

    private OslcRendererRegistry() {
        super(PLUGIN_ID, EXTENSION_POINT_ID);
    }

    @Override
    protected IOslcRendererElementDescriptor handleExtensionAdded(IConfigurationElement element) throws Exception {
        if (log.isTraceEnabled()) {
            log.trace("ENTRY:" + OslcRendererRegistry.class + ":handleExtensionAdded(" + (element != null ? element.getValue() : null) + ")"); //$NON-NLS-1$
        }

        IOslcRendererElementDescriptor descriptor = new OslcRendererElementDescriptor(element);

        String itemTypeStr = descriptor.getItemTypeAttribute();

        // The split uses the last dot so that a dotted namespace stays whole: a.b.TestCase gives
        // namespace a.b and name TestCase; if there is no dot, index is -1 and substring throws
        // StringIndexOutOfBoundsException.
        int index = itemTypeStr.lastIndexOf("."); //$NON-NLS-1$
        String itemTypeNamespaceUri = itemTypeStr.substring(0, index);
        String itemTypeName = itemTypeStr.substring(index + 1);
        // use item type registry to convert the item name to an item type
        IItemType itemType = IItemType.IRegistry.INSTANCE.getItemType(itemTypeName, itemTypeNamespaceUri);
        rendererMap.put(itemType, descriptor);

        // start is called without a null check, so every contributed element needs an
        // extensionService child.
        IExtensionServiceElementDescriptor<IOslcRenderer> extensionServiceElementDescriptor = descriptor
                .getExtensionServiceElementDescriptor();
        // start the extensionServiceElementDescriptor so that we can later use the descriptor for looking up our
        // services
        extensionServiceElementDescriptor.start();

        if (log.isTraceEnabled()) {
            log.trace("EXIT:" + OslcRendererRegistry.class + ":handleExtensionAdded(" + (element != null ? element.getValue() : null) + ")"); //$NON-NLS-1$
        }
        return descriptor;
    }

    public IOslcRenderer getRenderer(IItemType itemType) {
        if (log.isTraceEnabled()) {
            log.trace("ENTRY:" + OslcRendererRegistry.class + ":getRenderer(" + itemType.getName() + ")"); //$NON-NLS-1$
        }

        // The lookup relies on the requested item type being equal to the one resolved at
        // registration.
        IOslcRendererElementDescriptor rendererDescriptor = rendererMap.get(itemType);
        IOslcRenderer renderer = null;
        // A failed fetch is logged and null is returned, the same result as for an unregistered
        // item type.
        try {
            // an api is available to fetch the implementation via the extension service element descriptor
            if (rendererDescriptor != null) {
                renderer = rendererDescriptor.getExtensionServiceElementDescriptor().getImplementation();
            }
        } catch (TeamServiceRegistryException e) {
            log.error("", e); //$NON-NLS-1$
        }

        if (log.isTraceEnabled()) {
            log.trace("EXIT:" + OslcRendererRegistry.class + ":getRenderer(" + itemType.getName() + ")"); //$NON-NLS-1$
        }
        
        return renderer;
    }
}
