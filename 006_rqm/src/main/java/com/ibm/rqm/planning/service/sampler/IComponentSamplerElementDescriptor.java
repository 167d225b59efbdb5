package com.ibm.rqm.planning.service.sampler;

import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

/**
 * Extension interface for creating an {@link IComponentSampler}.
 * 
 */
public interface IComponentSamplerElementDescriptor {

    /**
     * Extension element name, also used by the registry reader as its extension point ID.
     */
    public static final String ELEMENT = "componentSampler"; //$NON-NLS-1$

    /**
     * Get the {@link IExtensionServiceElementDescriptor} for an {@link IComponentSampler} for the registry reader.
     * 
     * @return {@link IExtensionServiceElementDescriptor}
     */
    public IExtensionServiceElementDescriptor<IComponentSampler> getExtensionServiceElementDescriptor();
}
