/*
 * Declares a flat summary of one execution result. It holds times, state, test case, script,
 * build, plan, owner, point counts and request details as plain names and ids. It extends Helper
 * and names the test case and plan by id, name and versionable item id instead of nested objects.
 * Each scalar property has get, set, unset and isSet; defects, custom attributes and categories
 * are lists with no setter.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface ExecutionResultSummaryDTO extends Helper {
		/**
		 * endTime and startTime, declared further down, are separate primitive longs. This
		 * interface does not require start to precede end, so duration checks belong to the
		 * caller.
		 */
		long getEndTime();
		void setEndTime(long endTime);
		void unsetEndTime();
		boolean isSetEndTime();
		/**
		 * Both an int id and a String itemId identify the result; they are set and flagged
		 * independently.
		 */
		int getId();
		void setId(int id);
		void unsetId();
		boolean isSetId();
		String getItemId();
		void setItemId(String itemId);
		void unsetItemId();
		boolean isSetItemId();
		String getStateId();
		void setStateId(String stateId);
		void unsetStateId();
		boolean isSetStateId();
		int getScriptId();
		void setScriptId(int scriptId);
		void unsetScriptId();
		boolean isSetScriptId();
		String getScriptName();
		void setScriptName(String scriptName);
		void unsetScriptName();
		boolean isSetScriptName();
		String getState();
		void setState(String state);
		void unsetState();
		boolean isSetState();
		String getStateName();
		void setStateName(String stateName);
		void unsetStateName();
		boolean isSetStateName();
		/**
		 * The test case appears here as id, name and versionable item id, whereas
		 * ExecutionResultDTO holds a whole TestCaseDTO object.
		 */
		int getTestCaseId();
		void setTestCaseId(int testCaseId);
		void unsetTestCaseId();
		boolean isSetTestCaseId();
		String getTestCaseName();
		void setTestCaseName(String testCaseName);
		void unsetTestCaseName();
		boolean isSetTestCaseName();
		String getTestCaseVersionableItemId();
		void setTestCaseVersionableItemId(String testCaseVersionableItemId);
		void unsetTestCaseVersionableItemId();
		boolean isSetTestCaseVersionableItemId();
		String getName();
		void setName(String name);
		void unsetName();
		boolean isSetName();
		String getBuildItemId();
		void setBuildItemId(String buildItemId);
		void unsetBuildItemId();
		boolean isSetBuildItemId();
		String getBuildName();
		void setBuildName(String buildName);
		void unsetBuildName();
		boolean isSetBuildName();
		int getBuildId();
		void setBuildId(int buildId);
		void unsetBuildId();
		boolean isSetBuildId();
		/**
		 * The point counters are independent ints, each with its own set flag; no sum across them
		 * is enforced here.
		 */
		int getPointsPassed();
		void setPointsPassed(int pointsPassed);
		void unsetPointsPassed();
		boolean isSetPointsPassed();
		int getPointsFailed();
		void setPointsFailed(int pointsFailed);
		void unsetPointsFailed();
		boolean isSetPointsFailed();
		int getPointsAttempted();
		void setPointsAttempted(int pointsAttempted);
		void unsetPointsAttempted();
		boolean isSetPointsAttempted();
		int getPointsBlocked();
		void setPointsBlocked(int pointsBlocked);
		void unsetPointsBlocked();
		boolean isSetPointsBlocked();
		int getPointsInconclusive();
		void setPointsInconclusive(int pointsInconclusive);
		void unsetPointsInconclusive();
		boolean isSetPointsInconclusive();
		/**
		 * ewiName, ewiId and ewiItemId (at the end) are separate properties. getEwiId returns an
		 * int, so isSetEwiId is needed to tell an assigned id from none.
		 */
		String getEwiName();
		void setEwiName(String ewiName);
		void unsetEwiName();
		boolean isSetEwiName();
		int getEwiId();
		void setEwiId(int ewiId);
		void unsetEwiId();
		boolean isSetEwiId();
		long getStartTime();
		void setStartTime(long startTime);
		void unsetStartTime();
		boolean isSetStartTime();
		String getScriptTypeId();
		void setScriptTypeId(String scriptTypeId);
		void unsetScriptTypeId();
		boolean isSetScriptTypeId();
		String getScriptTypeName();
		void setScriptTypeName(String scriptTypeName);
		void unsetScriptTypeName();
		boolean isSetScriptTypeName();
		String getScriptVersionableItemId();
		void setScriptVersionableItemId(String scriptVersionableItemId);
		void unsetScriptVersionableItemId();
		boolean isSetScriptVersionableItemId();
		List getDefects();
		void unsetDefects();
		boolean isSetDefects();
		String getPhaseName();
		void setPhaseName(String phaseName);
		void unsetPhaseName();
		boolean isSetPhaseName();
		String getTestPlanName();
		void setTestPlanName(String testPlanName);
		void unsetTestPlanName();
		boolean isSetTestPlanName();
		String getTestPlanId();
		void setTestPlanId(String testPlanId);
		void unsetTestPlanId();
		boolean isSetTestPlanId();
		String getTestPlanVersionableItemId();
		void setTestPlanVersionableItemId(String testPlanVersionableItemId);
		void unsetTestPlanVersionableItemId();
		boolean isSetTestPlanVersionableItemId();
		/**
		 * testCaseWeight is a primitive int; isSetTestCaseWeight separates an assigned weight from
		 * a missing one.
		 */
		int getTestCaseWeight();
		void setTestCaseWeight(int testCaseWeight);
		void unsetTestCaseWeight();
		boolean isSetTestCaseWeight();
		List getCustomAttributes();
		void unsetCustomAttributes();
		boolean isSetCustomAttributes();
		String getOwnerName();
		void setOwnerName(String ownerName);
		void unsetOwnerName();
		boolean isSetOwnerName();
		String getOwnerUserId();
		void setOwnerUserId(String ownerUserId);
		void unsetOwnerUserId();
		boolean isSetOwnerUserId();
		String getDocumentState();
		void setDocumentState(String documentState);
		void unsetDocumentState();
		boolean isSetDocumentState();
		/**
		 * Categories, like defects and custom attributes above, are a raw List with no setter;
		 * unsetCategories clears it.
		 */
		List getCategories();
		void unsetCategories();
		boolean isSetCategories();
		/**
		 * requestId is a String here, matching getRequestId in ExecutionResultDTO.
		 */
		String getRequestId();
		void setRequestId(String requestId);
		void unsetRequestId();
		boolean isSetRequestId();
		String getEwiItemId();
	    void setEwiItemId(String ewiItemId);
	    void unsetEwiItemId();
	    boolean isSetEwiItemId();
	}
