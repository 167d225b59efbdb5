// Stand-in for the team-server platform's IExtensionServiceElementDescriptor: an extensionService element and the service it creates.
package com.ibm.team.repository.common.transport.registry;

import com.ibm.team.repository.common.transport.TeamServiceRegistryException;

public interface IExtensionServiceElementDescriptor<T> {

    String getComponentIdAttribute();

    String getImplementationClassAttribute();

    boolean isStarted();

    /** Creates and wires the implementation. */
    void start() throws TeamServiceRegistryException;

    /** The class the implementationClass attribute names. */
    Class<?> getImplementationClass() throws TeamServiceRegistryException;

    /** The implementation, started first if need be. */
    T getImplementation() throws TeamServiceRegistryException;

    /** Tells the listener when the implementation starts (the stand-in never withdraws one). */
    void addListener(IExtensionServiceElementDescriptorListener<T> listener);
}
