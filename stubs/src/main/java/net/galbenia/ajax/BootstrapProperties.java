// Stand-in for the web UI framework's BootstrapProperties: the bootstrap properties of the application, as registered at the bootstrapProperties extension point.
package net.galbenia.ajax;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.RegistryFactory;

public final class BootstrapProperties {

    private static final String POINT = "net.galbenia.ajax.bootstrapProperties"; //$NON-NLS-1$

    private BootstrapProperties() {
    }

    /** The public URL of the server, as the application's registered properties tell it. */
    public static String getFrontsideUrl() {
        return getProperties().getFrontsideUrl();
    }

    private static AbstractBootstrapProperties getProperties() {
        IConfigurationElement[] elements = RegistryFactory.getRegistry().getConfigurationElementsFor(POINT);
        if (elements.length == 0) {
            throw new IllegalStateException("No bootstrap properties registered at " + POINT); //$NON-NLS-1$
        }
        try {
            return (AbstractBootstrapProperties) Class.forName(elements[0].getAttribute("class")).newInstance(); //$NON-NLS-1$
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
