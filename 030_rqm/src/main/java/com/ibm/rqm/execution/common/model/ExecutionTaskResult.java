package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionTaskResult;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.model.DocumentState;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Auditable;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

/* *
 * Resource: Execution Task Result
 * @api
 * @model abstract="true"
 *        projectAreaMember="true"
 *        extends="com.ibm.rqm.execution.common.IExecutionTaskResult"
 *        extends="com.ibm.rqm.execution.common.model.ExecutionTaskResultHandle"
 *        extends="com.ibm.team.repository.common.model.Auditable"
 *        annotation = "dccd556B http://galbenia.net/xmlns/prod/jazz/jduic/1.0/ modelId='IDCCD556:184'"
 *        annotation = "DatabaseAnnotation"
 */
public interface ExecutionTaskResult extends Auditable, ExecutionTaskResultHandle,
        IExecutionTaskResult {

	/**
	 * Id
	 * 
	 */
	int getId();

	/**
	 * The id is a primitive int; isSetId is what shows an id of 0 was actually assigned.
	 */
	void setId(int newId);

	void unsetId();

	boolean isSetId();

	/**
	 * External Id
	 * 
	 * @optional
	 */
	String getExternalId();

	/**
	 * The external id is a separate string from the numeric id, and this interface does not keep
	 * the two in step.
	 */
	void setExternalId(String newExternalId);

	void unsetExternalId();

	boolean isSetExternalId();

	/**
	 * Name
	 * 
	 * @optional
	 * @model abstract = "true"
	 */
	String getName();

	void setName(String newName);

	void unsetName();

	boolean isSetName();

	/**
	 * @optional
	 * @existence dynamic="true"
	 */
	long getStartTime();

	/**
	 * Start and end times are longs with no unit stated here. 0 is a valid long, so isSetStartTime
	 * is what shows a start time was recorded.
	 */
	void setStartTime(long newStartTime);

	void unsetStartTime();

	boolean isSetStartTime();

	/**
	 * @optional
	 * @existence dynamic="true
	 */
	long getEndTime();

	/**
	 * The interface does not require the end time to fall after the start time. Check both isSet
	 * methods before computing a duration: start 1000 with an unset end reads as 0, giving -1000.
	 */
	void setEndTime(long newEndTime);

	void unsetEndTime();

	boolean isSetEndTime();

	/**
	 * A flag indicating that this Execution Result has been archived.
	 * 
	 * @model abstract = "true"
	 */
	boolean isArchived();

	/**
	 * isArchived reads false when the flag was never set as well as when it was cleared.
	 */
	void setArchived(boolean newArchived);

	void unsetArchived();

	boolean isSetArchived();
    
    /**
     * A flag indicating that this execution result has been locked by the test authoring tool, indicating edits are in progress
     * If true, some users will be granted grace-period access to edit executions associated with this execution result
     * 
     * @model abstract = "true"
     */
    boolean isLocked();

    /**
     * Calling setLocked(false) and unsetting the flag both make isLocked return false; only
     * isSetLocked tells them apart.
     */
    void setLocked(boolean newLocked);

    void unsetLocked();

    boolean isSetLocked();

	/**
	 * Owner
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ContributorHandle=
	 *       com.ibm.team.repository.common.IContributorHandle
	 * @ramification "When the owner gets deleted, leave ref. intact"
	 * @model abstract = "true"
	 */
	IContributorHandle getOwner();

	void setOwner(IContributorHandle newOwner);

	void unsetOwner();

	boolean isSetOwner();

	/**
	 * Project Area
	 * 
	 * @type com.ibm.team.process.common.ProjectAreaHandle=
	 *       com.ibm.team.process.common.IProjectAreaHandle
	 * @required
	 * @ramification "When the Project Area gets deleted, leave ref intact"
	 */
	IProjectAreaHandle getProjectArea();

	/**
	 * The project area is required and is kept when the project area is deleted, so it can point
	 * at a missing item.
	 */
	void setProjectArea(IProjectAreaHandle newProjectArea);

	void unsetProjectArea();

	boolean isSetProjectArea();

	/**
	 * Version Test Plan
	 * 
	 * @optional
	 * @transient
	 * @type com.ibm.rqm.planning.common.model.VersionedTestPlan=
	 *       com.ibm.rqm.planning.common.IVersionedTestPlanHandle
	 * @ramification "delete. The reference to VersionedTestPlan becomes null if VersionedTestPlan
	 *                deleted."
	 * @model abstract = "true"
	 */
	IVersionedTestPlanHandle getVTestPlan();

	/**
	 * Deleting the versioned test plan nulls this reference, so callers must handle null even
	 * after a plan was set.
	 */
	void setVTestPlan(IVersionedTestPlanHandle newTestPlan);

	void unsetVTestPlan();

	boolean isSetVTestPlan();

	/**
	 * Phase
	 * 
	 * @optional
	 * @transient
	 * @type com.ibm.rqm.test.common.model.TestPhase=
	 *       com.ibm.rqm.process.common.ITestPhaseHandle
	 * @ramification "When the Test Phase gets deleted, leave ref. intact"
	 * @model abstract = "true"
	 */
	ITestPhaseHandle getPhase();

	/**
	 * The phase reference is left intact on deletion, so it can name a phase that no longer
	 * exists.
	 */
	void setPhase(ITestPhaseHandle newPhase);

	void unsetPhase();

	boolean isSetPhase();

	/**
	 * @optional
	 * @transient
	 * @type java.util.UUID=
	 */
	UUID getPhaseStateId();

	/**
	 * The declared type is the repository UUID class imported above, not java.util.UUID as the
	 * type tag reads.
	 */
	void setPhaseStateId(UUID newPhaseStateId);

	void unsetPhaseStateId();

	boolean isSetPhaseStateId();

	/**
	 * Map of variables
	 * 
	 * @optional
	 * @existence dynamic="true"
	 * @collection ordered="false" unique="true"
	 *             dataTypeAnnotation="DataType dataTypeClass='java.util.Map'"
	 * @model abstract="true"
	 *        annotation = "Persistent dataStructureId = 'MAP_8' fetchGroup = 'props8' annotation =
	 *        'DatabaseAnnotation collectionType=''map-value''' mapKey = 'VariableName' mapKeyType =
	 *        'VARCHAR(256)' collectionElementType = 'VARCHAR(32000)'"
	 */
	Map getVariableMap();

	/**
	 * The variable map has no setter. Its persistence annotation sizes keys at VARCHAR(256) and
	 * values at VARCHAR(32000), so entries must fit those columns.
	 */
	void unsetVariableMap();

	boolean isSetVariableMap();

	/**
	 * @optional
	 * @existence dynamic="true"
	 * @annotation attribute projection="true"
	 */
	int getPointsPassed();

	/**
	 * The passed, failed, blocked, inconclusive and attempted counters are independent ints. The
	 * interface does not make attempted equal the sum of the others, so caller-computed totals can
	 * disagree with it. For example, passed 3, failed 1 and blocked 1 add up to 5, while attempted
	 * may hold any other value.
	 */
	void setPointsPassed(int newPointsPassed);

	void unsetPointsPassed();

	boolean isSetPointsPassed();

	/**
	 * @optional
	 * @existence dynamic="true"
	 * @annotation attribute projection="true"
	 */
	int getPointsFailed();

	void setPointsFailed(int newPointsFailed);

	void unsetPointsFailed();

	boolean isSetPointsFailed();

	/**
	 * @optional
	 * @existence dynamic="true"
	 * @annotation attribute projection="true"
	 */
	int getPointsBlocked();

	void setPointsBlocked(int newPointsBlocked);

	void unsetPointsBlocked();

	boolean isSetPointsBlocked();

	/**
	 * @optional
	 * @existence dynamic="true"
	 * @annotation attribute projection="true"
	 */
	int getPointsInconclusive();

	void setPointsInconclusive(int newPointsInconclusive);

	void unsetPointsInconclusive();

	boolean isSetPointsInconclusive();

	/**
	 * @optional
	 * @existence dynamic="true"
	 * @annotation attribute projection="true"
	 */
	int getPointsAttempted();

	void setPointsAttempted(int newPointsAttempted);

	void unsetPointsAttempted();

	boolean isSetPointsAttempted();

	/**
	 * @optional
	 * @existence dynamic="true"
	 * @annotation attribute projection="true"
	 */
	int getWeight();

	/**
	 * Weight is an int with no range declared; 0 and unset read the same, so check isSetWeight.
	 */
	void setWeight(int newWeight);

	void unsetWeight();

	boolean isSetWeight();

	/**
	 * @model abstract="true"
	 */
	DocumentState getDocumentState();

	void setDocumentState(DocumentState newDocument);

	void unsetDocumentState();

	boolean isSetDocumentState();

	/**
	 * @type java.sql.Timestamp=
	 */
	Timestamp getCreationDate();

	/**
	 * The creation date is a java.sql.Timestamp, while start and end times are plain longs, so
	 * comparing them needs a conversion such as getTime().
	 */
	void setCreationDate(Timestamp newCreationDate);

	void unsetCreationDate();

	boolean isSetCreationDate();

	/**
	 * @optional
	 * @existence dynamic="true"
	 * @owned
	 * @derived
	 * @transient
	 * @collection ordered="false" unique="false" dataTypeAnnotation= "DataType
	 *             dataTypeClass='com.ibm.rqm.planning.common.model.CustomAttribute'
	 *             dataTypeFactory='getItem'" annotation = "attribute projection='true'"
	 *             annotation="Persistent fetchGroup='props2' annotation =
	 *             'DatabaseAnnotation columnName='''atts''''"
	 */
	List getCustomAttributes();

	/**
	 * Custom attributes are a list with no setter; only get, unset and isSet are declared.
	 */
	void unsetCustomAttributes();

	boolean isSetCustomAttributes();

	/**
	 * @optional
	 * @transient
	 */
	boolean isClonedForSnapshot();

	void setClonedForSnapshot(boolean newClonedForSnapshot);

	void unsetClonedForSnapshot();

	boolean isSetClonedForSnapshot();

	/**
	 * Execution Record
	 * 
	 * @optional
	 * @inverse
	 * @transient
	 * @opposite executionResults
	 * @type com.ibm.rqm.execution.common.model.ExecutionRecord=
	 *       com.ibm.rqm.execution.common.IExecutionRecordHandle
	 * @ramification "delete the ExecutionRecord. The reference to ExecutionRecord becomes null if
	 *                ExecutionRecord deleted."
	 * @model abstract = "true"
	 */
	IExecutionRecordHandle getExecutionRecord();

	void setExecutionRecord(IExecutionRecordHandle newExecutionRecord);

	void unsetExecutionRecord();

	boolean isSetExecutionRecord();

	/**
	 * Collections
	 * 
	 * @optional
	 * @existence dynamic="true"
	 * @type com.ibm.team.repository.common.Collection =
	 *       com.ibm.team.repository.common.ICollectionHandle
	 * @opposite results
	 * @collection ordered="false" unique="false"
	 */
	List getCollections();

	/**
	 * The collections list has no setter, and its opposite end is the collection's results.
	 */
	void unsetCollections();

	boolean isSetCollections();

	/**
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle=
	 *       com.ibm.rqm.buildintegration.common.IBuildRecordHandle
	 * @ramification "When the Build Record gets deleted, leave ref. intact"
	 * @existence dynamic="true"
	 * @model abstract = "true"
	 */
	IBuildRecordHandle getBuildRecord();

	/**
	 * The build record reference stays when the build record is deleted, so it can point at an
	 * item that no longer exists.
	 */
	void setBuildRecord(IBuildRecordHandle buildRecord);

	void unsetBuildRecord();

	boolean isSetBuildRecord();

	/**
	 * Category0
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS0();

	/**
	 * S0 to S49 are fifty identical category slots, each holding at most one category handle. The
	 * interface sets no order or uniqueness rule across slots, so one category can occupy two
	 * slots. There is no indexed accessor, so code visiting all slots must call each of the fifty
	 * getters by name.
	 */
	void setS0(ICategoryHandle category0);

	void unsetS0();

	boolean isSetS0();

	/**
	 * Category1
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS1();

	void setS1(ICategoryHandle category1);

	void unsetS1();

	boolean isSetS1();

	/**
	 * Category2
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS2();

	void setS2(ICategoryHandle category2);

	void unsetS2();

	boolean isSetS2();

	/**
	 * Category3
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS3();

	void setS3(ICategoryHandle category3);

	void unsetS3();

	boolean isSetS3();

	/**
	 * Category4
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS4();

	void setS4(ICategoryHandle category4);

	void unsetS4();

	boolean isSetS4();

	/**
	 * Category5
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS5();

	void setS5(ICategoryHandle category5);

	void unsetS5();

	boolean isSetS5();

	/**
	 * Category6
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS6();

	void setS6(ICategoryHandle category6);

	void unsetS6();

	boolean isSetS6();

	/**
	 * Category7
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS7();

	void setS7(ICategoryHandle category7);

	void unsetS7();

	boolean isSetS7();

	/**
	 * Category8
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS8();

	void setS8(ICategoryHandle category8);

	void unsetS8();

	boolean isSetS8();

	/**
	 * Category9
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS9();

	void setS9(ICategoryHandle category9);

	void unsetS9();

	boolean isSetS9();

	/**
	 * Category10
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS10();

	void setS10(ICategoryHandle category10);

	void unsetS10();

	boolean isSetS10();

	/**
	 * Category11
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS11();

	void setS11(ICategoryHandle category11);

	void unsetS11();

	boolean isSetS11();

	/**
	 * Category12
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS12();

	void setS12(ICategoryHandle category12);

	void unsetS12();

	boolean isSetS12();

	/**
	 * Category13
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS13();

	void setS13(ICategoryHandle category13);

	void unsetS13();

	boolean isSetS13();

	/**
	 * Category14
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS14();

	void setS14(ICategoryHandle category14);

	void unsetS14();

	boolean isSetS14();

	/**
	 * Category15
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS15();

	void setS15(ICategoryHandle category15);

	void unsetS15();

	boolean isSetS15();

	/**
	 * Category16
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS16();

	void setS16(ICategoryHandle category16);

	void unsetS16();

	boolean isSetS16();

	/**
	 * Category17
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS17();

	void setS17(ICategoryHandle category17);

	void unsetS17();

	boolean isSetS17();

	/**
	 * Category18
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS18();

	void setS18(ICategoryHandle category18);

	void unsetS18();

	boolean isSetS18();

	/**
	 * Category19
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS19();

	void setS19(ICategoryHandle category19);

	void unsetS19();

	boolean isSetS19();

	/**
	 * Category20
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS20();

	void setS20(ICategoryHandle category20);

	void unsetS20();

	boolean isSetS20();

	/**
	 * Category21
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS21();

	void setS21(ICategoryHandle category21);

	void unsetS21();

	boolean isSetS21();

	/**
	 * Category22
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS22();

	void setS22(ICategoryHandle category22);

	void unsetS22();

	boolean isSetS22();

	/**
	 * Category23
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS23();

	void setS23(ICategoryHandle category23);

	void unsetS23();

	boolean isSetS23();

	/**
	 * Category24
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS24();

	void setS24(ICategoryHandle category24);

	void unsetS24();

	boolean isSetS24();

	/**
	 * Category25
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS25();

	void setS25(ICategoryHandle category25);

	void unsetS25();

	boolean isSetS25();

	/**
	 * Category26
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS26();

	void setS26(ICategoryHandle category26);

	void unsetS26();

	boolean isSetS26();

	/**
	 * Category27
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS27();

	void setS27(ICategoryHandle category27);

	void unsetS27();

	boolean isSetS27();

	/**
	 * Category28
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS28();

	void setS28(ICategoryHandle category28);

	void unsetS28();

	boolean isSetS28();

	/**
	 * Category29
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS29();

	void setS29(ICategoryHandle category29);

	void unsetS29();

	boolean isSetS29();

	/**
	 * Category30
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS30();

	void setS30(ICategoryHandle category30);

	void unsetS30();

	boolean isSetS30();

	/**
	 * Category31
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS31();

	void setS31(ICategoryHandle category31);

	void unsetS31();

	boolean isSetS31();

	/**
	 * Category32
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS32();

	void setS32(ICategoryHandle category32);

	void unsetS32();

	boolean isSetS32();

	/**
	 * Category33
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS33();

	void setS33(ICategoryHandle category33);

	void unsetS33();

	boolean isSetS33();

	/**
	 * Category34
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS34();

	void setS34(ICategoryHandle category34);

	void unsetS34();

	boolean isSetS34();

	/**
	 * Category35
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS35();

	void setS35(ICategoryHandle category35);

	void unsetS35();

	boolean isSetS35();

	/**
	 * Category36
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS36();

	void setS36(ICategoryHandle category36);

	void unsetS36();

	boolean isSetS36();

	/**
	 * Category37
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS37();

	void setS37(ICategoryHandle category37);

	void unsetS37();

	boolean isSetS37();

	/**
	 * Category38
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS38();

	void setS38(ICategoryHandle category38);

	void unsetS38();

	boolean isSetS38();

	/**
	 * Category39
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS39();

	void setS39(ICategoryHandle category39);

	void unsetS39();

	boolean isSetS39();

	/**
	 * Category40
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS40();

	void setS40(ICategoryHandle category40);

	void unsetS40();

	boolean isSetS40();

	/**
	 * Category41
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS41();

	void setS41(ICategoryHandle category41);

	void unsetS41();

	boolean isSetS41();

	/**
	 * Category42
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS42();

	void setS42(ICategoryHandle category42);

	void unsetS42();

	boolean isSetS42();

	/**
	 * Category43
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS43();

	void setS43(ICategoryHandle category43);

	void unsetS43();

	boolean isSetS43();

	/**
	 * Category44
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS44();

	void setS44(ICategoryHandle category44);

	void unsetS44();

	boolean isSetS44();

	/**
	 * Category45
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS45();

	void setS45(ICategoryHandle category45);

	void unsetS45();

	boolean isSetS45();

	/**
	 * Category46
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS46();

	void setS46(ICategoryHandle category46);

	void unsetS46();

	boolean isSetS46();

	/**
	 * Category47
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS47();

	void setS47(ICategoryHandle category47);

	void unsetS47();

	boolean isSetS47();

	/**
	 * Category48
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS48();

	void setS48(ICategoryHandle category48);

	void unsetS48();

	boolean isSetS48();

	/**
	 * Category49
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ItemHandle= com.ibm.rqm.planning.common.ICategoryHandle
	 * @existence dynamic="true"
	 */
	ICategoryHandle getS49();

	/**
	 * S49 is the last slot; there is no S50, so a fifty-first category has no place on a result.
	 */
	void setS49(ICategoryHandle category49);

	void unsetS49();

	boolean isSetS49();

}
