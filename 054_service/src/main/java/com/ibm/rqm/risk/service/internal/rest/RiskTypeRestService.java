/*
 * Serves REST requests that list, create and rebuild risk types and that add or archive the risk
 * factors attached to them. Each request turns the process-area UUID string into a project-area
 * handle, works through the risk-type and risk-factor services or the repository item service, and
 * returns DTOs. toTypeDTO is shared by the read and write paths: it fetches every factor handle on
 * a type, drops archived ones, and keeps the two weight factors only for the matching artifact
 * type. Lookup of a type by its numeric id runs an item query whose pages are drained by
 * getAllItemsForPages.
 */
package com.ibm.rqm.risk.service.internal.rest;

import com.ibm.rqm.common.service.util.RestUtils;
import com.ibm.rqm.risk.common.IRiskFactor;
import com.ibm.rqm.risk.common.IRiskFactorHandle;
import com.ibm.rqm.risk.common.IRiskType;
import com.ibm.rqm.risk.common.model.query.BaseRiskTypeQueryModel;
import com.ibm.rqm.risk.common.service.IRiskFactorService;
import com.ibm.rqm.risk.common.service.IRiskProfileService;
import com.ibm.rqm.risk.common.service.IRiskTypeService;
import com.ibm.rqm.risk.common.service.rest.IRiskTypeRestService;
import com.ibm.rqm.risk.common.web.rest.dto.RestFactory;
import com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RiskTypeDTO;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RiskTypeRestService extends AbstractService implements IRiskTypeRestService {
   public RiskTypeRestService() {
   
   }

   /**
    * Returns one DTO per type in the project area, or an empty array when the service returns null
    * or nothing; artifactType is passed through so that toTypeDTO can decide which weight factors
    * appear.
    */
   @Override
   public RiskTypeDTO[] getAllRiskTypeDTOs(ParamsGetRiskTypes params)
         throws TeamRepositoryException {
      IProjectAreaHandle projectArea = createProjectAreaHandle(params.processArea);
      IRiskType[] types = getRiskTypeService().findAllRiskTypes(projectArea);
      if (types == null || types.length == 0) {
         return new RiskTypeDTO[0];
      }
      RiskTypeDTO[] dtos = new RiskTypeDTO[types.length];
      for (int i = 0; i < types.length; i++) {
         dtos[i] = toTypeDTO(types[i], params.artifactType);
      }
      return dtos;
   }

   /**
    * With an id, rebuilds an existing type; with only a name, creates a new one; with neither, or
    * an unknown id, returns null. In both cases the type's factor list is then refilled from the
    * JSON string and the type is saved.
    */
   @Override
   public RiskTypeDTO postRiskType(ParametersPostRiskType params) throws TeamRepositoryException {
      IProjectAreaHandle projectArea = createProjectAreaHandle(params.processArea);

      IRiskType type = null;
      if (RestUtils.isParameterSet(params.id)) {
         // The id is the numeric type id, not the item UUID; a non-numeric value makes
         // Integer.parseInt throw NumberFormatException.
         type = findRiskTypeById(Integer.parseInt(params.id));
         if (type == null) {
            return null;
         }
         type = (IRiskType) type.getWorkingCopy();
         // Rebuild replaces rather than merges: the handle list is emptied here, and every factor
         // in the project area whose risk-type name equals this type's name is deleted, so only
         // the factors sent in the JSON remain.
         type.getRiskFactors().clear();
         IRiskFactor[] factors = getRiskFactorService().findAllRiskFactors(projectArea);
         for (IRiskFactor factor : factors) {
            if (factor.getRiskType().equals(type.getName())) {
               getRiskFactorService().deleteRiskFactor((IRiskFactorHandle) factor.getItemHandle());
            }
         }

      } else if (RestUtils.isParameterSet(params.name)) {
         // if the name has been used
         IRiskType[] allTypes = getRiskTypeService().findAllRiskTypes(projectArea);
         for (IRiskType t : allTypes) {
            // The comparison uses equals, so names differing only in case do not count as
            // duplicates.
            if (t.getName().equals(params.name)) {
               getLog().warn(
                  "Cannot create new risk type named '" + params.name
                     + "', the name has been used.");
               throw new TeamRepositoryException("Cannot create new risk type named '"
                  + params.name + "', the name has been used.");
            }
         }
         type = (IRiskType) getRiskTypeService().createRiskType(params.name, projectArea).getWorkingCopy();
      }

      if (type != null) {
         if (RestUtils.isParameterSet(params.riskFactorsJsonString)) {
            JSONArray jsonArray = null;
            try {
               jsonArray = JSONArray.parse(new StringReader(params.riskFactorsJsonString));
            } catch (IOException e) {
               getLog().warn("Error occurs parsing json string in risk type post.", e);
               throw new TeamRepositoryException(e);
            }
            // Each array element must be an object; its key, name and description strings become a
            // new factor tied to this type by name, and that factor's handle is appended to the
            // type.
            for (Object object : jsonArray) {
               JSONObject fp = (JSONObject) object;
               String fkey = (String) fp.get("key");
               String fname = (String) fp.get("name");
               String fdescription = (String) fp.get("description");

               IRiskFactor factor = getRiskFactorService().createRiskFactor(fkey, fname,
                  type.getName(), fdescription, projectArea);
               type.getRiskFactors().add(factor.getItemHandle());
            }
         }
         getRiskTypeService().save(type);
         // A null artifact type means factors keyed testCaseWeight or testSuiteWeight are left out
         // of the returned DTO even though they were saved.
         return toTypeDTO(type, null);
      }

      return null;
   }

   /**
    * Reads riskTypeItemIds, names and descriptions as parallel arrays indexed together, so entry i
    * of each describes one new factor. Every new factor gets an empty key.
    */
   @Override
   public RiskFactorDTO[] postRiskFactors(ParametersPostRiskFactor params)
      throws TeamRepositoryException {
      List<RiskFactorDTO> factors = new ArrayList<RiskFactorDTO>();
      IProjectAreaHandle projectArea = createProjectAreaHandle(params.processArea);
      Map<String, IRiskType> map = new HashMap<String, IRiskType>();

      for (int i = 0; i < params.riskTypeItemIds.length; i++) {
         String riskTypeItemId = params.riskTypeItemIds[i];
         // The map keeps one working copy per type item id, so several factors for the same type
         // accumulate on a single copy; e.g. ids [A, A, B] give two additions to A and one to B,
         // and A is saved only once below.
         IRiskType riskType = map.get(riskTypeItemId);
         if (riskType == null) {
            IItemHandle riskTypeHandle = IRiskType.ITEM_TYPE.createItemHandle(
               UUID.valueOf(riskTypeItemId), null);
            riskType = (IRiskType) getItemService().fetchItem(riskTypeHandle, null)
                  .getWorkingCopy();
            map.put(riskTypeItemId, riskType);
         }

         IRiskFactor riskFactor = getRiskFactorService().createRiskFactor("", params.names[i],
            riskType.getName(), params.descriptions[i], projectArea);
         riskType.getRiskFactors().add(riskFactor);

         factors.add(Util.riskFactorToDTO(riskFactor));
      }

      // Types are saved only after all factors are created, one save per distinct type id.
      for (String riskTypeItemId : map.keySet()) {
         getItemService().saveItem(map.get(riskTypeItemId));
      }

      return factors.toArray(new RiskFactorDTO[factors.size()]);
   }

   /**
    * Factors are archived, not deleted. The loop stops at the first factor found in a risk
    * profile; factors before it in the array have already been saved as archived.
    */
   @Override
   public void postDeleteRiskFactors(ParametersPostDeleteRiskFactor params)
      throws TeamRepositoryException {
      for (String factorItemId : params.factorItemIds) {
         IItemHandle handle = IRiskFactor.ITEM_TYPE.createItemHandle(
            UUID.valueOf(factorItemId), null);
         IRiskFactor factor = (IRiskFactor) getItemService().fetchItem(handle, null)
               .getWorkingCopy();
         // check factor's association with risk profile
         IRiskProfileService riskProfileService = getService(IRiskProfileService.class);

         // The profile check is called with the factor's item id.
         if (riskProfileService.isRiskTypeInAnyRiskProfile(factor.getItemId())) {
            String client_error = Messages.getClientString(
               "Risk_ErrorDeletingFactorAssociatedToRiskProfile", factor.getName());
            throw new TeamRepositoryException(client_error);
         }

         factor.setArchived(true);
         getItemService().saveItem(factor);
      }
   }

   /**
    * Fetches each factor handle on the type and copies non-archived factors into the DTO. Keys are
    * matched ignoring case: testCaseWeight is kept only for artifact type
    * com.ibm.rqm.planning.TestCase, testSuiteWeight only for com.ibm.rqm.planning.TestSuite, and
    * every other key always. For example, with artifactType TestCase and factors {testCaseWeight,
    * testSuiteWeight, size}, the DTO holds testCaseWeight and size.
    */
   private RiskTypeDTO toTypeDTO(IRiskType type, String artifactType)
         throws TeamRepositoryException {
      RiskTypeDTO dto = RestFactory.eINSTANCE.createRiskTypeDTO();
      dto.setId(type.getId());
      dto.setItemId(type.getItemId().getUuidValue());
      dto.setName(type.getName());
      for (IItemHandle handle : (List<IItemHandle>) type.getRiskFactors()) {
         IRiskFactor riskFactor = (IRiskFactor) getItemService().fetchItem(handle, null);
         if (riskFactor.isArchived()) {
            continue;
         }
         if (riskFactor.getKey().equalsIgnoreCase("testCaseWeight")) {
            if (artifactType != null
                  && artifactType.equalsIgnoreCase("com.ibm.rqm.planning.TestCase")) {
               dto.getRiskFactors().add(Util.riskFactorToDTO(riskFactor));
            }
         } else if (riskFactor.getKey().equalsIgnoreCase("testSuiteWeight")) { 
            if (artifactType != null
                  && artifactType.equalsIgnoreCase("com.ibm.rqm.planning.TestSuite")) { 
               dto.getRiskFactors().add(Util.riskFactorToDTO(riskFactor));
            }
         } else {
            dto.getRiskFactors().add(Util.riskFactorToDTO(riskFactor));
         }
      }
      return dto;
   }

   /**
    * Fetches complete items for the given page and every following page, using the page token and
    * next start position until hasNext is false; later pages are requested with Integer.MAX_VALUE
    * as the size.
    */
   @SuppressWarnings("unchecked")
   protected List<IItem> getAllItemsForPages(IItemQueryPage page) throws TeamRepositoryException {
      List<IItem> results = new ArrayList<IItem>(page.getResultSize());

      IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
      IQueryService qSvc = getService(IQueryService.class);

      do {
         IItem[] items = rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
         for (IItem item : items) {
            results.add(item);
         }

         if (!page.hasNext()) {
            break;
         }

         page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
      } while (true);

      return results;
   }

   private IRiskTypeService getRiskTypeService() {
      IRiskTypeService svc = getService(IRiskTypeService.class);
      return svc;
   }

   private IRiskFactorService getRiskFactorService() {
      IRiskFactorService svc = getService(IRiskFactorService.class);
      return svc;
   }

   private IQueryService getQueryService() {
      IQueryService queryService = getService(IQueryService.class);
      return queryService;
   }

   protected IRepositoryItemService getItemService() {
      return getService(IRepositoryItemService.class);
   }

   /**
    * Queries risk types whose id equals the argument with a first page size of 1, drains all
    * pages, and returns the first item or null when there is none.
    */
   private IRiskType findRiskTypeById(int id) throws TeamRepositoryException {

      BaseRiskTypeQueryModel.RiskTypeQueryModel model = BaseRiskTypeQueryModel.RiskTypeQueryModel.ROOT;

      IItemQuery query = IItemQuery.FACTORY.newInstance(model);
      IPredicate predicate = model.id()._eq(query.newIntegerArg());

      query.filter(predicate);
      IItemQueryPage page = getQueryService().queryItems(query, new Object[] {
         id }, 1);

      List<IItem> results = getAllItemsForPages(page);
      if (results != null && results.size() > 0) {
         return (IRiskType) results.get(0);
      }
      return null;
   }
   
  
      /**
       * Builds a handle from the UUID string only; nothing is fetched, so the project area's
       * existence is not checked here, while a malformed UUID string fails inside UUID.valueOf.
       */
      public static IProjectAreaHandle createProjectAreaHandle(String processAreaUUID) 
	    throws TeamRepositoryException {
            IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE
				                            .createItemHandle(UUID.valueOf(processAreaUUID), null); 
	    return projectArea;
   }

}
