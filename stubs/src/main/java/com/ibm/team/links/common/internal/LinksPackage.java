// Stand-in for the team-server platform's links EMF package: links (type id, source and target reference objects) as auditable items, built in code.
package com.ibm.team.links.common.internal;

import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.IURIReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.internal.emf.CodeBuiltPackage;
import com.ibm.team.repository.common.internal.emf.NamedFeatureObject;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import java.net.URI;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public final class LinksPackage extends CodeBuiltPackage {
    public static final LinksPackage INSTANCE = new LinksPackage();

    public static final IItemType LINK_TYPE = ILink.ITEM_TYPE;

    private final EClass link, linkHandle, reference;

    private LinksPackage() {
        super("com.ibm.team.links", new EFactoryImpl() { //$NON-NLS-1$
            @Override
            public EObject create(EClass eClass) {
                switch (eClass.getName()) {
                    case "Link": return new LinkImpl(); //$NON-NLS-1$
                    case "LinkHandle": return new LinkHandleImpl(); //$NON-NLS-1$
                    case "Reference": return new ReferenceImpl(); //$NON-NLS-1$
                    default: throw new IllegalArgumentException(eClass.getName());
                }
            }
        });
        setName("links"); //$NON-NLS-1$
        setNsPrefix("links"); //$NON-NLS-1$
        setNsURI("com.ibm.team.links"); //$NON-NLS-1$
        RepositoryPackage repository = RepositoryPackage.eINSTANCE;
        this.reference = eClass("Reference", EObject.class, false); //$NON-NLS-1$
        attribute(this.reference, "referencedItem", EcorePackage.eINSTANCE.getEJavaObject()); //$NON-NLS-1$
        attribute(this.reference, "uri", EcorePackage.eINSTANCE.getEString()); //$NON-NLS-1$
        attribute(this.reference, "comment", EcorePackage.eINSTANCE.getEString()); //$NON-NLS-1$
        attribute(this.reference, "extraInfo", EcorePackage.eINSTANCE.getEString()); //$NON-NLS-1$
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
        link.setFeatureValue("sourceRef", toEObject(source)); //$NON-NLS-1$
        link.setFeatureValue("targetRef", toEObject(target)); //$NON-NLS-1$
        return link;
    }

    /** A link end as kept in the link (an EMF object, so that queries can follow sourceRef/targetRef.referencedItem). */
    private static ReferenceImpl toEObject(IReference reference) {
        ReferenceImpl result = new ReferenceImpl();
        if (reference.isItemReference()) {
            result.setFeatureValue("referencedItem", ((IItemReference) reference).getReferencedItem()); //$NON-NLS-1$
        } else {
            result.setFeatureValue("uri", ((IURIReference) reference).getURI().toString()); //$NON-NLS-1$
        }
        result.setFeatureValue("comment", reference.getComment()); //$NON-NLS-1$
        result.setFeatureValue("extraInfo", reference.getExtraInfo()); //$NON-NLS-1$
        return result;
    }

    private static final class ReferenceImpl extends NamedFeatureObject {
        @Override
        protected EClass eStaticClass() { return INSTANCE.reference; }

        @Override
        protected void setFeatureValue(String name, Object value) { super.setFeatureValue(name, value); }

        IReference toReference(ILink link) {
            IItemHandle item = (IItemHandle) featureValue("referencedItem"); //$NON-NLS-1$
            String comment = (String) featureValue("comment"); //$NON-NLS-1$
            IReference reference = item != null ? IReferenceFactory.INSTANCE.createReferenceToItem(item, comment)
                    : IReferenceFactory.INSTANCE.createReferenceFromURI(URI.create((String) featureValue("uri")), comment, //$NON-NLS-1$
                            (String) featureValue("extraInfo")); //$NON-NLS-1$
            return References.inLink(reference, link);
        }
    }

    private static final class LinkImpl extends AuditableImpl implements ILink {
        @Override
        protected EClass eStaticClass() { return INSTANCE.link; }

        @Override
        protected void setFeatureValue(String name, Object value) { super.setFeatureValue(name, value); }

        public String getLinkTypeId() { return (String) featureValue("name"); } //$NON-NLS-1$
        public ILinkType getLinkType() { return ILinkTypeRegistry.INSTANCE.getLinkType(getLinkTypeId()); }
        public IReference getSourceRef() { return ((ReferenceImpl) featureValue("sourceRef")).toReference(this); } //$NON-NLS-1$
        public IReference getTargetRef() { return ((ReferenceImpl) featureValue("targetRef")).toReference(this); } //$NON-NLS-1$

        public IReference getOtherRef(IReference reference) {
            return References.sameTarget(reference, getSourceRef()) ? getTargetRef() : getSourceRef();
        }
    }

    private static final class LinkHandleImpl extends AuditableHandleImpl implements IAuditableHandle {
        @Override
        protected EClass eStaticClass() { return INSTANCE.linkHandle; }
    }
}
