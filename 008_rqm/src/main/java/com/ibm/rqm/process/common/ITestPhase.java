/*
 * Declares the persisted test phase item, which is tied to a project area and optionally to a
 * versioned test plan. It carries actual and expected dates and durations, planned totals, an
 * owner, three free custom fields, an archived flag and a list of dated progress details.
 * ITestPhaseService creates, saves, archives and finds these items.
 */
package com.ibm.rqm.process.common;

import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.rqmprocess.common.model.RqmprocessPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemType;

import java.sql.Timestamp;
import java.util.List;

public interface ITestPhase extends ITestPhaseHandle, IAuditable
{
	/**
	 * Looked up once, at interface initialization, from the model's TestPhase class name and the
	 * "com.ibm.rqm.process" namespace.
	 */
	static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(RqmprocessPackage.eINSTANCE.getTestPhase().getName(), "com.ibm.rqm.process");
	
	/**
	 * The two string labels "phase" and "keydate" name the two kinds of entry. ITestPhaseService
	 * also splits its finders along these lines. Compare them with equals, since they are plain
	 * strings.
	 */
	static final String TYPE_PHASE = "phase";
	static final String TYPE_KEYDATE = "keydate";
	
	/**
	 * Name of the model's Name attribute of TestPhase, read from the model package at
	 * initialization, for code that refers to the property by name.
	 */
	static final String NAME_PROPERTY = RqmprocessPackage.eINSTANCE.getTestPhase_Name().getName();
	
	String getName();
	void setName(String name);

	String getTableType();
	void setTableType(String typ);

	int getId();
	void setId(int id);

	String getDescription();
	void setDescription(String description);

	Timestamp getStartDate();
	void setStartDate(Timestamp startDate);

	Timestamp getEndDate();
	void setEndDate(Timestamp endDate);

	/**
	 * The actual duration and the expected duration are separate int values. Each has its own
	 * getter and setter, even though both setters are declared here together.
	 */
	int getDuration();
	void setDuration(int duration);
	void setExpectedDuration(int duration);

	IVersionedTestPlanHandle getTargetTestPlan();
	void setTargetTestPlan(IVersionedTestPlanHandle handle);

	IContributorHandle getOwner();
	void setOwner(IContributorHandle owner);

	String getExternalId();
	void setExternalId(String externalId);

	String getCustomField1();
	void setCustomField1(String customField1);

	String getCustomField2();
	void setCustomField2(String customField2);

	String getCustomField3();
	void setCustomField3(String customField3);

	/**
	 * Expected defects and total points are long, while expected duration and validity rate are
	 * int, so the matching setters below take the same widths.
	 */
	long getExpectedDefects();
	int getExpectedDuration();
	long getExpectedTotalPoints();
	int getExpectedValidityRate();

	void setExpectedDefects(long expectedDefects);
	Timestamp getExpectedStartDate();
	void setExpectedStartDate(Timestamp expectedStartDate);
	Timestamp getExpectedEndDate();
	void setExpectedEndDate(Timestamp expectedEndDate);
	void setExpectedTotalPoints(long expectedTotalPoints);
	void setExpectedValidityRate(int expectedValidityRate);

	IProjectAreaHandle getProjectArea();
	void setProjectArea(IProjectAreaHandle projectArea);
	
	/**
	 * Returns a raw List, so callers must cast each element because the signature states no
	 * element type.
	 */
	List getPhaseDetails();
	
	/**
	 * Archived phases are kept, not removed. The service finders take an includeArchived flag that
	 * filters on this.
	 */
	boolean isArchived();
	void setArchived(boolean archived);
}
