package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.common.service.ISaveParticipant;
import com.ibm.rqm.common.service.save.TransactionParameterWrapper;
import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.web.rest.dto.ObjectiveStatusDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

import java.util.Comparator;

/**
 * Service interface for Objectives
 * 
 */
public interface IObjectiveRestService extends ITeamModelledRestService, ISaveParticipant<IObjectiveRestService.ParamsPostObjective>
{

   /**
    * Objective saves are reported under this operation id, which must stay stable.
    */
   public final static String OBJECTIVE_OPERATION_ID = "com.ibm.rqm.planning.objective.save";
   /**
    * Separator used inside the properties entries of ParamsPostObjective.
    */
   public final static String PROPERTY_DELIMITER = ":";
   
   /**
    * Saves Objective
    * 
    * @param params the Objective to save
    * @return the saved Objective
    * @throws TeamRepositoryException If an error occurs
    */
   public IObjective postObjective(ParamsPostObjective params) throws TeamRepositoryException;
   
   /**
    * Gets IObjective(s) with the matching ids
    * 
    * @param params identifies the objectives
    * @return the IObjectives objects with the matching ids
    * @throws TeamRepositoryException If an error occurs
    */
   public IObjective[] getObjectives(ParamsGetObjectives params) throws TeamRepositoryException;

   /**
    * Gets IObjective with the matching id
    * 
    * @param params identifies the objective
    * @return the IObjective
    * @throws TeamRepositoryException If an error occurs
    */
   public IObjective getObjective(ParamsGetObjectives params) throws TeamRepositoryException;

   
   /**
    * Gets IObjectiveStatus(s) that associate to the given plan id.
    * 
    * @param params holds the id of the plan.
    * @return a list of IObjectiveStatus.
    * @throws TeamRepositoryException
    */
   public IObjectiveStatus[] getObjectiveStatus(ParamsGetObjectiveStatus params) throws TeamRepositoryException;
   
   /**
    * Gets ObjectiveStatuDTO(s) that associate to the given plan id.
    * 
    * @param params holds the id of the plan.
    * @return a list of ObjectiveStatusDTO.
    * @throws TeamRepositoryException
    */
   public ObjectiveStatusDTO[] getObjectiveStatusDTO(ParamsGetObjectiveStatus params) throws TeamRepositoryException;
   
   /**
    * evaluate objectives
    * 
    * @param parms evaluate parameters
    * @throws TeamRepositoryException
    */
   public ObjectiveStatusDTO[] postEvaluateObjectives(ParamsEvaluate parms) throws TeamRepositoryException;

   /**
    * deploy the objectives to the adapters
    * 
    * @param parms holds the process area of the objectives to be deployed
    * @throws TeamRepositoryException
    */
   public void deployObjectives(DeployParms parms) throws TeamRepositoryException;
   
   /**
    * Parameters
    */

   /**
    * Compares objective statuses by group order. Non-negative orders count as equal.
    */
   public static class ObjectiveStatusComparator implements Comparator<IObjectiveStatus>
   {
      /**
       * Only negative group orders affect ordering, and every non-negative order counts as 0. For
       * example -2, 5 and 0 become -2, 0 and 0, so the -2 sorts first while the 5 and the 0
       * compare equal.
       */
      public int compare(IObjectiveStatus o1, IObjectiveStatus o2) {
         // ignore non-negative order
         Integer i1 = o1.getGroupOrder() < 0 ? o1.getGroupOrder() : 0;
         Integer i2 = o2.getGroupOrder() < 0 ? o2.getGroupOrder() : 0;
         
         // Autoboxing is needed here to call compareTo; with equal results a stable sort keeps the
         // original order.
         return i1.compareTo(i2);
      }
   }
   
   /**
    * Non-final because it is the save participant's parameter type and can be subclassed.
    */
   public static class ParamsPostObjective extends TransactionParameterWrapper
   {
      public String id;
      public String externalId;
      public String name;
      public String description;
      public String operator;
      public String evaluatorId;
      public String[] properties;
      /**
       * Boxed Integer, so null can stand for a target that has not been set.
       */
      public Integer targetValue;
      public boolean archive;
   }
   
   public static final class ParamsEvaluate implements IParameterWrapper
   {
      public UUID processAreaUUID;
      public UUID testPlanUUID;
      /**
       * A JSON string holding the statuses to evaluate for the given plan and process area.
       */
      public String statusJSON;
   }


   public static final class ParamsGetObjectives implements IParameterWrapper
   {
      /**
       * Here the process area comes as a String, whereas ParamsEvaluate takes a UUID.
       */
      public String processAreaUUID;
      public String itemId;
      public String id;
      public boolean includeArchived = false;
   }
   
   public static final class ParamsGetObjectiveStatus implements IParameterWrapper
   {
      public String processAreaUUID;
      public String planItemId;
      public String groupId;
   }
   
   public static final class DeployParms implements IParameterWrapper
   {
      public String processAreaUUID;
      /**
       * The argument is a process area item id, stored as it is in processAreaUUID.
       */
      public DeployParms(String processAreaItemId) { processAreaUUID = processAreaItemId; }
   }
}
