package com.ibm.rqm.calm.sample.template;

import com.ibm.rqm.calm.sample.service.IArtifactIdentifier;
import com.ibm.rqm.calm.sample.service.ISampleContext;
import com.ibm.rqm.service.util.URLUtil;
import com.ibm.team.calm.foundation.common.linking.OSLCReference;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SampleInternalLinkVisitor implements ISampleItemVisitor<ILink> {
    /**
     * The logger is created under SampleLinkVisitor's class, so its output shows up under that
     * logger name.
     */
    private static final Log log = LogFactory.getLog(SampleLinkVisitor.class);
    protected ILinkService linkSvc;

    public SampleInternalLinkVisitor(ILinkService linkSvc) {
        this.linkSvc = linkSvc;
    }

    @Override
    public boolean canVisit(SampleItem<ILink> sample) {
        return sample instanceof SampleInternalLink;
    }

    @Override
    public ILink visit(SampleItem<ILink> sample, ISampleContext context, IProjectArea projectArea)
            throws TeamRepositoryException {

        ILink link = null;

        SampleInternalLink sampleLink = (SampleInternalLink) sample;

        // Get the identifiers of the link endpoints
        IArtifactIdentifier sourceId = sampleLink.getSource();
        IArtifactIdentifier targetId = sampleLink.getTarget();

        // Use the identifier to fetch the OslcReference via the context
        OSLCReference source = context.getArtifact(sourceId);
        OSLCReference target = context.getArtifact(targetId);

        // Both endpoints must be known
        if (source == null) {
            log.warn(Messages.getServerString("SampleLinkVisitor.MissingEndpoint", "Source", sourceId.getId())); //$NON-NLS-1$ //$NON-NLS-2$
            // A missing endpoint skips this link with a warning and returns null instead of
            // failing the whole sample.
            return null;
        }
        if (target == null) {
            log.warn(Messages.getServerString("SampleLinkVisitor.MissingEndpoint", "Target", targetId.getId())); //$NON-NLS-1$ //$NON-NLS-2$
            return null;
        }

        // Create item references from the resource URIs
        IItemHandle sourceH = URLUtil.fromOslcURI(source.getResourceURI());
        IItemReference sourceRef = IReferenceFactory.INSTANCE.createReferenceToItem(sourceH);
        IItemHandle targetH = URLUtil.fromOslcURI(target.getResourceURI());
        IItemReference targetRef = IReferenceFactory.INSTANCE.createReferenceToItem(targetH);

        // Perform upsert (create link if it doesn't exist yet)
        link = findExistingLink(linkSvc, sampleLink.getLinkType(), sourceRef, targetRef);
        if (link == null) {
            link = ILinkFactory.INSTANCE.createLink(sampleLink.getLinkType(), sourceRef, targetRef);

            // Save the link
            linkSvc.saveAuditableLink(link);
            log.debug(Messages.getServerString("SampleLinkVisitor.CreatedLink", sampleLink.getLinkType(), link.getItemId() //$NON-NLS-1$
                    .getUuidValue(), sampleLink.getSourceId(), sampleLink.getTargetId()));
        }

        return link;
    }

    /**
     * @param linkSvc
     * @param linkType
     * @param sourceRef
     * @return The link that the source is pointing at, or null if the source is not linked to anything.
     * @throws TeamRepositoryException
     */
    protected ILink findExistingLink(ILinkService linkSvc, String linkType, IItemReference sourceRef) throws TeamRepositoryException {
        // With a null target, the first link of this type from the source is returned, whatever
        // its target is.
        return findExistingLink(linkSvc, linkType, sourceRef, null);
    }

    /**
     * @param linkSvc
     * @param linkType
     * @param sourceRef
     * @param targetRef optional, null to ignore
     * @return The link for the new relationship, or null if the link does not exist yet.
     * @throws TeamRepositoryException
     */
    protected ILink findExistingLink(ILinkService linkSvc, String linkType, IItemReference sourceRef, IItemReference targetRef) throws TeamRepositoryException {
        ILinkServiceLibrary linkSvcLib = linkSvc
                .getServiceLibrary(ILinkServiceLibrary.class);

        ILinkQueryPage linksPage = linkSvcLib.findLinksBySource(linkType, sourceRef);
        if (linksPage != null && linksPage.getResultSize() > 0) {
            // Only the first page is checked for a result count; all links from there on are then
            // walked.
            ILinkCollection links = linksPage.getAllLinksFromHereOn();
            for (Object l : links) {
                ILink link = (ILink) l;
                IReference ref = link.getTargetRef();
                if (targetRef == null
                        || ((IItemReference) ref).getReferencedItem().sameItemId(targetRef.getReferencedItem()))
                    return ref.getLink();
            }
        }
        return null;
    }
}
