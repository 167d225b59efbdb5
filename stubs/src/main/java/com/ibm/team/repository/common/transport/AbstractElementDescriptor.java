// Stand-in for the team-server platform's AbstractElementDescriptor: reads one element of an extension (attributes, children).
package com.ibm.team.repository.common.transport;

import org.eclipse.core.runtime.IConfigurationElement;

public abstract class AbstractElementDescriptor {

    private final IConfigurationElement configurationElement;

    /**
     * @throws IllegalArgumentException when the element is not named elementName
     */
    protected AbstractElementDescriptor(IConfigurationElement configurationElement, String elementName) {
        if (!configurationElement.getName().equals(elementName)) {
            throw new IllegalArgumentException("Expected element " + elementName + ", found " + configurationElement.getName()); //$NON-NLS-1$ //$NON-NLS-2$
        }
        this.configurationElement = configurationElement;
        initialize();
    }

    public IConfigurationElement getConfigurationElement() {
        return configurationElement;
    }

    /** Reads the element; by default hands each child to processChild. */
    protected void initialize() {
        for (IConfigurationElement child : configurationElement.getChildren()) {
            processChild(child);
        }
    }

    protected void processChild(IConfigurationElement child) {
    }

    protected String getAttribute(String name) {
        return configurationElement.getAttribute(name);
    }

    protected Class<?> loadClass(String className) throws ClassNotFoundException {
        return Class.forName(className, true, getClass().getClassLoader());
    }

    protected void printOn(StringBuffer buf) {
        buf.append(configurationElement.getName()).append(" of ").append(configurationElement.getContributor().getName()); //$NON-NLS-1$
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        printOn(buf);
        return buf.toString();
    }
}
