package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.team.repository.common.model.Helper;

import java.util.List;

/**
 * Data Transfer Object for a suite.
 */
public interface TestExecutionSuiteDTO extends Helper, ExecutionRecordDTO {

	/**
	 * @return a list of result groups
	 */
	public List getResultGroups();

	/**
	 * Unset the list of result groups
	 */
	public void unsetResultGroups();

	/**
	 * Is the list of result groups set?
	 * 
	 * @return <code>true</code> if the list of result groups is set,
	 *         <code>false</code> otherwise
	 */
	public boolean isSetResultGroups();

	/**
	 * Gets the elements of this suite
	 * 
	 * @return a list of elements
	 */
	public List getElements();

	/**
	 * Unsets the list of elements if it has been set
	 */
	public void unsetElements();

	/**
	 * Is the list of elements set?
	 * 
	 * @return <code>true</code> if the list of elements if set,
	 *         <code>false</code> otherwise
	 */
	public boolean isSetElements();

	/**
	 * Gets the sections of this suite
	 * 
	 * @return a list of sections
	 */
	public List getSections();

	/**
	 * Unsets the list of sections
	 */
	public void unsetSections();

	/**
	 * Is the list of sections set?
	 * 
	 * @return <code>true</code> if the list of sections is set,
	 *         <code>false</code> otherwise
	 */
	public boolean isSetSections();

	/**
	 * Gets the work items of this suite
	 * 
	 * @return a list of work items
	 */
	public List getWorkItems();

	/**
	 * Unset the list of work items
	 */
	public void unsetWorkItems();

	/**
	 * Has the list of work items been set?
	 * 
	 * @return <code>true</code> if the list of work items is set,
	 *         <code>false</code> otherwise
	 */
	public boolean isSetWorkItems();

	/**
	 * Returns the state of this suite
	 * 
	 * @return the state of this suite
	 */
	public String getState();

	/**
	 * Sets the state for this suite
	 * 
	 * @param state
	 */
	public void setState(String state);

	/**
	 * Unset the state for this suite
	 */
	public void unsetState();

	/**
	 * Is the state for this suite set?
	 * 
	 * @return <code>true</code> if the state for this suite set,
	 *         <code>false</code> otherwise
	 */
	public boolean isSetState();

	/**
	 * Get the description of this suite
	 * 
	 * @return a string describing this suite
	 */
	public String getDescription();

	/**
	 * Set the description of this suite
	 * 
	 * @param description
	 *            a string describing this suite
	 */
	public void setDescription(String description);

	/**
	 * Unset the description of this suite
	 */
	public void unsetDescription();

	/**
	 * Is the description of this suite description set?
	 * 
	 * @return <code>true</code> if the description of this suite is set,
	 *         <code>false</code> otherwise
	 */
	public boolean isSetDescription();

	/**
	 * Gets the id of the state of this suite
	 * 
	 * @return the state id
	 */
	public String getStateId();

	/**
	 * Set the id of the state of this suite
	 * 
	 * @param stateId
	 */
	public void setStateId(String stateId);

	/**
	 * Unset the id of the state of this suite
	 */
	public void unsetStateId();

	/**
	 * Is the id of the state of this suite set?
	 * 
	 * @return <code>true</code> if the state id is set, <code>false</code>
	 *         otherwise
	 */
	public boolean isSetStateId();

	/**
	 * Returns the current result group
	 * 
	 * @return the current result group
	 */
	public ExecutionResultGroupDTO getCurrentResultGroup();

	/**
	 * Set the current result group
	 * 
	 * @param group
	 */
	public void setCurrentResultGroup(ExecutionResultGroupDTO group);

	/**
	 * Unset the current result group
	 */
	public void unsetCurrentResultGroup();

	/**
	 * Is the current result group set?
	 * 
	 * @return <code>true</code> if the current result group is set,
	 *         <code>false</code> otherwise
	 */
	public boolean isSetCurrentResultGroup();

	/**
	 * Is the suite run sequentially?
	 * 
	 * @return <code>true</code> if the suite is run sequentially,
	 *         <code>false</code> otherwise
	 */
	public boolean isSequentialExecution();

	/**
	 * Set if the suite must be run sequentially
	 * 
	 * @param set
	 */
	public void setSequentialExecution(boolean set);

	/**
	 * Unset if the suite must run sequentially
	 */
	public void unsetSequentialExecution();

	/**
	 * Is the flag to know is the suite must be ran sequentially set?
	 * 
	 * @return <code>true</code> if we know if the suite run sequentially,
	 *         <code>false</code> otherwise
	 */
	public boolean isSetSequentialExecution();

	/**
	 * @return informations about the snapshot
	 */
	public SnapshotInfo getSnapshotInfo();

	/**
	 * Set the snapshot information
	 * 
	 * @param snapshotInfo
	 */
	public void setSnapshotInfo(SnapshotInfo snapshotInfo);

	/**
	 * Unset the snapshot info
	 */
	public void unsetSnapshotInfo();

	/**
	 * Is the snapshot info set?
	 * 
	 * @return <code>true</code> if the snapshot info is set, <code>false</code>
	 *         otherwise
	 */
	public boolean isSetSnapshotInfo();

}
