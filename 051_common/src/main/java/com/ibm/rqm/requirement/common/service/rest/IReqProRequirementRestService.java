/*
 * Declares the remote service contract for requirement records tied to test cases and test plans.
 * It covers reading linked requirements and saving requirement records singly or in batches. It
 * also covers setting, adding and removing links, syncing, importing through packages or views,
 * and updating GUIDs. Each call takes one nested IParameterWrapper class whose public fields carry
 * its inputs. Most calls answer with ReqProRequirementDTO arrays or single DTOs, and every method
 * can throw TeamRepositoryException. The interface also extends IPagedSearchRestService, and its
 * paged lookup of associated test cases returns a PagedSearchResultDTO.
 */
package com.ibm.rqm.requirement.common.service.rest;

import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.requirement.common.IReqProRequirementHandle;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProRequirementDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProRequirementWithTestCasesDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

import java.sql.Timestamp;

public interface IReqProRequirementRestService extends ITeamModelledRestService, IPagedSearchRestService {
    
    
    /**
     * The operation id and the action names are plain compile-time strings. The $NON-NLS-1$
     * markers tell Eclipse string externalization to leave them untranslated.
     */
    public static final String REQUIREMENT_OPERATION_ID = "com.ibm.rqm.requirement.save"; //$NON-NLS-1$
    public static final String ACTION_CHANGE_STATUS = "changestatus"; //$NON-NLS-1$
    public static final String ACTION_ARCHIVE = "archive"; //$NON-NLS-1$
    public static final String ACTION_IMPORT = "import"; //$NON-NLS-1$
    public static final String KEY_SUCCESS_SYNC = "syncKey"; //$NON-NLS-1$

    /**
     * Looks up the requirements linked to the one test case whose item id the wrapper carries. The
     * plan variants below take either one plan id or an array of plan ids.
     */
    public ReqProRequirementDTO[] getRequirementsForTestCase(ParametersGetReqsForTestCase params) throws TeamRepositoryException;

    public ReqProRequirementDTO[] getRequirementsForTestPlan(ParametersGetReqsForTestPlan params) throws TeamRepositoryException;

    public ReqProRequirementDTO[] getRequirementsForTestPlans(ParametersGetReqsForTestPlans params) throws TeamRepositoryException;

    /**
     * Returns only a handle, not a DTO, for the requirement matched by srcId within the given
     * project area.
     */
    public IReqProRequirementHandle getReqProRequriementBySrcId(ParamtersGetReqsBySrcId params) throws TeamRepositoryException;

    /**
     * Single-record save. The batch forms take the same fields as arrays in ParametersPostReqs,
     * and the update forms reuse the same two wrapper classes.
     */
    public ReqProRequirementDTO postRequirement(ParametersPostReq params) throws TeamRepositoryException;

    public ReqProRequirementDTO[] postUpdateRequirements(ParametersPostReqs params) throws TeamRepositoryException;

    public ReqProRequirementDTO postUpdateRequirement(ParametersPostReq params) throws TeamRepositoryException;

    public ReqProRequirementDTO[] postRequirements(ParametersPostReqs params) throws TeamRepositoryException;

    /**
     * Setting, adding and removing test case links each take the same two inputs, a list of
     * requirement item ids and one test case item id, through separate wrapper classes. The three
     * test plan calls below mirror this with a test plan item id.
     */
    public void postRequirementsForTestCase(ParametersPostReqsForTestCase params) throws TeamRepositoryException;

    public void postAddRequirementsToTestCase(ParametersPostAddReqsToTestCase params) throws TeamRepositoryException;

    public void postRemoveRequirementsFromTestCase(ParametersPostRemoveReqsFromTestCase params) throws TeamRepositoryException;

    public void postRequirementsForTestPlan(ParametersPostReqsForTestPlan params) throws TeamRepositoryException;

    public void postAddRequirementsToTestPlan(ParametersPostAddReqsToTestPlan params) throws TeamRepositoryException;

    public void postRemoveRequirementsFromTestPlan(ParametersPostRemoveReqsFromTestPlan params) throws TeamRepositoryException;

    /**
     * Both sync calls take a test case or test plan id, the project area, a list of reqpro item
     * ids and an isExclude flag. They return requirement DTOs.
     */
    public ReqProRequirementDTO[] postSyncRequirementsFromTestCase(ParametersPostSyncRequirementsFromTestCase params) throws TeamRepositoryException;
    
    public ReqProRequirementDTO[] postSyncRequirementsFromTestPlan(ParametersPostSyncRequirementsFromTestPlan params) throws TeamRepositoryException;
    
    public ReqProRequirementDTO[] postAddPackageRequirementsToTestCase(ParamtersPostAddPackageRequirementsToTestCase params) throws TeamRepositoryException;
    
    public ReqProRequirementDTO[] postAddViewRequirementsToTestCase(ParamtersPostAddViewRequirementsToTestCase params) throws TeamRepositoryException;
    
    public ReqProRequirementDTO[] postAddPackageRequirementsToTestPlan(ParamtersPostAddPackageRequirementsToTestPlan params) throws TeamRepositoryException;
    
    public ReqProRequirementDTO[] postAddViewRequirementsToTestPlan(ParamtersPostAddViewRequirementsToTestPlan params) throws TeamRepositoryException;
    
    /**
     * Takes an array of source ids and answers with ReqProRequirementWithTestCasesDTO entries
     * rather than plain requirement DTOs.
     */
    public ReqProRequirementWithTestCasesDTO []postFetchAssociatedTestCaseIdsBasedOnRequirementSrcId(ParamtersGetAssociatedTestCaseIdsBasedOnRequirementSrcId params) throws TeamRepositoryException;
    
    /**
     * The GUID update by reqpro project returns requirement DTOs, while the by-server form below
     * returns a single String.
     */
    public ReqProRequirementDTO [] postUpdateReqProGUID(ParamtersPostUpdateReqProGUID params) throws TeamRepositoryException;

    public String postUpdateReqProGUIDByServer(ParamtersPostUpdateReqProGUIDByServer params) throws TeamRepositoryException;
    
    
    /**
     * Paged lookup of the test cases linked to a requirement source id. The page and pageSize
     * values come from the wrapper, and the result is a PagedSearchResultDTO.
     */
    public PagedSearchResultDTO getFindAssociatedTestCases(ParametersFindAssociatedTestCases params) throws TeamRepositoryException;
    /* Rest service parameter objects */

    public final static class ParametersFindAssociatedTestCases implements IParameterWrapper {
        public String requirementSrcId;
        public String projectAreaItemId;
        /**
         * Both paging fields are ints, so a client that never sets them sends 0 for each.
         */
        public int pageSize;
        public int page;
    }

    public final static class ParametersGetReqsForTestCase implements IParameterWrapper {

        public String vtestCaseItemId;
    }    
   
    public final static class ParametersGetReqsForTestPlan implements IParameterWrapper {

        public String vtestPlanItemId;
    }
  
    public final static class ParametersGetReqsForTestPlans implements IParameterWrapper {

        /**
         * Array form, so requirements across several test plans can be fetched in one call.
         */
        public String[] vtestPlanItemIds;
    }
    
    /**
     * Fields of one requirement record: guid, version and suspectDateTime travel alongside name
     * and description. The record is tied to both a reqpro project and a project area.
     */
    public final static class ParametersPostReq implements IParameterWrapper {
        
        public String name;
        public String description; 
        public String key; 
        public String srcId; 
        public String version; 
        public String guid;
        public String reqProProjectItemId;
        /**
         * java.sql.Timestamp, a subclass of java.util.Date that also holds nanoseconds.
         */
        public Timestamp suspectDateTime;
        public String projectAreaItemId;
    }

    /**
     * Batch counterpart of ParametersPostReq. Each per-record field becomes an array, while the
     * reqpro project and project area stay single values for the whole batch.
     */
    public final static class ParametersPostReqs implements IParameterWrapper {        
   
        public String[] names;
        public String[] descriptions;
        public String[] keys;
        public String[] srcIds;
        public String[] versions;
        public String[] guids;
        /**
         * Unlike the single-record form, suspect date times travel here as strings, not as
         * Timestamp values.
         */
        public String[] suspectDateTimes;
        public String reqProProjectItemId;
        public String projectAreaItemId;
    }
    
    public final static class ParametersPostReqsForTestCase implements IParameterWrapper {   

        public String[] requirementItemIds;
        public String vtestCaseItemId;
    }    

    public final static class ParametersPostAddReqsToTestCase implements IParameterWrapper {   

        public String[] requirementItemIds;
        public String vtestCaseItemId;
    }   
    
    public final static class ParametersPostRemoveReqsFromTestCase implements IParameterWrapper {   

        public String[] requirementItemIds;
        public String vtestCaseItemId;
    }  
   
   public final static class ParametersPostReqsForTestPlan implements IParameterWrapper {        

        public String[] requirementItemIds;
        public String vtestPlanItemId;
    }
    
    public final static class ParametersPostAddReqsToTestPlan implements IParameterWrapper {        

        public String[] requirementItemIds;
        public String vtestPlanItemId;
    }
    
    public final static class ParametersPostAddReqsBySaveParticipant implements IParameterWrapper {        

        public String[] itemIds;
        public String[] removedItemIds;
        public String artifactItemId;
        public boolean isForTestCase;
    }
   
   public final static class ParametersPostRemoveReqsFromTestPlan implements IParameterWrapper {        

        public String[] requirementItemIds;
        public String vtestPlanItemId;
    }
   
   /**
    * Source id lookups carry a project area id beside the srcId.
    */
   public final static class ParamtersGetReqsBySrcId implements IParameterWrapper{
       public String srcId;
       public String projectAreaItemId;
    }
   
   public final static class ParametersPostSyncRequirementsFromTestPlan implements IParameterWrapper{
      public String vtestPlanItemId;
      public String projectAreaItemId;
      public String[] reqproItemIds;
      /**
       * A boolean field left unset by the client arrives as false.
       */
      public boolean isExclude;
      
   }
   
   public final static class ParametersPostSyncRequirementsFromTestCase implements IParameterWrapper{
       public String vtestCaseItemId;
       public String projectAreaItemId;
       public String[] reqproItemIds;
       public boolean isExclude;
    }
   
   /**
    * Four import wrappers of one shape follow. Test case ones carry vtestCaseItemId and test plan
    * ones carry vtestPlanItemId. Package ones carry packageIds where view ones carry viewIds, and
    * all take requirement keys, server and reqpro project ids and isExclude.
    */
   public final static class ParamtersPostAddPackageRequirementsToTestCase implements IParameterWrapper{
       public String projectAreaItemId;
       public String[] packageIds;
       public String[] requirementKeys;
       public String vtestCaseItemId;
       public String serverItemId;
       public String reqproProjectId;
       public boolean isExclude;
    }
   
   public final static class ParamtersPostAddViewRequirementsToTestCase implements IParameterWrapper{
       public String projectAreaItemId;
       public String[] viewIds;
       public String[] requirementKeys;
       public String vtestCaseItemId;
       public String serverItemId;
       public String reqproProjectId;
       public boolean isExclude;
    }
   
   public final static class ParamtersPostAddPackageRequirementsToTestPlan implements IParameterWrapper{
       public String projectAreaItemId;
       public String[] packageIds;
       public String[] requirementKeys;
       public String vtestPlanItemId;
       public String serverItemId;
       public String reqproProjectId;
       public boolean isExclude;
    }
   
   public final static class ParamtersPostAddViewRequirementsToTestPlan implements IParameterWrapper{
       public String projectAreaItemId;
       public String[] viewIds;
       public String[] requirementKeys;
       public String vtestPlanItemId;
       public String serverItemId;
       public String reqproProjectId;
       public boolean isExclude;
    }
   
   /**
    * srcIds is an array, so one call can ask about many requirements within a single project area.
    */
   public final static class ParamtersGetAssociatedTestCaseIdsBasedOnRequirementSrcId implements IParameterWrapper{
       public String[]srcIds;
       public String projectAreaItemId;
    }
   
 /**
  * Scopes the GUID update to one reqpro project on one server within a project area. The by-server
  * form below drops the project id.
  */
 public final static class ParamtersPostUpdateReqProGUID implements IParameterWrapper{
       public String reqproProjectId;
       public String projectAreaItemId;
       public String serverItemId;
    }
 
 public final static class ParamtersPostUpdateReqProGUIDByServer implements IParameterWrapper{
     public String serverItemId;
     public String projectAreaItemId;
 }
}
