/*
 * Declares the attribute contract of a test suite item in the same shape as the plan model.
 * Single-valued attributes have get, set, unset and isSet, while the list attributes and the
 * variable map have only get, unset and isSet. The three boolean flags, sequential execution, pass
 * variables and halt on failure, are primitives that read back as true or false even when unset,
 * so isSet is needed to see whether one was chosen. Extending TestSuiteHandle lets a full suite
 * stand in wherever its handle is expected.
 */
package com.ibm.rqm.planning.common.model;

import com.ibm.rational.test.lm.common.model.ResourceCollectionHandle;

import com.ibm.rqm.deployment.model.ESignatureRecord;
import com.ibm.rqm.planning.common.IArtifactExecutionVariable;

import com.ibm.rqm.planning.common.ICustomAttributeValueHandle;
import com.ibm.team.process.common.IProcessAreaHandle;

import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Auditable;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

/**
 * A Test Suite is collection consisting of a series of sequential or parallel test suite steps.
 */
public interface TestSuite
    extends Auditable, TestSuiteHandle, ITestSuite
{
    /**
     * The numeric id is an int and the external id below is a string; getId cannot return null, so
     * isSetId is the only way to see whether an id was assigned.
     */
    int getId();

    void setId(int value);

    void unsetId();

    boolean isSetId();

    String getExternalId();

    void setExternalId(String value);

    void unsetExternalId();

    boolean isSetExternalId();

    String getName();

    void setName(String value);

    void unsetName();

    boolean isSetName();

    String getDescription();

    void setDescription(String value);

    void unsetDescription();

    boolean isSetDescription();

    /**
     * Originator and owner are separate contributor handles; nothing in this interface links them,
     * so changing one leaves the other to be handled on its own.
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
     * Creation date uses java.sql.Timestamp, which keeps nanoseconds beyond java.util.Date's
     * milliseconds.
     */
    Timestamp getCreationDate();

    void setCreationDate(Timestamp value);

    void unsetCreationDate();

    boolean isSetCreationDate();

    /**
     * Sequential execution is a primitive flag; without isSetSequentialExecution a caller cannot
     * tell a stored false from a flag never set.
     */
    boolean isSequentialExecution();

    void setSequentialExecution(boolean value);

    void unsetSequentialExecution();

    boolean isSetSequentialExecution();

    /**
     * Pass variables is a boolean, while execution variables further down is a raw list; they are
     * separate attributes, and nothing here links them.
     */
    boolean isPassVariables();

    void setPassVariables(boolean value);

    void unsetPassVariables();

    boolean isSetPassVariables();

    /**
     * Halt on failure follows the same boolean rule: check isSetHaltOnFailure before reading false
     * as a deliberate choice.
     */
    boolean isHaltOnFailure();

    void setHaltOnFailure(boolean value);

    void unsetHaltOnFailure();

    boolean isSetHaltOnFailure();

    /**
     * State is a plain string with no allowed values fixed by this interface.
     */
    String getState();

    void setState(String value);

    void unsetState();

    boolean isSetState();

    /**
     * Project area and process area further down are independent handles; nothing here keeps them
     * consistent.
     */
    IProjectAreaHandle getProjectArea();

    void setProjectArea(IProjectAreaHandle value);

    void unsetProjectArea();

    boolean isSetProjectArea();

    /**
     * Archived and locked below are both primitive booleans with their own isSet queries, and this
     * interface ties neither to the other.
     */
    boolean isArchived();

    void setArchived(boolean value);

    void unsetArchived();

    boolean isSetArchived();

    /**
     * Sections is a raw list with no setter, read and cleared only through get and unset.
     */
    List getSections();

    void unsetSections();

    boolean isSetSections();

    boolean isLocked();

    void setLocked(boolean value);

    void unsetLocked();

    boolean isSetLocked();

    /**
     * Collections is likewise a raw, setter-less list whose elements callers must cast.
     */
    List getCollections();

    void unsetCollections();

    boolean isSetCollections();

    /**
     * The variable map is a raw Map with no declared key or value types and no setter, so entries
     * are read through getVariableMap and cast by the caller.
     */
    Map getVariableMap();

    void unsetVariableMap();

    boolean isSetVariableMap();

    /**
     * The template handle and template state id are separate attributes; unlike the plan model,
     * this suite declares no template item id.
     */
    ITemplateHandle getTemplate();

    void setTemplate(ITemplateHandle value);

    void unsetTemplate();

    boolean isSetTemplate();

    UUID getTemplateStateId();

    void setTemplateStateId(UUID value);

    void unsetTemplateStateId();

    boolean isSetTemplateStateId();

    /**
     * Weight is an int and estimate further down is a long; these signatures give neither a range
     * nor a unit, and both rely on isSet to mark absence.
     */
    int getWeight();

    void setWeight(int value);

    void unsetWeight();

    boolean isSetWeight();

    /**
     * Attachments is a raw list whose element type is not declared here.
     */
    List getAttachments();

    void unsetAttachments();

    boolean isSetAttachments();

    /**
     * Custom attributes and the enumerated custom attribute values further down are distinct
     * lists, each with its own unset.
     */
    List getCustomAttributes();

    void unsetCustomAttributes();

    boolean isSetCustomAttributes();

    /**
     * The numbered methods from 0 through 49 repeat one four-method pattern fifty times; each slot
     * keeps its own set state, and a new slot needs all four methods.
     */
    ICategoryHandle getS0();

    void setS0(ICategoryHandle handle);

    void unsetS0();

    boolean isSetS0();

    ICategoryHandle getS1();

    void setS1(ICategoryHandle handle);

    void unsetS1();

    boolean isSetS1();

    ICategoryHandle getS2();

    void setS2(ICategoryHandle handle);

    void unsetS2();

    boolean isSetS2();

    ICategoryHandle getS3();

    void setS3(ICategoryHandle handle);

    void unsetS3();

    boolean isSetS3();

    ICategoryHandle getS4();

    void setS4(ICategoryHandle handle);

    void unsetS4();

    boolean isSetS4();

    ICategoryHandle getS5();

    void setS5(ICategoryHandle handle);

    void unsetS5();

    boolean isSetS5();

    ICategoryHandle getS6();

    void setS6(ICategoryHandle handle);

    void unsetS6();

    boolean isSetS6();

    ICategoryHandle getS7();

    void setS7(ICategoryHandle handle);

    void unsetS7();

    boolean isSetS7();

    ICategoryHandle getS8();

    void setS8(ICategoryHandle handle);

    void unsetS8();

    boolean isSetS8();

    ICategoryHandle getS9();

    void setS9(ICategoryHandle handle);

    void unsetS9();

    boolean isSetS9();

    ICategoryHandle getS10();

    void setS10(ICategoryHandle handle);

    void unsetS10();

    boolean isSetS10();

    ICategoryHandle getS11();

    void setS11(ICategoryHandle handle);

    void unsetS11();

    boolean isSetS11();

    ICategoryHandle getS12();

    void setS12(ICategoryHandle handle);

    void unsetS12();

    boolean isSetS12();

    ICategoryHandle getS13();

    void setS13(ICategoryHandle handle);

    void unsetS13();

    boolean isSetS13();

    ICategoryHandle getS14();

    void setS14(ICategoryHandle handle);

    void unsetS14();

    boolean isSetS14();

    ICategoryHandle getS15();

    void setS15(ICategoryHandle handle);

    void unsetS15();

    boolean isSetS15();

    ICategoryHandle getS16();

    void setS16(ICategoryHandle handle);

    void unsetS16();

    boolean isSetS16();

    ICategoryHandle getS17();

    void setS17(ICategoryHandle handle);

    void unsetS17();

    boolean isSetS17();

    ICategoryHandle getS18();

    void setS18(ICategoryHandle handle);

    void unsetS18();

    boolean isSetS18();

    ICategoryHandle getS19();

    void setS19(ICategoryHandle handle);

    void unsetS19();

    boolean isSetS19();

    ICategoryHandle getS20();

    void setS20(ICategoryHandle handle);

    void unsetS20();

    boolean isSetS20();

    ICategoryHandle getS21();

    void setS21(ICategoryHandle handle);

    void unsetS21();

    boolean isSetS21();

    ICategoryHandle getS22();

    void setS22(ICategoryHandle handle);

    void unsetS22();

    boolean isSetS22();

    ICategoryHandle getS23();

    void setS23(ICategoryHandle handle);

    void unsetS23();

    boolean isSetS23();

    ICategoryHandle getS24();

    void setS24(ICategoryHandle handle);

    void unsetS24();

    boolean isSetS24();

    ICategoryHandle getS25();

    void setS25(ICategoryHandle handle);

    void unsetS25();

    boolean isSetS25();

    ICategoryHandle getS26();

    void setS26(ICategoryHandle handle);

    void unsetS26();

    boolean isSetS26();

    ICategoryHandle getS27();

    void setS27(ICategoryHandle handle);

    void unsetS27();

    boolean isSetS27();

    ICategoryHandle getS28();

    void setS28(ICategoryHandle handle);

    void unsetS28();

    boolean isSetS28();

    ICategoryHandle getS29();

    void setS29(ICategoryHandle handle);

    void unsetS29();

    boolean isSetS29();

    ICategoryHandle getS30();

    void setS30(ICategoryHandle handle);

    void unsetS30();

    boolean isSetS30();

    ICategoryHandle getS31();

    void setS31(ICategoryHandle handle);

    void unsetS31();

    boolean isSetS31();

    ICategoryHandle getS32();

    void setS32(ICategoryHandle handle);

    void unsetS32();

    boolean isSetS32();

    ICategoryHandle getS33();

    void setS33(ICategoryHandle handle);

    void unsetS33();

    boolean isSetS33();

    ICategoryHandle getS34();

    void setS34(ICategoryHandle handle);

    void unsetS34();

    boolean isSetS34();

    ICategoryHandle getS35();

    void setS35(ICategoryHandle handle);

    void unsetS35();

    boolean isSetS35();

    ICategoryHandle getS36();

    void setS36(ICategoryHandle handle);

    void unsetS36();

    boolean isSetS36();

    ICategoryHandle getS37();

    void setS37(ICategoryHandle handle);

    void unsetS37();

    boolean isSetS37();

    ICategoryHandle getS38();

    void setS38(ICategoryHandle handle);

    void unsetS38();

    boolean isSetS38();

    ICategoryHandle getS39();

    void setS39(ICategoryHandle handle);

    void unsetS39();

    boolean isSetS39();

    ICategoryHandle getS40();

    void setS40(ICategoryHandle handle);

    void unsetS40();

    boolean isSetS40();

    ICategoryHandle getS41();

    void setS41(ICategoryHandle handle);

    void unsetS41();

    boolean isSetS41();

    ICategoryHandle getS42();

    void setS42(ICategoryHandle handle);

    void unsetS42();

    boolean isSetS42();

    ICategoryHandle getS43();

    void setS43(ICategoryHandle handle);

    void unsetS43();

    boolean isSetS43();

    ICategoryHandle getS44();

    void setS44(ICategoryHandle handle);

    void unsetS44();

    boolean isSetS44();

    ICategoryHandle getS45();

    void setS45(ICategoryHandle handle);

    void unsetS45();

    boolean isSetS45();

    ICategoryHandle getS46();

    void setS46(ICategoryHandle handle);

    void unsetS46();

    boolean isSetS46();

    ICategoryHandle getS47();

    void setS47(ICategoryHandle handle);

    void unsetS47();

    boolean isSetS47();

    ICategoryHandle getS48();

    void setS48(ICategoryHandle handle);

    void unsetS48();

    boolean isSetS48();

    ICategoryHandle getS49();

    void setS49(ICategoryHandle handle);

    void unsetS49();

    boolean isSetS49();

    /**
     * Estimate is a primitive long, so only isSetEstimate separates an unset estimate from zero.
     */
    long getEstimate();

    void setEstimate(long value);

    void unsetEstimate();

    boolean isSetEstimate();

    /**
     * Priority is a free string with no value range set by this interface.
     */
    String getPriority();

    void setPriority(String value);

    void unsetPriority();

    boolean isSetPriority();

    IProcessAreaHandle getProcessArea();

    void setProcessArea(IProcessAreaHandle value);

    void unsetProcessArea();

    boolean isSetProcessArea();

    List getEnumeratedCustomAttributeValues();

    void unsetEnumeratedCustomAttributeValues();

    boolean isSetEnumeratedCustomAttributeValues();

    /**
     * Execution variables is a raw list distinct from the variable map above; the two are separate
     * attributes, each with its own unset.
     */
    List getExecutionVariables();

    void unsetExecutionVariables();

    boolean isSetExecutionVariables();

    /**
     * E-signature records is a raw list with no setter and no declared element type.
     */
    List getESignatureRecords();

    void unsetESignatureRecords();

    boolean isSetESignatureRecords();

    /**
     * The test cell is a ResourceCollectionHandle, the only attribute here whose type comes from
     * the com.ibm.rational.test.lm.common.model package.
     */
    ResourceCollectionHandle getTestCell();

    void setTestCell(ResourceCollectionHandle value);

    void unsetTestCell();

    boolean isSetTestCell();
}
