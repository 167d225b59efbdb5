/*
 * Declares the summary view of an execution work item as a flat set of properties. It holds
 * identifiers and display names for the test case, test plan, configuration, phase, owner and
 * default script, along with current-result data and linked defect data. Every scalar property
 * comes as a get/set/unset/isSet group, the unsettable-feature shape of the EMF model that
 * RestFactory creates these objects from. Under that convention, isSet rather than the getter's
 * value tells whether a property was supplied. List-valued properties have no setter, so they are
 * filled through the list their getter returns.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface ExecutionWorkItemSummaryDTO extends Helper
{
    /**
     * Id is a String and is declared separately from ItemId further down, so setting one through
     * this interface says nothing about the other.
     */
    public String getId();

    public void setId( String value );

    public void unsetId();

    public boolean isSetId();

    public String getTestCaseId();

    public void setTestCaseId( String value );

    public void unsetTestCaseId();

    public boolean isSetTestCaseId();

    public String getTestPlanId();

    public void setTestPlanId( String value );

    public void unsetTestPlanId();

    public boolean isSetTestPlanId();

    public String getConfigId();

    public void setConfigId( String value );

    public void unsetConfigId();

    public boolean isSetConfigId();

    public String getStateId();

    public void setStateId( String value );

    public void unsetStateId();

    public boolean isSetStateId();

	public String getName();

	public void setName( String value );
	
	public void unsetName();
	
	public boolean isSetName();
	
	public String getTestPlanVersionableItemId();

	public void setTestPlanVersionableItemId(String value);
	
	public void unsetTestPlanVersionableItemId();
	
	public boolean isSetTestPlanVersionableItemId();

	public String getConfigName();

	public void setConfigName( String value );
	
	public void unsetConfigName();
	
	public boolean isSetConfigName();

	public String getTestPlanName();

	public void setTestPlanName( String value );

	public void unsetTestPlanName();
	
	public boolean isSetTestPlanName();

	public String getTestCaseName();

	public void setTestCaseName( String value );

	public void unsetTestCaseName();
	
	public boolean isSetTestCaseName();

	public String getDefaultScriptId();

	public void setDefaultScriptId( String value );
	
	public void unsetDefaultScriptId();
	
	public boolean isSetDefaultScriptId();

	public String getDefaultScriptName();

	public void setDefaultScriptName( String value );
	
	public void unsetDefaultScriptName();
	
	public boolean isSetDefaultScriptName();

	/**
	 * This is a raw List with no element type, so callers cast each element. With no setter, the
	 * returned list is the only handle this interface gives for changing the contents.
	 */
	public List getTestCaseScriptIds();
	
	public void unsetTestCaseScriptIds();
	
	public boolean isSetTestCaseScriptIds();

	/**
	 * Script ids and script names are two independent lists. Nothing here ties their lengths or
	 * order together, so pairing them by index relies on whoever fills both.
	 */
	public List getTestCaseScriptNames();
	
	public void unsetTestCaseScriptNames();
	
	public boolean isSetTestCaseScriptNames();

	/**
	 * The test plan sections list is also raw and has no setter, so it is read and changed through
	 * the returned list.
	 */
	public List getTestPlanSections();
	
	public void unsetTestPlanSections();
	
	public boolean isSetTestPlanSections();

	public String getPhaseName();

	public void setPhaseName( String value );
	
	public void unsetPhaseName();
	
	public boolean isSetPhaseName();

	public String getPhaseItemId();

	public void setPhaseItemId( String value );

	public void unsetPhaseItemId();
	
	public boolean isSetPhaseItemId();

	public String getCurrentResultStartTime();

	public void setCurrentResultStartTime( String value );

	public void unsetCurrentResultStartTime();
	
	public boolean isSetCurrentResultStartTime();

	public String getCurrentResultScriptId();

	public void setCurrentResultScriptId( String value );

	public void unsetCurrentResultScriptId();
	
	public boolean isSetCurrentResultScriptId();

	public String getCurrentResultStateName();

	public void setCurrentResultStateName( String value );

	public void unsetCurrentResultStateName();
	
	public boolean isSetCurrentResultStateName();

	public String getOwnerName();

	public void setOwnerName( String value );
	
	public void unsetOwnerName();
	
	public boolean isSetOwnerName();

	public String getOwnerUserId();

	public void setOwnerUserId( String value );
	
	public void unsetOwnerUserId();
	
	public boolean isSetOwnerUserId();

	public String getModified();

	public void setModified( String value );
	
	public void unsetModified();
	
	public boolean isSetModified();

	public String getItemId();

	public void setItemId( String value );

	public void unsetItemId();
	
	public boolean isSetItemId();
	
	/**
	 * Results are exposed only as a raw list. Callers must know the element type that the filling
	 * code uses.
	 */
	public List getResults();
	
	public void unsetResults();
	
	public boolean isSetResults();

	/**
	 * The defect ids, names, state ids, resolutions and states are five separate raw lists.
	 * Keeping them aligned index by index is left to the code that fills them.
	 */
	public List getDefectIds();
	
	public void unsetDefectIds();
	
	public boolean isSetDefectIds();
	
	public List getDefectNames();
	
	public void unsetDefectNames();
	
	public boolean isSetDefectNames();
	
	public List getDefectIStateIDs();
	
	public void unsetDefectIStateIDs();
	
	public boolean isSetDefectIStateIDs();
	
	public List getDefectIResolutions();
	
	public void unsetDefectIResolutions();
	
	public boolean isSetDefectIResolutions();
	
	public List getDefectIStates();
	
	public void unsetDefectIStates();
	
	public boolean isSetDefectIStates();
	
	public String getTestCaseItemId();
	
	public void setTestCaseItemId(String str);
	
	public void unsetTestCaseItemId();
	
	public boolean isSetTestCaseItemId();
	
	public String getCurrentResultItemId();

	public void setCurrentResultItemId( String currentResultItemId );
	
	public void unsetCurrentResultItemId();
	
	public boolean isSetCurrentResultItemId();
	
	public String getCurrentResultStateId();
	
	public void setCurrentResultStateId( String currentResultstateId);
	
	public void unsetCurrentResultStateId();
	
	public boolean isSetCurrentResultStateId( );

	/**
	 * This boolean's getter takes the is- prefix, so isClonedForSnapshot returns the value itself
	 * while isSetClonedForSnapshot reports whether a value was given. The two names are easy to
	 * mix up.
	 */
	public boolean isClonedForSnapshot();
	
	public void setClonedForSnapshot(boolean clone);
	
	public void unsetClonedForSnapshot();
	
	public boolean isSetClonedForSnapshot();

	public List getCategories();
 
	public void unsetCategories();

	public boolean isSetCategories();

	/**
	 * Weight is a primitive int, so the getter can never return null. A supplied 0 and an absent
	 * weight both read as a number, and only isSetWeight separates them.
	 */
	public int getWeight();

    public void setWeight(int value);
    
    public void unsetWeight();
    
    public boolean isSetWeight();

	public String getCurrentRequestId();

	public void setCurrentRequestId(String value);

    public void unsetCurrentRequestId();
    
    public boolean isSetCurrentRequestId();

	/**
	 * Risk is a free String here. This interface enforces no set of allowed values.
	 */
	public String getRisk();

	public void setRisk(String value);


    public void unsetRisk();

    public boolean isSetRisk();

	public String getTestCaseVersionableItemId();

	public void setTestCaseVersionableItemId(String value);

    public void unsetTestCaseVersionableItemId();

    public boolean isSetTestCaseVersionableItemId();

	/**
	 * From here on the methods drop the public modifier. Interface methods are public anyway, so
	 * callers see no difference.
	 */
	String getTestCaseState();

	void setTestCaseState(String value);

	void unsetTestCaseState();

	boolean isSetTestCaseState();

	/**
	 * The script types list has no setter, like the other lists, and nothing links its order to
	 * the script id or script name lists.
	 */
	List getTestCaseScriptTypes();

	void unsetTestCaseScriptTypes();

	boolean isSetTestCaseScriptTypes();
	
	/**
	 * The default script type is a plain String kept apart from the default script id and name.
	 * Updating one does not update the others through this interface.
	 */
	String getDefaultScriptType();

	void setDefaultScriptType(String value);

    void unsetDefaultScriptType();

	boolean isSetDefaultScriptType();

}
