/*
 * Decides whether two sections differ by first applying the base id, name, description and content
 * checks and then comparing the links attached to the items being diffed. Subclasses supply the
 * link type through getLinkId and may override getLinkSide to read links where the item is the
 * target instead of the source. getLinks fetches each side's links under that side's
 * configuration. isSameIdentity treats two links as the same when both their source and their
 * target references match.
 */
package com.ibm.rqm.planning.service.diff.section;

import com.ibm.rqm.common.diff.DiffContext;
import com.ibm.rqm.common.diff.util.SetOperations;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Diffs sections by links comparison.
 * 
 */
public abstract class AbstractLinksSectionDiffHandler extends BaseSectionDiffHandler {

	/**
	 * @return the identifier for a link which "owns" this section
	 */
	public abstract String getLinkId();

	/**
	 * Defaults to links whose source is the item; getLinks switches on this value, and any side
	 * other than SOURCE or TARGET yields an empty list.
	 */
	public Util.LinkSide getLinkSide() {
		return Util.LinkSide.SOURCE;
	}
	
	// Compares two references by details, then by item id or by URI.
	private boolean isSameReference(IReference from, IReference to) {
		// A details match returns at once, so the resolve and URI creation below run only for
		// references that differ in some detail.
		if (from.sameDetailsExcludingCommentAs(to)){
			return true;
		}
		else if (from.isItemReference()) {
			// An item reference never matches a reference of another kind; two item references are
			// resolved as item handles and compared by item id alone, ignoring state.
			if (!to.isItemReference()) {
				return false;
			}
			IItemHandle handleFrom = (IItemHandle)from.resolve();
			IItemHandle handleTo = (IItemHandle)to.resolve();
			return handleFrom.sameItemId(handleTo);
		}
		// Reached only when from is not an item reference, so the kind of to is not checked here
		// and the result rests on the two URIs being equal.
		URI uriFrom = from.createURI();
		URI uriTo = to.createURI();
		return uriFrom.equals(uriTo);
	}
	
	@Override
	public boolean isDifferent(final ISection sfrom, final ISection sto, final DiffContext context)
			throws TeamRepositoryException {

		// Any id, name, description or content change already decides the answer, so the link
		// lookups below run only for sections that match on those.
		boolean different = super.isDifferent(sfrom, sto, context);
		if (different) {
			return true;
		}

		IItem from = context.getFrom();
		IItem to = context.getTo();

		List<ILink> linksFrom = getLinks(from, context.getConfigurationFrom());
		List<ILink> linksTo = getLinks(to, context.getConfigurationTo());

		// Links on the from side with no matching link on the to side; a single one is enough to
		// report a difference.
		List<?> difference = SetOperations.difference(linksFrom, linksTo, getIdentityComparator(context));
		if (difference.size() > 0) {
			return true;
		}

		// The reverse pass catches links present only on the to side, which the first pass cannot
		// see; for example from={A} and to={A,B} give an empty first difference but {B} here.
		difference = SetOperations.difference(linksTo, linksFrom, getIdentityComparator(context));
		if (difference.size() > 0) {
			return true;
		}

		return false;
	}

	public List<ILink> getLinks(final IItem item, IConfiguration configuration) throws TeamRepositoryException {
		// The lookup runs under the given configuration so each side sees the links of its own
		// configuration.
		return runWithActiveConfiguration(new Callable<List<ILink>>() {
			public List<ILink> call() throws Exception {
				List<ILink> links = null;
				switch (getLinkSide()) {
				case SOURCE: {
					links = Util.findLinksFrom(getLinkId(), item, getService(ILinkService.class));
				}
					break;
				case TARGET: {
					links = Util.findLinksTo(getLinkId(), item, getService(ILinkService.class));
				}
					break;
				default:
					links = Collections.emptyList();
				}
				return links;
			}
		}, configuration);
	}

	@Override
	public boolean isSameIdentity(Object from, Object to, DiffContext context) {
		// Applies only when both objects are links; any other pair falls through to the inherited
		// identity rule.
		if (from instanceof ILink && to instanceof ILink) {
			ILink linkFrom = (ILink) from;
			ILink linkTo = (ILink) to;
			if (isSameReference(linkFrom.getSourceRef(), linkTo.getSourceRef()) 
					&& isSameReference(linkFrom.getTargetRef(), linkTo.getTargetRef())) {
				return true;
			}
			else {
				return false;
			}
		}
		return super.isSameIdentity(from, to, context);
	}
}
