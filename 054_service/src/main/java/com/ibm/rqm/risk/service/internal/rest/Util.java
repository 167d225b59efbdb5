/*
 * Static helpers shared by the risk REST services for converting between repository risk items,
 * JSON payloads and REST DTOs. Measurement JSON is parsed into IRiskService.RiskFactorValue
 * objects and written back with the same field names, where "cost" maps to impact and "weight" to
 * importance. The DTO builders fetch referenced items such as risk factors and contributors
 * through the caller's IRepositoryItemService, so each converted assessment or comment costs a
 * repository fetch. Small lookups map artifact type identifiers to message keys and decide whether
 * a value or assessment counts as dynamic.
 */
package com.ibm.rqm.risk.service.internal.rest;

import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.common.service.util.RestUtils;
import com.ibm.rqm.risk.common.ICommunityRisk;
import com.ibm.rqm.risk.common.IIndividualRisk;
import com.ibm.rqm.risk.common.IRiskAssessment;
import com.ibm.rqm.risk.common.IRiskComment;
import com.ibm.rqm.risk.common.IRiskFactor;
import com.ibm.rqm.risk.common.ISystemRisk;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.rqm.risk.common.service.IRiskService.RiskFactorValue;
import com.ibm.rqm.risk.common.web.rest.dto.CommunityRiskDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RestFactory;
import com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO;
import com.ibm.rqm.risk.common.web.rest.dto.SystemRiskDTO;
import com.ibm.rqm.risk.service.internal.RiskConstants;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.web.rest.dto.CommentDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class Util {

   public static final String BUNDLE_NAME = "com.ibm.rqm.risk.service";

   /**
    * Appends ", " before every element, including the first; e.g. ("a", null) gives "{, a, null}"
    * and no arguments give "{}".
    */
   public static String paramsToString(Object... params) {
      StringBuffer buffer = new StringBuffer();
      buffer.append("{");
      for (int i = 0; i < params.length; i++) {
         buffer.append(", ");
         buffer.append(String.valueOf(params[i]));
      }
      buffer.append("}");

      return buffer.toString();
   }

   /**
    * True only for a non-null value whose likelihood and impact are both null; a null value is
    * never dynamic.
    */
   public static boolean isDynamicRisk(RiskFactorValue value) {
      if (value != null) {
         if ((value.likelihood == null) && (value.impact == null)) {
            return true;
         }
      }

      return false;
   }
   
   /**
    * True only when both likelihood and cost are below the integer value of
    * RiskConstants.RiskValue.LOW; one value at or above LOW makes the assessment non-dynamic.
    */
   public static boolean isDynamicRisk(IRiskAssessment assess) {
      if (assess != null){
         if(assess.getLikelihood()<RiskConstants.RiskValue.LOW.intVal() && 
               assess.getCost()<RiskConstants.RiskValue.LOW.intVal()){
            return true;
      }
      }
      return false;
   }

   /**
    * Returns a message key chosen by case-insensitive match on the artifact type; a null or
    * unmatched type gets the same key as the default branch.
    */
   public static String getPredefinedProfileName(String artifactType) {
      if (artifactType != null) {
         if (artifactType.equalsIgnoreCase("com.ibm.rqm.planning.TestPlan")) {
            return "Risk_Util_1";
         }
         if (artifactType.equalsIgnoreCase("com.ibm.rqm.planning.TestCase")) {
            return "Risk_Util_2";
         }
         if (artifactType.equalsIgnoreCase("com.ibm.rqm.requirement.Requirement")) {
            return "Risk_Util_3";
         }
         if (artifactType.equalsIgnoreCase("com.ibm.rqm.planning.TestSuite")) {
            return "Risk_Util_9";
         }
      }
      return "Risk_Util_7";
   }

   /**
    * Unlike getPredefinedProfileName there is no TestSuite case here, so a TestSuite falls through
    * to the default key.
    */
   public static String getPredefinedDescription(String artifactType) {
      if (artifactType != null) {
         if (artifactType.equalsIgnoreCase("com.ibm.rqm.planning.TestPlan")) {
            return "Risk_Util_4";
         }
         if (artifactType.equalsIgnoreCase("com.ibm.rqm.planning.TestCase")) {
            return "Risk_Util_5";
         }
         if (artifactType.equalsIgnoreCase("com.ibm.rqm.requirement.Requirement")) {
            return "Risk_Util_6";
         }
      }
      return "Risk_Util_7";
   }

   /**
    * Parses a JSON array of measurement objects into RiskFactorValue entries in array order; a
    * null string yields an empty list, and an IOException from parsing is rethrown as a
    * TeamRepositoryException with a client message.
    */
   public static List<RiskFactorValue> measurementsFromJSON(String jsonString)
         throws TeamRepositoryException {
      JSONArray jsonArray = new JSONArray();

      try {
         if (jsonString != null) {
            jsonArray = JSONArray.parse(new StringReader(jsonString));
         }
      } catch (IOException e) {
         throw new TeamRepositoryException(Messages.getClientString("Risk_Util_8", e.getMessage()));
      }

      int measLen = jsonArray.size();
      List<RiskFactorValue> measurements = new ArrayList<RiskFactorValue>();
      for (int i = 0; i < measLen; i++) {
         JSONObject jsonObj = (JSONObject) jsonArray.get(i);
         RiskFactorValue riskFactorValue = new IRiskService.RiskFactorValue();
         String itemId = (String) jsonObj.get("riskFactorItemId");
         // Without a riskFactorItemId the entry is kept with a null factor id rather than skipped.
         if (itemId != null) {
            riskFactorValue.riskFactorItemId = UUID.valueOf(itemId);
         }
         riskFactorValue.likelihood = RestUtils.getInteger(jsonObj, "likelihood");
         riskFactorValue.currentImpact = RestUtils.getInteger(jsonObj, "currentImpact");
         // JSON names differ from the field names: "cost" fills impact and "weight" fills
         // importance, matching measurementToJSON.
         riskFactorValue.impact = RestUtils.getInteger(jsonObj, "cost");
         riskFactorValue.importance = RestUtils.getInteger(jsonObj, "weight");
         riskFactorValue.mitigationAction = (String) jsonObj.get("mitigationAction");
         JSONArray dynValuesJSON = (JSONArray) jsonObj.get("dynamicRiskValues");
         if (dynValuesJSON != null) {
            List<String> dynValues = new ArrayList<String>();
            Iterator<Object> it = dynValuesJSON.listIterator();
            while (it.hasNext()) {
               // Elements are stored via toString, so numbers in the array become their string
               // forms.
               dynValues.add(it.next().toString());
            }
            // An empty dynamicRiskValues array leaves the field unset instead of storing a
            // zero-length array.
            if (!dynValues.isEmpty()) {
               riskFactorValue.dynamicRiskValues = dynValues
                     .toArray(new String[dynValues.size()]);
            }
         }

         measurements.add(riskFactorValue);
      }
      return measurements;
   }

   /**
    * Same parsing as measurementsFromJSON, returned as an array; a null string gives an empty
    * array.
    */
   public static RiskFactorValue[] measurementsFromJSONAsArray(String jsonString)
         throws TeamRepositoryException {
      List<RiskFactorValue> values = measurementsFromJSON(jsonString);

      return values.toArray(new RiskFactorValue[values.size()]);
   }

   /**
    * Serializes each value with measurementToJSON, keeping input order.
    */
   public static JSONArray measurementsToJSON(IRiskService.RiskFactorValue[] factors)
         throws TeamRepositoryException {

      JSONArray mJSON = new JSONArray();
      for (RiskFactorValue factor : factors) {
         mJSON.add(measurementToJSON(factor));
      }

      return mJSON;
   }

   @SuppressWarnings("unchecked")
   public static JSONObject measurementToJSON(IRiskService.RiskFactorValue factor)
         throws TeamRepositoryException {
      JSONObject measurementJSON = new JSONObject();
      // The factor id is written only when present; the other scalar fields are put even when
      // null.
      if (factor.riskFactorItemId != null) {
         measurementJSON.put("riskFactorItemId", factor.riskFactorItemId.getUuidValue());
      }
      measurementJSON.put("likelihood", factor.likelihood);
      measurementJSON.put("currentImpact", factor.currentImpact);
      measurementJSON.put("cost", factor.impact);
      measurementJSON.put("weight", factor.importance);
      measurementJSON.put("mitigationAction", factor.mitigationAction);

      // serialize dynamicRiskValues
      if (factor.dynamicRiskValues != null && factor.dynamicRiskValues.length == 5
            && factor.dynamicRiskValues[0] != null) {
         JSONArray dynamicRisk = new JSONArray();
         for (String value : factor.dynamicRiskValues) {
            dynamicRisk.add(value);
         }
         measurementJSON.put("dynamicRiskValues", dynamicRisk);
      }

      return measurementJSON;
   }

   public static RiskFactorDTO riskFactorToDTO(IRiskFactor factor) {
      RiskFactorDTO dto = RestFactory.eINSTANCE.createRiskFactorDTO();
      dto.setId(factor.getId());
      dto.setItemId(factor.getItemId().getUuidValue());
      dto.setKey(factor.getKey());
      dto.setName(factor.getName());
      dto.setDescription(factor.getDescription());
      dto.setRiskType(factor.getRiskType());

      return dto;
   }

   /**
    * Converts in list order; each element causes one risk-factor fetch in assessmentToDTO.
    */
   public static RiskAssessmentDTO[] assessmentsToDTOs(IRepositoryItemService itemSvc,
         List<IRiskAssessment> assessments) throws TeamRepositoryException {
      List<RiskAssessmentDTO> dtos = new ArrayList<RiskAssessmentDTO>();
      for (IRiskAssessment a : assessments) {
         dtos.add(assessmentToDTO(itemSvc, a));
      }
      return dtos.toArray(new RiskAssessmentDTO[dtos.size()]);
   }

   /**
    * Fetches the referenced risk factor to embed its DTO, then copies the assessment's scores.
    */
   public static RiskAssessmentDTO assessmentToDTO(IRepositoryItemService itemSvc,
         IRiskAssessment measurement) throws TeamRepositoryException {
      IRiskFactor riskFactor = (IRiskFactor) itemSvc.fetchItem(measurement.getRiskFactor(), null);
      RiskAssessmentDTO dto = RestFactory.eINSTANCE.createRiskAssessmentDTO();
      dto.setAssessFactor(Util.riskFactorToDTO(riskFactor));
      dto.setLikelihood(measurement.getLikelihood());
      dto.setCost(measurement.getCost());
      dto.setMitigationAction(measurement.getMitigationAction());
      dto.setWeight(measurement.getWeight());
      dto.setCurrentImpact(measurement.getCurrentImpact());
      dto.setRiskScore(measurement.getRiskScore());
      // risk value contribution attributes
      if (measurement.getVeryHigh() != null) {
         dto.setVeryHigh(measurement.getVeryHigh());
      }
      if (measurement.getHigh() != null) {
         dto.setHigh(measurement.getHigh());
      }
      if (measurement.getMedium() != null) {
         dto.setMedium(measurement.getMedium());
      }
      if( measurement.getLow() != null){
          dto.setLow(measurement.getLow());
      }
      if( measurement.getVeryLow() != null){
          dto.setVeryLow(measurement.getVeryLow());
      }

      return dto;
   }

   /**
    * Copies the vote counts and risk level, converts every comment, and sets myRanking from the
    * first individual assessment whose evaluator has the current contributor's item id; when none
    * matches, myRanking is left unset.
    */
   public static CommunityRiskDTO communityRiskToDTO(final IRepositoryItemService itemSvc,
         IContributorHandle currentContributor, ICommunityRisk commRisk)
         throws TeamRepositoryException {
      CommunityRiskDTO dto = RestFactory.eINSTANCE.createCommunityRiskDTO();
      dto.setVeryHighAmount(commRisk.getVeryHighAmount());
      dto.setHighAmount(commRisk.getHighAmount());
      dto.setNeutralAmount(commRisk.getNeutralAmount());
      dto.setLowAmount(commRisk.getLowAmount());
      dto.setVeryLowAmount(commRisk.getVeryLowAmount());
      dto.setRiskLevel(commRisk.getRiskLevel());

      for (IRiskComment commentHandle : commRisk.getComments()) {
         dto.getComments().add(commentToDTO(itemSvc, commentHandle));
      }

      for (IIndividualRisk individual : commRisk.getIndividualAssessments()) {
         if (currentContributor.sameItemId(individual.getEvaluator())) {
            dto.setMyRanking(individual.getMyRanking());
            break;
         }
      }
      return dto;
   }

   /**
    * Returns null for a null risk; otherwise the assessments are converted in order and appended
    * to the DTO's element list.
    */
   public static SystemRiskDTO systemRiskToDTO(IRepositoryItemService itemSvc, ISystemRisk risk)
         throws TeamRepositoryException {
      if (risk == null) {
         return null;
      }
      SystemRiskDTO dto = RestFactory.eINSTANCE.createSystemRiskDTO();
      dto.setRiskLevel(risk.getRiskLevel());
      RiskAssessmentDTO[] assessmentDTOs = assessmentsToDTOs(itemSvc, risk.getAssessments());
      dto.getAssessElements().addAll(Arrays.asList(assessmentDTOs));

      return dto;
   }

   /**
    * Builds a work-item CommentDTO, fetching the creator to fill its contributor DTO.
    */
   public static CommentDTO commentToDTO(IRepositoryItemService itemSvc, IRiskComment comment)
         throws TeamRepositoryException {
      CommentDTO commentDTO = com.ibm.team.workitem.common.internal.web.rest.dto.RestFactory.eINSTANCE
            .createCommentDTO();
      commentDTO.setCreator(toContributorDTO(itemSvc, comment.getCreator()));
      commentDTO.setCreationDate(comment.getCreationDate());
      commentDTO.setContent(comment.getContent());
      return commentDTO;
   }

   /**
    * Fetches the full contributor item from the handle before handing it to the shared
    * ContributorDTOManager instance.
    */
   public static ContributorDTO toContributorDTO(final IRepositoryItemService itemSvc,
         final IContributorHandle contribHandle) throws TeamRepositoryException {
      IContributor contributor = (IContributor) itemSvc.fetchItem(contribHandle, null);
      return ContributorDTOManager.getInstance().getContributorDTO(contributor);
   }
}
