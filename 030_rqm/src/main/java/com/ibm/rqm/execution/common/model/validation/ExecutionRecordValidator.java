package com.ibm.rqm.execution.common.model.validation;

import com.ibm.rqm.execution.common.model.ExecutionRecordType;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;

import java.sql.Timestamp;
import java.util.List;

/**
 * Validator class for the {@link IExecutionRecord} interface.
 */
public interface ExecutionRecordValidator
{

	/**
	 * Whole-object check covering many fields. Each reference-typed field method below must not be
	 * given null, including all of validateS0 through validateS29.
	 */
	public boolean validate();

	/**
	 * The id is a primitive int, so a caller always supplies some value. Any range rule is left to
	 * the implementation.
	 */
	public boolean validateId(int value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateExternalId(String value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateName(String value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateOriginator(IContributorHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateOwner(IContributorHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateProjectArea(IProjectAreaHandle value);

	/**
	 * A primitive boolean flag, so there is no null case for callers to handle.
	 */
	public boolean validateArchived(boolean value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateERecordType(ExecutionRecordType value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateTestPlan(IVersionedTestPlanHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validatePhase(ITestPhaseHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validatePhaseStateId(UUID value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateConfiguration(IItemHandle value);

	/**
	 * The weight is a primitive int, so zero or a negative number can reach the implementation.
	 * Any range rule is left to it.
	 */
	public boolean validateWeight(int value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateCreationDate(Timestamp value);

	/**
	 * A primitive boolean flag, so there is no null case for callers to handle.
	 */
	public boolean validateClonedForSnapshot(boolean value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateCollections(List value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS0(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS1(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS2(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS3(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS4(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS5(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS6(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS7(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS8(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS9(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS10(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS11(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS12(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS13(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS14(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS15(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS16(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS17(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS18(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS19(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS20(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS21(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS22(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS23(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS24(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS25(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS26(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS27(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS28(ICategoryHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateS29(ICategoryHandle value);

}
