/*
 * Creates, saves, deletes and finds test schedules, either all of those in a project area, those
 * for one test plan, or those matching an external id.
 */
package com.ibm.rqm.process.common.service;

import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.process.common.ITestSchedule;
import com.ibm.rqm.process.common.ITestScheduleHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface ITestScheduleService
{
	/**
	 * The planId parameter is a versioned test plan handle, not a number, and it becomes the
	 * schedule's target plan.
	 */
	ITestSchedule createTestSchedule(IProjectAreaHandle projectAreaHandle, String name, IVersionedTestPlanHandle planId, String externalId) throws TeamRepositoryException;
	ITestSchedule save(ITestSchedule schedule) throws TeamRepositoryException;
	void deleteTestSchedule(ITestScheduleHandle scheduleHandle) throws TeamRepositoryException;
	ITestSchedule[] findAllTestSchedule(IProjectAreaHandle projectArea) throws TeamRepositoryException;
	ITestSchedule[] findAllTestScheduleByTestPlan(IProjectAreaHandle projectArea, IVersionedTestPlanHandle planId) throws TeamRepositoryException;
	/**
	 * Unlike the other finders, this takes no project area, so it matches external ids in every
	 * project area.
	 */
	ITestSchedule[] findAllTestScheduleByExternalId(String externalId) throws TeamRepositoryException;
}
