/*
 * Declares the attribute contract of a test plan item. Each single-valued attribute comes as a
 * getter, a setter, an unset method and an isSet query. The list attributes declare only a getter,
 * unset and isSet, with no setter. The isSet query is the one member that separates a never-given
 * attribute from one holding a value, which matters most for the int, long and boolean attributes,
 * whose getters cannot return null. Because the interface extends TestPlanHandle, a full plan can
 * be passed wherever that handle type is accepted.
 */
package com.ibm.rqm.planning.common.model;

import com.ibm.team.process.common.IIterationHandle;

import com.ibm.rqm.deployment.model.ESignatureRecord;
import com.ibm.rqm.planning.common.IExecutionEnvironmentHandle;

import com.ibm.rqm.planning.common.ICustomAttributeValueHandle;
import com.ibm.team.process.common.IProcessAreaHandle;

import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.ITeamAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Auditable;

import java.sql.Timestamp;
import java.util.List;

/**
 * A Test Plan represents a collection of tests to be executed.
 */
public interface TestPlan
    extends Auditable, TestPlanHandle, ITestPlan
{
    /**
     * Name follows the four-method pattern: set stores a value, unset clears it, and isSetName
     * reports which state holds. When the question is whether a name was ever given, ask isSetName
     * rather than checking getName for null.
     */
    String getName();

    void setName(String value);

    void unsetName();

    boolean isSetName();

    String getDescription();

    void setDescription(String value);

    void unsetDescription();

    boolean isSetDescription();

    /**
     * Originator and owner are two separate contributor handles; nothing in this interface links
     * them, so each must be set, cleared and read on its own.
     */
    IContributorHandle getOriginator();

    void setOriginator(IContributorHandle value);

    void unsetOriginator();

    boolean isSetOriginator();

    /**
     * Creation date is a java.sql.Timestamp, a java.util.Date subclass that also carries
     * nanoseconds, so compare it with plain Date values through Timestamp's own methods.
     */
    Timestamp getCreationDate();

    void setCreationDate(Timestamp value);

    void unsetCreationDate();

    boolean isSetCreationDate();

    /**
     * Defect turnaround is a long with no unit given in this interface; since the getter cannot
     * return null, isSetDefectTurnaround is how an unset value is told apart from a stored zero.
     */
    long getDefectTurnaround();

    void setDefectTurnaround(long value);

    void unsetDefectTurnaround();

    boolean isSetDefectTurnaround();

    /**
     * Plan content is an IContent reference, held apart from the plain-string description above,
     * so each has its own set, unset and isSet.
     */
    IContent getPlanContent();

    void setPlanContent(IContent value);

    void unsetPlanContent();

    boolean isSetPlanContent();

    /**
     * The id is a primitive int, so getId always yields some number; only isSetId shows whether an
     * id was ever assigned.
     */
    int getId();

    void setId(int value);

    void unsetId();

    boolean isSetId();

    IContributorHandle getOwner();

    void setOwner(IContributorHandle value);

    void unsetOwner();

    boolean isSetOwner();

    /**
     * State is a plain string, and this interface fixes no allowed values for it.
     */
    String getState();

    void setState(String value);

    void unsetState();

    boolean isSetState();

    /**
     * Collections is a raw List with no declared element type and no setter; callers read or clear
     * it through getCollections and unsetCollections and must cast each element themselves.
     */
    List getCollections();

    void unsetCollections();

    boolean isSetCollections();

    /**
     * The external id is a string distinct from the numeric id above; both can be set, unset and
     * queried independently.
     */
    String getExternalId();

    void setExternalId(String value);

    void unsetExternalId();

    boolean isSetExternalId();

    /**
     * Team area, project area and process area are three independent handles on this plan; nothing
     * here keeps them consistent, so code that moves a plan must update each one it relies on.
     */
    ITeamAreaHandle getTeamArea();

    void setTeamArea(ITeamAreaHandle value);

    void unsetTeamArea();

    boolean isSetTeamArea();

    /**
     * Sections, like catalog type entries below, is a raw list with only get, unset and isSet.
     */
    List getSections();

    void unsetSections();

    boolean isSetSections();

    List getCatalogTypeEntries();

    void unsetCatalogTypeEntries();

    boolean isSetCatalogTypeEntries();

    /**
     * The template handle, the template state id and the template item id further down are
     * separate attributes; through this interface, setting the template fills neither UUID.
     */
    ITemplateHandle getTemplate();

    void setTemplate(ITemplateHandle value);

    void unsetTemplate();

    boolean isSetTemplate();

    UUID getTemplateStateId();

    void setTemplateStateId(UUID value);

    void unsetTemplateStateId();

    boolean isSetTemplateStateId();

    IProjectAreaHandle getProjectArea();

    void setProjectArea(IProjectAreaHandle value);

    void unsetProjectArea();

    boolean isSetProjectArea();

    /**
     * Locked is a primitive boolean, so the getter alone cannot tell an unset flag from a stored
     * false; isSetLocked answers that.
     */
    boolean isLocked();

    void setLocked(boolean value);

    void unsetLocked();

    boolean isSetLocked();

    /**
     * Objectives is a raw list; the rollup objectives flag below is stored beside it as a separate
     * boolean, and each has its own unset.
     */
    List getObjectives();

    void unsetObjectives();

    boolean isSetObjectives();

    boolean isRollupObjectives();

    void setRollupObjectives(boolean value);

    void unsetRollupObjectives();

    boolean isSetRollupObjectives();

    /**
     * Custom attributes and the enumerated custom attribute values further down are two distinct
     * lists, each cleared by its own unset method.
     */
    List getCustomAttributes();

    void unsetCustomAttributes();

    boolean isSetCustomAttributes();

    /**
     * Attachments is a raw list whose element type these signatures leave open.
     */
    List getAttachments();

    void unsetAttachments();

    boolean isSetAttachments();

    /**
     * From 0 through 49 the numbered methods repeat one four-method pattern fifty times, each slot
     * with its own set state; adding a slot means declaring all four methods for it.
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
     * Priority and risk are free strings, like state, with no value range set by this interface.
     */
    String getPriority();

    void setPriority(String value);

    void unsetPriority();

    boolean isSetPriority();

    IProcessAreaHandle getProcessArea();

    void setProcessArea(IProcessAreaHandle value);

    void unsetProcessArea();

    boolean isSetProcessArea();

    String getRisk();

    void setRisk(String value);

    void unsetRisk();

    boolean isSetRisk();

    UUID getTemplateItemId();

    void setTemplateItemId(UUID value);

    void unsetTemplateItemId();

    boolean isSetTemplateItemId();

    List getEnumeratedCustomAttributeValues();

    void unsetEnumeratedCustomAttributeValues();

    boolean isSetEnumeratedCustomAttributeValues();

    /**
     * E-signature records and target environments are raw lists with no setter; their element
     * types are not stated in these signatures.
     */
    List getESignatureRecords();

    void unsetESignatureRecords();

    boolean isSetESignatureRecords();

    List getTargetEnvironments();

    void unsetTargetEnvironments();

    boolean isSetTargetEnvironments();

    /**
     * Iteration and root iteration are two separate iteration handles; the interface does not
     * derive one from the other, so each is set on its own.
     */
    IIterationHandle getIteration();

    void setIteration(IIterationHandle value);

    void unsetIteration();

    boolean isSetIteration();

    IIterationHandle getRootIteration();

    void setRootIteration(IIterationHandle value);

    void unsetRootIteration();

    boolean isSetRootIteration();
}
