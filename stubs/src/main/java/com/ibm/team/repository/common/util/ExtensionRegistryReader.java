// Stand-in for the team-server platform's ExtensionRegistryReader: reads the contributions to one extension point of the running registry.
package com.ibm.team.repository.common.util;

import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;

public abstract class ExtensionRegistryReader<T> {
    private final String pluginId;

    private final String extensionPointId;

    private boolean started;

    protected ExtensionRegistryReader(String pluginId, String extensionPointId) {
        this.pluginId = pluginId;
        this.extensionPointId = extensionPointId;
    }

    /** Hands every contributed element to handleExtensionAdded, once. */
    public synchronized void start() {
        if (this.started) {
            return;
        }
        this.started = true;
        IExtensionRegistry registry = RegistryFactory.getRegistry();
        if (registry == null) {
            return;
        }
        for (IConfigurationElement element : registry.getConfigurationElementsFor(this.pluginId, this.extensionPointId)) {
            try {
                handleExtensionAdded(element);
            } catch (Exception e) {
                LogFactory.getLog(getClass()).error("Contribution to " + this.pluginId + "." + this.extensionPointId //$NON-NLS-1$ //$NON-NLS-2$
                        + " from " + element.getContributor().getName() + " failed", e); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
    }

    protected abstract T handleExtensionAdded(IConfigurationElement element) throws Exception;

    protected void handleExtensionRemoved(IConfigurationElement element, T object) {
        // contributions are not removed while the server runs
    }
}
