/*
 * Parses one componentSampler extension element and keeps its extensionService child as a
 * descriptor typed to IComponentSampler. The registry reader later starts that descriptor and asks
 * it for the sampler implementation.
 */
package com.ibm.rqm.planning.service.sampler;

import com.ibm.team.repository.common.transport.AbstractElementDescriptor;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Simple class describing a component sampler extension. Used to retrieve the extension service that implements an
 * {@link IComponentSampler}.
 * 
 */
public class ComponentSamplerElementDescriptor extends AbstractElementDescriptor implements
        IComponentSamplerElementDescriptor {

    /**
     * Stays null until processChild meets an extensionService child; if there are several, the
     * last one wins.
     */
    private IExtensionServiceElementDescriptor<IComponentSampler> extensionServiceElementDescriptor;

    public ComponentSamplerElementDescriptor(IConfigurationElement element) {
        super(element, ELEMENT);
    }

    protected void initialize() {
        super.initialize();
    }

    @SuppressWarnings("unchecked")
    protected void processChild(IConfigurationElement child) {
        final String name = child.getName();
        // The child name is matched ignoring case, so "ExtensionService" is accepted too.
        if (name.equalsIgnoreCase("extensionService")) {
            // The constructor yields an unparameterized type, hence the raw cast and the
            // suppressed unchecked warning.
            IExtensionServiceElementDescriptor<IComponentSampler> descriptor = (IExtensionServiceElementDescriptor) new ExtensionServiceElementDescriptor(
                    child, IComponentSampler.class);
            setExtensionServiceElementDescriptor(descriptor);
        } else {
            // Any other child is left to the base descriptor's handling.
            super.processChild(child);
        }
    }

    public IExtensionServiceElementDescriptor<IComponentSampler> getExtensionServiceElementDescriptor() {
        return extensionServiceElementDescriptor;
    }

    private void setExtensionServiceElementDescriptor(
            IExtensionServiceElementDescriptor<IComponentSampler> extensionServiceElementDescriptor) {
        this.extensionServiceElementDescriptor = extensionServiceElementDescriptor;
    }
}
