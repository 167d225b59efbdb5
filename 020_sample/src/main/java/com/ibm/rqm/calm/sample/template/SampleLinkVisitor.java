/*
 * Turns a SampleLink template item into a saved link between two artifacts that the sample context
 * has already resolved. visit looks up both endpoints in the context and builds an item reference
 * for the source and a URI reference for the target. It then reuses a link of the same type whose
 * target URI matches, or else creates and saves a new one. It returns null, so no item is
 * recorded, when either endpoint is missing.
 */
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
import com.ibm.team.links.common.IURIReference;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The visitor that knows how to create Link items.
 * 
 */
public class SampleLinkVisitor implements ISampleItemVisitor<ILink> {
	private static final Log log = LogFactory.getLog(SampleLinkVisitor.class);

	protected ILinkService linkSvc;

	public SampleLinkVisitor(ILinkService linkSvc) {
		this.linkSvc = linkSvc;
	}

	@Override
	public boolean canVisit(SampleItem<ILink> item) {
		// visit casts to SampleLink without checking, so callers must gate on this test first.
		return item instanceof SampleLink;
	}

	@Override
	public ILink visit(SampleItem<ILink> item, ISampleContext context,
			IProjectArea project) throws TeamRepositoryException {

		ILink link = null;
		SampleLink sample = (SampleLink) item;
		IArtifactIdentifier sourceId = sample.getSource();
		IArtifactIdentifier targetId = sample.getTarget();
		// A null result means the context holds no artifact for that identifier.
		OSLCReference source = context.getArtifact(sourceId);
		OSLCReference target = context.getArtifact(targetId);
		
		// No link is built when an endpoint is missing; visitItems only records non-null results,
		// so this item stays without a created item.
		if (source == null) {
			log.warn(Messages.getServerString("SampleLinkVisitor.MissingEndpoint", "Source", sourceId.getId()));
			return null;
		}
		
		if (target == null) {
			log.warn(Messages.getServerString("SampleLinkVisitor.MissingEndpoint", "Target", targetId.getId()));
			return null;
		}

		// The source is stored as an item reference, but the target stays a URI reference with a
		// label, which is why matching compares target URIs.
		IItemHandle sourceH = URLUtil.fromOslcURI(source.getResourceURI());
		IItemReference sourceRef = IReferenceFactory.INSTANCE.createReferenceToItem(sourceH);
		IURIReference targetRef = IReferenceFactory.INSTANCE.createReferenceFromURI(target.getResourceURI(), target.getLabel());

		// Reusing a matching link keeps repeated runs from adding duplicate links.
		link = findExistingLink(linkSvc, sample.getLinkType(), sourceRef, targetRef);
		if (link == null) {
			link = ILinkFactory.INSTANCE.createLink(sample.getLinkType(), sourceRef, targetRef);
			linkSvc.saveAuditableLink(link);
			log.debug(Messages.getServerString("SampleLinkVisitor.CreatedLink", sample.getLinkType(), link.getItemId().getUuidValue(), sample.getSourceId(), sample.getTargetId()));
		}

		return link;
	}

	protected ILink findExistingLink(ILinkService linkSvc_p, String linkType, IItemReference sourceRef) throws TeamRepositoryException {
		// A null target makes the search return the first link whose target is an item reference.
		return findExistingLink(linkSvc_p, linkType, sourceRef, null);
	}

	protected ILink findExistingLink(ILinkService linkSvc_p, String linkType, IItemReference sourceRef, IURIReference targetRef) throws TeamRepositoryException {
		ILinkServiceLibrary linkSvcLib = linkSvc_p.getServiceLibrary(ILinkServiceLibrary.class);

		ILinkQueryPage linksPage = linkSvcLib.findLinksBySource(linkType, sourceRef);
		// Only links of the given type from this source are scanned, in page order; the first
		// match wins.
		if (linksPage != null && linksPage.getResultSize() > 0) {
			ILinkCollection links = linksPage.getAllLinksFromHereOn();
			for (Object obj : links) {
				ILink l = (ILink) obj;
				IReference ref = l.getTargetRef();
				if (targetRef == null && ref instanceof IItemReference) {
					return ref.getLink();
				} else if (targetRef != null && ref instanceof IURIReference && ((IURIReference) ref).getURI().equals(targetRef.getURI())) {
					return ref.getLink();
				}
			}
		}

		// Null covers a missing page, an empty page and no match.
		return null;
	}
}
