/*
 * Describes one copyHelper extension element, tying its itemType and extensionService child to the
 * ICopyHelper interface; the base class does all reading and checking.
 */
package com.ibm.rqm.common.service.internal.copy;

import com.ibm.rqm.process.deployment.ICopyHelper;

import org.eclipse.core.runtime.IConfigurationElement;

final class CopyHelperElementDescriptor extends AbstractCopyElementDescriptor<ICopyHelper> {
    public CopyHelperElementDescriptor(IConfigurationElement element)
    {
        super(element, "copyHelper");
    } 

    @Override
    protected Class<ICopyHelper> getExtensionPointClass() {
        return ICopyHelper.class;
    }
}
