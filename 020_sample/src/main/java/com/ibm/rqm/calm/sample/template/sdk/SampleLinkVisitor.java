package com.ibm.rqm.calm.sample.template.sdk;

import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.lpa.sample.sdk.service.ISampleContext;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Creates the links of {@link SampleLink} items (to resources referenced in the context), as the
 * sample service's link visitor does; an existing link of the same ends is kept.
 */
public class SampleLinkVisitor implements ISampleItemVisitor<ILink> {

	protected ILinkService linkSvc;

	public SampleLinkVisitor(ILinkService linkSvc) {
		this.linkSvc = linkSvc;
	}

	public boolean canVisit(SampleItem<ILink> item) {
		// Only SampleLink items are accepted, so the cast in visit holds whenever callers check
		// canVisit first, as visitItems does.
		return item instanceof SampleLink;
	}

	public ILink visit(SampleItem<ILink> item, ISampleContext context, IProjectArea project) throws TeamRepositoryException {
		// A new service visitor is made for each item. unwrap throws IllegalArgumentException when
		// the context did not come from the sample service.
		return new com.ibm.rqm.calm.sample.template.SampleLinkVisitor(linkSvc).visit(((SampleLink) item).parsed,
				SampleContexts.unwrap(context), project);
	}
}
