// Stand-in for the team-server platform's ExtensionServiceElementDescriptor: makes the extension service an extensionService element names, wired like a service.
package com.ibm.team.repository.common.transport.registry;

import com.ibm.team.repository.common.transport.AbstractElementDescriptor;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.service.ServiceRegistry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.core.runtime.IConfigurationElement;

public class ExtensionServiceElementDescriptor<T> extends AbstractElementDescriptor implements IExtensionServiceElementDescriptor<T> {

    private final Class<T> serviceClass;
    private T implementation;
    /** The service registry the implementation was made in. */
    private ServiceRegistry createdIn;
    private final List<IExtensionServiceElementDescriptorListener<T>> listeners = new CopyOnWriteArrayList<IExtensionServiceElementDescriptorListener<T>>();

    public ExtensionServiceElementDescriptor(IConfigurationElement element, Class<T> serviceClass) {
        super(element, "extensionService"); //$NON-NLS-1$
        this.serviceClass = serviceClass;
    }

    public String getComponentIdAttribute() {
        return getAttribute("componentId"); //$NON-NLS-1$
    }

    public String getImplementationClassAttribute() {
        return getAttribute("implementationClass"); //$NON-NLS-1$
    }

    public synchronized boolean isStarted() {
        return implementation != null;
    }

    public synchronized void start() throws TeamServiceRegistryException {
        if (implementation != null && createdIn != running()) {
            implementation = null; // a server started since (in this JVM): the service is made anew in it
        }
        if (implementation == null) {
            try {
                createdIn = ServiceRegistry.getCurrent();
                implementation = serviceClass.cast(createdIn.createService(getConfigurationElement()));
            } catch (Exception e) {
                throw new TeamServiceRegistryException("Cannot start extension service " + getImplementationClassAttribute(), e); //$NON-NLS-1$
            }
            for (IExtensionServiceElementDescriptorListener<T> listener : listeners) {
                listener.activated(this);
            }
        }
    }

    /** The registry of the running server; the one the service was made in when none runs. */
    private ServiceRegistry running() {
        try {
            return ServiceRegistry.getCurrent();
        } catch (IllegalStateException e) {
            return createdIn;
        }
    }

    public void addListener(IExtensionServiceElementDescriptorListener<T> listener) {
        listeners.add(listener);
    }

    public Class<?> getImplementationClass() throws TeamServiceRegistryException {
        try {
            return Class.forName(getImplementationClassAttribute());
        } catch (ClassNotFoundException e) {
            throw new TeamServiceRegistryException("Cannot load extension service " + getImplementationClassAttribute(), e); //$NON-NLS-1$
        }
    }

    public synchronized T getImplementation() throws TeamServiceRegistryException {
        start();
        return implementation;
    }

    @Override
    protected void printOn(StringBuffer buf) {
        super.printOn(buf);
        buf.append(", implementationClass=").append(getImplementationClassAttribute()); //$NON-NLS-1$
    }
}
