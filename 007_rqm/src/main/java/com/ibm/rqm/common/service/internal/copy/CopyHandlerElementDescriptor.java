/*
 * Describes one copyHandler extension element, tying its itemType and extensionService child to
 * the ICopyHandler interface; the base class does all reading and checking.
 */
package com.ibm.rqm.common.service.internal.copy;

import com.ibm.rqm.process.deployment.ICopyHandler;

import org.eclipse.core.runtime.IConfigurationElement;

final class CopyHandlerElementDescriptor extends AbstractCopyElementDescriptor<ICopyHandler>
{
    public CopyHandlerElementDescriptor(IConfigurationElement element)
    {
        // Uses the same extension point id as the registry reader.
        super(element, CopyHandlerRegistryReader.EXTENSION_POINT_ID);
    }
    
    @Override
    protected Class<ICopyHandler> getExtensionPointClass() {
        return ICopyHandler.class;
    }
}
