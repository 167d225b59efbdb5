// Stand-in for the team-server platform's IExtensionServiceElementDescriptorListener: told when the service of an extensionService element starts or goes away.
package com.ibm.team.repository.common.transport.registry;

public interface IExtensionServiceElementDescriptorListener<T> {

    void activated(IExtensionServiceElementDescriptor<T> descriptor);

    void deactivated(IExtensionServiceElementDescriptor<T> descriptor);
}
