package com.ibm.rqm.planning.service.integration.jaxb;

import com.ibm.rqm.integration.common.DuplicateResourceException;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.handler.AbstractPostHandler;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.service.rest.CategoryArtifactParameterWrapper;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService.ParamsGetCategories;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService.ParamsGetCategoryTypes;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService.ParamsPostCategoryType;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService.ParamsPostDefaultCategory;
import com.ibm.rqm.planning.common.service.rest.ICategoryValueSetRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryValueSetRestService.ParamsPostCategoryValueSet;
import com.ibm.rqm.planning.service.internal.rest.CategoryTypeValidationException;
import com.ibm.rqm.xml.bind.CategoryType;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.ITransactionRunnable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

/**
 * Handles a PUT of a category type: updates the type if the request URI already names one in the
 * project area, otherwise creates it. All request references are resolved and checked before the
 * transaction starts, so a bad reference ends with 400 and nothing written.
 */
public class CategoryTypePutHandler extends AbstractPostHandler<CategoryType>{

	
	protected void unmarshal( final CategoryType resource, IIntegrationServiceURI iuri, final UUID stateID, final HttpServletResponse response ) throws TeamRepositoryException{ 
	
		final ICategoryTypeRestService svc = getService(ICategoryTypeRestService.class);
		ParamsGetCategoryTypes params = new ParamsGetCategoryTypes();
		params.processAreaUUID = iuri.getProjectAreaHandle().getItemId().getUuidValue();
		setQueryOnField(iuri, params);
		ICategoryType categoryType = svc.getCategoryType(params); 
		
		// The lookup result decides the mode: null means a new category type is posted with the
		// scope and the external id taken from the URI, and an existing one is updated by its item
		// id.
		final boolean create = categoryType == null;  
		final ParamsPostCategoryType postParams = new ParamsPostCategoryType(); 
		postParams.processArea = iuri.getProjectArea().getItemId().getUuidValue();

		if (create){
			postParams.newCategoryType = true;
			postParams.itemType = resource.getScope();
			postParams.externalId = iuri.getId(); 
		} else{
			postParams.itemId = categoryType.getItemId().getUuidValue(); 
		}
		
		
		// if specified, validate the dependsOn and get it's itemId for the post params
		if ( resource.getDependsOn() != null ){ 
			// The dependsOn href must resolve to a category type in the same project area; if it
			// does not resolve, the request ends with a bare 400 before anything is posted.
			ICategoryType dependsOn = getCategoryTypeItemFromUriRef(iuri, resource.getDependsOn().getHref()); 
			if ( dependsOn == null ){
				response.setStatus( HttpServletResponse.SC_BAD_REQUEST );
				return; // no response body needed for 400
			}
			else{ 
				postParams.dependsOn = dependsOn.getItemId().getUuidValue();
			}
		}
		
		// can not create without a scope 
		if (create && postParams.itemType == null){
			try {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST, "The scope must be specified when creating a new categoryType" ); //$NON-NLS-1$
				return;
			} catch (IOException e) {
				throw new TeamRepositoryException(e);
			}
		}  
		
		// set the shared parameters
		postParams.name = truncateString(resource.getTitle(), SHORTSTRING_LENGTH);
		// Null means the element was absent from the request, so the post parameter keeps its own
		// default instead of being set.
		Boolean multiSelect = resource.isMultiSelectable();
		if (multiSelect != null)
			postParams.multiSelectable = multiSelect; 

		Boolean isRequired = resource.isRequired();
		if (isRequired != null)
			postParams.required = isRequired; 


		/**
		 * prepare the post parameters for the default category and value set with valid values
		 * before the transaction is started
		 */
		final ParamsPostDefaultCategory postDefaultParams = new ParamsPostDefaultCategory();
		final List<ParamsPostCategoryValueSet> postValueSetParamsCollection = new ArrayList<ParamsPostCategoryValueSet>(); 

		// Default category and value sets are read only on update. On create these elements of the
		// request are ignored, and the value-set parameters need the item id of an existing type.
		if (!create){
			if ( resource.getDefaultCategory() != null ){ 
				ICategory defaultCategory = getCategoryItemFromUriRef(iuri, resource.getDefaultCategory().getHref());
				if ( defaultCategory == null ){
					response.setStatus( HttpServletResponse.SC_BAD_REQUEST );
					return; // no response body needed for 400
				}

				postDefaultParams.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
				postDefaultParams.defaultCategoryItemId = defaultCategory.getItemId(); 
			} else {  
				// An update with no defaultCategory element clears the stored default rather than
				// leaving it as it was.
				postParams.removeDefault = true; // if null remove it
			} 
		
			// Every key and every value href is resolved here first; a single unresolvable
			// reference returns 400 before the transaction, so the value sets are never left half
			// replaced.
			for ( CategoryType.Valueset value : resource.getValueset() ){ 
				// for each Valueset in the request, a ParamsPostCategoryValueSet needs to be created to add the categories to the given key 
	
				ICategory key = getCategoryItemFromUriRef(iuri, value.getKey().getHref());
				if ( key == null ){
					response.setStatus( HttpServletResponse.SC_BAD_REQUEST );
					return; // no response body needed for 400
				}
	
				ParamsPostCategoryValueSet postValueSetParams = new ParamsPostCategoryValueSet();
				postValueSetParams.categoryType = categoryType.getItemId().getUuidValue();
				postValueSetParams.key = key.getItemId().getUuidValue(); 
				List<String> values = new ArrayList<String>(); 
				for (  CategoryType.Valueset.Value val : value.getValue() ){
					ICategory catVal = getCategoryItemFromUriRef(iuri, val.getHref());
					if ( catVal == null ){
						response.setStatus( HttpServletResponse.SC_BAD_REQUEST );
						return;// no response body needed for 400
					}
					else{
						values.add(catVal.getItemId().getUuidValue());
					}
				}
				// An empty Value list gives an empty array, which posts a key with no categories.
				postValueSetParams.valuesAdded = values.toArray(new String[values.size()]);
				postValueSetParamsCollection.add(postValueSetParams);
			}
		}

		

		// Posting the type, setting the default and replacing the value sets run in one
		// transaction. The returned code is applied only when sendError or flushBuffer has not
		// already committed the response.
		int status = runInTransaction( false, new ITransactionRunnable<Integer>(){

			public Integer run() throws TeamRepositoryException {

				ICategoryTypeRestService ctsvc = getService(ICategoryTypeRestService.class);
				
				try {
					ICategoryType categoryType = ctsvc.postCategoryType(postParams);

					if (create){
						return HttpServletResponse.SC_CREATED;
					} 
					else{ 
						// handle the default category setting or deleting 
						if (!postParams.removeDefault)
							ctsvc.postDefaultCategory(postDefaultParams);


						// remove all of the value sets
						ctsvc.deleteAllValueSets(categoryType);

						// add all of the value sets with their categories
						for ( ParamsPostCategoryValueSet valueSetParams : postValueSetParamsCollection ){
							ICategoryValueSetRestService valSvc = getService(ICategoryValueSetRestService.class);
							valSvc.postCategoryValueSet(valueSetParams);
						}
					}
				} catch (CategoryTypeValidationException e1) {
					try {
						response.sendError( HttpServletResponse.SC_BAD_REQUEST, e1.getMessage() );
					} catch (IOException e) {
						// just throw a TeamRepositoryException
						throw new TeamRepositoryException(e);
					}
					return HttpServletResponse.SC_BAD_REQUEST;					
					
				} catch (DuplicateResourceException e) {
					// A duplicate answers 303 and redirects to the existing category type resolved
					// from the item carried by the exception.
					IIntegrationServiceURI otherLocation = CategoryJaxbUtils.resolveCategoryType((ICategoryType) e.getItem(), iuri, getIRIPrefix());
					try {
						response.setStatus( HttpServletResponse.SC_SEE_OTHER  );
						response.setHeader( "Location", otherLocation.toString() ); //$NON-NLS-1$
						response.flushBuffer();

						return HttpServletResponse.SC_SEE_OTHER;

					} catch (IOException e1) {
						// just throw a TeamRepositoryException
						throw new TeamRepositoryException(e1);
					}
				}

				return HttpServletResponse.SC_OK;
			}
		});
		
		
		// After sendError or flushBuffer the response is committed and the status can no longer
		// be changed.
		if (!response.isCommitted())
			response.setStatus(status); 
	
	}
	
	
	
	

	/**
	 * Use this method to resolve the href's of categories referenced by
	 * the child elements of the categoryType PUT request 
	 * 
	 * @param iUri of the current category type request 
	 * @return null or the resolved Category item   
	 * @throws TeamRepositoryException 
	 * @throws IntegrationServiceURIException 
	 */
	private ICategory getCategoryItemFromUriRef(IIntegrationServiceURI iuri, String href) throws IntegrationServiceURIException, TeamRepositoryException{
		
		// The href is resolved against the request URI and must lie in the same project area;
		// otherwise sameProjectArea throws and the whole request fails rather than returning null.
		IIntegrationServiceURI categoryUri = iuri.resolveHref(href);
		iuri.sameProjectArea(categoryUri); // this will throw a TeamRepositoryException if the project areas do not match   
 		
		final ICategoryRestService catSvc = getService(ICategoryRestService.class);
		ParamsGetCategories params = new ParamsGetCategories();
		params.processAreaUUID = iuri.getProjectArea().getItemId().getUuidValue();
		this.setQueryOnField(categoryUri, params);
	
		ICategory category = catSvc.getCategory(params);
		
		return category;
	}
	

	/**
	 * Same as getCategoryItemFromUriRef, but for a category type, returning null when none
	 * matches.
	 */
	private ICategoryType getCategoryTypeItemFromUriRef(IIntegrationServiceURI iuri, String href) throws IntegrationServiceURIException, TeamRepositoryException{
		IIntegrationServiceURI categoryTypeUri = iuri.resolveHref(href);
		iuri.sameProjectArea(categoryTypeUri); // this will throw a TeamRepositoryException if the project areas do not match  			
		
		final ICategoryTypeRestService catTypeSvc = getService(ICategoryTypeRestService.class);
		ParamsGetCategoryTypes params = new ParamsGetCategoryTypes();
		params.processAreaUUID = iuri.getProjectArea().getItemId().getUuidValue();
		this.setQueryOnField(categoryTypeUri, params);
	
		ICategoryType categoryType = catTypeSvc.getCategoryType(params);
		
		return categoryType;
	}	
	
	
	
	/**
	 * An internal id takes precedence; the external id is used only when the URI carries no
	 * internal id.
	 */
	private final static void setQueryOnField(IIntegrationServiceURI uri, CategoryArtifactParameterWrapper params){
		if (uri.hasInternalId())
			params.itemId = uri.getInternalId();
		else 
			params.externalId = uri.getId();
	}
	
	
	@Override
	protected boolean isArchived(IItem item) {
		return ((ICategoryType)item).isArchived();
	}	
	
}
