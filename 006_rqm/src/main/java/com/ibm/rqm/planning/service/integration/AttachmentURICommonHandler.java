/*
 * Base for URI handlers that resolve attachments. getItem reads the id in the URI and looks the
 * attachment up either by its integer id or by its external id. Both lookups run an item query
 * limited to non-archived attachments, fetch the complete items of every result page through the
 * repository item service, and return the first. getAttachmentList pages through all non-archived
 * attachments in the same way. The archived and purged checks defer to the handler registered for
 * GET on this handler when that handler is an AbstractGetHandler.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.common.service.util.RepositoryUtils;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.handler.AbstractURIHandler;
import com.ibm.rqm.integration.service.internal.URIHandlerRegistryReader;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.model.Attachment;
import com.ibm.rqm.planning.common.model.query.BaseAttachmentQueryModel;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

public abstract class AttachmentURICommonHandler extends AbstractURIHandler {

	protected static final String ATTACHMENT = "attachment";

	protected final IQueryService getQueryService() {
		return getService(IQueryService.class);
	}


	/**
	 * Builds a query with one integer parameter matched against the attachment id, excluding
	 * archived items; the caller supplies the value in the params array.
	 */
	private static IItemQuery createAttachmentByIdQuery() {
		BaseAttachmentQueryModel.AttachmentQueryModel model = BaseAttachmentQueryModel.AttachmentQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance( model );

		IPredicate predicate = model.id()._eq( query.newIntegerArg() )._and( model.archived()._isFalse() );
		query.filter( predicate );

		return query;
	}

	/**
	 * Find an active Attachment by its external id. Do not look for archived
	 * instances.
	 *
	 * @param externalId
	 * @return A valid IAttachment, or null in case the queried attachment could not be found.
	 * @throws TeamRepositoryException when any unexpected repository failure arises.
	 */
	protected final IAttachment getAttachmentByExternalId(String externalId) throws TeamRepositoryException {
		IItemQuery query = createAttachmentByExternalIdQuery();
		Object[] params = new Object[] { externalId };

		IQueryService queryService = getService(IQueryService.class);
		// Requests a first page of up to 1000 handles; the list is sized from the reported total
		// result size.
		IItemQueryPage page = queryService.queryItems(query, params, 1000);
		List<IItem> results = new ArrayList<IItem>(page.getResultSize());
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		/* Collect the matching items of all result pages */
		for (;;) {
			// Each page's handles are fetched as complete items before moving on. The loop ends
			// only when the current page has no next page, so every match is collected even though
			// only the first is returned.
			IItem[] items = RepositoryUtils.fetchItems(rSvc, page.handlesAsArray(), IRepositoryItemService.COMPLETE);
			for (IItem item : items) {
				results.add(item);
			}
			if (!page.hasNext())
				break;
			page = (IItemQueryPage) queryService.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
		}

		// An empty result gives null, not an exception.
		if (results.size() > 0)
			return (IAttachment)results.get(0);

		return null;
	}

	protected final IAttachment getAttachmentbyId(String id) throws TeamRepositoryException {
		IItemQuery query = createAttachmentByIdQuery();
		// id must be a decimal integer string; otherwise Integer.valueOf throws
		// NumberFormatException before any query runs.
		Object[] params = new Object[] { Integer.valueOf(id) };

		/* Look up the active attachment with the given id */
		IItemQueryPage page = getQueryService().queryItems(query, params, 1000);
		List<IItem> results = new ArrayList<IItem>(page.getResultSize());

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		/* Collect the matching items of all result pages */
		for (;;) {
			IItem[] items = RepositoryUtils.fetchItems(rSvc, page.handlesAsArray(), IRepositoryItemService.COMPLETE);
			for (IItem item : items) {
				results.add(item);
			}
			if (!page.hasNext())
				break;
			// Later pages are requested with Integer.MAX_VALUE as the page size.
			page = (IItemQueryPage) (getService(IQueryService.class)).fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
		}

		if (results.size() > 0)
			return (IAttachment)results.get(0);

		return null;
	}

	private static IItemQuery createAttachmentByExternalIdQuery() {
		BaseAttachmentQueryModel.AttachmentQueryModel model = BaseAttachmentQueryModel.AttachmentQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance( model );

		// Same shape as the id query, but with a string parameter matched against the external id.
		IPredicate predicate = model.externalId()._eq( query.newStringArg() )._and( model.archived()._isFalse() );
		query.filter( predicate );

		return query;
	}
	protected final Attachment[] getAttachmentList() throws TeamRepositoryException {
		BaseAttachmentQueryModel.AttachmentQueryModel model = BaseAttachmentQueryModel.AttachmentQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance( model );

		// No parameters are needed: the only filter is that the attachment is not archived.
		query.filter( model.archived()._isFalse() );

		IItemQueryPage page = getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);
		List<IItem> results = new ArrayList<IItem>(page.getResultSize());

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		for (;;) {
			IItem[] items = RepositoryUtils.fetchItems(rSvc, page.handlesAsArray(), IRepositoryItemService.COMPLETE);
			for (IItem item : items) {
				results.add(item);
			}
			if (!page.hasNext())
				break;
			page = (IItemQueryPage) (getService(IQueryService.class)).fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
		}
		// toArray into an Attachment array needs every fetched item to be an Attachment, or it
		// throws ArrayStoreException.
		return results.toArray((new Attachment[results.size()]));
	}
	protected final String linkId2ExternalId(String linkId) {


		// "attachment/123" gives "123"; any id without the "attachment/" prefix gives null.
		String linkPrefix = ATTACHMENT + "/";
		if (!linkId.startsWith(linkPrefix)) {
			return null;
		}
		String externalId = linkId.substring(linkPrefix.length());
		return externalId;
	}


	@Override
	public final IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		/* IAttachment instance which the id belongs to */
		IAttachment attachment = null;

		/* Identifier used to lookup the attachment */
		String externalId = iuri.getId();
		// With IRI prefix P and URI prefix U, an id "PU:42" is looked up as integer id 42; any
		// other id is treated as an external id.
		String iriPrefix = getIRIPrefix() + getURIPrefix() + ":";

		if (externalId.startsWith(iriPrefix)) {
			attachment = getAttachmentbyId(externalId.substring(iriPrefix.length()));
		} else {
			attachment = getAttachmentByExternalId(externalId);
		}
		// A missing attachment gives a null handle, not an exception.
		return attachment != null ? attachment.getItemHandle() : null;
	}

  @Override
  protected boolean isArchived(IItem item)
  {
    // Uses the archive check of the handler registered for GET on this handler when it is an
    // AbstractGetHandler; otherwise the superclass check applies.
    IURIHandler<?> uriHandler = URIHandlerRegistryReader.getInstance().getURIHandler(this, "GET");
    if (uriHandler instanceof AbstractGetHandler)
    {
      return ((AbstractGetHandler)uriHandler).isArchived(item);
    }
    return super.isArchived(item);
  }

  @Override
  public final boolean isPurged(IItem item) throws TeamRepositoryException
  {
    // Same delegation as isArchived, applied to the purged check.
    IURIHandler<?> uriHandler = URIHandlerRegistryReader.getInstance().getURIHandler(this, "GET");
    if (uriHandler instanceof AbstractGetHandler)
    {
      return ((AbstractGetHandler)uriHandler).isPurged(item);
    }
    return super.isPurged(item);
  }

}
