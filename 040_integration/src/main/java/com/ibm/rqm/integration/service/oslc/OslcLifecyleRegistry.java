/*
 * Collects contributed oslcLifecycleManager extensions into a map keyed by parsed QName and hands
 * out their implementations. For each added extension, handleExtensionAdded builds a descriptor,
 * files it under its qname and starts its extension service. The two getLifecyleManager methods
 * then find a descriptor, either by exact QName or by matching an item type name against QName
 * local parts, and fetch the implementation through it. One shared instance, created on first
 * request by getInstance, holds the map.
 */
package com.ibm.rqm.integration.service.oslc;

import com.ibm.rqm.integration.oslc.common.IOslcLifecycleManager;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.commons.logging.Log;
import org.eclipse.core.runtime.IConfigurationElement;

public class OslcLifecyleRegistry extends ExtensionRegistryReader<IOslcLifecycleManagerElementDescriptor> {

    private static final String PLUGIN_ID = "com.ibm.rqm.integration.service"; //$NON-NLS-1$

    /**
     * The extension point id reuses the element name oslcLifecycleManager.
     */
    private static final String EXTENSION_POINT_ID = IOslcLifecycleManagerElementDescriptor.ELEMENT;
   
    private static OslcLifecyleRegistry INSTANCE = null;
    
    /**
     * QName equality compares namespace and local part but ignores the prefix; a later extension
     * with an equal qname replaces the earlier entry.
     */
    private Map<QName, IOslcLifecycleManagerElementDescriptor> lifecycleManagerMap = new HashMap<QName, IOslcLifecycleManagerElementDescriptor>();
    
    private Log log = LogFactory.getLog(OslcLifecyleRegistry.class.getName());

    /**
     * Creates the registry on the first call and returns that same instance on later calls.
     */
    static OslcLifecyleRegistry getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new OslcLifecyleRegistry();
        }
        return INSTANCE;
    }
    
    private OslcLifecyleRegistry() {
        super(PLUGIN_ID, EXTENSION_POINT_ID);
    }

    
    @Override
    protected IOslcLifecycleManagerElementDescriptor handleExtensionAdded(IConfigurationElement element) throws Exception {
        if (log.isTraceEnabled()) {
            log.trace("ENTRY:" + OslcLifecyleRegistry.class + ":handleExtensionAdded(" + (element != null ? element.getValue() : null) + ")"); //$NON-NLS-1$
        }
    
        IOslcLifecycleManagerElementDescriptor descriptor = new OslcLifecycleManagerElementDescriptor(element);
    
        String qnameStr = descriptor.getQnameAttribute();
        // QName.valueOf accepts {namespaceURI}localPart or a bare local part, so {ns}testplan
        // gives namespace ns and local part testplan; a null or malformed string throws
        // IllegalArgumentException, which propagates out of this method.
        QName qname = QName.valueOf(qnameStr);
        lifecycleManagerMap.put(qname, descriptor);
        
        // start is called on the result without a null check, so every contributed element needs
        // an extensionService child.
        IExtensionServiceElementDescriptor<IOslcLifecycleManager> extensionServiceElementDescriptor = descriptor.getExtensionServiceElementDescriptor();
        // start the extensionServiceElementDescriptor so that we can later use the descriptor for looking up our services
        extensionServiceElementDescriptor.start();
    
        if (log.isTraceEnabled()) {
            log.trace("EXIT:" + OslcLifecyleRegistry.class + ":handleExtensionAdded(" + (element != null ? element.getValue() : null) + ")"); //$NON-NLS-1$
        }
        return descriptor;
    }

    IOslcLifecycleManager getLifecyleManager(QName qname) {
        if (log.isTraceEnabled()) {
            log.trace("ENTRY:" + OslcLifecyleRegistry.class + ":getLifecyleManager(" + qname + ")");  //$NON-NLS-1$
        }

        IOslcLifecycleManager manager = null;
        // Exact lookup, in which both the namespace and the local part must equal those of a
        // registered key.
        IOslcLifecycleManagerElementDescriptor descriptor = lifecycleManagerMap.get(qname);
        if (descriptor != null) {
            // we have found a descriptor
            // let's fetch the implementation
            IExtensionServiceElementDescriptor<IOslcLifecycleManager> extensionServiceElementDescriptor = descriptor.getExtensionServiceElementDescriptor();
            // A failed fetch is logged and leaves manager null, so the caller sees the same result
            // as for an unregistered qname.
            try {
                // fetch the implementation for the lifecycle manager
                // an api is available to fetch the implementation via the extension service element descriptor
                manager = extensionServiceElementDescriptor.getImplementation();
            } catch (TeamServiceRegistryException e) {
                log.error("", e);
            }
        }
        if (log.isTraceEnabled()) {
            log.trace("EXIT:" + OslcLifecyleRegistry.class + ":getLifecyleManager(" + qname + ")");  //$NON-NLS-1$
        }
        return manager;
    }


    /**
     * @param itemType
     * @return the lifecycle manager whose qname local part matches the lower-cased item type name, or null
     */
    IOslcLifecycleManager getLifecyleManager(IItemType itemType) {
        if (log.isTraceEnabled()) {
            log.trace("ENTRY:" + OslcLifecyleRegistry.class + ":getLifecyleManager(" + itemType.getName() + ")");  //$NON-NLS-1$
        }
        IOslcLifecycleManager handler = null;
        // Only the local part is compared, against the lower-cased item type name: an item type
        // named TestPlan matches a key with local part testplan in any namespace, but not one with
        // local part testPlan.
        String rootElement = itemType.getName().toLowerCase();
        // HashMap iteration order is unspecified, so when two keys share a local part in different
        // namespaces, which one matches first is not fixed.
        for (QName qname : lifecycleManagerMap.keySet()) {
            if (qname.getLocalPart().equals(rootElement)) {
                IOslcLifecycleManagerElementDescriptor descriptor = lifecycleManagerMap.get(qname);
                try {
                    // an api is available to fetch the implementation via the extension service element descriptor
                    handler = descriptor.getExtensionServiceElementDescriptor().getImplementation();
                } catch (TeamServiceRegistryException exception) {
                    log.error("", exception);   //$NON-NLS-1$
                }
                // The loop stops at the first match even if fetching its implementation failed, so
                // null is returned without trying another key.
                break;
            }
        }
        if (log.isTraceEnabled()) {
            log.trace("EXIT:" + OslcLifecyleRegistry.class + ":getLifecyleManager(" + itemType.getName() + ")");  //$NON-NLS-1$
        }
        return handler;
    }

}
