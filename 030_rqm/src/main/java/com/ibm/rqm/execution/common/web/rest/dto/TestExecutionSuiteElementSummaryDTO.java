/*
 * Declares a flattened summary of a suite element. Instead of nesting the work item and scripts,
 * it copies their fields into scalar properties. The Ewi-prefixed ones come from the work item,
 * and a separate group covers the script used. Only the test case, adapter request and result stay
 * whole objects. Every property has get/set/unset/isSet accessors, and none is a list. Many
 * properties are primitives, int or boolean, so for them isSet is the only marker of absence.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.team.repository.common.model.Helper;

public interface TestExecutionSuiteElementSummaryDTO extends Helper
{
    public int getIndex();

    public void setIndex( int value );

    public void unsetIndex();

    public boolean isSetIndex();

    public int getAdapterId();

    public void setAdapterId( int value );

    public void unsetAdapterId();

    public boolean isSetAdapterId();

    /**
     * EwiId is an int while EwiitemId below is a String. They are separate properties, and neither
     * is derived from the other in this interface.
     */
    public int getEwiId();

    public void setEwiId( int value );

    public void unsetEwiId();

    public boolean isSetEwiId();

    public String getEwiName();

    public void setEwiName( String value );

    public void unsetEwiName();

    public boolean isSetEwiName();

    /**
     * The lower-case i in EwiitemId differs from the ItemId spelling used elsewhere. Any code that
     * builds accessor or feature names from strings must match it exactly.
     */
    public String getEwiitemId();

    public void setEwiitemId( String value );

    public void unsetEwiitemId();

    public boolean isSetEwiitemId();

    public String getEwiStateId();

    public void setEwiStateId( String value );

    public void unsetEwiStateId();

    public boolean isSetEwiStateId();

    public String getEwiConfigurationItemId();

    public void setEwiConfigurationItemId( String value );

    public void unsetEwiConfigurationItemId();

    public boolean isSetEwiConfigurationItemId();

    public String getEwiConfigurationName();

    public void setEwiConfigurationName( String value );

    public void unsetEwiConfigurationName();

    public boolean isSetEwiConfigurationName();

    /**
     * The EwiDefaultScript group and the Script group further down have the same shape: name, int
     * id, item id, state id and type id. They are still separate properties, and nothing here
     * keeps them in step.
     */
    public String getEwiDefaultScriptName();

    public void setEwiDefaultScriptName( String value );

    public void unsetEwiDefaultScriptName();

    public boolean isSetEwiDefaultScriptName();

    public int getEwiDefaultScriptId();

    public void setEwiDefaultScriptId( int value );

    public void unsetEwiDefaultScriptId();

    public boolean isSetEwiDefaultScriptId();

    public String getEwiDefaultScriptItemId();

    public void setEwiDefaultScriptItemId( String value );

    public void unsetEwiDefaultScriptItemId();

    public boolean isSetEwiDefaultScriptItemId();

    public String getEwiDefaultScriptStateId();

    public void setEwiDefaultScriptStateId( String value );

    public void unsetEwiDefaultScriptStateId();

    public boolean isSetEwiDefaultScriptStateId();

    public String getEwiDefaultScriptTypeId();

    public void setEwiDefaultScriptTypeId( String value );

    public void unsetEwiDefaultScriptTypeId();

    public boolean isSetEwiDefaultScriptTypeId();

    /**
     * The Script group is independent of the EwiDefaultScript group above. Filling one leaves the
     * other unset unless a caller sets it too.
     */
    public String getScriptName();

    public void setScriptName( String value );

    public void unsetScriptName();

    public boolean isSetScriptName();

    public int getScriptId();

    public void setScriptId( int value );

    public void unsetScriptId();

    public boolean isSetScriptId();

    public String getScriptItemId();

    public void setScriptItemId( String value );

    public void unsetScriptItemId();

    public boolean isSetScriptItemId();

    public String getScriptStateId();

    public void setScriptStateId( String value );

    public void unsetScriptStateId();

    public boolean isSetScriptStateId();

    public String getScriptTypeId();

    public void setScriptTypeId( String value );

    public void unsetScriptTypeId();

    public boolean isSetScriptTypeId();

    /**
     * TestCaseDTO comes from the planning package. This summary therefore carries a whole test
     * case object, not flattened test case fields.
     */
    public TestCaseDTO getTestCase();

    public void setTestCase( TestCaseDTO value );

    public void unsetTestCase();

    public boolean isSetTestCase();

    /**
     * The boolean getter is named isEwiIsArchived, with the is- prefix doubled. isSetEwiIsArchived
     * separately reports whether any value was supplied.
     */
    public boolean isEwiIsArchived();

    public void setEwiIsArchived( boolean value );

    public void unsetEwiIsArchived();

    public boolean isSetEwiIsArchived();

    public String getEwiPlanName();

    public void setEwiPlanName( String value );

    public void unsetEwiPlanName();

    public boolean isSetEwiPlanName();

    public String getEwiPlanVersionableItemId();

    public void setEwiPlanVersionableItemId( String value );

    public void unsetEwiPlanVersionableItemId();

    public boolean isSetEwiPlanVersionableItemId();

    public String getEwiPhaseName();

    public void setEwiPhaseName( String value );

    public void unsetEwiPhaseName();

    public boolean isSetEwiPhaseName();

    public String getEwiPhaseItemId();

    public void setEwiPhaseItemId( String value );

    public void unsetEwiPhaseItemId();

    public boolean isSetEwiPhaseItemId();

    /**
     * EwiPlanId is an int, whereas ExecutionWorkItemSummaryDTO keeps its test plan id as a String.
     * Copying between the two needs a conversion.
     */
    public int getEwiPlanId();

    public void setEwiPlanId( int value );

    public void unsetEwiPlanId();

    public boolean isSetEwiPlanId();

    /**
     * EwiWeight is a primitive int, like the weight on the work item summary. A copied 0 only
     * counts as supplied if isSetEwiWeight is true.
     */
    public int getEwiWeight();

    public void setEwiWeight( int value );

    public void unsetEwiWeight();

    public boolean isSetEwiWeight();

    public AdapterRequestDTO getRequest();

    public void setRequest( AdapterRequestDTO value );

    public void unsetRequest();

    public boolean isSetRequest();

    /**
     * This is a single ExecutionResultDTO, unlike the result list on TestExecutionSuiteElementDTO.
     */
    public ExecutionResultDTO getResult();

    public void setResult( ExecutionResultDTO value );

    public void unsetResult();

    public boolean isSetResult();
}
