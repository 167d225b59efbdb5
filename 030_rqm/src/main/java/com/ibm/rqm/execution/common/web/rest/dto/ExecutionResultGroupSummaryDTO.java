/*
 * Declares a flat summary of an execution result group, with identity, end time, state, point
 * counts, plan, owner, categories, test suite and build fields. It extends Helper rather than
 * AbstractResultDTO, and it holds build and owner details as plain names and ids rather than
 * nested objects. Each scalar property has get, set, unset and isSet; the custom attribute and
 * category lists have no setter.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface ExecutionResultGroupSummaryDTO  extends Helper {
		/**
		 * Two identifiers sit side by side, an int id and a String itemId, and each has its own
		 * set flag.
		 */
		int getId();
		void setId(int id);
		void unsetId();
		boolean isSetId();
		/**
		 * The end time is a primitive long with no unit fixed here; isSetEndTime distinguishes an
		 * assigned time from none.
		 */
		long getEndTime();
		void setEndTime(long endTime);
		void unsetEndTime();
		boolean isSetEndTime();
		String getItemId();
		void setItemId(String itemId);
		void unsetItemId();
		boolean isSetItemId();
		String getStateId();
		void setStateId(String stateId);
		void unsetStateId();
		boolean isSetStateId();
		String getName();
		void setName(String name);
		void unsetName();
		boolean isSetName();
		String getExternalId();
		void setExternalId(String externalId);
		void unsetExternalId();
		boolean isSetExternalId();
		String getState();
		void setState(String state);
		void unsetState();
		boolean isSetState();
		String getStateName();
		void setStateName(String stateName);
		void unsetStateName();
		boolean isSetStateName();
		/**
		 * The five point counters are independent ints. Nothing here requires passed, failed,
		 * blocked and inconclusive to add up to attempted, so a caller that needs a total must
		 * compute or check it itself.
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
		/**
		 * As with categories below, custom attributes are a raw list with no setter.
		 */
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
		List getCategories();
		void unsetCategories();
		boolean isSetCategories();
		String getDocumentState();
		void setDocumentState(String documentState);
		void unsetDocumentState();
		boolean isSetDocumentState();
		int getTestSuiteId();
		void setTestSuiteId(int testSuiteId);
		void unsetTestSuiteId();
		boolean isSetTestSuiteId();
		String getTestSuiteName();
		void setTestSuiteName(String testSuiteName);
		void unsetTestSuiteName();
		boolean isSetTestSuiteName();
		String getTestSuiteVersionableItemId();
		void setTestSuiteVersionableItemId(String testSuiteVersionableItemId);
		void unsetTestSuiteVersionableItemId();
		boolean isSetTestSuiteVersionableItemId();
		int getTestSuiteSnapshotRevision();
		void setTestSuiteSnapshotRevision(int testSuiteSnapshotRevision);
		void unsetTestSuiteSnapshotRevision();
		boolean isSetTestSuiteSnapshotRevision();
		/**
		 * Weight is a primitive int with its own set flag, separate from the point counters above.
		 */
		int getWeight();
		void setWeight(int weight);
		void unsetWeight();
		boolean isSetWeight();
		int getBuildId();
		void setBuildId(int buildId);
		void unsetBuildId();
		boolean isSetBuildId();
		String getBuildName();
		void setBuildName(String buildName);
		void unsetBuildName();
		boolean isSetBuildName();
		String getBuildItemId();
		void setBuildItemId(String buildItemId);
		void unsetBuildItemId();
		boolean isSetBuildItemId();
	}
