/*
 * Creates, saves, archives and queries test phases and key dates. The queries can be scoped by
 * project area, test plan, external id or modification time, and most take an includeArchived
 * flag. DetailData turns string form input into typed progress values.
 */
package com.ibm.rqm.process.common.service;

import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.sql.Timestamp;
import java.util.Date;

public interface ITestPhaseService
{
	/**
	 * The new item is built from these arguments and tied to the project area, target plan and
	 * contributor; the plan handle is the one later used by the by-plan finders.
	 */
	ITestPhase createTestPhase(IProjectAreaHandle projectAreaHandle, String string, String phase, String description,
			Timestamp startDate, Timestamp endDate, IVersionedTestPlanHandle targetTestPlanHandle, IContributorHandle handle, String externalId) throws TeamRepositoryException;

	ITestPhase save(ITestPhase phase) throws TeamRepositoryException;
	
	/**
	 * Archive and unarchive return the updated phase. An archived phase is then skipped by any
	 * finder called with includeArchived false.
	 */
	ITestPhase archive(ITestPhaseHandle handle) throws TeamRepositoryException;
	ITestPhase unarchive(ITestPhaseHandle handle) throws TeamRepositoryException;

	ITestPhase[] findAllTestPhase(IProjectAreaHandle projectArea, boolean includeArchived) throws TeamRepositoryException;
	ITestPhase[] findAllNonSnapshotTestPhases(IProjectAreaHandle projectArea, boolean includeArchived) throws TeamRepositoryException;
	ITestPhase[] findAllKeyDate(IProjectAreaHandle projectArea, boolean includeArchived) throws TeamRepositoryException;
	ITestPhase[] findAllTestPhaseByPlan(IProjectAreaHandle projectArea, boolean includeArchived, IVersionedTestPlanHandle testPlanHandle) throws TeamRepositoryException;
	/**
	 * Same query as findAllTestPhaseByPlan, but returns handles only, for callers that do not need
	 * the full items.
	 */
	ITestPhaseHandle[] findAllTestPhaseHandlesByPlan(IProjectAreaHandle projectArea, boolean includeArchived, IVersionedTestPlanHandle testPlanHandle) throws TeamRepositoryException;
	ITestPhase[] findAllKeyDateByPlan(IProjectAreaHandle projectArea, boolean includeArchived, IVersionedTestPlanHandle testPlanHandle) throws TeamRepositoryException;
	/**
	 * The id is a String here, while ITestPhase.getId is an int.
	 */
	ITestPhase findTestPhaseById(String id, boolean includeArchived) throws TeamRepositoryException;
	ITestPhase[] findTestPhaseByExternalId(IProjectAreaHandle projectArea, boolean includeArchived, String externalId) throws TeamRepositoryException;
	/**
	 * Scoped to the project area, this returns only phases modified on or after startDate, and
	 * like findAllNonSnapshotTestPhases it leaves out snapshot phases.
	 */
	ITestPhase[] findAllNonSnapshotTestPhaseByModifiedSince(IProjectAreaHandle projectArea, boolean includeArchived, Date startDate) throws TeamRepositoryException;

	/**
	 * A plain mutable holder with public fields, filled in one step from strings by its
	 * constructor.
	 */
	class DetailData
	{
		public Timestamp date;
		public int pointsAttempted;
		public int pointsCompleted;
		public String comment;
		
		/**
		 * Every argument must parse. The date, when given, must be in JDBC escape form "yyyy-mm-dd
		 * hh:mm:ss[.f...]", such as "2020-01-31 00:00:00"; a null date stays null. The counts must be
		 * decimal ints. A malformed date throws IllegalArgumentException, and a bad or overflowing
		 * count throws NumberFormatException.
		 */
		public DetailData(String date, String pointsAttempted, String pointsCompleted, String comment)
		{
			this.date = date != null ? Timestamp.valueOf(date) : null;
			// Integer.valueOf boxes the value and auto-unboxing stores it as an int. A null count
			// also throws NumberFormatException, while a null comment is stored as it is. For
			// example, "007" becomes 7, "+5" becomes 5, and " 5" throws because of the space.
			this.pointsAttempted = Integer.valueOf(pointsAttempted);
			this.pointsCompleted = Integer.valueOf(pointsCompleted);
			this.comment = comment;
		}
	}
		

	/** The plan's test phases, archived ones left out. */
	ITestPhase[] findAllTestPhaseByPlan(IProjectAreaHandle projectArea, IVersionedTestPlanHandle testPlanHandle) throws TeamRepositoryException;

	/** The plan's key dates, archived ones left out. */
	ITestPhase[] findAllKeyDateByPlan(IProjectAreaHandle projectArea, IVersionedTestPlanHandle testPlanHandle) throws TeamRepositoryException;
}
