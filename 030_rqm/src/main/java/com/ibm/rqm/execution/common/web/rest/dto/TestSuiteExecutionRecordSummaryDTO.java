/*
 * Declares the flattened summary of a test suite execution record. It carries identifiers, name,
 * owner, a modified value, plan, phase, configuration, weight, test suite and snapshot fields. It
 * holds the current result group's id, state and end time as scalars rather than a nested object.
 * Every scalar has get/set/unset/isSet accessors, and Categories is the only list, with no setter.
 * Unlike TestSuiteExecutionRecordDTO, it extends only Helper and not ExecutionRecordDTO.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface TestSuiteExecutionRecordSummaryDTO extends Helper
{
	String getItemId();

	void setItemId( String value );

	void unsetItemId();

	boolean isSetItemId();

	/**
	 * Id and ItemId are separate String properties, so setting one does not imply the other.
	 */
	String getId();

	void setId( String value );

	void unsetId();

	boolean isSetId();

	String getName();

	void setName( String value );

	void unsetName();

	boolean isSetName();

	String getStateId();

	void setStateId( String value );

	void unsetStateId();

	boolean isSetStateId();

	/**
	 * Modified is a String, whereas CurrentResultGroupEndTime at the end is a primitive long. Code
	 * handling both must convert between the two forms.
	 */
	String getModified();

	void setModified( String value );

	void unsetModified();

	boolean isSetModified();

	String getOwnerName();

	void setOwnerName( String value );

	void unsetOwnerName();

	boolean isSetOwnerName();

	String getOwnerUserId();

	void setOwnerUserId( String value );

	void unsetOwnerUserId();

	boolean isSetOwnerUserId();

	/**
	 * The current result group is reduced to an int id, a state name and a state id. A 0 id cannot
	 * be told from an unset one without isSetCurrentResultGroupId.
	 */
	int getCurrentResultGroupId();

	void setCurrentResultGroupId( int value );

	void unsetCurrentResultGroupId();

	boolean isSetCurrentResultGroupId();

	String getCurrentResultGroupStateName();

	void setCurrentResultGroupStateName( String value );

	void unsetCurrentResultGroupStateName();

	boolean isSetCurrentResultGroupStateName();

	String getCurrentResultGroupStateId();

	void setCurrentResultGroupStateId( String value );

	void unsetCurrentResultGroupStateId();

	boolean isSetCurrentResultGroupStateId();

	String getPhaseItemId();

	void setPhaseItemId( String value );

	void unsetPhaseItemId();

	boolean isSetPhaseItemId();

	String getPhaseName();

	void setPhaseName( String value );

	void unsetPhaseName();

	boolean isSetPhaseName();

	String getTestPlanId();

	void setTestPlanId( String value );

	void unsetTestPlanId();

	boolean isSetTestPlanId();

	String getTestPlanVersionableItemId();

	void setTestPlanVersionableItemId( String value );

	void unsetTestPlanVersionableItemId();

	boolean isSetTestPlanVersionableItemId();

	String getTestPlanName();

	void setTestPlanName( String value );

	void unsetTestPlanName();

	boolean isSetTestPlanName();

	String getConfigId();

	void setConfigId( String value );

	void unsetConfigId();

	boolean isSetConfigId();

	String getConfigName();

	void setConfigName( String value );

	void unsetConfigName();

	boolean isSetConfigName();

	/**
	 * Weight is a primitive int, so isSetWeight separates a supplied 0 from no weight.
	 */
	int getWeight();

	void setWeight( int value );

	void unsetWeight();

	boolean isSetWeight();

	String getTestSuiteId();

	void setTestSuiteId( String value );

	void unsetTestSuiteId();

	boolean isSetTestSuiteId();

	String getTestSuiteName();

	void setTestSuiteName( String value );

	void unsetTestSuiteName();

	boolean isSetTestSuiteName();

	/**
	 * Here the name is TestSuiteVersionableItemId, but TestSuiteExecutionRecordDTO uses
	 * TestSuiteVersionableId. Copying between the two must map these names explicitly.
	 */
	String getTestSuiteVersionableItemId();

	void setTestSuiteVersionableItemId( String value );

	void unsetTestSuiteVersionableItemId();

	boolean isSetTestSuiteVersionableItemId();

	String getTestSuiteItemId();

	void setTestSuiteItemId( String value );

	void unsetTestSuiteItemId();

	boolean isSetTestSuiteItemId();

	String getTestSuiteState();

	void setTestSuiteState( String value );

	void unsetTestSuiteState();

	boolean isSetTestSuiteState();

	String getSnapshotName();

	void setSnapshotName( String value );

	void unsetSnapshotName();

	boolean isSetSnapshotName();

	/**
	 * Snapshot revision is a primitive int kept apart from SnapshotName. A name with no revision,
	 * or the reverse, is allowed by this interface.
	 */
	int getSnapshotRevision();

	void setSnapshotRevision( int value );

	void unsetSnapshotRevision();

	boolean isSetSnapshotRevision();

	/**
	 * Categories is a raw list with no setter, filled through the list this getter returns.
	 */
	List getCategories();

	void unsetCategories();

	boolean isSetCategories();
	
    /**
     * The end time is a primitive long, so it is never null. isSetCurrentResultGroupEndTime is
     * what shows whether a value such as 0 was actually supplied.
     */
    long getCurrentResultGroupEndTime();

    void setCurrentResultGroupEndTime( long value );

    void unsetCurrentResultGroupEndTime();

    boolean isSetCurrentResultGroupEndTime();
}
