package com.ibm.rqm.integration.handler;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Extend {@link AbstractPutHandler} to add support for POST (create).
 *
 */
public abstract class AbstractPostHandler<T> extends AbstractPutHandler<T> {
	
	/**
	 * A missing Slug header gets a generated value "slug_" plus a fresh UUID, so every POST ends
	 * up with a non-null id.
	 */
	protected String getExternalId(IIntegrationServiceURI uri, String slug, HttpServletRequest request) throws TeamRepositoryException {
		if( slug == null ) {
			slug = new StringBuilder("slug_").append(UUID.generate().getUuidValue()).toString();
		}
		return slug;
	}
    
    public void handle(IIntegrationServiceURI uri, HttpServletRequest request, HttpServletResponse response)
			throws TeamRepositoryException {

        // PUT goes straight to the update path, POST creates under a new id, and any other method
        // gets 501.
        if ("PUT".equalsIgnoreCase(request.getMethod())){
            super.handle(uri,request,response);
        } else if ( "POST".equalsIgnoreCase(request.getMethod())) {
            // POST needs an artifact type to know what to create; without it the reply is 400.
            if (!uri.hasArtifactType()) {
                response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            } else {
                String slug = request.getHeader("Slug");
                String id = getExternalId(uri, slug, request);
                // The id is set on the URI before super.handle so the PUT logic creates the
                // resource under prefix plus id.
                uri.setId(new StringBuilder(String.valueOf(getIdPrefix())).append(id).toString());
                super.handle(uri, request, response);
                // Content-Location carries the created resource's URL, and is only added if the
                // response was not already committed by the PUT path.
                if (!response.isCommitted()) {
                    response.setHeader("Content-Location", uri.toString());
                }
            }
        } else{
            response.setStatus(HttpServletResponse.SC_NOT_IMPLEMENTED);
        }
	}
	
	/**
	 * @return the prefix to add before new identifiers
	 */
	protected String getIdPrefix() {
	    return "";
	}


	/**
	 * The first unarchived category of the given term and label for the item type, or null when
	 * every match is archived. With no match the category is created, and its type first when the
	 * project area has none of that name (an all-archived set of types gives null).
	 */
	protected ICategory getCategoryCreateIfNecessary(IProjectArea projectArea, String term, String label,
			java.util.Map<String, String> attributes, IItemType itemType, IProcessRestService pSvc) throws TeamRepositoryException {
		ICategory[] categories = getModelledCategories(projectArea, term, label, itemType);
		for (ICategory category : categories) {
			if (!category.isArchived()) {
				return category;
			}
		}
		if (categories.length > 0) {
			return null;
		}
		ICategoryType[] types = getModelledCategoryTypes(projectArea, term, itemType);
		if (types.length == 0) {
			ICategoryTypeRestService.ParamsPostCategoryType typeParams = new ICategoryTypeRestService.ParamsPostCategoryType();
			typeParams.newCategoryType = true;
			typeParams.name = term;
			typeParams.itemType = itemType.getName();
			typeParams.processArea = projectArea.getItemId().getUuidValue();
			getService(ICategoryTypeRestService.class).postCategoryType(typeParams);
		} else {
			boolean unarchived = false;
			for (ICategoryType type : types) {
				unarchived |= !type.isArchived();
			}
			if (!unarchived) {
				return null;
			}
		}
		ICategoryRestService.ParamsPostCategory params = new ICategoryRestService.ParamsPostCategory();
		params.newCategory = true;
		params.typeName = term;
		params.typeItemType = itemType.getName();
		params.name = label;
		params.processArea = projectArea.getItemId().getUuidValue();
		return (getService(ICategoryRestService.class)).postCategory(params);
	}

	protected ICategory[] getModelledCategories(IProjectArea projectArea, String term, String label, IItemType itemType)
			throws TeamRepositoryException {
		ICategoryRestService.ParamsGetCategories params = new ICategoryRestService.ParamsGetCategories();
		params.typeName = term;
		params.name = label;
		params.processAreaUUID = projectArea.getItemId().getUuidValue();
		params.typeItemType = itemType.getName();
		return (getService(ICategoryRestService.class)).getCategories(params);
	}

	protected ICategoryType[] getModelledCategoryTypes(IProjectArea projectArea, String name, IItemType itemType)
			throws TeamRepositoryException {
		ICategoryTypeRestService.ParamsGetCategoryTypes params = new ICategoryTypeRestService.ParamsGetCategoryTypes();
		params.name = name;
		params.itemType = itemType.getName();
		params.processAreaUUID = projectArea.getItemId().getUuidValue();
		return (getService(ICategoryTypeRestService.class)).getCategoryTypes(params);
	}

	/** The item id of the project area's default template for the item type's editor. */
	protected String getDefaultTemplateId(IProjectArea projectArea, IItemType itemType, IProcessRestService pSvc)
			throws TeamRepositoryException {
		ITemplateRestService.GetDefaultParms parms = new ITemplateRestService.GetDefaultParms();
		parms.editorId = getEditorId(itemType);
		parms.processAreaUUID = projectArea.getItemId().getUuidValue();
		return (getService(ITemplateRestService.class)).getDefaultTemplate(parms).getItemId();
	}

	/** The editor of the item type; none here, handlers of editable types name theirs. */
	protected String getEditorId(IItemType itemType) {
		return null;
	}
}
