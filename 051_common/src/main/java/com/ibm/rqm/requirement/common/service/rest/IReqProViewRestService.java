/*
 * Declares the remote service contract for requirement views. It covers reading the views linked
 * to a test plan, creating views singly or in batches under a reqpro project, and setting, adding
 * or removing the views linked to a test plan. Each call takes one nested IParameterWrapper class
 * whose public fields carry its inputs and may throw TeamRepositoryException.
 */
package com.ibm.rqm.requirement.common.service.rest;

import com.ibm.rqm.requirement.common.web.rest.dto.ReqProViewDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IReqProViewRestService extends ITeamModelledRestService {

    public ReqProViewDTO[] getViewsForTestPlan(ParametersGetViewsForTestPlan params) throws TeamRepositoryException;

    public ReqProViewDTO postView(ParametersPostView params) throws TeamRepositoryException;

    /**
     * Batch save: names, descriptions and keys arrive as arrays, while one reqProProjectItemId
     * covers the whole batch.
     */
    public ReqProViewDTO[] postViews(ParametersPostViews params) throws TeamRepositoryException;

    /**
     * Set, add and remove each take the same list of view item ids and one test plan id, each
     * through its own wrapper class.
     */
    public void postViewsForTestPlan(ParametersPostViewsForTestPlan params) throws TeamRepositoryException;

    public void postAddViewsToTestPlan(ParametersPostAddViewsToTestPlan params) throws TeamRepositoryException;

    public void postRemoveViewsFromTestPlan(ParametersPostRemoveViewsFromTestPlan params) throws TeamRepositoryException;

    
    /* Rest service parameter objects */

    public final static class ParametersGetViewsForTestPlan implements IParameterWrapper {

        public String vtestPlanItemId;
    }
    
    public final static class ParametersPostView implements IParameterWrapper {        

       public String name;
       public String description; 
       public String key; 
       public String reqProProjectItemId;
   }

   public final static class ParametersPostViews implements IParameterWrapper {        

       public String[] names;
       public String[] descriptions;
       public String[] keys;
       public String reqProProjectItemId;
   }    
 
   public final static class ParametersPostViewsForTestPlan implements IParameterWrapper {        

        public String[] viewItemIds;
        public String vtestPlanItemId;
       
   }    
 
   public final static class ParametersPostAddViewsToTestPlan implements IParameterWrapper {        

        public String[] viewItemIds;
        public String vtestPlanItemId;
       
   }
   
   public final static class ParametersPostAddViewsToTestPlanBySaveParticipant implements IParameterWrapper {        

       public String[] itemIds;
       public String[] removedItemIds;
       public String artifactItemId;
      
  }  
   
  public final static class ParametersPostRemoveViewsFromTestPlan implements IParameterWrapper {        

       public String[] viewItemIds;
       public String vtestPlanItemId;      
  }  
 
 }
