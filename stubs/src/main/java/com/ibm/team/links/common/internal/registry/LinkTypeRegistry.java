// Stand-in for the team-server platform's LinkTypeRegistry: reads linkType contributions (id; source and target itemReferenceType with itemTypeName and packageURI) from the running registry.
package com.ibm.team.links.common.internal.registry;

import com.ibm.team.links.common.registry.IEndPointDescriptor;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.repository.common.IItemType;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;

public final class LinkTypeRegistry implements ILinkTypeRegistry {
    public static final LinkTypeRegistry INSTANCE = new LinkTypeRegistry();

    private LinkTypeRegistry() {
    }

    public ILinkType getLinkType(String linkTypeId) {
        IExtensionRegistry registry = RegistryFactory.getRegistry();
        if (registry == null) {
            return null;
        }
        for (IConfigurationElement element : registry.getConfigurationElementsFor("com.ibm.team.links.common", "linkTypes")) { //$NON-NLS-1$ //$NON-NLS-2$
            if (linkTypeId != null && linkTypeId.equals(element.getAttribute("id"))) { //$NON-NLS-1$
                return new LinkType(linkTypeId, element);
            }
        }
        return null;
    }

    private static final class LinkType implements ILinkType {
        private final String id;

        private final IEndPointDescriptor source;

        private final IEndPointDescriptor target;

        LinkType(String id, IConfigurationElement element) {
            this.id = id;
            this.source = endPoint(element, "source"); //$NON-NLS-1$
            this.target = endPoint(element, "target"); //$NON-NLS-1$
        }

        public String getLinkTypeId() { return this.id; }
        public IEndPointDescriptor getSourceEndPointDescriptor() { return this.source; }
        public IEndPointDescriptor getTargetEndPointDescriptor() { return this.target; }

        private IEndPointDescriptor endPoint(IConfigurationElement linkType, String end) {
            IItemType type = null;
            for (IConfigurationElement endElement : linkType.getChildren(end)) {
                for (IConfigurationElement reference : endElement.getChildren("itemReferenceType")) { //$NON-NLS-1$
                    type = IItemType.IRegistry.INSTANCE.getItemType(reference.getAttribute("itemTypeName"), reference.getAttribute("packageURI")); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
            final IItemType referenced = type;
            final boolean isSource = "source".equals(end); //$NON-NLS-1$
            final IConfigurationElement[] ends = linkType.getChildren(end);
            return new IEndPointDescriptor() {
                public String getDisplayName() {
                    return ends.length == 0 ? null : ends[0].getAttribute("displayName"); //$NON-NLS-1$
                }

                public java.net.URL getIcon() {
                    return null;
                }

                public boolean isSingleValued() {
                    return ends.length > 0 && "1".equals(ends[0].getAttribute("multiplicity")); //$NON-NLS-1$ //$NON-NLS-2$
                }

                public boolean isSource() {
                    return isSource;
                }

                public IItemType getReferencedItemType() {
                    return referenced;
                }

                public ILinkType getLinkType() {
                    return LinkType.this;
                }
            };
        }
    }
}
