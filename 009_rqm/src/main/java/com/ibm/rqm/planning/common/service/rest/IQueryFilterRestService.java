package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.planning.common.IQueryFilter;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * REST API for query filters
 * 
 * 
 */
public interface IQueryFilterRestService extends ITeamModelledRestService
{

   /**
    * These keys name the JSON properties that make up a query filter, shared by client and server.
    */
   public final static String NAME_KEY = "name";
   public static final String FOLDER_KEY = "folder";
   public static final String STATEID_KEY = "stateId";
   public static final String ITEMID_KEY = "itemId";
   public static final String SCOPE_KEY = "scope";
   public static final String ARTIFACT_TYPE_KEY = "artifactType";
   public static final String IS_MENU_KEY = "isMenu";
   public static final String FILTERS_KEY = "filters";
   public static final String PROJECT_AREA_PARAMETER_KEY = "projectAreaItemId";
   /**
    * Saves of shared queries are checked against this operation id.
    */
   public static final String SHARED_QUERY_OPERATION_ID = "com.ibm.rqm.planning.sharedsavedqueries.save";

   /**
    * Gets query filters based on the parameters passed in.
    * 
    * @param params the project area and the artifact type the queries belong to.
    * @return the query filters
    * @throws TeamRepositoryException
    */
   public IQueryFilter[] getQueryFilters(GetParams params) throws TeamRepositoryException;

   /**
    * Gets all menu query filters of a project area.
    * 
    * @param params the project area the queries belong to.
    * @return the query filters
    * @throws TeamRepositoryException
    */
   public IQueryFilter[] getMenuQueryFilters(GetParams params) throws TeamRepositoryException;

   /**
    * Removes a query filter from a project area.
    * 
    * @param params the UUID of the project area and the removed query filter in JSON.
    * @throws TeamRepositoryException
    */
   public void postRemoveFilter(UpdateParams params) throws TeamRepositoryException;

   /**
    * Promotes a query filter to top level menu item.
    * 
    * @param params the UUID of the project area and the filter queries in JSON.
    * @return the filter query after the promotion.
    * @throws TeamRepositoryException
    */
   public IQueryFilter[] postPromoteToMenu(UpdateParams params) throws TeamRepositoryException;

   /**
    * Updates all query filters.
    * 
    * @param params the UUID of the project area and the filter queries in JSON.
    * @return the newly created filter queries
    * @throws TeamRepositoryException
    */
   public IQueryFilter[] postUpdateFilter(UpdateParams params) throws TeamRepositoryException;

   /**
    * Only create new filter queries from the parameters passed over.
    * 
    * @param params the UUID of the project area and the filter queries in JSON.
    * @return the newly created filter queries
    * @throws TeamRepositoryException
    */
   public IQueryFilter[] postCreateFilter(CreateParams params) throws TeamRepositoryException;

   /**
    * The artifactType narrows which filters getQueryFilters returns; getMenuQueryFilters uses only
    * the project area.
    */
   public static final class GetParams implements IParameterWrapper
   {
      public UUID projectAreaItemId;
      public String artifactType;
      public String externalId;
      public UUID[] itemIds;
   }

   public static final class UpdateParams implements IParameterWrapper
   {
      public UUID projectAreaItemId;
      /**
       * The filters arrive as JSON from the UI and are parsed by the service.
       */
      public String uiFilterQueries;
   }

   /**
    * Has the same fields as UpdateParams but stays a separate type, so create and update can be
    * told apart.
    */
   public static final class CreateParams implements IParameterWrapper
   {
      public UUID projectAreaItemId;
      public String uiFilterQueries;
   }
}
