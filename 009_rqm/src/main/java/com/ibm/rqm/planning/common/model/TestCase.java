package com.ibm.rqm.planning.common.model;

import com.ibm.team.repository.common.IItemHandle;

import com.ibm.rqm.deployment.model.ESignatureRecord;
import com.ibm.rqm.planning.common.IArtifactExecutionVariable;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;

import com.ibm.rqm.planning.common.ICustomAttributeValueHandle;
import com.ibm.rqm.planning.common.IScriptDatapoolRecordSelectionMap;
import com.ibm.team.process.common.IProcessAreaHandle;
import java.util.List;

import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Auditable;

import java.sql.Timestamp;

/**
 * Represents a test case.
 */
public interface TestCase extends Auditable, TestCaseHandle, ITestCase {


    /**
     * @return
     *     The name of this test case.
     */
    public String getName();


    /**
     * @param value
     *     Sets the property 'Name'.
     */
    public void setName(String value);


    /**
     * Resets the property 'Name' to its default value.
     */
    public void unsetName();


    /**
     * @return
     *     <code>true</code> if the property 'Name' is set, <code>false</code> otherwise.
     */
    public boolean isSetName();


    /**
     * @return
     *     The description of this test case.
     */
    public String getDescription();


    /**
     * @param value
     *     Sets the property 'Description'.
     */
    public void setDescription(String value);


    /**
     * Resets the property 'Description' to its default value.
     */
    public void unsetDescription();


    /**
     * @return
     *     <code>true</code> if the property 'Description' is set, <code>false</code> otherwise.
     */
    public boolean isSetDescription();


    /**
     * @return
     *     The originator of this test case.
     */
    public IContributorHandle getOriginator();


    /**
     * @param value
     *     Sets the property 'Originator'.
     */
    public void setOriginator(IContributorHandle value);


    /**
     * Resets the property 'Originator' to its default value.
     */
    public void unsetOriginator();


    /**
     * @return
     *     <code>true</code> if the property 'Originator' is set, <code>false</code> otherwise.
     */
    public boolean isSetOriginator();


    /**
     * @return
     *     The creation date for this test case.
     */
    public Timestamp getCreationDate();


    /**
     * @param value
     *     Sets the property 'Creation Date'.
     */
    public void setCreationDate(Timestamp value);


    /**
     * Resets the property 'Creation Date' to its default value.
     */
    public void unsetCreationDate();


    /**
     * @return
     *     <code>true</code> if the property 'Creation Date' is set, <code>false</code> otherwise.
     */
    public boolean isSetCreationDate();


    /**
     * @return
     *     The content representing the steps of this test case.
     */
    public IContent getSteps();


    /**
     * @param value
     *     Sets the property 'Steps'.
     */
    public void setSteps(IContent value);


    /**
     * Resets the property 'Steps' to its default value.
     */
    public void unsetSteps();


    /**
     * @return
     *     <code>true</code> if the property 'Steps' is set, <code>false</code> otherwise.
     */
    public boolean isSetSteps();


    /**
     * @return
     *     The weight of this test case.
     */
    public int getWeight();


    /**
     * @param value
     *     Sets the property 'Weight'.
     */
    public void setWeight(int value);


    /**
     * Resets the property 'Weight' to its default value.
     */
    public void unsetWeight();


    /**
     * @return
     *     <code>true</code> if the property 'Weight' is set, <code>false</code> otherwise.
     */
    public boolean isSetWeight();


    /**
     * @return
     *     The list of attachments for this test case.
     */
    public java.util.List getAttachments();


    /**
     * Resets the property 'Attachments' to its default value.
     */
    public void unsetAttachments();


    /**
     * @return
     *     <code>true</code> if the property 'Attachments' is set, <code>false</code> otherwise.
     */
    public boolean isSetAttachments();


    /**
     * @return
     *     The integer representing the id of this test case.
     */
    public int getId();


    /**
     * @param value
     *     Sets the property 'Id'.
     */
    public void setId(int value);


    /**
     * Resets the property 'Id' to its default value.
     */
    public void unsetId();


    /**
     * @return
     *     <code>true</code> if the property 'Id' is set, <code>false</code> otherwise.
     */
    public boolean isSetId();


    /**
     * @return
     *     The owner of this test case.
     */
    public IContributorHandle getOwner();


    /**
     * @param value
     *     Sets the property 'Owner'.
     */
    public void setOwner(IContributorHandle value);


    /**
     * Resets the property 'Owner' to its default value.
     */
    public void unsetOwner();


    /**
     * @return
     *     <code>true</code> if the property 'Owner' is set, <code>false</code> otherwise.
     */
    public boolean isSetOwner();


    /**
     * @return
     *     The state of this test case.
     */
    public String getState();


    /**
     * @param value
     *     Sets the property 'State'.
     */
    public void setState(String value);


    /**
     * Resets the property 'State' to its default value.
     */
    public void unsetState();


    /**
     * @return
     *     <code>true</code> if the property 'State' is set, <code>false</code> otherwise.
     */
    public boolean isSetState();


    /**
     * @return
     *     The collections of this test case.
     */
    public java.util.List getCollections();


    /**
     * Resets the property 'Collections' to its default value.
     */
    public void unsetCollections();


    /**
     * @return
     *     <code>true</code> if the property 'Collections' is set, <code>false</code> otherwise.
     */
    public boolean isSetCollections();


    /**
     * @return
     *     The external id for this test case.
     */
    public String getExternalId();


    /**
     * @param value
     *     Sets the property 'External Id'.
     */
    public void setExternalId(String value);


    /**
     * Resets the property 'External Id' to its default value.
     */
    public void unsetExternalId();


    /**
     * @return
     *     <code>true</code> if the property 'External Id' is set, <code>false</code> otherwise.
     */
    public boolean isSetExternalId();


    /**
     * @return
     *     Whether or not this test case is a regression test.
     */
    public boolean isRegressionTest();


    /**
     * @param value
     *     Sets the property 'Regression Test'.
     */
    public void setRegressionTest(boolean value);


    /**
     * Resets the property 'Regression Test' to its default value.
     */
    public void unsetRegressionTest();


    /**
     * @return
     *     <code>true</code> if the property 'Regression Test' is set, <code>false</code> otherwise.
     */
    public boolean isSetRegressionTest();


    /**
     * @return
     *     The expected results of the test case.
     */
    public String getExpectedResults();


    /**
     * @param value
     *     Sets the property 'Expected Results'.
     */
    public void setExpectedResults(String value);


    /**
     * Resets the property 'Expected Results' to its default value.
     */
    public void unsetExpectedResults();


    /**
     * @return
     *     <code>true</code> if the property 'Expected Results' is set, <code>false</code> otherwise.
     */
    public boolean isSetExpectedResults();


    /**
     * @return
     *     The notes associated with the test case.
     */
    public String getNotes();


    /**
     * @param value
     *     Sets the property 'Notes'.
     */
    public void setNotes(String value);


    /**
     * Resets the property 'Notes' to its default value.
     */
    public void unsetNotes();


    /**
     * @return
     *     <code>true</code> if the property 'Notes' is set, <code>false</code> otherwise.
     */
    public boolean isSetNotes();


    /**
     * @return
     *     The acceptance criteria defined for the test case.
     */
    public String getAcceptanceCriteria();


    /**
     * @param value
     *     Sets the property 'Acceptance Criteria'.
     */
    public void setAcceptanceCriteria(String value);


    /**
     * Resets the property 'Acceptance Criteria' to its default value.
     */
    public void unsetAcceptanceCriteria();


    /**
     * @return
     *     <code>true</code> if the property 'Acceptance Criteria' is set, <code>false</code> otherwise.
     */
    public boolean isSetAcceptanceCriteria();


    /**
     * @return
     *     The pre-condition of the test case.
     */
    public String getPreCondition();


    /**
     * @param value
     *     Sets the property 'Pre Condition'.
     */
    public void setPreCondition(String value);


    /**
     * Resets the property 'Pre Condition' to its default value.
     */
    public void unsetPreCondition();


    /**
     * @return
     *     <code>true</code> if the property 'Pre Condition' is set, <code>false</code> otherwise.
     */
    public boolean isSetPreCondition();


    /**
     * @return
     *     The post-condition of the test case.
     */
    public String getPostCondition();


    /**
     * @param value
     *     Sets the property 'Post Condition'.
     */
    public void setPostCondition(String value);


    /**
     * Resets the property 'Post Condition' to its default value.
     */
    public void unsetPostCondition();


    /**
     * @return
     *     <code>true</code> if the property 'Post Condition' is set, <code>false</code> otherwise.
     */
    public boolean isSetPostCondition();


    /**
     * @return
     *     The sections in the test case.
     */
    public java.util.List getSections();


    /**
     * Resets the property 'Sections' to its default value.
     */
    public void unsetSections();


    /**
     * @return
     *     <code>true</code> if the property 'Sections' is set, <code>false</code> otherwise.
     */
    public boolean isSetSections();


    /**
     * @return
     *     Whether the test case is marked as suspect.
     */
    public boolean isSuspect();


    /**
     * @param value
     *     Sets the property 'Suspect'.
     */
    public void setSuspect(boolean value);


    /**
     * Resets the property 'Suspect' to its default value.
     */
    public void unsetSuspect();


    /**
     * @return
     *     <code>true</code> if the property 'Suspect' is set, <code>false</code> otherwise.
     */
    public boolean isSetSuspect();


    /**
     * @return
     *     The template of this Test Case.
     */
    public ITemplateHandle getTemplate();


    /**
     * @param value
     *     Sets the property 'Template'.
     */
    public void setTemplate(ITemplateHandle value);


    /**
     * Resets the property 'Template' to its default value.
     */
    public void unsetTemplate();


    /**
     * @return
     *     <code>true</code> if the property 'Template' is set, <code>false</code> otherwise.
     */
    public boolean isSetTemplate();


    /**
     * @return
     *     The state id of the template associated with this test case.
     */
    public UUID getTemplateStateId();


    /**
     * @param value
     *     Sets the property 'Template State Id'.
     */
    public void setTemplateStateId(UUID value);


    /**
     * Resets the property 'Template State Id' to its default value.
     */
    public void unsetTemplateStateId();


    /**
     * @return
     *     <code>true</code> if the property 'Template State Id' is set, <code>false</code> otherwise.
     */
    public boolean isSetTemplateStateId();


    /**
     * @return
     *     The project area to which this test case is assigned.
     */
    public IProjectAreaHandle getProjectArea();


    /**
     * @param value
     *     Sets the property 'Project Area'.
     */
    public void setProjectArea(IProjectAreaHandle value);


    /**
     * Resets the property 'Project Area' to its default value.
     */
    public void unsetProjectArea();


    /**
     * @return
     *     <code>true</code> if the property 'Project Area' is set, <code>false</code> otherwise.
     */
    public boolean isSetProjectArea();


    /**
     * @return
     *     Is this test case locked.
     */
    public boolean isLocked();


    /**
     * @param value
     *     Sets the property 'Locked'.
     */
    public void setLocked(boolean value);


    /**
     * Resets the property 'Locked' to its default value.
     */
    public void unsetLocked();


    /**
     * @return
     *     <code>true</code> if the property 'Locked' is set, <code>false</code> otherwise.
     */
    public boolean isSetLocked();


    /**
     * @return
     *     The list of objectives for this test case.
     */
    public java.util.List getObjectives();


    /**
     * Resets the property 'Objectives' to its default value.
     */
    public void unsetObjectives();


    /**
     * @return
     *     <code>true</code> if the property 'Objectives' is set, <code>false</code> otherwise.
     */
    public boolean isSetObjectives();


    /**
     * @return
     *     The trigger of the test case.
     */
    public String getTrigger();


    /**
     * @param value
     *     Sets the property 'Trigger'.
     */
    public void setTrigger(String value);


    /**
     * Resets the property 'Trigger' to its default value.
     */
    public void unsetTrigger();


    /**
     * @return
     *     <code>true</code> if the property 'Trigger' is set, <code>false</code> otherwise.
     */
    public boolean isSetTrigger();


    /**
     * @return
     *     The activity of the test case.
     */
    public String getActivity();


    /**
     * @param value
     *     Sets the property 'Activity'.
     */
    public void setActivity(String value);


    /**
     * Resets the property 'Activity' to its default value.
     */
    public void unsetActivity();


    /**
     * @return
     *     <code>true</code> if the property 'Activity' is set, <code>false</code> otherwise.
     */
    public boolean isSetActivity();


    /**
     * @return
     *     The map of variable values for this test case.
     */
    public java.util.Map getVariableMap();


    /**
     * Resets the property 'Variable Map' to its default value.
     */
    public void unsetVariableMap();


    /**
     * @return
     *     <code>true</code> if the property 'Variable Map' is set, <code>false</code> otherwise.
     */
    public boolean isSetVariableMap();


    /**
     * @return
     *     The custom attributes of this test case.
     */
    public java.util.List getCustomAttributes();


    /**
     * Resets the property 'Custom Attributes' to its default value.
     */
    public void unsetCustomAttributes();


    /**
     * @return
     *     <code>true</code> if the property 'Custom Attributes' is set, <code>false</code> otherwise.
     */
    public boolean isSetCustomAttributes();


    /**
     * @return
     *     Category with id 0.
     */
    public ICategoryHandle getS0();


    /**
     * @param value
     *     Sets the property 'S0'.
     */
    public void setS0(ICategoryHandle value);


    /**
     * Resets the property 'S0' to its default value.
     */
    public void unsetS0();


    /**
     * @return
     *     <code>true</code> if the property 'S0' is set, <code>false</code> otherwise.
     */
    public boolean isSetS0();


    /**
     * @return
     *     Category with id 1.
     */
    public ICategoryHandle getS1();


    /**
     * @param value
     *     Sets the property 'S1'.
     */
    public void setS1(ICategoryHandle value);


    /**
     * Resets the property 'S1' to its default value.
     */
    public void unsetS1();


    /**
     * @return
     *     <code>true</code> if the property 'S1' is set, <code>false</code> otherwise.
     */
    public boolean isSetS1();


    /**
     * @return
     *     Category with id 2.
     */
    public ICategoryHandle getS2();


    /**
     * @param value
     *     Sets the property 'S2'.
     */
    public void setS2(ICategoryHandle value);


    /**
     * Resets the property 'S2' to its default value.
     */
    public void unsetS2();


    /**
     * @return
     *     <code>true</code> if the property 'S2' is set, <code>false</code> otherwise.
     */
    public boolean isSetS2();


    /**
     * @return
     *     Category with id 3.
     */
    public ICategoryHandle getS3();


    /**
     * @param value
     *     Sets the property 'S3'.
     */
    public void setS3(ICategoryHandle value);


    /**
     * Resets the property 'S3' to its default value.
     */
    public void unsetS3();


    /**
     * @return
     *     <code>true</code> if the property 'S3' is set, <code>false</code> otherwise.
     */
    public boolean isSetS3();


    /**
     * @return
     *     Category with id 4.
     */
    public ICategoryHandle getS4();


    /**
     * @param value
     *     Sets the property 'S4'.
     */
    public void setS4(ICategoryHandle value);


    /**
     * Resets the property 'S4' to its default value.
     */
    public void unsetS4();


    /**
     * @return
     *     <code>true</code> if the property 'S4' is set, <code>false</code> otherwise.
     */
    public boolean isSetS4();


    /**
     * @return
     *     Category with id 5.
     */
    public ICategoryHandle getS5();


    /**
     * @param value
     *     Sets the property 'S5'.
     */
    public void setS5(ICategoryHandle value);


    /**
     * Resets the property 'S5' to its default value.
     */
    public void unsetS5();


    /**
     * @return
     *     <code>true</code> if the property 'S5' is set, <code>false</code> otherwise.
     */
    public boolean isSetS5();


    /**
     * @return
     *     Category with id 6.
     */
    public ICategoryHandle getS6();


    /**
     * @param value
     *     Sets the property 'S6'.
     */
    public void setS6(ICategoryHandle value);


    /**
     * Resets the property 'S6' to its default value.
     */
    public void unsetS6();


    /**
     * @return
     *     <code>true</code> if the property 'S6' is set, <code>false</code> otherwise.
     */
    public boolean isSetS6();


    /**
     * @return
     *     Category with id 7.
     */
    public ICategoryHandle getS7();


    /**
     * @param value
     *     Sets the property 'S7'.
     */
    public void setS7(ICategoryHandle value);


    /**
     * Resets the property 'S7' to its default value.
     */
    public void unsetS7();


    /**
     * @return
     *     <code>true</code> if the property 'S7' is set, <code>false</code> otherwise.
     */
    public boolean isSetS7();


    /**
     * @return
     *     Category with id 8.
     */
    public ICategoryHandle getS8();


    /**
     * @param value
     *     Sets the property 'S8'.
     */
    public void setS8(ICategoryHandle value);


    /**
     * Resets the property 'S8' to its default value.
     */
    public void unsetS8();


    /**
     * @return
     *     <code>true</code> if the property 'S8' is set, <code>false</code> otherwise.
     */
    public boolean isSetS8();


    /**
     * @return
     *     Category with id 9.
     */
    public ICategoryHandle getS9();


    /**
     * @param value
     *     Sets the property 'S9'.
     */
    public void setS9(ICategoryHandle value);


    /**
     * Resets the property 'S9' to its default value.
     */
    public void unsetS9();


    /**
     * @return
     *     <code>true</code> if the property 'S9' is set, <code>false</code> otherwise.
     */
    public boolean isSetS9();


    /**
     * @return
     *     Category with id 10.
     */
    public ICategoryHandle getS10();


    /**
     * @param value
     *     Sets the property 'S10'.
     */
    public void setS10(ICategoryHandle value);


    /**
     * Resets the property 'S10' to its default value.
     */
    public void unsetS10();


    /**
     * @return
     *     <code>true</code> if the property 'S10' is set, <code>false</code> otherwise.
     */
    public boolean isSetS10();


    /**
     * @return
     *     Category with id 11.
     */
    public ICategoryHandle getS11();


    /**
     * @param value
     *     Sets the property 'S11'.
     */
    public void setS11(ICategoryHandle value);


    /**
     * Resets the property 'S11' to its default value.
     */
    public void unsetS11();


    /**
     * @return
     *     <code>true</code> if the property 'S11' is set, <code>false</code> otherwise.
     */
    public boolean isSetS11();


    /**
     * @return
     *     Category with id 12.
     */
    public ICategoryHandle getS12();


    /**
     * @param value
     *     Sets the property 'S12'.
     */
    public void setS12(ICategoryHandle value);


    /**
     * Resets the property 'S12' to its default value.
     */
    public void unsetS12();


    /**
     * @return
     *     <code>true</code> if the property 'S12' is set, <code>false</code> otherwise.
     */
    public boolean isSetS12();


    /**
     * @return
     *     Category with id 13.
     */
    public ICategoryHandle getS13();


    /**
     * @param value
     *     Sets the property 'S13'.
     */
    public void setS13(ICategoryHandle value);


    /**
     * Resets the property 'S13' to its default value.
     */
    public void unsetS13();


    /**
     * @return
     *     <code>true</code> if the property 'S13' is set, <code>false</code> otherwise.
     */
    public boolean isSetS13();


    /**
     * @return
     *     Category with id 14.
     */
    public ICategoryHandle getS14();


    /**
     * @param value
     *     Sets the property 'S14'.
     */
    public void setS14(ICategoryHandle value);


    /**
     * Resets the property 'S14' to its default value.
     */
    public void unsetS14();


    /**
     * @return
     *     <code>true</code> if the property 'S14' is set, <code>false</code> otherwise.
     */
    public boolean isSetS14();


    /**
     * @return
     *     Category with id 15.
     */
    public ICategoryHandle getS15();


    /**
     * @param value
     *     Sets the property 'S15'.
     */
    public void setS15(ICategoryHandle value);


    /**
     * Resets the property 'S15' to its default value.
     */
    public void unsetS15();


    /**
     * @return
     *     <code>true</code> if the property 'S15' is set, <code>false</code> otherwise.
     */
    public boolean isSetS15();


    /**
     * @return
     *     Category with id 16.
     */
    public ICategoryHandle getS16();


    /**
     * @param value
     *     Sets the property 'S16'.
     */
    public void setS16(ICategoryHandle value);


    /**
     * Resets the property 'S16' to its default value.
     */
    public void unsetS16();


    /**
     * @return
     *     <code>true</code> if the property 'S16' is set, <code>false</code> otherwise.
     */
    public boolean isSetS16();


    /**
     * @return
     *     Category with id 17.
     */
    public ICategoryHandle getS17();


    /**
     * @param value
     *     Sets the property 'S17'.
     */
    public void setS17(ICategoryHandle value);


    /**
     * Resets the property 'S17' to its default value.
     */
    public void unsetS17();


    /**
     * @return
     *     <code>true</code> if the property 'S17' is set, <code>false</code> otherwise.
     */
    public boolean isSetS17();


    /**
     * @return
     *     Category with id 18.
     */
    public ICategoryHandle getS18();


    /**
     * @param value
     *     Sets the property 'S18'.
     */
    public void setS18(ICategoryHandle value);


    /**
     * Resets the property 'S18' to its default value.
     */
    public void unsetS18();


    /**
     * @return
     *     <code>true</code> if the property 'S18' is set, <code>false</code> otherwise.
     */
    public boolean isSetS18();


    /**
     * @return
     *     Category with id 19.
     */
    public ICategoryHandle getS19();


    /**
     * @param value
     *     Sets the property 'S19'.
     */
    public void setS19(ICategoryHandle value);


    /**
     * Resets the property 'S19' to its default value.
     */
    public void unsetS19();


    /**
     * @return
     *     <code>true</code> if the property 'S19' is set, <code>false</code> otherwise.
     */
    public boolean isSetS19();


    /**
     * @return
     *     Category with id 20.
     */
    public ICategoryHandle getS20();


    /**
     * @param value
     *     Sets the property 'S20'.
     */
    public void setS20(ICategoryHandle value);


    /**
     * Resets the property 'S20' to its default value.
     */
    public void unsetS20();


    /**
     * @return
     *     <code>true</code> if the property 'S20' is set, <code>false</code> otherwise.
     */
    public boolean isSetS20();


    /**
     * @return
     *     Category with id 21.
     */
    public ICategoryHandle getS21();


    /**
     * @param value
     *     Sets the property 'S21'.
     */
    public void setS21(ICategoryHandle value);


    /**
     * Resets the property 'S21' to its default value.
     */
    public void unsetS21();


    /**
     * @return
     *     <code>true</code> if the property 'S21' is set, <code>false</code> otherwise.
     */
    public boolean isSetS21();


    /**
     * @return
     *     Category with id 22.
     */
    public ICategoryHandle getS22();


    /**
     * @param value
     *     Sets the property 'S22'.
     */
    public void setS22(ICategoryHandle value);


    /**
     * Resets the property 'S22' to its default value.
     */
    public void unsetS22();


    /**
     * @return
     *     <code>true</code> if the property 'S22' is set, <code>false</code> otherwise.
     */
    public boolean isSetS22();


    /**
     * @return
     *     Category with id 23.
     */
    public ICategoryHandle getS23();


    /**
     * @param value
     *     Sets the property 'S23'.
     */
    public void setS23(ICategoryHandle value);


    /**
     * Resets the property 'S23' to its default value.
     */
    public void unsetS23();


    /**
     * @return
     *     <code>true</code> if the property 'S23' is set, <code>false</code> otherwise.
     */
    public boolean isSetS23();


    /**
     * @return
     *     Category with id 24.
     */
    public ICategoryHandle getS24();


    /**
     * @param value
     *     Sets the property 'S24'.
     */
    public void setS24(ICategoryHandle value);


    /**
     * Resets the property 'S24' to its default value.
     */
    public void unsetS24();


    /**
     * @return
     *     <code>true</code> if the property 'S24' is set, <code>false</code> otherwise.
     */
    public boolean isSetS24();


    /**
     * @return
     *     Category with id 25.
     */
    public ICategoryHandle getS25();


    /**
     * @param value
     *     Sets the property 'S25'.
     */
    public void setS25(ICategoryHandle value);


    /**
     * Resets the property 'S25' to its default value.
     */
    public void unsetS25();


    /**
     * @return
     *     <code>true</code> if the property 'S25' is set, <code>false</code> otherwise.
     */
    public boolean isSetS25();


    /**
     * @return
     *     Category with id 26.
     */
    public ICategoryHandle getS26();


    /**
     * @param value
     *     Sets the property 'S26'.
     */
    public void setS26(ICategoryHandle value);


    /**
     * Resets the property 'S26' to its default value.
     */
    public void unsetS26();


    /**
     * @return
     *     <code>true</code> if the property 'S26' is set, <code>false</code> otherwise.
     */
    public boolean isSetS26();


    /**
     * @return
     *     Category with id 27.
     */
    public ICategoryHandle getS27();


    /**
     * @param value
     *     Sets the property 'S27'.
     */
    public void setS27(ICategoryHandle value);


    /**
     * Resets the property 'S27' to its default value.
     */
    public void unsetS27();


    /**
     * @return
     *     <code>true</code> if the property 'S27' is set, <code>false</code> otherwise.
     */
    public boolean isSetS27();


    /**
     * @return
     *     Category with id 28.
     */
    public ICategoryHandle getS28();


    /**
     * @param value
     *     Sets the property 'S28'.
     */
    public void setS28(ICategoryHandle value);


    /**
     * Resets the property 'S28' to its default value.
     */
    public void unsetS28();


    /**
     * @return
     *     <code>true</code> if the property 'S28' is set, <code>false</code> otherwise.
     */
    public boolean isSetS28();


    /**
     * @return
     *     Category with id 29.
     */
    public ICategoryHandle getS29();


    /**
     * @param value
     *     Sets the property 'S29'.
     */
    public void setS29(ICategoryHandle value);


    /**
     * Resets the property 'S29' to its default value.
     */
    public void unsetS29();


    /**
     * @return
     *     <code>true</code> if the property 'S29' is set, <code>false</code> otherwise.
     */
    public boolean isSetS29();


    /**
     * @return
     *     Category with id 30.
     */
    public ICategoryHandle getS30();


    /**
     * @param value
     *     Sets the property 'S30'.
     */
    public void setS30(ICategoryHandle value);


    /**
     * Resets the property 'S30' to its default value.
     */
    public void unsetS30();


    /**
     * @return
     *     <code>true</code> if the property 'S30' is set, <code>false</code> otherwise.
     */
    public boolean isSetS30();


    /**
     * @return
     *     Category with id 31.
     */
    public ICategoryHandle getS31();


    /**
     * @param value
     *     Sets the property 'S31'.
     */
    public void setS31(ICategoryHandle value);


    /**
     * Resets the property 'S31' to its default value.
     */
    public void unsetS31();


    /**
     * @return
     *     <code>true</code> if the property 'S31' is set, <code>false</code> otherwise.
     */
    public boolean isSetS31();


    /**
     * @return
     *     Category with id 32.
     */
    public ICategoryHandle getS32();


    /**
     * @param value
     *     Sets the property 'S32'.
     */
    public void setS32(ICategoryHandle value);


    /**
     * Resets the property 'S32' to its default value.
     */
    public void unsetS32();


    /**
     * @return
     *     <code>true</code> if the property 'S32' is set, <code>false</code> otherwise.
     */
    public boolean isSetS32();


    /**
     * @return
     *     Category with id 33.
     */
    public ICategoryHandle getS33();


    /**
     * @param value
     *     Sets the property 'S33'.
     */
    public void setS33(ICategoryHandle value);


    /**
     * Resets the property 'S33' to its default value.
     */
    public void unsetS33();


    /**
     * @return
     *     <code>true</code> if the property 'S33' is set, <code>false</code> otherwise.
     */
    public boolean isSetS33();


    /**
     * @return
     *     Category with id 34.
     */
    public ICategoryHandle getS34();


    /**
     * @param value
     *     Sets the property 'S34'.
     */
    public void setS34(ICategoryHandle value);


    /**
     * Resets the property 'S34' to its default value.
     */
    public void unsetS34();


    /**
     * @return
     *     <code>true</code> if the property 'S34' is set, <code>false</code> otherwise.
     */
    public boolean isSetS34();


    /**
     * @return
     *     Category with id 35.
     */
    public ICategoryHandle getS35();


    /**
     * @param value
     *     Sets the property 'S35'.
     */
    public void setS35(ICategoryHandle value);


    /**
     * Resets the property 'S35' to its default value.
     */
    public void unsetS35();


    /**
     * @return
     *     <code>true</code> if the property 'S35' is set, <code>false</code> otherwise.
     */
    public boolean isSetS35();


    /**
     * @return
     *     Category with id 36.
     */
    public ICategoryHandle getS36();


    /**
     * @param value
     *     Sets the property 'S36'.
     */
    public void setS36(ICategoryHandle value);


    /**
     * Resets the property 'S36' to its default value.
     */
    public void unsetS36();


    /**
     * @return
     *     <code>true</code> if the property 'S36' is set, <code>false</code> otherwise.
     */
    public boolean isSetS36();


    /**
     * @return
     *     Category with id 37.
     */
    public ICategoryHandle getS37();


    /**
     * @param value
     *     Sets the property 'S37'.
     */
    public void setS37(ICategoryHandle value);


    /**
     * Resets the property 'S37' to its default value.
     */
    public void unsetS37();


    /**
     * @return
     *     <code>true</code> if the property 'S37' is set, <code>false</code> otherwise.
     */
    public boolean isSetS37();


    /**
     * @return
     *     Category with id 38.
     */
    public ICategoryHandle getS38();


    /**
     * @param value
     *     Sets the property 'S38'.
     */
    public void setS38(ICategoryHandle value);


    /**
     * Resets the property 'S38' to its default value.
     */
    public void unsetS38();


    /**
     * @return
     *     <code>true</code> if the property 'S38' is set, <code>false</code> otherwise.
     */
    public boolean isSetS38();


    /**
     * @return
     *     Category with id 39.
     */
    public ICategoryHandle getS39();


    /**
     * @param value
     *     Sets the property 'S39'.
     */
    public void setS39(ICategoryHandle value);


    /**
     * Resets the property 'S39' to its default value.
     */
    public void unsetS39();


    /**
     * @return
     *     <code>true</code> if the property 'S39' is set, <code>false</code> otherwise.
     */
    public boolean isSetS39();


    /**
     * @return
     *     Category with id 40.
     */
    public ICategoryHandle getS40();


    /**
     * @param value
     *     Sets the property 'S40'.
     */
    public void setS40(ICategoryHandle value);


    /**
     * Resets the property 'S40' to its default value.
     */
    public void unsetS40();


    /**
     * @return
     *     <code>true</code> if the property 'S40' is set, <code>false</code> otherwise.
     */
    public boolean isSetS40();


    /**
     * @return
     *     Category with id 41.
     */
    public ICategoryHandle getS41();


    /**
     * @param value
     *     Sets the property 'S41'.
     */
    public void setS41(ICategoryHandle value);


    /**
     * Resets the property 'S41' to its default value.
     */
    public void unsetS41();


    /**
     * @return
     *     <code>true</code> if the property 'S41' is set, <code>false</code> otherwise.
     */
    public boolean isSetS41();


    /**
     * @return
     *     Category with id 42.
     */
    public ICategoryHandle getS42();


    /**
     * @param value
     *     Sets the property 'S42'.
     */
    public void setS42(ICategoryHandle value);


    /**
     * Resets the property 'S42' to its default value.
     */
    public void unsetS42();


    /**
     * @return
     *     <code>true</code> if the property 'S42' is set, <code>false</code> otherwise.
     */
    public boolean isSetS42();


    /**
     * @return
     *     Category with id 43.
     */
    public ICategoryHandle getS43();


    /**
     * @param value
     *     Sets the property 'S43'.
     */
    public void setS43(ICategoryHandle value);


    /**
     * Resets the property 'S43' to its default value.
     */
    public void unsetS43();


    /**
     * @return
     *     <code>true</code> if the property 'S43' is set, <code>false</code> otherwise.
     */
    public boolean isSetS43();


    /**
     * @return
     *     Category with id 44.
     */
    public ICategoryHandle getS44();


    /**
     * @param value
     *     Sets the property 'S44'.
     */
    public void setS44(ICategoryHandle value);


    /**
     * Resets the property 'S44' to its default value.
     */
    public void unsetS44();


    /**
     * @return
     *     <code>true</code> if the property 'S44' is set, <code>false</code> otherwise.
     */
    public boolean isSetS44();


    /**
     * @return
     *     Category with id 45.
     */
    public ICategoryHandle getS45();


    /**
     * @param value
     *     Sets the property 'S45'.
     */
    public void setS45(ICategoryHandle value);


    /**
     * Resets the property 'S45' to its default value.
     */
    public void unsetS45();


    /**
     * @return
     *     <code>true</code> if the property 'S45' is set, <code>false</code> otherwise.
     */
    public boolean isSetS45();


    /**
     * @return
     *     Category with id 46.
     */
    public ICategoryHandle getS46();


    /**
     * @param value
     *     Sets the property 'S46'.
     */
    public void setS46(ICategoryHandle value);


    /**
     * Resets the property 'S46' to its default value.
     */
    public void unsetS46();


    /**
     * @return
     *     <code>true</code> if the property 'S46' is set, <code>false</code> otherwise.
     */
    public boolean isSetS46();


    /**
     * @return
     *     Category with id 47.
     */
    public ICategoryHandle getS47();


    /**
     * @param value
     *     Sets the property 'S47'.
     */
    public void setS47(ICategoryHandle value);


    /**
     * Resets the property 'S47' to its default value.
     */
    public void unsetS47();


    /**
     * @return
     *     <code>true</code> if the property 'S47' is set, <code>false</code> otherwise.
     */
    public boolean isSetS47();


    /**
     * @return
     *     Category with id 48.
     */
    public ICategoryHandle getS48();


    /**
     * @param value
     *     Sets the property 'S48'.
     */
    public void setS48(ICategoryHandle value);


    /**
     * Resets the property 'S48' to its default value.
     */
    public void unsetS48();


    /**
     * @return
     *     <code>true</code> if the property 'S48' is set, <code>false</code> otherwise.
     */
    public boolean isSetS48();


    /**
     * @return
     *     Category with id 49.
     */
    public ICategoryHandle getS49();


    /**
     * @param value
     *     Sets the property 'S49'.
     */
    public void setS49(ICategoryHandle value);


    /**
     * Resets the property 'S49' to its default value.
     */
    public void unsetS49();


    /**
     * @return
     *     <code>true</code> if the property 'S49' is set, <code>false</code> otherwise.
     */
    public boolean isSetS49();


    long getEstimate();

    void setEstimate(long value);

    void unsetEstimate();

    boolean isSetEstimate();

    String getPriority();

    void setPriority(String value);

    void unsetPriority();

    boolean isSetPriority();

    List getScriptDatapoolRecordSelectionMap();

    void unsetScriptDatapoolRecordSelectionMap();

    boolean isSetScriptDatapoolRecordSelectionMap();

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

    List getExecutionVariables();

    void unsetExecutionVariables();

    boolean isSetExecutionVariables();

    List getESignatureRecords();

    void unsetESignatureRecords();

    boolean isSetESignatureRecords();

    List getScripts();

    void unsetScripts();

    boolean isSetScripts();

    List getSuspectedByCalmLinks();

    void unsetSuspectedByCalmLinks();

    boolean isSetSuspectedByCalmLinks();
}
