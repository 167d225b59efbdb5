/*
 * Declares the model of an execution script as an auditable repository item that can also serve as
 * its own handle and that meets the planning API interface. Each single-valued feature comes as a
 * get, set, unset and isSet group. Each List or Map feature has only get, unset and isSet, so its
 * contents are changed through the returned collection. The int id and the boolean flags cannot
 * show absence through their getters, so isSet is the only way to tell an unset value from 0 or
 * false. Subtypes such as the manual script add their features on top of these.
 */
package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.deployment.model.ESignatureRecord;
import com.ibm.rqm.planning.common.IArtifactExecutionVariable;

import com.ibm.rqm.planning.common.ICustomAttributeValueHandle;
import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteriaHandle;
import com.ibm.team.process.common.IProcessAreaHandle;

import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.Auditable;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

/**
 * Model object for an ExecutionScript
 * Supports common attributes for sub types
 */
public interface ExecutionScript extends Auditable, ExecutionScriptHandle, IExecutionScript {

	// Name attribute
	public String getName();
	/**
	 * Storing and clearing are separate operations. After unsetName, isSetName tells the cleared
	 * state apart from any string stored before, so presence checks should use isSetName rather
	 * than compare what getName returns.
	 */
	public void setName(String name);
	public void unsetName();
	public boolean isSetName();
	
	// Description attribute
	public String getDescription();
	public void setDescription(String description);
	public void unsetDescription();
	public boolean isSetDescription();
	
	// Script type attribute
	public String getScriptType();
	/**
	 * The script type is an open String, not an enumeration, so this interface does not limit
	 * which values are stored. Any fixed vocabulary must be enforced by the code that sets it.
	 */
	public void setScriptType(String scriptType);
	public void unsetScriptType();
	public boolean isSetScriptType();
	
	// ID
	public int getId();
	/**
	 * The id is a primitive int, so getId always returns a number, even when none was assigned.
	 * isSetId is the only way to tell an unassigned id from a real id of 0.
	 */
	public void setId(int id);
	public void unsetId();
	public boolean isSetId();
	
	/**
	 * All tags share one String rather than a list. Any splitting into separate tags, and joining
	 * them back, happens outside this interface.
	 */
	public String getTags();
	public void setTags(String tags);
	public void unsetTags();
	public boolean isSetTags();
	
	/**
	 * The external id is independent of the numeric id above. One is a String and the other an
	 * int, and each keeps its own set state.
	 */
	public String getExternalId();
	public void setExternalId(String externalId);
	public void unsetExternalId();
	public boolean isSetExternalId();
	
	/**
	 * Originator and owner are separate contributor handles, so setting one leaves the other
	 * unchanged. Both hold handles, not full contributor records.
	 */
	public IContributorHandle getOriginator();
	public void setOriginator(IContributorHandle originator);
	public void unsetOriginator();
	public boolean isSetOriginator();
	
	public IContributorHandle getOwner();
	public void setOwner(IContributorHandle owner);
	public void unsetOwner();
	public boolean isSetOwner();
	
	/**
	 * Archived is a primitive boolean, so isArchived alone cannot show whether the flag was ever
	 * set. Pair it with isSetArchived when that difference matters.
	 */
	public boolean isArchived();
	public void setArchived(boolean archived);
	public void unsetArchived();
	public boolean isSetArchived();
		
	/**
	* Returns the value of the '<em><b>Sections</b></em>' containment reference list.
	* The list contents are of type {@link com.ibm.rqm.planning.common.model.Section}.
	* It is bidirectional and its opposite is '{@link com.ibm.rqm.planning.common.model.Section#getScript <em>Script</em>}'.
	* <!-- begin-user-doc -->
	* <p>
	* If the meaning of the '<em>Sections</em>' containment reference list isn't clear,
	* there really should be more of a description here...
	* </p>
	* <!-- end-user-doc -->
	* @return the value of the '<em>Sections</em>' containment reference list.
	*/
	public List getSections();
	/**
	 * Sections have no setter. Elements are added or removed through the List from getSections.
	 * Because the List is raw, the compiler does not check that entries are Section objects.
	 */
	public void unsetSections();
	public boolean isSetSections();

	/**
	 * State is a free String, like the script type, so which state values are valid is not checked
	 * here.
	 */
	public String getState();
	public void setState(String state);
	public void unsetState();
	public boolean isSetState();
	
	/**
	 * The project area is a handle and can be unset independently of every other feature.
	 */
	public IProjectAreaHandle getProjectArea();
	public void setProjectArea(IProjectAreaHandle projectArea);
	public void unsetProjectArea();
	public boolean isSetProjectArea();
	
	/**
	 * Locked is a primitive boolean like archived: read isSetLocked to know whether false was
	 * stored or nothing was.
	 */
	public boolean isLocked();
	public void setLocked(boolean isLocked);
	public void unsetLocked();
	public boolean isSetLocked();
	
	/**
	* Returns the value of the '<em><b>Variable Values</b></em>' map.
	* <!-- begin-user-doc -->
	* <!-- end-user-doc -->
	* @return the value of the '<em>Variable Values</em>' map.
	*/
	public Map getVariableMap();
	/**
	 * The raw Map declares no key or value types, so reads need casts and nothing stops an entry
	 * of the wrong type from being written.
	 */
	public void unsetVariableMap();
	public boolean isSetVariableMap();
	
	/**
	* Returns the value of the '<em><b>Custom Attributes</b></em>' reference list.
	* The list contents are of type {@link com.ibm.rqm.planning.common.model.CustomAttributeHandle}.
	* <!-- begin-user-doc -->
	* <p>
	* If the meaning of the '<em>Custom Attributes</em>' reference list isn't clear,
	* there really should be more of a description here...
	* </p>
	* <!-- end-user-doc -->
	* @return the value of the '<em>Custom Attributes</em>' reference list.
	*/
	public List getCustomAttributes();
	/**
	 * Like sections, custom attributes are changed only through the returned raw List. The
	 * enumerated custom attribute values further down are a separate list with their own set
	 * state.
	 */
	public void unsetCustomAttributes();
	public boolean isSetCustomAttributes();
	
	/**
	 * The creation date is a java.sql.Timestamp, which holds nanoseconds beyond the milliseconds
	 * of java.util.Date. It can be set and unset like any other attribute, rather than fixed by
	 * this interface.
	 */
	public Timestamp getCreationDate();
	public void setCreationDate(Timestamp creationDate);
	public void unsetCreationDate();
	public boolean isSetCreationDate();
	
	/**
	 * Collections follow the list pattern: there is no setter, and membership changes go through
	 * the returned raw List.
	 */
	public List getCollections();
	public void unsetCollections();
	public boolean isSetCollections();
	
	/**
	 * Fifty numbered category slots follow, S0 through S49. Each one holds an ICategoryHandle in
	 * its own get, set, unset and isSet group. There is no indexed accessor, so code that handles
	 * every slot must name each method.
	 */
	public ICategoryHandle getS0();
	public void setS0(ICategoryHandle value);
	public void unsetS0();
	public boolean isSetS0();
	
	public ICategoryHandle getS1();
	public void setS1(ICategoryHandle value);
	public void unsetS1();
	public boolean isSetS1();
	
	public ICategoryHandle getS2();
	public void setS2(ICategoryHandle value);
	public void unsetS2();
	public boolean isSetS2();
	
	public ICategoryHandle getS3();
	public void setS3(ICategoryHandle value);
	public void unsetS3();
	public boolean isSetS3();
	
	public ICategoryHandle getS4();
	public void setS4(ICategoryHandle value);
	public void unsetS4();
	public boolean isSetS4();
	
	public ICategoryHandle getS5();
	public void setS5(ICategoryHandle value);
	public void unsetS5();
	public boolean isSetS5();
	
	public ICategoryHandle getS6();
	public void setS6(ICategoryHandle value);
	public void unsetS6();
	public boolean isSetS6();
	
	public ICategoryHandle getS7();
	public void setS7(ICategoryHandle value);
	public void unsetS7();
	public boolean isSetS7();
	
	public ICategoryHandle getS8();
	public void setS8(ICategoryHandle value);
	public void unsetS8();
	public boolean isSetS8();
	
	public ICategoryHandle getS9();
	public void setS9(ICategoryHandle value);
	public void unsetS9();
	public boolean isSetS9();
	
	public ICategoryHandle getS10();
	public void setS10(ICategoryHandle value);
	public void unsetS10();
	public boolean isSetS10();
	
	public ICategoryHandle getS11();
	public void setS11(ICategoryHandle value);
	public void unsetS11();
	public boolean isSetS11();
	
	public ICategoryHandle getS12();
	public void setS12(ICategoryHandle value);
	public void unsetS12();
	public boolean isSetS12();
	
	public ICategoryHandle getS13();
	public void setS13(ICategoryHandle value);
	public void unsetS13();
	public boolean isSetS13();
	
	public ICategoryHandle getS14();
	public void setS14(ICategoryHandle value);
	public void unsetS14();
	public boolean isSetS14();
	
	public ICategoryHandle getS15();
	public void setS15(ICategoryHandle value);
	public void unsetS15();
	public boolean isSetS15();
	
	public ICategoryHandle getS16();
	public void setS16(ICategoryHandle value);
	public void unsetS16();
	public boolean isSetS16();
	
	public ICategoryHandle getS17();
	public void setS17(ICategoryHandle value);
	public void unsetS17();
	public boolean isSetS17();
	
	public ICategoryHandle getS18();
	public void setS18(ICategoryHandle value);
	public void unsetS18();
	public boolean isSetS18();
	
	public ICategoryHandle getS19();
	public void setS19(ICategoryHandle value);
	public void unsetS19();
	public boolean isSetS19();
	
	public ICategoryHandle getS20();
	public void setS20(ICategoryHandle value);
	public void unsetS20();
	public boolean isSetS20();
	
	public ICategoryHandle getS21();
	public void setS21(ICategoryHandle value);
	public void unsetS21();
	public boolean isSetS21();
	
	public ICategoryHandle getS22();
	public void setS22(ICategoryHandle value);
	public void unsetS22();
	public boolean isSetS22();
	
	public ICategoryHandle getS23();
	public void setS23(ICategoryHandle value);
	public void unsetS23();
	public boolean isSetS23();
	
	public ICategoryHandle getS24();
	public void setS24(ICategoryHandle value);
	public void unsetS24();
	public boolean isSetS24();
	
	public ICategoryHandle getS25();
	public void setS25(ICategoryHandle value);
	public void unsetS25();
	public boolean isSetS25();
	
	public ICategoryHandle getS26();
	public void setS26(ICategoryHandle value);
	public void unsetS26();
	public boolean isSetS26();
	
	public ICategoryHandle getS27();
	public void setS27(ICategoryHandle value);
	public void unsetS27();
	public boolean isSetS27();
	
	public ICategoryHandle getS28();
	public void setS28(ICategoryHandle value);
	public void unsetS28();
	public boolean isSetS28();
	
	public ICategoryHandle getS29();
	public void setS29(ICategoryHandle value);
	public void unsetS29();
	public boolean isSetS29();
	
	public ICategoryHandle getS30();
	public void setS30(ICategoryHandle value);
	public void unsetS30();
	public boolean isSetS30();
	
	public ICategoryHandle getS31();
	public void setS31(ICategoryHandle value);
	public void unsetS31();
	public boolean isSetS31();
	
	public ICategoryHandle getS32();
	public void setS32(ICategoryHandle value);
	public void unsetS32();
	public boolean isSetS32();
	
	public ICategoryHandle getS33();
	public void setS33(ICategoryHandle value);
	public void unsetS33();
	public boolean isSetS33();
	
	public ICategoryHandle getS34();
	public void setS34(ICategoryHandle value);
	public void unsetS34();
	public boolean isSetS34();
	
	public ICategoryHandle getS35();
	public void setS35(ICategoryHandle value);
	public void unsetS35();
	public boolean isSetS35();
	
	public ICategoryHandle getS36();
	public void setS36(ICategoryHandle value);
	public void unsetS36();
	public boolean isSetS36();
	
	public ICategoryHandle getS37();
	public void setS37(ICategoryHandle value);
	public void unsetS37();
	public boolean isSetS37();
	
	public ICategoryHandle getS38();
	public void setS38(ICategoryHandle value);
	public void unsetS38();
	public boolean isSetS38();
	
	public ICategoryHandle getS39();
	public void setS39(ICategoryHandle value);
	public void unsetS39();
	public boolean isSetS39();
	
	public ICategoryHandle getS40();
	public void setS40(ICategoryHandle value);
	public void unsetS40();
	public boolean isSetS40();
	
	public ICategoryHandle getS41();
	public void setS41(ICategoryHandle value);
	public void unsetS41();
	public boolean isSetS41();
	
	public ICategoryHandle getS42();
	public void setS42(ICategoryHandle value);
	public void unsetS42();
	public boolean isSetS42();
	
	public ICategoryHandle getS43();
	public void setS43(ICategoryHandle value);
	public void unsetS43();
	public boolean isSetS43();
	
	public ICategoryHandle getS44();
	public void setS44(ICategoryHandle value);
	public void unsetS44();
	public boolean isSetS44();
	
	public ICategoryHandle getS45();
	public void setS45(ICategoryHandle value);
	public void unsetS45();
	public boolean isSetS45();
	
	public ICategoryHandle getS46();
	public void setS46(ICategoryHandle value);
	public void unsetS46();
	public boolean isSetS46();
	
	public ICategoryHandle getS47();
	public void setS47(ICategoryHandle value);
	public void unsetS47();
	public boolean isSetS47();
	
	public ICategoryHandle getS48();
	public void setS48(ICategoryHandle value);
	public void unsetS48();
	public boolean isSetS48();
	
	/**
	 * S49 is the last of the fifty slots. Another slot means adding another four-method group
	 * after this one.
	 */
	public ICategoryHandle getS49();
	public void setS49(ICategoryHandle value);
	public void unsetS49();
	public boolean isSetS49();
	
	/**
	* <!-- begin-user-doc -->
	* <!-- end-user-doc -->
	* @return the value of the '<em>UsedKeywords</em>' attribute list.
	*/
	public List getUsedKeywords();
	/**
	 * Used keywords are a list with no setter, so they are changed in place through the returned
	 * List.
	 */
	public void unsetUsedKeywords();
	public boolean isSetUsedKeywords();
	

    /**
     * Purged is a third primitive flag besides archived and locked, and each keeps its own set
     * state.
     */
    boolean isPurged();

    void setPurged(boolean value);

    void unsetPurged();

    boolean isSetPurged();

    /**
     * The process area handle is held apart from the project area above. The two are set
     * independently, so this interface does nothing to keep them consistent.
     */
    IProcessAreaHandle getProcessArea();

    void setProcessArea(IProcessAreaHandle value);

    void unsetProcessArea();

    boolean isSetProcessArea();

    /**
     * This boolean is also primitive; isSetIncludeBuiltInVars tells an explicit false from an
     * unset flag.
     */
    boolean isIncludeBuiltInVars();

    void setIncludeBuiltInVars(boolean value);

    void unsetIncludeBuiltInVars();

    boolean isSetIncludeBuiltInVars();

    /**
     * The datapool record selection criteria are held as a single handle, not as a list, and can
     * be cleared with unset.
     */
    IDatapoolRecordSelectionCriteriaHandle getDatapoolRecordSelectionCriteria();

    void setDatapoolRecordSelectionCriteria(IDatapoolRecordSelectionCriteriaHandle value);

    void unsetDatapoolRecordSelectionCriteria();

    boolean isSetDatapoolRecordSelectionCriteria();

    /**
     * These values form a separate list from getCustomAttributes, and clearing one list does not
     * touch the other.
     */
    List getEnumeratedCustomAttributeValues();

    void unsetEnumeratedCustomAttributeValues();

    boolean isSetEnumeratedCustomAttributeValues();

    /**
     * Execution variables follow the list pattern: there is no setter, and entries are managed
     * through the returned raw List.
     */
    List getExecutionVariables();

    void unsetExecutionVariables();

    boolean isSetExecutionVariables();

    /**
     * The e-signature records are the last list feature. Like the others, it is changed only
     * through the returned List and cleared as a whole by unset.
     */
    List getESignatureRecords();

    void unsetESignatureRecords();

    boolean isSetESignatureRecords();
}
