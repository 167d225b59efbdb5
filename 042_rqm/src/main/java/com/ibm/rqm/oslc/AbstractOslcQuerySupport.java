/*
 * Turns the where, orderBy and searchTerms parameters of an OSLC query URI into a repository item
 * query, runs it, and adds full-text search hits with scaled scores to the result page. queryItems
 * hands each parameter string to a generated parser that calls back into this object. Those
 * callbacks fill the instance fields holding the combined predicate, query parameters, sort fields
 * and full-text text, so each parse must finish before the step that reads its field. Subclasses
 * supply the item types, query models and handle normalization. The protected create*Predicate and
 * add*SortField helpers map OSLC values such as resource URLs, contributor URIs, link targets and
 * timestamps onto item-id, name or date conditions, and nested terms on another resource type go
 * to that type's own query support instance. It also builds the RDF query shape and query resource
 * shape models for the resource type.
 */
package com.ibm.rqm.oslc;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.StmtIterator;
import com.hp.hpl.jena.vocabulary.RDF;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.oslc.common.IOslcQueryPage;
import com.ibm.rqm.oslc.common.IOslcQuerySupport;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.common.IOslcSortTerm;
import com.ibm.rqm.oslc.common.IOslcSortTermList;
import com.ibm.rqm.oslc.common.IOslcTerm;
import com.ibm.rqm.oslc.common.IOslcTermList;
import com.ibm.rqm.oslc.common.OslcQueryException;
import com.ibm.rqm.oslc.common.OslcServiceUriException;
import com.ibm.rqm.oslc.internal.util.RdfUtils;
import com.ibm.rqm.oslc.internal.util.TimeUtils;
import com.ibm.rqm.oslc.internal.util.UriUtils;
import com.ibm.rqm.oslc.query.OslcQueryPage;
import com.ibm.rqm.oslc.query.orderBy.OslcOrderByParser;
import com.ibm.rqm.oslc.query.searchTerms.OslcSearchTermsParser;
import com.ibm.rqm.oslc.query.where.OslcWhereParser;
import com.ibm.rqm.oslc.query.where.ParseException;
import com.ibm.rqm.oslc.query.where.TokenMgrError;
import com.ibm.rqm.oslc.service.OslcNamespacePrefixMapper;
import com.ibm.rqm.oslc.service.OslcServiceUri;
import com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionableItemQueryModel;
import com.ibm.rqm.planning.common.service.rest.IFullTextRestService;
import com.ibm.team.fulltext.common.model.IScoredResult;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.query.BaseContributorQueryModel;
import com.ibm.team.repository.common.model.query.BaseItemQueryModel;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.ast.IDateTimeField;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.common.service.IQueryService;

import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URI;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.osgi.util.NLS;

/**
 * State gathered during one queryItems call stays in the instance fields afterwards, where
 * getScores and delegating instances read it.
 */
public abstract class AbstractOslcQuerySupport implements IOslcQuerySupport, IOslcConstants
{
   /**
    * Only stores the collaborators; queryModel is the root model that every built query and type
    * predicate is made against.
    */
   public AbstractOslcQuerySupport(IItemQueryModel queryModel, IOslcService oslcService, IContributorService contributorService, ILinkService linkService)
   {
      this.queryModel = queryModel;
      this.contributorService = contributorService;
      this.linkService = linkService;
      this.oslcService = oslcService;      
   }

   /**
    * Type of the versioned form of the item; resolveItemType prefers it, and the id-based
    * predicates match handles of this type through getVersionedItemQueryModel.
    */
   protected abstract IItemType getVersionedItemType();
   
   /**
    * Type of the plain item form; queryItems also uses it as the full-text search scope, and
    * handles of this type are matched through getItemQueryModel.
    */
   protected abstract IItemType getItemType();
   
   protected abstract BaseVersionableItemQueryModel getVersionedItemQueryModel();
   
   protected abstract BaseItemQueryModel getItemQueryModel();
   
   /**
    * Model whose item id createProjectAreaPredicate compares with the project area named in a
    * service URL.
    */
   protected abstract BaseProjectAreaQueryModel.ProjectAreaQueryModel getProjectAreaQueryModel();
   
   /**
    * Maps a full-text hit of getItemType onto the versioned type; queryItems leaves out a null
    * result instead of adding it.
    */
   protected abstract IItemHandle normalize(IItemHandle itemHandle) throws TeamRepositoryException;
 
   public IOslcQueryPage queryItems(IOslcServiceUri uri, IQueryService queryService, IFullTextRestService fullTextRestService) throws OslcQueryException
   {
      // The query is built against the root model, and filter, ordering and distinct are applied
      // below before it runs.
      IItemQuery itemQuery = IItemQuery.FACTORY.newInstance(queryModel);
      
      String where = uri.getWhere();
      if (where != null)
      {
         // The parser returns no predicate; its callbacks into this object build the predicate and
         // parameters fields, so parsing must complete before those fields are read below.
         OslcWhereParser whereParser = new OslcWhereParser(new StringReader(where));
         whereParser.setQuerySupport(this);
         try
         {
            whereParser.where();
         }
         catch (ParseException p)
         {
            // Syntax and token errors both become OslcQueryException, so callers see one failure
            // type.
            throw new OslcQueryException(p);
         }
         catch (TokenMgrError t)
         {
            throw new OslcQueryException(t);            
         }
      }

      // At this point predicate holds the AND of every where condition the callbacks added, or
      // null when there were none.
      if (predicate != null)
      {
         itemQuery.filter(predicate);
      }
      
      String orderBy = uri.getOrderBy();
      if (orderBy != null)
      {
         // As with where, the sort fields arrive through addSortField callbacks rather than a
         // return value.
         OslcOrderByParser orderByParser = new OslcOrderByParser(new StringReader(orderBy));
         orderByParser.setQuerySupport(this);
         try
         {
            orderByParser.orderBy();
         }
         catch (com.ibm.rqm.oslc.query.orderBy.ParseException p)
         {
            throw new OslcQueryException(p);
         }
         catch (TokenMgrError t)
         {
            throw new OslcQueryException(t);            
         }
      }
      
      if (sortFields != null && !sortFields.isEmpty())
      {
         // Fields are applied in the order the callbacks added them, and string fields use the
         // locale-aware ordering methods instead of the plain ones.
         for (SortField sortField : sortFields)
         {
            IField field = sortField.getField();
            if (sortField.getSortOrder() == IOslcQuerySupport.SortOrder.DESCENDING)
            {
               if (field instanceof IStringField)
               {
                  itemQuery.orderByDscUsingLocale((IStringField)field);
               }
               else
               {
                  itemQuery.orderByDsc(field);
               }
            }
            else
            {
               if (field instanceof IStringField)
               {
                  itemQuery.orderByAscUsingLocale((IStringField)field);
               }
               else
               {
                  itemQuery.orderByAsc(field);
               }
            }  
         }
      }
      else if (queryModel instanceof BaseItemQueryModel)
      {
         itemQuery.orderByAsc(((BaseItemQueryModel)queryModel).modified());
      }
         
      itemQuery.distinct(); 

      OslcQueryPage oslcQueryPage = null;
      try
      {
         // Collected parameters are passed as the query's parameter array in the order
         // addParameters appended them, or the service's empty array when there are none; the page
         // size comes from the URI.
         oslcQueryPage = new OslcQueryPage(queryService.queryItems(itemQuery, (parameters == null) ? IQueryService.EMPTY_PARAMETERS : parameters.toArray(new Object[parameters.size()]), uri.getQueryPageSize()));
      }
      catch (TeamRepositoryException t)
      {
         throw new OslcQueryException(t);
      }
      
      // Search terms are parsed only after the repository query has run, so nothing they add can
      // filter it; their callbacks call andFulltext to build searchTermsFulltext.
      String searchTerms = uri.getSearchTerms();
      if (searchTerms != null)
      {
         OslcSearchTermsParser searchTermsParser = new OslcSearchTermsParser(new StringReader(searchTerms));
         searchTermsParser.setQuerySupport(this);
         try
         {
            searchTermsParser.searchTerms();
         }
            catch (com.ibm.rqm.oslc.query.searchTerms.ParseException p)
         {
            throw new OslcQueryException(p);
         }
         catch (com.ibm.rqm.oslc.query.searchTerms.TokenMgrError t)
         {
            throw new OslcQueryException(t);            
         }
      }      
      
      // Runs only when the search terms produced full-text text, and its hits are added to the
      // page built above.
      if (searchTermsFulltext != null)
      {
         IItemType fullTextSearchItemType = getItemType();
         // A new score map replaces any from an earlier call, so getScores reflects only the
         // latest full-text search.
         resultScores = new HashMap<UUID, Integer>();
         List<IItemHandle> results = new ArrayList<IItemHandle>();
         
         IFullTextRestService.ParamsFind findParameters = new IFullTextRestService.ParamsFind();
         // The search is limited to the URI's project area and to the plain item type, named as
         // its namespace URI, a dot, then its type name.
         findParameters.projectAreaItemId = uri.getProjectAreaHandle().getItemId().getUuidValue();
         findParameters.searchScope = new String[] {fullTextSearchItemType.getNamespaceURI()+"."+fullTextSearchItemType.getName()};
         findParameters.text = searchTermsFulltext.toString();
         
         try
         {
            IScoredResult[] scoredResults = fullTextRestService.getFind(findParameters);
            
            // Scores are scaled so the highest becomes 100, but the floor of 100 means they are
            // never scaled up: with hits 250 and 125 the factor is 2.5 and they become 100 and 50,
            // while with hits 80 and 40 the factor stays 1.0 and they are kept.
            long highestScore= 100L;
            for (IScoredResult scoredResult : scoredResults)
            {
               long score= scoredResult.getScore();
               if (score> highestScore)
               {
                  highestScore= score;
               }
            }
            double factor= highestScore / 100.0;
            for (IScoredResult scoredResult : scoredResults)
            {
               // The item UUID is taken as the text after the last slash of the hit's URI, and the
               // handle is created with the full-text search type.
               String internalItemUri= scoredResult.getResult().getURI().toString();
               IItemHandle itemHandle= fullTextSearchItemType.createItemHandle(UUID.valueOf(internalItemUri.substring(internalItemUri.lastIndexOf('/')+1)), null);
               // When the request asks for a type other than the search scope, the only allowed
               // conversion is to the versioned type through normalize; any other pairing throws,
               // and the catch below reports it as a failed full-text query.
               IItemType itemType= uri.getItemType();
               if (fullTextSearchItemType != itemType)
               {
                  if (itemHandle.getItemType() != getItemType() || itemType != getVersionedItemType())
                  {
                     throw new TeamRepositoryException("cannot normalize item type "+itemHandle.getItemType().getName()+" to item type "+itemType.getName());            
                  }
                  itemHandle= normalize(itemHandle);
               }
               // Hits that normalize turns into null are left out of both the page and the score
               // map.
               if (itemHandle != null)
               {
                  results.add(itemHandle);
                  // The scaled score is truncated to int and keyed by the final handle's id, so
                  // after normalization it is stored under the versioned item's id.
                  resultScores.put(itemHandle.getItemId(), (int)(scoredResult.getScore() / factor));
               }
            }
            
            oslcQueryPage.addItemHandles(results);
         }
         catch (TeamRepositoryException e)
         {
            // Service failures and rejected item types are both reported with the full-text text
            // that was searched.
            throw new OslcQueryException("fulltext query failed for : "+searchTermsFulltext.toString(), e);
         }
      }

      return oslcQueryPage;
   }
   
   /**
    * Called by the search-terms parser; pieces are joined with one space, so pieces a and b c give
    * a b c, which is sent as one full-text query.
    */
   public void andFulltext(String fulltext) throws OslcQueryException
   {
      if (searchTermsFulltext == null)
      {
         searchTermsFulltext = new StringBuffer(fulltext);
      }
      else
      {
         searchTermsFulltext.append(" ");
         searchTermsFulltext.append(fulltext);
      }
   }
   
   /**
    * The queryPage argument is not read; the map is the one left by the latest full-text search on
    * this instance, returned read-only, and empty if no full-text search ran.
    */
   public Map<UUID,Integer> getScores(IOslcQueryPage queryPage)
   {
      if (resultScores == null)
      {
         return Collections.emptyMap();
      }
      return Collections.unmodifiableMap(resultScores);
   }

   /**
    * Call order is kept and becomes the order in which queryItems applies the fields; the list is
    * created on first use, so it stays null until then.
    */
   public void addSortField(IField sortField, SortOrder sortOrder) throws OslcQueryException
   {
      if (sortFields == null)
      {
         sortFields = new ArrayList<SortField>();
      }
      sortFields.add(new SortField(sortField, sortOrder));
   }   
   
   /**
    * Returns null when no sort term was added; addModelResourceSortField reads it from a delegate
    * instance.
    */
   protected List<SortField> getSortFields()
   {
      return sortFields;
   }
   
   /**
    * Returns null when no where condition was added; createModeledResourcePredicate reads a
    * delegate instance's accumulated filter through it.
    */
   protected IPredicate getPredicate()
   {
      return predicate;
   }
   
   /**
    * Turns a link reference into an item handle through the location of its URI; both a lookup
    * failure and a location that names no item end as OslcQueryException naming the URI.
    */
   protected IItemHandle resolveReference(IReference reference) throws OslcQueryException
   {
      IItemHandle itemHandle = null;
      URI referenceUri = reference.createURI();
      try
      {
         itemHandle = Location.location(referenceUri).getItemHandle();
      }
      catch (TeamRepositoryException t)
      {
         throw new OslcQueryException("invalid reference URI "+referenceUri, t);
      }
      if (itemHandle == null)
      {
         throw new OslcQueryException("invalid reference URI "+referenceUri);
      }
      return itemHandle;
   }
   
   /**
    * Converts the URI to a URL first, and a URI that cannot become a URL, for example one with an
    * unknown scheme, gets the same localized invalid-URI message.
    */
   protected IOslcServiceUri parseOslcResourceUri(URI oslcUri) throws OslcQueryException
   {
      try
      {
         return parseOslcResourceUrl(oslcUri.toURL().toString());
      }
      catch (MalformedURLException m)
      {
         throw new OslcQueryException(Messages.getClientString("QuerySupportInvalidOSLCURI", oslcUri.toString()), m); //$NON-NLS-1$
      }
   }
   
   /**
    * Stricter than parseOslcUrl: the URL must also name an item type and an item id, so it
    * identifies one resource.
    */
   protected IOslcServiceUri parseOslcResourceUrl(String oslcUrl) throws OslcQueryException
   {
      IOslcServiceUri oslcServiceUri = parseOslcUrl(oslcUrl);
      if (oslcServiceUri.getItemType() == null || oslcServiceUri.getItemId() == null)
      {
         throw new OslcQueryException(Messages.getClientString("QuerySupportInvalidOSLCURI", oslcUrl)); //$NON-NLS-1$
      }
      return oslcServiceUri;      
   }
   
   /**
    * Accepts any OSLC service URL that has a project area; a parse error, a null result and a
    * result without a project area all give the same localized message.
    */
   protected IOslcServiceUri parseOslcUrl(String oslcUrl) throws OslcQueryException
   {
      IOslcServiceUri oslcServiceUri = null; 
      try
      {
         oslcServiceUri = OslcServiceUri.create(oslcUrl);
      }
      catch (OslcServiceUriException o)
      {
         throw new OslcQueryException(Messages.getClientString("QuerySupportInvalidOSLCURI", oslcUrl), o); //$NON-NLS-1$
      }
      if (oslcServiceUri == null || oslcServiceUri.getProjectAreaHandle() == null)
      {
         throw new OslcQueryException(Messages.getClientString("QuerySupportInvalidOSLCURI", oslcUrl)); //$NON-NLS-1$
      }
      return oslcServiceUri;      
   }
   
   /**
    * Each call ANDs one more condition onto the filter, so conditions a, b and c end as ((a and b)
    * and c); the first call only stores its argument.
    */
   protected void andPredicate(IPredicate predicate)
   {
      if (this.predicate == null)
      {
         this.predicate = predicate;
      }
      else
      {
         this.predicate = this.predicate._and(predicate);
      }
   }
   
   /**
    * Values are appended in call order and queryItems passes them as the query's parameter array
    * in that order.
    */
   protected void addParameters(List<?> parameters)
   {
      if (this.parameters == null)
      {
         this.parameters = new ArrayList<Object>();
      }
      this.parameters.addAll(parameters);
   }   
   
   /**
    * Single-value form: the value goes through the integration service as an href, and any failure
    * there, a malformed URI included, is reported as an invalid identifier.
    */
   protected IPredicate createRelationPredicate(String operator, String value, IIntegrationService integrationService) throws OslcQueryException
   {
      IPredicate predicate = null;
      
      IItemHandle itemHandle = null;
      try
      {
         itemHandle = integrationService.resolve(integrationService.resolveHref(new URI(value)));
      }
      catch (Exception e)
      {
         throw new OslcQueryException("invalid resource identifier "+value, e);
      }

      // Handles of the versioned type are compared through the versioned model and plain ones
      // through the item model; any other type is rejected.
      if (itemHandle != null)
      {
         IItemType itemType = itemHandle.getItemType();
         if (itemType == getVersionedItemType())
         {
            predicate = getVersionedItemQueryModel().itemId()._eq(itemHandle.getItemId());
         }
         else if (itemType == getItemType())
         {
            predicate = getItemQueryModel().itemId()._eq(itemHandle.getItemId());
         }
         else
         {
            throw new OslcQueryException("invalid relation URI "+value);
         }            
      }
      else
      {
         // An href that resolves to no item still yields a predicate, an id test against a freshly
         // generated UUID that in practice matches no item, so = finds nothing and != finds
         // everything.
         predicate = getItemQueryModel().itemId()._eq(UUID.generate());
      }
      
      // The operators > and < are treated like !=, and every other operator, >= and <= included,
      // like =.
      if ("!=".equals(operator) || ">".equals(operator) || "<".equals(operator)) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
         predicate = predicate._not();
      }
   
      return predicate;
   }
   
   /**
    * In-list form: ids are split by item type into two in-lists that are ORed. An href resolving
    * to nothing adds a generated UUID to the versioned list, so it matches nothing in practice
    * while the list stays non-empty. An empty values array returns null.
    */
   protected IPredicate createRelationPredicate(String[] values, IIntegrationService integrationService) throws OslcQueryException
   {
      IPredicate predicate = null;
      
      List<UUID> versionedItemIds = new ArrayList<UUID>();
      List<UUID> itemIds = new ArrayList<UUID>();
      
      IItemHandle itemHandle = null;
      for (String value : values)
      {
         try
         {
            itemHandle = integrationService.resolve(integrationService.resolveHref(new URI(value)));
         }
         catch (Exception e)
         {
            throw new OslcQueryException("invalid relation URI "+value, e);
         }

         if (itemHandle != null)
         {
            IItemType itemType = itemHandle.getItemType();
            if (itemType == getVersionedItemType())
            {
               versionedItemIds.add(itemHandle.getItemId());
            }
            else if (itemType == getItemType())
            {
               itemIds.add(itemHandle.getItemId());
            }
            else
            {
               throw new OslcQueryException("invalid relation URI "+value);
            }            
         }
         else
         {
            versionedItemIds.add(UUID.generate());
         }
      }

      if (!versionedItemIds.isEmpty())
      {
         predicate = CommonUtils.getInListUUIDPredicate(getVersionedItemQueryModel().itemId(), versionedItemIds.toArray(new UUID[versionedItemIds.size()]));             
      }
      if (!itemIds.isEmpty())
      {
         if (predicate == null)
         {
            predicate = CommonUtils.getInListUUIDPredicate(getItemQueryModel().itemId(), itemIds.toArray(new UUID[itemIds.size()]));                  
         }
         else
         {
            predicate = predicate._or(CommonUtils.getInListUUIDPredicate(getItemQueryModel().itemId(), itemIds.toArray(new UUID[itemIds.size()])));                         
         }         
      }
      return predicate;
   }
   
   /**
    * The value must be an OSLC resource URL of this support's versioned or plain item type; its
    * item id is compared, with the same operator rule as createRelationPredicate.
    */
   protected IPredicate createIdentifierPredicate(String operator, String value) throws OslcQueryException
   {
      IPredicate predicate = null;
      
      IOslcServiceUri uri = parseOslcResourceUrl(value);
      IItemType itemType = uri.getItemType();
      if (itemType == getVersionedItemType())
      {
         predicate = getVersionedItemQueryModel().itemId()._eq(uri.getItemId());
      }
      else if (itemType == getItemType())
      {
         predicate = getItemQueryModel().itemId()._eq(uri.getItemId());
      }
      else
      {
         throw new OslcQueryException("invalid resource identifier "+value);
      }
      
      if ("!=".equals(operator) || ">".equals(operator) || "<".equals(operator)) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
         predicate = predicate._not();
      }
      
      return predicate;
   }
   
   /**
    * Same split into two ORed in-lists as the relation form, but every value must parse as a
    * resource URL, so there is no generated-UUID case; an empty values array returns null.
    */
   protected IPredicate createIdentifierPredicate(String[] values) throws OslcQueryException
   {
      IPredicate predicate = null;
      
      List<UUID> versionedItemIds = new ArrayList<UUID>();
      List<UUID> itemIds = new ArrayList<UUID>();
      
      for (String value : values)
      {
         IOslcServiceUri uri = parseOslcResourceUrl(value);
         IItemType itemType = uri.getItemType();
         if (itemType == getVersionedItemType())
         {
            versionedItemIds.add(uri.getItemId());
         }
         else if (itemType == getItemType())
         {
            itemIds.add(uri.getItemId());
         }
         else
         {
            throw new OslcQueryException("invalid resource identifier "+value);
         }
      }
      
      if (!versionedItemIds.isEmpty())
      {
         predicate = CommonUtils.getInListUUIDPredicate(getVersionedItemQueryModel().itemId(), versionedItemIds.toArray(new UUID[versionedItemIds.size()]));             
      }
      if (!itemIds.isEmpty())
      {
         if (predicate == null)
         {
            predicate = CommonUtils.getInListUUIDPredicate(getItemQueryModel().itemId(), itemIds.toArray(new UUID[itemIds.size()]));                  
         }
         else
         {
            predicate = predicate._or(CommonUtils.getInListUUIDPredicate(getItemQueryModel().itemId(), itemIds.toArray(new UUID[itemIds.size()])));                         
         }
      }
      return predicate;
   }
   
   /**
    * Starts from an is-type-of test on the resolved item type and compares the value with
    * getResourceType. Traced: the matching type with = keeps the test and with != negates it; a
    * different type with = negates it, so no item of this type matches, while a different type
    * with != keeps it, so every item of this type matches.
    */
   protected IPredicate createTypePredicate(String operator, String value) throws OslcQueryException
   {
      IPredicate predicate = queryModel._isTypeOf(resolveItemType());
      if (getResourceType().equals(value))
      {
         if ("!=".equals(operator) || ">".equals(operator) || "<".equals(operator)) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         {
            predicate = predicate._not();
         }
      }
      else if ("=".equals(operator) || ">=".equals(operator) || "<=".equals(operator)) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
         predicate = predicate._not();
      }
      
      return predicate;
   }
   
   /**
    * ORs one = type predicate per value, so a list containing the resource type matches items of
    * this type; an empty list returns null.
    */
   protected IPredicate createTypePredicate(String[] values) throws OslcQueryException
   {
      IPredicate predicate = null;
      IPredicate propertyPredicate = null;
      
      for (String value : values)
      {
         propertyPredicate = createTypePredicate("=", value); //$NON-NLS-1$
         if (propertyPredicate != null)
         {
            if (predicate == null)
            {
               predicate = propertyPredicate;
            }
            else
            {
               predicate = predicate._or(propertyPredicate);
            }
         }
      }
      
      return predicate;
   }
   
   /**
    * The value must be a service URL whose request type equals the one passed in, otherwise it is
    * rejected; the project area id from that URL is then compared.
    */
   protected IPredicate createProjectAreaPredicate(String operator, String value, IOslcServiceUri.RequestType requestType) throws OslcQueryException
   {
      IPredicate predicate = null;
      IOslcServiceUri uri = parseOslcUrl(value);
      if (uri.getRequestType() != requestType)
      {
         throw new OslcQueryException("invalid resource identifier "+value);
      }

      predicate = getProjectAreaQueryModel().itemId()._eq(uri.getProjectAreaHandle().getItemId());
      
      if ("!=".equals(operator) || ">".equals(operator) || "<".equals(operator)) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
         predicate = predicate._not();
      }
      
      return predicate;
   }
   
   /**
    * Builds one in-list of the project area ids from all values, each checked for the expected
    * request type, and returns null for an empty values array.
    */
   protected IPredicate createProjectAreaPredicate(String[] values, IOslcServiceUri.RequestType requestType) throws OslcQueryException
   {
      IPredicate predicate = null;
      
      List<UUID> versionedItemIds = new ArrayList<UUID>();
      
      for (String value : values)
      {
         IOslcServiceUri uri = parseOslcUrl(value);
         if (uri.getRequestType() != requestType)
         {
            throw new OslcQueryException("invalid resource identifier "+value);
         }
         
         versionedItemIds.add(uri.getProjectAreaHandle().getItemId());
      }

      if (!versionedItemIds.isEmpty())
      {
         predicate = CommonUtils.getInListUUIDPredicate(getProjectAreaQueryModel().itemId(), versionedItemIds.toArray(new UUID[versionedItemIds.size()]));             
      }
      
      return predicate;
   }
   
   /**
    * Only the item id from the resource URL is used and compared on the given model; the URL's
    * item type is not checked here.
    */
   protected IPredicate createModeledResourcePredicate(String operator, String value, BaseItemQueryModel modeledResourceItemQueryModel) throws OslcQueryException
   {
      IOslcServiceUri uri = parseOslcResourceUrl(value);
      IPredicate predicate = modeledResourceItemQueryModel.itemId()._eq(uri.getItemId());
      if ("!=".equals(operator) || ">".equals(operator) || "<".equals(operator)) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
         predicate = predicate._not();
      }  
      return predicate;
   }
   
   /**
    * In-list form of the above; each value must still parse as a resource URL with an item type
    * and id, and an empty values array returns null.
    */
   protected IPredicate createModeledResourcePredicate(String[] values, BaseItemQueryModel modeledResourceItemQueryModel) throws OslcQueryException
   {
      IPredicate predicate = null;

      List<UUID> itemIds = new ArrayList<UUID>();
      
      for (String value : values)
      {
         itemIds.add(parseOslcResourceUrl(value).getItemId());
      }

      if (!itemIds.isEmpty())
      {
         predicate = CommonUtils.getInListUUIDPredicate(modeledResourceItemQueryModel.itemId(), itemIds.toArray(new UUID[itemIds.size()]));             
      }
      
      return predicate;
   }
   
   /**
    * Nested terms on a modeled resource are evaluated by that resource type's own query support,
    * taken from its 2.0 lifecycle manager. Each term goes to that object's andPredicate overload
    * for its term shape, and the predicate that object has accumulated is read back and returned.
    */
   protected IPredicate createModeledResourcePredicate(IOslcTermList terms, IItemType modeledResourceItemType) throws OslcQueryException
   {
      IPredicate predicate = null;
       
      AbstractOslcQuerySupport abstractQuerySupport = null;
      try
      {
         // The cast requires the delegate to extend this class, since getPredicate, getSortFields
         // and the collected state are reached through it.
         abstractQuerySupport = (AbstractOslcQuerySupport)oslcService.getLifecycleManager(modeledResourceItemType, "2.0").getQuerySupport();
      }
      catch (TeamRepositoryException t)
      {
         throw new OslcQueryException("query support could not be resolved", t);
      }
      if (abstractQuerySupport == null)
      {
         throw new OslcQueryException("query support could not be resolved");         
      }
      
      for (IOslcTerm term : terms)
      {
         IOslcTerm.TermType termType = term.getType();
         // Term types other than the three handled here are skipped without error.
         if (termType == IOslcTerm.TermType.NAME_OPERATOR_VALUE)
         {
            abstractQuerySupport.andPredicate(term.getPropertyName(), term.getOperator(), term.getValue());            
         }
         else if (termType == IOslcTerm.TermType.NAME_VALUES)
         {
            abstractQuerySupport.andPredicate(term.getPropertyName(), term.getValues());            
         }
         else if (termType == IOslcTerm.TermType.NAME_TERMS)
         {
            abstractQuerySupport.andPredicate(term.getPropertyName(), term.getNestedTerms());            
         }
      }
      
      predicate = abstractQuerySupport.getPredicate();
      
      return predicate;
   }
   
   /**
    * Sort terms on a modeled resource become sort fields through that resource type's query
    * support, and those fields are then copied into this object's list in order, so they join the
    * outer query's ordering.
    */
   protected void addModelResourceSortField(IOslcSortTermList sortTerms, IItemType modeledResourceItemType) throws OslcQueryException
   {
      AbstractOslcQuerySupport abstractQuerySupport = null;
      try
      {
         abstractQuerySupport = (AbstractOslcQuerySupport)oslcService.getLifecycleManager(modeledResourceItemType, "2.0").getQuerySupport();
      }
      catch (TeamRepositoryException t)
      {
         throw new OslcQueryException("query support could not be resolved", t);
      }
      if (abstractQuerySupport == null)
      {
         throw new OslcQueryException("query support could not be resolved");         
      }
       
      for (IOslcSortTerm sortTerm : sortTerms)
      {
         IOslcSortTerm.SortTermType sortTermType = sortTerm.getType();
         if (sortTermType == IOslcSortTerm.SortTermType.NAME_SORT)
         {
            abstractQuerySupport.sortBy(sortTerm.getPropertyName(), sortTerm.getSortOrder());            
         }
         else if (sortTermType == IOslcSortTerm.SortTermType.NAME_TERMS)
         {
            abstractQuerySupport.sortBy(sortTerm.getPropertyName(), sortTerm.getNestedSortTerms());            
         }
      }
      
      for (SortField sortField : abstractQuerySupport.getSortFields())
      {
         addSortField(sortField.getField(), sortField.getSortOrder());
      }
   }
   
   /**
    * Only rqm_qm:category terms are allowed, each with nested terms: dcterms:title compares the
    * category type's name and dcterms:description the category's own name. Every nested condition
    * across all terms is ANDed, and any other property throws.
    */
   protected IPredicate createSubjectPredicate(IOslcTermList terms, BaseCategoryQueryModel.ManyCategoryQueryModel collectionsQueryModel) throws OslcQueryException
   {
      IPredicate predicate = null;
      
      for (IOslcTerm term : terms)
      {      
         String termPropertyName = term.getPropertyName();
         if (!"rqm_qm:category".equals(termPropertyName)) //$NON-NLS-1$
         {
            throw new OslcQueryException("unsupported predicate: "+termPropertyName); //$NON-NLS-1$
         }
         for (IOslcTerm nestedTerm : term.getNestedTerms())
         {
            IPredicate nestedPredicate = null;
            
            String nestedTermPropertyName = nestedTerm.getPropertyName();
            IOslcTerm.TermType nestedTermType = nestedTerm.getType();
            if ("dcterms:title".equals(nestedTermPropertyName)) //$NON-NLS-1$
            {
               if (nestedTermType == IOslcTerm.TermType.NAME_OPERATOR_VALUE)
               {
                  nestedPredicate = collectionsQueryModel.categoryType().name()._eq(nestedTerm.getValue());
               }
               else if (nestedTermType == IOslcTerm.TermType.NAME_VALUES)
               {
                  nestedPredicate = CommonUtils.getInListStringPredicate(collectionsQueryModel.categoryType().name(), nestedTerm.getValues());
               }
            }
            else if ("dcterms:description".equals(nestedTermPropertyName)) //$NON-NLS-1$
            {
               if (nestedTermType == IOslcTerm.TermType.NAME_OPERATOR_VALUE)
               {
                  nestedPredicate = collectionsQueryModel.name()._eq(nestedTerm.getValue());
               }
               else if (nestedTermType == IOslcTerm.TermType.NAME_VALUES)
               {
                  nestedPredicate = CommonUtils.getInListStringPredicate(collectionsQueryModel.name(), nestedTerm.getValues());
               }
            }
            else
            {
               throw new OslcQueryException("unsupported predicate: "+nestedTermPropertyName); //$NON-NLS-1$
            }
            
            // Negation applies only to single-value terms; in-lists built from NAME_VALUES terms
            // always stay positive.
            if (nestedTermType == IOslcTerm.TermType.NAME_OPERATOR_VALUE)
            {
               String operator = nestedTerm.getOperator();
               if ("!=".equals(operator) || ">".equals(operator) || "<".equals(operator)) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
               {
                  nestedPredicate = nestedPredicate._not();
               }
            }
               
            if (predicate == null)
            {
               predicate = nestedPredicate;
            }
            else
            {
               predicate = predicate._and(nestedPredicate);
            }
         }  
      }
      
      return predicate;
   }
   
   /**
    * Mirrors createSubjectPredicate for ordering: each nested title or description sort term adds
    * the matching category field in the order given, and any other property throws.
    */
   protected void addSubjectSortField(IOslcSortTermList sortTerms, BaseCategoryQueryModel.ManyCategoryQueryModel fogCategoriesQueryModel) throws OslcQueryException
   {
      for (IOslcSortTerm sortTerm : sortTerms)
      {
         String sortTermPropertyName = sortTerm.getPropertyName();
         if (!"rqm_qm:category".equals(sortTermPropertyName)) //$NON-NLS-1$
         {
            throw new OslcQueryException("unsupported sort property: "+sortTermPropertyName); //$NON-NLS-1$
         }
         for (IOslcSortTerm nestedSortTerm : sortTerm.getNestedSortTerms())
         {
            String nestedSortTermPropertyName = nestedSortTerm.getPropertyName();
            if ("dcterms:title".equals(nestedSortTermPropertyName)) //$NON-NLS-1$
            {
               addSortField(fogCategoriesQueryModel.categoryType().name(), nestedSortTerm.getSortOrder());
            }
            else if ("dcterms:description".equals(nestedSortTermPropertyName)) //$NON-NLS-1$
            {
               addSortField(fogCategoriesQueryModel.name(), nestedSortTerm.getSortOrder());
            }
            else
            {
               throw new OslcQueryException("unsupported sort property: "+nestedSortTermPropertyName); //$NON-NLS-1$
            }
         }
      }      
   }   
   
   /**
    * Finds items that are link sources pointing at the given target. Each source gives one id
    * match, and they are ORed, or ANDed when negated.
    */
   protected IPredicate createLinkedResourcePredicate(String operator, String value, String linkTypeID) throws OslcQueryException
   {
      IPredicate predicate = null;
      ILinkQueryPage linkQueryPage = null;
      try
      {
         // The value becomes a link reference; a malformed value makes URI.create throw
         // IllegalArgumentException, reported here as a parse failure.
         linkQueryPage = linkService.getServiceLibrary(ILinkServiceLibrary.class).findLinksByTarget(linkTypeID, IReferenceFactory.INSTANCE.createReferenceFromURI(URI.create(value)));
      }
      catch (IllegalArgumentException i)
      {
         throw new OslcQueryException("identifier "+value+" could not be parsed as a URI reference", i);
      }
      catch (TeamRepositoryException t)
      {
         throw new OslcQueryException("link service library failed for identifier "+value, t);
      }

      ILinkCollection linkCollection = linkQueryPage.getAllLinksFromHereOn();
      if (!linkCollection.isEmpty())
      {
         IItemHandle itemHandle = null;
         Iterator<ILink> linkCollectionIterator = linkCollection.iterator();
         while (linkCollectionIterator.hasNext())
         {
            IPredicate linkPredicate = null;
            // Each link source must resolve to an item of this support's versioned or plain type;
            // a source of any other type rejects the whole value.
            itemHandle = resolveReference(linkCollectionIterator.next().getSourceRef());
            IItemType itemType = itemHandle.getItemType();
            if (itemType == getVersionedItemType())
            {
               linkPredicate = getVersionedItemQueryModel().itemId()._eq(itemHandle.getItemId());
            }
            else if (itemType == getItemType())
            {
               linkPredicate = getItemQueryModel().itemId()._eq(itemHandle.getItemId());
            }
            else
            {
               throw new OslcQueryException("invalid resource identifier "+value);
            }     
            
            // For '!=' each source match is negated and the results are ANDed, so no source
            // matches.
            if ("!=".equals(operator) || ">".equals(operator) || "<".equals(operator)) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            {
               linkPredicate = linkPredicate._not();
            }
            if (predicate == null)
            {
               predicate = linkPredicate;
            }
            else if ("!=".equals(operator) || ">".equals(operator) || "<".equals(operator)) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            {
               predicate = predicate._and(linkPredicate);
            }
            else
            {
               predicate = predicate._or(linkPredicate);
            }
         }
      }
      else if ("=".equals(operator) || ">=".equals(operator) || "<=".equals(operator)) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
         predicate = getItemQueryModel().itemId()._eq(UUID.generate());
      }
      return predicate;
   }   
 
   /**
    * In-list form: sources of links to every value are collected into two id lists that are ORed.
    * A value with no links adds a generated UUID to the plain list, so an all-unlinked list still
    * gives a predicate that in practice matches nothing. An empty values array returns null.
    */
   protected IPredicate createLinkedResourcePredicate(String[] values, String linkTypeID) throws OslcQueryException
   {
      IPredicate predicate = null;
      List<UUID> versionedItemIds = new ArrayList<UUID>();
      List<UUID> itemIds = new ArrayList<UUID>();
      
      for (String value : values)
      {
         ILinkQueryPage linkQueryPage = null;
         try
         {
            linkQueryPage = linkService.getServiceLibrary(ILinkServiceLibrary.class).findLinksByTarget(linkTypeID, IReferenceFactory.INSTANCE.createReferenceFromURI(URI.create(value)));
         }
         catch (IllegalArgumentException e)
         {
            throw new OslcQueryException("identifier "+value+" could not be parsed as a URI reference", e);
         }
         catch (TeamRepositoryException t)
         {
            throw new OslcQueryException("link service library failed for identifier "+value, t);
         }
         
         ILinkCollection linkCollection = linkQueryPage.getAllLinksFromHereOn();
         if (!linkCollection.isEmpty())
         {
            IItemHandle itemHandle = null;
            Iterator<ILink> linkCollectionIterator = linkCollection.iterator();
            while (linkCollectionIterator.hasNext())
            {
               itemHandle = resolveReference(linkCollectionIterator.next().getSourceRef());
               IItemType itemType = itemHandle.getItemType();
               if (itemType == getVersionedItemType())
               {
                  versionedItemIds.add(itemHandle.getItemId());
               }
               else if (itemType == getItemType())
               {
                  itemIds.add(itemHandle.getItemId());
               }
               else
               {
                  throw new OslcQueryException("invalid resource identifier "+value);
               }
            }
         }
         else
         {
            itemIds.add(UUID.generate());
         }
      }
      
      if (!versionedItemIds.isEmpty())
      {
         if (predicate == null)
         {
            predicate = CommonUtils.getInListUUIDPredicate(getVersionedItemQueryModel().itemId(), versionedItemIds.toArray(new UUID[versionedItemIds.size()]));               
         }
         else
         {
            predicate = predicate._or(CommonUtils.getInListUUIDPredicate(getVersionedItemQueryModel().itemId(), versionedItemIds.toArray(new UUID[versionedItemIds.size()])));               
         }         
      }
      if (!itemIds.isEmpty())
      {         
         if (predicate == null)
         {
            predicate = CommonUtils.getInListUUIDPredicate(getItemQueryModel().itemId(), itemIds.toArray(new UUID[itemIds.size()]));               
         }
         else
         {
            predicate = predicate._or(CommonUtils.getInListUUIDPredicate(getItemQueryModel().itemId(), itemIds.toArray(new UUID[itemIds.size()])));               
         }
      }
      return predicate;
   }

   /**
    * Resolves the value to a contributor through the contributor service; an unknown URI is an
    * error here rather than a predicate that matches nothing.
    */
   protected IPredicate createContributorPredicate(String operator, String value, BaseContributorQueryModel.ContributorQueryModel contributorQueryModel) throws OslcQueryException
   {
      IPredicate predicate = null;
      IContributorHandle contributorHandle = null;
   	  try
   	  {
         contributorHandle = contributorService.getContributorForURI(value);
      }
      catch (TeamRepositoryException t)
      {
         throw new OslcQueryException("contributor service failed for identifier "+value, t);
      }
      
      // Same negation rule as the id predicates: != as well as > and < negate the equality.
      if (contributorHandle != null)
      {
         predicate = contributorQueryModel.itemId()._eq(contributorHandle.getItemId());
         if ("!=".equals(operator) || ">".equals(operator) || "<".equals(operator)) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         {
            predicate = predicate._not();
         }
      }
      else
      {
         throw new OslcQueryException("invalid resource identifier "+value);
      }

      return predicate;
   }
   
   protected IPredicate createContributorPredicate(String[] values, BaseContributorQueryModel.ContributorQueryModel contributorQueryModel) throws OslcQueryException
   {  
   	  // The id array is filled by position, one contributor per value, and any failed or
   	  // unresolved value aborts the whole list.
   	  UUID[] contributorItemIds = new UUID[values.length];
	  for (int counter = 0; counter < values.length; counter++)
	  {
		IContributorHandle contributorHandle = null; 
	  	try
   	    {
		  contributorHandle = contributorService.getContributorForURI(values[counter]);
   	    }
	  	catch (TeamRepositoryException t)
   	    {
		  throw new OslcQueryException("contributor service failed for identifier "+values[counter], t);
	    }
		
        if (contributorHandle != null)
	    {
   	      contributorItemIds[counter] = contributorHandle.getItemId();
   	    }
        else
   	    {
          throw new OslcQueryException("invalid resource identifier "+values[counter]); //$NON-NLS-1$
        }
      }
	
	  return CommonUtils.getInListUUIDPredicate(contributorQueryModel.itemId(), contributorItemIds);
   }

   /**
    * Maps foaf:name to the contributor's name, foaf:mbox to email address and foaf:nick to user
    * id; each term is a single comparison or an in-list, all terms are ANDed, and any other
    * property throws.
    */
   protected IPredicate createContributorPredicate(IOslcTermList terms, BaseContributorQueryModel.ContributorQueryModel contributorQueryModel) throws OslcQueryException
   {
      IPredicate predicate = null;
      for (IOslcTerm term : terms)
      {
         IPredicate termPredicate = null;
      	 String termPropertyName = term.getPropertyName();
         IOslcTerm.TermType termType = term.getType();
         if ("foaf:name".equals(termPropertyName)) //$NON-NLS-1$
         {
            if (termType == IOslcTerm.TermType.NAME_OPERATOR_VALUE)
            {
               termPredicate = contributorQueryModel.name()._eq(term.getValue());
            }
            else if (termType == IOslcTerm.TermType.NAME_VALUES)
            {
               termPredicate = CommonUtils.getInListStringPredicate(contributorQueryModel.name(), term.getValues());
            }                 	 
         }
         else if ("foaf:mbox".equals(termPropertyName)) //$NON-NLS-1$
         {
            if (termType == IOslcTerm.TermType.NAME_OPERATOR_VALUE)
            {
               termPredicate = contributorQueryModel.emailAddress()._eq(term.getValue());
            }
            else if (termType == IOslcTerm.TermType.NAME_VALUES)
            {
               termPredicate = CommonUtils.getInListStringPredicate(contributorQueryModel.emailAddress(), term.getValues());
            }                 	 
         }
         else if ("foaf:nick".equals(termPropertyName)) //$NON-NLS-1$
         {
            if (termType == IOslcTerm.TermType.NAME_OPERATOR_VALUE)
            {
               termPredicate = contributorQueryModel.userId()._eq(term.getValue());
            }
            else if (termType == IOslcTerm.TermType.NAME_VALUES)
            {
               termPredicate = CommonUtils.getInListStringPredicate(contributorQueryModel.userId(), term.getValues());
            }                 	 
         }         
         else
         {
            throw new OslcQueryException("unsupported predicate: "+termPropertyName); //$NON-NLS-1$
         }
         
         // Only single-value terms can be negated; in-lists stay positive.
         if (termType == IOslcTerm.TermType.NAME_OPERATOR_VALUE)
         {
            String operator = term.getOperator();         
            if ("!=".equals(operator) || ">".equals(operator) || "<".equals(operator)) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            {
               termPredicate = termPredicate._not();
            }
         }
         
         if (predicate == null)
         {
            predicate = termPredicate;
         }
         else
         {
            predicate = predicate._and(termPredicate);
         }         
      }

      return predicate;
   }
   
   /**
    * Each sort term adds its contributor field in the order given, with the same three properties
    * as the filter; any other property throws.
    */
   protected void addContributorSortField(IOslcSortTermList sortTerms, BaseContributorQueryModel.ContributorQueryModel contributorQueryModel) throws OslcQueryException
   {
   	  for (IOslcSortTerm sortTerm : sortTerms)
      {
         String sortTermPropertyName = sortTerm.getPropertyName();
         if ("foaf:name".equals(sortTermPropertyName)) //$NON-NLS-1$
         {
            addSortField(contributorQueryModel.name(), sortTerm.getSortOrder());
         }
         else if ("foaf:mbox".equals(sortTermPropertyName)) //$NON-NLS-1$
         {
            addSortField(contributorQueryModel.emailAddress(), sortTerm.getSortOrder());
         }
         else if ("foaf:nick".equals(sortTermPropertyName)) //$NON-NLS-1$
         {
            addSortField(contributorQueryModel.userId(), sortTerm.getSortOrder());
         }
         else
         {
            throw new OslcQueryException("unsupported sort property: "+sortTermPropertyName); //$NON-NLS-1$
         } 
      }
   }
   
   /**
    * Each of the six comparison operators maps to its real date-time comparison, unlike the id
    * predicates where > and < mean !=; any other operator returns null, and a timestamp TimeUtils
    * cannot parse is wrapped as OslcQueryException.
    */
   protected IPredicate createTimestampPredicate(String operator, String value, IDateTimeField dateTimeField) throws OslcQueryException
   {
      IPredicate predicate = null;
      try
      {
         if ("=".equals(operator)) //$NON-NLS-1$
         {       
            predicate = dateTimeField._eq(TimeUtils.parseTime(value));
         }
         else if ("!=".equals(operator)) //$NON-NLS-1$
         {
            predicate = dateTimeField._notEq(TimeUtils.parseTime(value));
         }
         else if ("<".equals(operator)) //$NON-NLS-1$
         {
            predicate = dateTimeField._lt(TimeUtils.parseTime(value));
         }
         else if (">".equals(operator)) //$NON-NLS-1$
         {
            predicate = dateTimeField._gt(TimeUtils.parseTime(value));
         }
         else if ("<=".equals(operator)) //$NON-NLS-1$
         {
            predicate = dateTimeField._ltOrEq(TimeUtils.parseTime(value));
         }
         else if (">=".equals(operator)) //$NON-NLS-1$
         {
            predicate = dateTimeField._gtOrEq(TimeUtils.parseTime(value));
         }      
      }
      catch (java.text.ParseException p)
      {
         throw new OslcQueryException(p);
      }
      
      return predicate;
   }
   
   protected IPredicate createTimestampPredicate(String[] values, IDateTimeField dateTimeField) throws OslcQueryException
   {  
      // All values are parsed before the predicate is built, so one bad timestamp fails the whole
      // list; the result is a single in-set test on the field.
      Timestamp[] times = new Timestamp[values.length];
      for (int counter = 0; counter < values.length; counter++)
      {
         try
         {
            times[counter] = TimeUtils.parseTime(values[counter]);
         }
         catch (java.text.ParseException p)
         {
            throw new OslcQueryException(p);
         }
      }
      return dateTimeField._in(times);      
   }

   
   /**
    * Derives the query resource shape URL from the factory URL for the project area and item type;
    * a missing shape and a URI error both return null.
    */
   protected String createQueryResourceShapeUri(IProjectAreaHandle projectAreaHandle, IItemType itemType)
   {
      try
      {
         IOslcServiceUri factoryUri = oslcService.createFactoryUri(projectAreaHandle, itemType);
         IOslcServiceUri queryResourceShapeUri = oslcService.getQueryResourceShapeUri(factoryUri);
         if (queryResourceShapeUri == null) 
         {
            return null;
         }
         return queryResourceShapeUri.toString();
      }
      catch (OslcServiceUriException e)
      {
      }
      return null;
   }   
   
   /**
    * Builds a fresh RDF model with one oslc:ResourceShape at the given URI that describes the
    * resource type with Query appended and has one member property for the query results. Titles
    * and descriptions come from localized messages and are left out when no message exists.
    */
   public Model getQueryShape(IOslcServiceUri queryShapeUri)
   {
      Model model = RdfUtils.getDefaultModel();
      
      Resource queryShapeResource = model.createResource(queryShapeUri.toString());
      queryShapeResource.addProperty(RDF.type, model.createResource("http://open-services.net/ns/core#ResourceShape"));
      String resourceType = getResourceType();      
      if (resourceType != null)
      {
         // NLS.bind puts the type URI in place of {0}, so a type ending in #Widget gives a
         // resource ending in #WidgetQuery.
         queryShapeResource.addProperty(model.createProperty("http://open-services.net/ns/core#", "describes"), model.createResource(NLS.bind("{0}Query", resourceType)));
      }
      
      // The resource type is split into its namespace URI and local name, used below for the
      // property definition and name.
      String resourceNamespaceUri = UriUtils.getResourceNamespaceUri(resourceType);
      String resourceName = UriUtils.getResourceName(resourceType);
      
      String title = Messages.getClientString("ResponseInfo", resourceName, null, "title"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      if (!Messages.isMissingResourceValue(title))
      {
         queryShapeResource.addLiteral(model.createProperty("http://purl.org/dc/terms/", "title"), title);
      }
      
      Resource propertyResource = null;
      
      propertyResource = model.createResource();      
      propertyResource.addProperty(RDF.type, model.createResource("http://open-services.net/ns/core#Property"));
      queryShapeResource.addProperty(model.createProperty("http://open-services.net/ns/core#", "property"), propertyResource);
      
      
      if (resourceType != null)
      {
         // The property definition is the namespace plus the local name with its first letter
         // lowered, so a local name Widget gives the namespace followed by widget; oslc:name uses
         // the same lowered name.
         propertyResource.addProperty(model.createProperty("http://open-services.net/ns/core#", "propertyDefinition"), model.createResource(resourceNamespaceUri+Character.toLowerCase(resourceName.charAt(0))+resourceName.substring(1)));
      }
      if (resourceName != null)
      {
         propertyResource.addLiteral(model.createProperty("http://open-services.net/ns/core#", "name"), Character.toLowerCase(resourceName.charAt(0))+resourceName.substring(1));
      }
      // The property's title and description use the ResourceShape messages, while the shape's
      // title above used the ResponseInfo message.
      title = Messages.getClientString("ResourceShape", resourceName, null, "title"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      if (!Messages.isMissingResourceValue(title))
      {
         propertyResource.addLiteral(model.createProperty("http://purl.org/dc/terms/", "title"), title);
      }
      String description = Messages.getClientString("ResourceShape", resourceName, null, "description"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      if (!Messages.isMissingResourceValue(description))
      {
         propertyResource.addLiteral(model.createProperty("http://purl.org/dc/terms/", "description"), description);
      }      
      // The member property is read-only, occurs zero or more times and takes resources of the
      // resource type, given either inline or by reference.
      propertyResource.addProperty(model.createProperty("http://open-services.net/ns/core#", "occurs"), model.createResource("http://open-services.net/ns/core#Zero-or-many"));
      propertyResource.addLiteral(model.createProperty("http://open-services.net/ns/core#", "readOnly"), true);
      propertyResource.addProperty(model.createProperty("http://open-services.net/ns/core#", "valueType"), model.createResource("http://open-services.net/ns/core#Resource"));
      propertyResource.addProperty(model.createProperty("http://open-services.net/ns/core#", "representation"), model.createResource("http://open-services.net/ns/core#Either"));
      propertyResource.addProperty(model.createProperty("http://open-services.net/ns/core#", "range"), model.createResource(resourceType));
      propertyResource.addLiteral(model.createProperty("http://open-services.net/ns/core#", "hidden"), false);

      // valueShape points to the query resource shape of the resolved item type in the same
      // project area as the query shape URI.
      propertyResource.addProperty(model.createProperty("http://open-services.net/ns/core#", "valueShape"), model.createResource(createQueryResourceShapeUri(queryShapeUri.getProjectAreaHandle(), resolveItemType())));
      
      propertyResource.addLiteral(model.createProperty("http://open-services.net/ns/core#", "isMemberProperty"), true);

      return queryShapeResource.getModel();
   }
   
   /**
    * Starts from the resource shape that the resolved item type's 2.0 lifecycle manager returns
    * and edits the model it returns; a null model is passed through unchanged.
    */
   public Model getQueryResourceShape(IOslcServiceUri queryResourceShapeUri)
   {
      Model model = oslcService.getLifecycleManager(resolveItemType(), "2.0").getResourceShape(queryResourceShapeUri); //$NON-NLS-1$
      if (model != null)
      {
         Resource resourceShapeResource = model.getResource(queryResourceShapeUri.toString());
         if (resourceShapeResource != null)
         {      
            // The query resource shape leaves out the dcterms:description property
            removeResourceShapeProperty(resourceShapeResource, "dcterms:description"); //$NON-NLS-1$
         }
      }      
      return model;
   }
   
   /**
    * prefixedName must contain a colon, since substring(0, -1) throws otherwise. The prefix is
    * mapped to its namespace URI, so dcterms:description looks for oslc:propertyDefinition equal
    * to that namespace plus description. Each matching property node loses every statement it is
    * subject or object of, which detaches it from the shape.
    */
   protected void removeResourceShapeProperty(Resource resourceShapeResource, String prefixedName)
   {
      Model model = resourceShapeResource.getModel();

      int colonIndex = prefixedName.indexOf(':');
      String propertyName = prefixedName.substring(colonIndex+1);
      
      StmtIterator stmtIterator = model.listStatements(null, model.createProperty("http://open-services.net/ns/core#", "propertyDefinition"), model.createResource(OslcNamespacePrefixMapper.getNamespaceUri(prefixedName.substring(0, colonIndex))+propertyName));
      // Subjects are collected first so the model is only changed after the iterator is done.
      List<Resource> subjects = new ArrayList<Resource>();
      while (stmtIterator.hasNext())
      {
         subjects.add(stmtIterator.next().getSubject());
      }
      for (Resource subject : subjects)
      {
         // Removing statements with the node as object also drops the shape's oslc:property link
         // to it, not only the node's own properties.
         model.removeAll(subject, null, null);
         model.removeAll(null, null, subject);
      }
   }
   
   /**
    * Prefers the versioned item type and falls back to the plain type when a subclass returns null
    * for the versioned one.
    */
   private IItemType resolveItemType()
   {
      IItemType itemType = getVersionedItemType();
      if (itemType == null)
      {
         itemType = getItemType();
      }
      return itemType;
   }

   /**
    * Fixed pairing of a query field and its direction, kept in sortFields until queryItems applies
    * it or a delegating instance copies it.
    */
   protected class SortField
   {
      private IField field = null;
      private SortOrder sortOrder = null;
      
      public SortField(IField sortField, SortOrder sortOrder)
      {
         this.field = sortField;
         this.sortOrder = sortOrder;
      }
      
      public IField getField()
      {
         return field;
      }
      
      public SortOrder getSortOrder()
      {
         return sortOrder;
      }   
   }
   
   /**
    * Space-joined full-text text from andFulltext; null means queryItems runs no full-text search.
    */
   private StringBuffer searchTermsFulltext = null;   
   /**
    * AND of all conditions added through andPredicate; null means the query is not filtered.
    */
   private IPredicate predicate = null;
   /**
    * Query parameter values in addParameters order; null means the empty parameter array is used.
    */
   private List<Object> parameters = null;
   /**
    * Scaled full-text scores keyed by item id, replaced on each full-text run and exposed
    * read-only by getScores.
    */
   private Map<UUID,Integer> resultScores = null;
   /**
    * Sort fields in the order added; null until addSortField is first called.
    */
   private List<SortField> sortFields = null;
   /**
    * Root query model that queryItems and createTypePredicate build against.
    */
   private final IItemQueryModel queryModel;
   private final IContributorService contributorService;
   private final ILinkService linkService;
   private final IOslcService oslcService;
}
