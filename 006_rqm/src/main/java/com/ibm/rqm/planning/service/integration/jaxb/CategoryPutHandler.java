/*
 * Handles a PUT of a category by creating it when the URI names no existing category and updating
 * it otherwise. unmarshal first looks the category up by the URI's internal or external id, then
 * fills the post parameters: a new category must carry a resolvable category type reference, while
 * an existing one is addressed by its item id. The REST service then saves the category, and the
 * response status reports the outcome: created, updated, bad request for a missing or unknown
 * type, or see-other when the save hits a duplicate.
 */
package com.ibm.rqm.planning.service.integration.jaxb;

import com.ibm.rqm.integration.common.DuplicateResourceException;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.handler.AbstractPostHandler;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.service.rest.CategoryArtifactParameterWrapper;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.xml.bind.Category;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

public class CategoryPutHandler extends AbstractPostHandler<Category> {

	/**
	 * Default constructor
	 */
	public CategoryPutHandler() {
		super();
	}

	/** 
	 * If the resource already exists, this method will serve as the delta merge operation.  If it doesn't exist,
	 * it will create it.
	 */
	@Override
	protected void unmarshal(Category resource, IIntegrationServiceURI iuri,
			UUID stateID, HttpServletResponse response)
			throws TeamRepositoryException {

		ICategoryRestService categoryRestService = getService(ICategoryRestService.class);

		// First look up if the instance exists
		ICategoryRestService.ParamsGetCategories paramsGet = new ICategoryRestService.ParamsGetCategories();

		// The lookup uses the same project area and id rules as the GET handler, so a PUT and a
		// GET on the same URI address the same category.
		paramsGet.processAreaUUID = iuri.getProjectAreaHandle().getItemId().getUuidValue();

		if (iuri.hasInternalId())
			paramsGet.itemId = iuri.getInternalId();
		else
			paramsGet.externalId = iuri.getId();

		// A null result is taken to mean the category does not exist yet, which selects the create
		// path below.
		ICategory category = categoryRestService.getCategory(paramsGet);

		ICategoryRestService.ParamsPostCategory params = new ICategoryRestService.ParamsPostCategory();

		params.processArea = iuri.getProjectArea().getItemId().getUuidValue();

		// The external id is taken from the URI's plain id even when the URI also carries an
		// internal id.
		params.externalId = iuri.getId();

		if (category == null) {
			// This flag drives both the service call and the final status: 201 for a create, 200
			// for an update.
			params.newCategory = true;

			// Get the category type
			Category.CategoryType categoryType = resource.getCategoryType();

			// A new category needs a reference to its type; without one, the request ends with 400
			// and nothing is saved.
			if (categoryType == null) {
				// Need to contain a ref to a category type
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				return;
			}

			ICategoryType type = getCategoryTypeItemFromUriRef(iuri,
					categoryType.getHref());
			// An href that does not lead to a category type in this project area is also rejected
			// with 400.
			if (type == null) {
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				return;
			}

			params.typeItemId = type.getItemId().getUuidValue();

		} else {
			// On update only the item id is set, so the category's type is not changed by a PUT.
			params.itemId = category.getItemId().getUuidValue();
		}

		// The title is cut to SHORTSTRING_LENGTH before saving, so an overlong name is shortened
		// rather than refused.
		params.name = truncateString(resource.getTitle(), SHORTSTRING_LENGTH);

		try {
			category = categoryRestService.postCategory(params);
		} catch (DuplicateResourceException e) {

			// When the save reports a duplicate, the client is sent to the already existing
			// category's URI instead of getting an error.
			IIntegrationServiceURI otherLocation = CategoryJaxbUtils
					.resolveCategory((ICategory) e.getItem(), iuri,
							getIRIPrefix());

			try {
				response.setStatus(HttpServletResponse.SC_SEE_OTHER);
				response.setHeader("Location", otherLocation.toString());
				// Flushing commits the 303 status and Location header before returning.
				response.flushBuffer();
				return;
			} catch (IOException e1) {
				// A failed write of the redirect is reported as a repository exception, the only
				// checked type this method declares.
				throw new TeamRepositoryException(e1);
			}
		}
		if (params.newCategory) {
			response.setStatus(HttpServletResponse.SC_CREATED);
		}
		else {
			// Updated.
			response.setStatus(HttpServletResponse.SC_OK);
		}
	}

	/**
	 * Resolves a type href against the request URI, so relative references work, then checks it
	 * against the request's project area and looks the type up there by internal or external id.
	 */
	private ICategoryType getCategoryTypeItemFromUriRef(IIntegrationServiceURI iuri, String href)
			throws IntegrationServiceURIException, TeamRepositoryException {
		IIntegrationServiceURI categoryTypeUri = iuri.resolveHref(href);
		iuri.sameProjectArea(categoryTypeUri);

		ICategoryTypeRestService.ParamsGetCategoryTypes paramsGet = new ICategoryTypeRestService.ParamsGetCategoryTypes();

		paramsGet.processAreaUUID = iuri.getProjectAreaHandle().getItemId().getUuidValue();

		setQueryOnField(categoryTypeUri, paramsGet);

		ICategoryType categoryType = getService(ICategoryTypeRestService.class).getCategoryType(paramsGet);
		return categoryType;
	}

	/**
	 * The same rule as elsewhere applies: an internal id wins, and otherwise the plain id is used
	 * as the external id; the other field is left unset.
	 */
	private static void setQueryOnField(IIntegrationServiceURI uri, CategoryArtifactParameterWrapper params) {

		if (uri.hasInternalId())
			params.itemId = uri.getInternalId();

		else
			params.externalId = uri.getId();
	}

	@Override
	protected boolean isArchived(IItem item) {
		return ((ICategory)item).isArchived();
	}

}
