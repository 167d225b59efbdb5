// Stand-in for the team-server platform's links EMF package: links (type id, source and target reference) as auditable items, built in code.
package com.ibm.team.links.common.internal;

import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.internal.emf.CodeBuiltPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public final class LinksPackage extends CodeBuiltPackage {
    public static final LinksPackage INSTANCE = new LinksPackage();

    public static final IItemType LINK_TYPE = IItemType.IRegistry.INSTANCE.getItemType("Link", "com.ibm.team.links"); //$NON-NLS-1$ //$NON-NLS-2$

    private final EClass link, linkHandle;

    private LinksPackage() {
        super("com.ibm.team.links", new EFactoryImpl() { //$NON-NLS-1$
            @Override
            public EObject create(EClass eClass) {
                switch (eClass.getName()) {
                    case "Link": return new LinkImpl(); //$NON-NLS-1$
                    case "LinkHandle": return new LinkHandleImpl(); //$NON-NLS-1$
                    default: throw new IllegalArgumentException(eClass.getName());
                }
            }
        });
        setName("links"); //$NON-NLS-1$
        setNsPrefix("links"); //$NON-NLS-1$
        setNsURI("com.ibm.team.links"); //$NON-NLS-1$
        RepositoryPackage repository = RepositoryPackage.eINSTANCE;
        this.linkHandle = eClass("LinkHandle", IAuditableHandle.class, false, repository.getAuditableHandle()); //$NON-NLS-1$
        this.link = eClass("Link", ILink.class, false, repository.getAuditable(), this.linkHandle); //$NON-NLS-1$
        attribute(this.link, "name", EcorePackage.eINSTANCE.getEString()); //$NON-NLS-1$
        attribute(this.link, "sourceRef", EcorePackage.eINSTANCE.getEJavaObject()); //$NON-NLS-1$
        attribute(this.link, "targetRef", EcorePackage.eINSTANCE.getEJavaObject()); //$NON-NLS-1$
        register();
    }

    /** A new link (working copy) of the type between the two references. */
    public static ILink createLink(String linkTypeId, IReference source, IReference target) {
        LinkImpl link = (LinkImpl) LINK_TYPE.createItem();
        link.setFeatureValue("name", linkTypeId); //$NON-NLS-1$
        link.setFeatureValue("sourceRef", source); //$NON-NLS-1$
        link.setFeatureValue("targetRef", target); //$NON-NLS-1$
        return link;
    }

    private static final class LinkImpl extends AuditableImpl implements ILink {
        @Override
        protected EClass eStaticClass() { return INSTANCE.link; }

        @Override
        protected void setFeatureValue(String name, Object value) { super.setFeatureValue(name, value); }

        public String getLinkTypeId() { return (String) featureValue("name"); } //$NON-NLS-1$
        public ILinkType getLinkType() { return ILinkTypeRegistry.INSTANCE.getLinkType(getLinkTypeId()); }
        public IReference getSourceRef() { return References.inLink((IReference) featureValue("sourceRef"), this); } //$NON-NLS-1$
        public IReference getTargetRef() { return References.inLink((IReference) featureValue("targetRef"), this); } //$NON-NLS-1$

        public IReference getOtherRef(IReference reference) {
            return References.sameTarget(reference, getSourceRef()) ? getTargetRef() : getSourceRef();
        }
    }

    private static final class LinkHandleImpl extends AuditableHandleImpl implements IAuditableHandle {
        @Override
        protected EClass eStaticClass() { return INSTANCE.linkHandle; }
    }
}
