/*
 * Declares the model contract shared by execution records. It covers identity (int id, external
 * id, name), people (originator, owner), placement (project area, test plan, phase and phase
 * state, configuration, collections), flags (archived, cloned for snapshot), record type, weight,
 * creation timestamp and fifty category handle slots, S0 to S49. Every single-valued feature comes
 * as get, set, unset and isSet, so assignment can be queried apart from the value; the one list
 * feature, collections, has no setter. Because it extends its own handle type, a record can be
 * passed wherever that handle is expected.
 */
package com.ibm.rqm.execution.common.model;

import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Auditable;

import java.sql.Timestamp;
import java.util.List;

public interface ExecutionRecord extends Auditable,ExecutionRecordHandle,IExecutionRecord
{
    /**
     * getId returns a plain int, so isSetId is the declared way to tell whether the returned
     * number was ever assigned.
     */
    int getId();

    void setId(int value);

    void unsetId();

    boolean isSetId();

    /**
     * Stored apart from the int id, so a record can carry both; each has its own unset and isSet.
     */
    String getExternalId();

    void setExternalId(String value);

    void unsetExternalId();

    boolean isSetExternalId();

    String getName();

    void setName(String value);

    void unsetName();

    boolean isSetName();

    /**
     * Originator and owner are separate contributor handles with independent set and unset, so one
     * can change without the other.
     */
    IContributorHandle getOriginator();

    void setOriginator(IContributorHandle value);

    void unsetOriginator();

    boolean isSetOriginator();
    
	IContributorHandle getOwner();

	void setOwner(IContributorHandle value);

	void unsetOwner();

	boolean isSetOwner();

    /**
     * Holds an IProjectAreaHandle, a handle rather than the full project area item.
     */
    IProjectAreaHandle getProjectArea();

    void setProjectArea(IProjectAreaHandle value);

    void unsetProjectArea();

    boolean isSetProjectArea();

    /**
     * Boolean features use the is prefix for the value. isArchived reads the flag and
     * isSetArchived tells whether it was assigned at all; a false from isArchived alone can't show
     * the difference.
     */
    boolean isArchived();

    void setArchived(boolean value);

    void unsetArchived();

    boolean isSetArchived();

    /**
     * Takes one of ExecutionRecordType's literals, whose int values are 0, 1 and -1.
     */
    ExecutionRecordType getERecordType();

    void setERecordType(ExecutionRecordType value);

    void unsetERecordType();

    boolean isSetERecordType();

    IVersionedTestPlanHandle getTestPlan();

    void setTestPlan(IVersionedTestPlanHandle value);

    void unsetTestPlan();

    boolean isSetTestPlan();

    /**
     * The phase handle and phaseStateId are set and unset independently; nothing in this interface
     * ties one to the other.
     */
    ITestPhaseHandle getPhase();

    void setPhase(ITestPhaseHandle value);

    void unsetPhase();

    boolean isSetPhase();

    UUID getPhaseStateId();

    void setPhaseStateId(UUID value);

    void unsetPhaseStateId();

    boolean isSetPhaseStateId();

    /**
     * The configuration is an AssetConfigurationHandle from com.ibm.rational.test.lm.common.model,
     * not a type of the execution package.
     */
    AssetConfigurationHandle getConfiguration();

    void setConfiguration(AssetConfigurationHandle value);

    void unsetConfiguration();

    boolean isSetConfiguration();

    /**
     * As with id, getWeight returns a plain int, so isSetWeight is the way to see whether the
     * value was assigned.
     */
    int getWeight();

    void setWeight(int value);

    void unsetWeight();

    boolean isSetWeight();

    /**
     * Uses java.sql.Timestamp, which subclasses java.util.Date and adds nanosecond precision.
     */
    Timestamp getCreationDate();

    void setCreationDate(Timestamp value);

    void unsetCreationDate();

    boolean isSetCreationDate();

    /**
     * Another boolean feature, read through isClonedForSnapshot, with isSetClonedForSnapshot
     * reporting whether it was assigned.
     */
    boolean isClonedForSnapshot();

    void setClonedForSnapshot(boolean value);

    void unsetClonedForSnapshot();

    boolean isSetClonedForSnapshot();

    /**
     * Collections is list-valued with no setter, which leaves the returned list and
     * unsetCollections as the declared ways to change it.
     */
    List getCollections();

    void unsetCollections();

    boolean isSetCollections();

    /**
     * getS0 through getS49 declare fifty ICategoryHandle slots. Each slot has the same get, set,
     * unset and isSet quartet, and each is reached only by its own numbered method names.
     */
    ICategoryHandle getS0();

    void setS0(ICategoryHandle value);

    void unsetS0();

    boolean isSetS0();

    ICategoryHandle getS1();

    void setS1(ICategoryHandle value);

    void unsetS1();

    boolean isSetS1();

    ICategoryHandle getS2();

    void setS2(ICategoryHandle value);

    void unsetS2();

    boolean isSetS2();

    ICategoryHandle getS3();

    void setS3(ICategoryHandle value);

    void unsetS3();

    boolean isSetS3();

    ICategoryHandle getS4();

    void setS4(ICategoryHandle value);

    void unsetS4();

    boolean isSetS4();

    ICategoryHandle getS5();

    void setS5(ICategoryHandle value);

    void unsetS5();

    boolean isSetS5();

    ICategoryHandle getS6();

    void setS6(ICategoryHandle value);

    void unsetS6();

    boolean isSetS6();

    ICategoryHandle getS7();

    void setS7(ICategoryHandle value);

    void unsetS7();

    boolean isSetS7();

    ICategoryHandle getS8();

    void setS8(ICategoryHandle value);

    void unsetS8();

    boolean isSetS8();

    ICategoryHandle getS9();

    void setS9(ICategoryHandle value);

    void unsetS9();

    boolean isSetS9();

    /**
     * From S10 on the pattern continues unchanged; slot numbers run from 0 to 49 with no gaps.
     */
    ICategoryHandle getS10();

    void setS10(ICategoryHandle value);

    void unsetS10();

    boolean isSetS10();

    ICategoryHandle getS11();

    void setS11(ICategoryHandle value);

    void unsetS11();

    boolean isSetS11();

    ICategoryHandle getS12();

    void setS12(ICategoryHandle value);

    void unsetS12();

    boolean isSetS12();

    ICategoryHandle getS13();

    void setS13(ICategoryHandle value);

    void unsetS13();

    boolean isSetS13();

    ICategoryHandle getS14();

    void setS14(ICategoryHandle value);

    void unsetS14();

    boolean isSetS14();

    ICategoryHandle getS15();

    void setS15(ICategoryHandle value);

    void unsetS15();

    boolean isSetS15();

    ICategoryHandle getS16();

    void setS16(ICategoryHandle value);

    void unsetS16();

    boolean isSetS16();

    ICategoryHandle getS17();

    void setS17(ICategoryHandle value);

    void unsetS17();

    boolean isSetS17();

    ICategoryHandle getS18();

    void setS18(ICategoryHandle value);

    void unsetS18();

    boolean isSetS18();

    ICategoryHandle getS19();

    void setS19(ICategoryHandle value);

    void unsetS19();

    boolean isSetS19();

    ICategoryHandle getS20();

    void setS20(ICategoryHandle value);

    void unsetS20();

    boolean isSetS20();

    ICategoryHandle getS21();

    void setS21(ICategoryHandle value);

    void unsetS21();

    boolean isSetS21();

    ICategoryHandle getS22();

    void setS22(ICategoryHandle value);

    void unsetS22();

    boolean isSetS22();

    ICategoryHandle getS23();

    void setS23(ICategoryHandle value);

    void unsetS23();

    boolean isSetS23();

    ICategoryHandle getS24();

    void setS24(ICategoryHandle value);

    void unsetS24();

    boolean isSetS24();

    ICategoryHandle getS25();

    void setS25(ICategoryHandle value);

    void unsetS25();

    boolean isSetS25();

    ICategoryHandle getS26();

    void setS26(ICategoryHandle value);

    void unsetS26();

    boolean isSetS26();

    ICategoryHandle getS27();

    void setS27(ICategoryHandle value);

    void unsetS27();

    boolean isSetS27();

    ICategoryHandle getS28();

    void setS28(ICategoryHandle value);

    void unsetS28();

    boolean isSetS28();

    ICategoryHandle getS29();

    void setS29(ICategoryHandle value);

    void unsetS29();

    boolean isSetS29();

    ICategoryHandle getS30();

    void setS30(ICategoryHandle value);

    void unsetS30();

    boolean isSetS30();

    ICategoryHandle getS31();

    void setS31(ICategoryHandle value);

    void unsetS31();

    boolean isSetS31();

    ICategoryHandle getS32();

    void setS32(ICategoryHandle value);

    void unsetS32();

    boolean isSetS32();

    ICategoryHandle getS33();

    void setS33(ICategoryHandle value);

    void unsetS33();

    boolean isSetS33();

    ICategoryHandle getS34();

    void setS34(ICategoryHandle value);

    void unsetS34();

    boolean isSetS34();

    ICategoryHandle getS35();

    void setS35(ICategoryHandle value);

    void unsetS35();

    boolean isSetS35();

    ICategoryHandle getS36();

    void setS36(ICategoryHandle value);

    void unsetS36();

    boolean isSetS36();

    ICategoryHandle getS37();

    void setS37(ICategoryHandle value);

    void unsetS37();

    boolean isSetS37();

    ICategoryHandle getS38();

    void setS38(ICategoryHandle value);

    void unsetS38();

    boolean isSetS38();

    ICategoryHandle getS39();

    void setS39(ICategoryHandle value);

    void unsetS39();

    boolean isSetS39();

    ICategoryHandle getS40();

    void setS40(ICategoryHandle value);

    void unsetS40();

    boolean isSetS40();

    ICategoryHandle getS41();

    void setS41(ICategoryHandle value);

    void unsetS41();

    boolean isSetS41();

    ICategoryHandle getS42();

    void setS42(ICategoryHandle value);

    void unsetS42();

    boolean isSetS42();

    ICategoryHandle getS43();

    void setS43(ICategoryHandle value);

    void unsetS43();

    boolean isSetS43();

    ICategoryHandle getS44();

    void setS44(ICategoryHandle value);

    void unsetS44();

    boolean isSetS44();

    ICategoryHandle getS45();

    void setS45(ICategoryHandle value);

    void unsetS45();

    boolean isSetS45();

    ICategoryHandle getS46();

    void setS46(ICategoryHandle value);

    void unsetS46();

    boolean isSetS46();

    ICategoryHandle getS47();

    void setS47(ICategoryHandle value);

    void unsetS47();

    boolean isSetS47();

    ICategoryHandle getS48();

    void setS48(ICategoryHandle value);

    void unsetS48();

    boolean isSetS48();

    /**
     * S49 is the last slot. Adding a fifty-first would need its own four methods declared here and
     * implemented by every class that implements this interface.
     */
    ICategoryHandle getS49();

    void setS49(ICategoryHandle value);

    void unsetS49();

    boolean isSetS49();

}
