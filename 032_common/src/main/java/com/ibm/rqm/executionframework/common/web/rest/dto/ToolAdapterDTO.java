package com.ibm.rqm.executionframework.common.web.rest.dto;

import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

/**
 * A tool adapter DTO, built on Helper. Every feature follows one pattern of get, set, unset and
 * isSet. Its metaobjects are RestPackage.Literals.TOOL_ADAPTER_DTO and the TOOL_ADAPTER_DTO__
 * fields. The Java getters here must stay in step with the feature constants there.
 */
public interface ToolAdapterDTO extends Helper {
    /**
     * Each feature can be unset separately from holding a value. When absence matters, callers
     * should check isSetId rather than rely on the getter alone.
     */
    String getId();

    void setId(String value);

    void unsetId();

    boolean isSetId();

    String getName();

    void setName(String value);

    void unsetName();

    boolean isSetName();

    /**
     * Host name is a plain string attribute. The machine this adapter runs on is a separate
     * reference, exposed through getMachine.
     */
    String getHostName();

    public void setHostName(String value);

    void unsetHostName();

    boolean isSetHostName();

    /**
     * A primitive long cannot be null, so this getter still returns a number when the value is
     * unset. Only isSetPollingInterval tells an unset value from a set one.
     */
    long getPollingInterval();

    /**
     * Sets the new value of the '{@link ToolAdapterDTO#getPollingInterval <em>Polling Interval</em>}' attribute.
     * 
     * @param value the new value of the '<em>Polling Interval</em>' attribute.
     * @see #isSetPollingInterval()
     * @see #unsetPollingInterval()
     * @see #getPollingInterval()
     */
    void setPollingInterval(long value);

    /**
     * Unsets the value of the '{@link ToolAdapterDTO#getPollingInterval <em>Polling Interval</em>}' attribute.
     * @see #isSetPollingInterval()
     * @see #getPollingInterval()
     * @see #setPollingInterval(long)
     */
    void unsetPollingInterval();

    /**
     * Returns whether the value of the '{@link ToolAdapterDTO#getPollingInterval <em>Polling Interval</em>}' attribute
     * is set.
     * @return whether the value of the '<em>Polling Interval</em>' attribute is set.
     * @see #unsetPollingInterval()
     * @see #getPollingInterval()
     * @see #setPollingInterval(long)
     */
    boolean isSetPollingInterval();

    /**
     * Returns the value of the '<em><b>Last Heart Beat</b></em>' attribute.
     * @return the value of the '<em>Last Heart Beat</em>' attribute.
     * @see #isSetLastHeartBeat()
     * @see #unsetLastHeartBeat()
     * @see #setLastHeartBeat(long)
     * @see com.ibm.rqm.executionframework.common.web.rest.dto.RestPackage#getToolAdapterDTO_LastHeartBeat()
     */
    long getLastHeartBeat();

    /**
     * Sets the new value of the '{@link ToolAdapterDTO#getLastHeartBeat <em>Last Heart Beat</em>}' attribute.
     * 
     * @param value the new value of the '<em>Last Heart Beat</em>' attribute.
     * @see #isSetLastHeartBeat()
     * @see #unsetLastHeartBeat()
     * @see #getLastHeartBeat()
     */
    void setLastHeartBeat(long value);

    /**
     * Unsets the value of the '{@link ToolAdapterDTO#getLastHeartBeat <em>Last Heart Beat</em>}' attribute.
     * @see #isSetLastHeartBeat()
     * @see #getLastHeartBeat()
     * @see #setLastHeartBeat(long)
     */
    void unsetLastHeartBeat();

    /**
     * Returns whether the value of the '{@link ToolAdapterDTO#getLastHeartBeat <em>Last Heart Beat</em>}' attribute is
     * set.
     * @return whether the value of the '<em>Last Heart Beat</em>' attribute is set.
     * @see #unsetLastHeartBeat()
     * @see #getLastHeartBeat()
     * @see #setLastHeartBeat(long)
     */
    boolean isSetLastHeartBeat();

    /**
     * Returns the value of the '<em><b>Busy</b></em>' attribute.
     * @return the value of the '<em>Busy</em>' attribute.
     * @see #isSetBusy()
     * @see #unsetBusy()
     * @see #setBusy(boolean)
     * @see com.ibm.rqm.executionframework.common.web.rest.dto.RestPackage#getToolAdapterDTO_Busy()
     */
    boolean isBusy();

    /**
     * Sets the new value of the '{@link ToolAdapterDTO#isBusy <em>Busy</em>}' attribute.
     * 
     * @param value the new value of the '<em>Busy</em>' attribute.
     * @see #isSetBusy()
     * @see #unsetBusy()
     * @see #isBusy()
     */
    void setBusy(boolean value);

    /**
     * Unsets the value of the '{@link ToolAdapterDTO#isBusy <em>Busy</em>}' attribute.
     * @see #isSetBusy()
     * @see #isBusy()
     * @see #setBusy(boolean)
     */
    void unsetBusy();

    /**
     * Returns whether the value of the '{@link ToolAdapterDTO#isBusy <em>Busy</em>}' attribute is set.
     * @return whether the value of the '<em>Busy</em>' attribute is set.
     * @see #unsetBusy()
     * @see #isBusy()
     * @see #setBusy(boolean)
     */
    boolean isSetBusy();

    /**
     * Returns the value of the '<em><b>External Id</b></em>' attribute.
     * @return the value of the '<em>External Id</em>' attribute.
     * @see #isSetExternalId()
     * @see #unsetExternalId()
     * @see #setExternalId(String)
     * @see com.ibm.rqm.executionframework.common.web.rest.dto.RestPackage#getToolAdapterDTO_ExternalId()
     */
    String getExternalId();

    /**
     * Sets the new value of the '{@link ToolAdapterDTO#getExternalId <em>External Id</em>}' attribute.
     * 
     * @param value the new value of the '<em>External Id</em>' attribute.
     * @see #isSetExternalId()
     * @see #unsetExternalId()
     * @see #getExternalId()
     */
    void setExternalId(String value);

    /**
     * Unsets the value of the '{@link ToolAdapterDTO#getExternalId <em>External Id</em>}' attribute.
     * @see #isSetExternalId()
     * @see #getExternalId()
     * @see #setExternalId(String)
     */
    void unsetExternalId();

    /**
     * Returns whether the value of the '{@link ToolAdapterDTO#getExternalId <em>External Id</em>}' attribute is set.
     * @return whether the value of the '<em>External Id</em>' attribute is set.
     * @see #unsetExternalId()
     * @see #getExternalId()
     * @see #setExternalId(String)
     */
    boolean isSetExternalId();

    /**
     * Returns the value of the '<em><b>Creator</b></em>' reference.
     * @return the value of the '<em>Creator</em>' reference.
     * @see #isSetCreator()
     * @see #unsetCreator()
     * @see #setCreator(ContributorDTO)
     * @see com.ibm.rqm.executionframework.common.web.rest.dto.RestPackage#getToolAdapterDTO_Creator()
     */
    ContributorDTO getCreator();

    /**
     * Sets the new value of the '{@link ToolAdapterDTO#getCreator <em>Creator</em>}' reference.
     * 
     * @param value the new value of the '<em>Creator</em>' reference.
     * @see #isSetCreator()
     * @see #unsetCreator()
     * @see #getCreator()
     */
    void setCreator(ContributorDTO value);

    /**
     * Unsets the value of the '{@link ToolAdapterDTO#getCreator <em>Creator</em>}' reference.
     * @see #isSetCreator()
     * @see #getCreator()
     * @see #setCreator(ContributorDTO)
     */
    void unsetCreator();

    /**
     * Returns whether the value of the '{@link ToolAdapterDTO#getCreator <em>Creator</em>}' reference is
     * set.
     * @return whether the value of the '<em>Creator</em>' reference is set.
     * @see #unsetCreator()
     * @see #getCreator()
     * @see #setCreator(ContributorDTO)
     */
    boolean isSetCreator();

    /**
     * Returns the value of the '<em><b>Description</b></em>' attribute.
     * @return the value of the '<em>Description</em>' attribute.
     * @see #isSetDescription()
     * @see #unsetDescription()
     * @see #setDescription(String)
     * @see com.ibm.rqm.executionframework.common.web.rest.dto.RestPackage#getToolAdapterDTO_Description()
     */
    String getDescription();

    /**
     * Sets the new value of the '{@link ToolAdapterDTO#getDescription <em>Description</em>}' attribute.
     * 
     * @param value the new value of the '<em>Description</em>' attribute.
     * @see #isSetDescription()
     * @see #unsetDescription()
     * @see #getDescription()
     */
    void setDescription(String value);

    /**
     * Unsets the value of the '{@link ToolAdapterDTO#getDescription <em>Description</em>}' attribute.
     * @see #isSetDescription()
     * @see #getDescription()
     * @see #setDescription(String)
     */
    void unsetDescription();

    /**
     * Returns whether the value of the '{@link ToolAdapterDTO#getDescription <em>Description</em>}' attribute is set.
     * @return whether the value of the '<em>Description</em>' attribute is set.
     * @see #unsetDescription()
     * @see #getDescription()
     * @see #setDescription(String)
     */
    boolean isSetDescription();

    /**
     * Returns the value of the '<em><b>Modified</b></em>' attribute.
     * @return the value of the '<em>Modified</em>' attribute.
     * @see #isSetModified()
     * @see #unsetModified()
     * @see #setModified(String)
     * @see com.ibm.rqm.executionframework.common.web.rest.dto.RestPackage#getToolAdapterDTO_Modified()
     */
    String getModified();

    /**
     * Sets the new value of the '{@link ToolAdapterDTO#getModified <em>Modified</em>}' attribute.
     * 
     * @param value the new value of the '<em>Modified</em>' attribute.
     * @see #isSetModified()
     * @see #unsetModified()
     * @see #getModified()
     */
    void setModified(String value);

    /**
     * Unsets the value of the '{@link ToolAdapterDTO#getModified <em>Modified</em>}' attribute.
     * @see #isSetModified()
     * @see #getModified()
     * @see #setModified(String)
     */
    void unsetModified();

    /**
     * Returns whether the value of the '{@link ToolAdapterDTO#getModified <em>Modified</em>}' attribute is set.
     * @return whether the value of the '<em>Modified</em>' attribute is set.
     * @see #unsetModified()
     * @see #getModified()
     * @see #setModified(String)
     */
    boolean isSetModified();

    /**
     * Returns the value of the '<em><b>Instructions</b></em>' reference list.
     * @return the value of the '<em>Instructions</em>' reference list.
     * @see #isSetInstructions()
     * @see #unsetInstructions()
     * @see com.ibm.rqm.executionframework.common.web.rest.dto.RestPackage#getToolAdapterDTO_Instructions()
     */
    List getInstructions();

    /**
     * Unsets the value of the '{@link ToolAdapterDTO#getInstructions <em>Instructions</em>}' reference
     * list.
     * @see #isSetInstructions()
     * @see #getInstructions()
     */
    void unsetInstructions();

    /**
     * Returns whether the value of the '{@link ToolAdapterDTO#getInstructions <em>Instructions</em>}'
     * reference list is set.
     * @return whether the value of the '<em>Instructions</em>' reference list is set.
     * @see #unsetInstructions()
     * @see #getInstructions()
     */
    boolean isSetInstructions();

    /**
     * Returns the value of the '<em><b>Machine</b></em>' reference.
     * @return the value of the '<em>Machine</em>' reference.
     * @see #isSetMachine()
     * @see #unsetMachine()
     * @see #setMachine(MachineDTO)
     * @see com.ibm.rqm.executionframework.common.web.rest.dto.RestPackage#getToolAdapterDTO_Machine()
     */
    MachineDTO getMachine();

    /**
     * Sets the new value of the '{@link ToolAdapterDTO#getMachine <em>Machine</em>}' reference.
     * 
     * @param value the new value of the '<em>Machine</em>' reference.
     * @see #isSetMachine()
     * @see #unsetMachine()
     * @see #getMachine()
     */
    void setMachine(MachineDTO value);

    /**
     * Unsets the value of the '{@link ToolAdapterDTO#getMachine <em>Machine</em>}' reference.
     * @see #isSetMachine()
     * @see #getMachine()
     * @see #setMachine(MachineDTO)
     */
    void unsetMachine();

    /**
     * Returns whether the value of the '{@link ToolAdapterDTO#getMachine <em>Machine</em>}' reference is
     * set.
     * @return whether the value of the '<em>Machine</em>' reference is set.
     * @see #unsetMachine()
     * @see #getMachine()
     * @see #setMachine(MachineDTO)
     */
    boolean isSetMachine();

    /**
     * The state is held only as a String ID here. Unlike AdapterRequestDTO, this class has no
     * matching State reference.
     */
    String getStateId();

    void setStateId(String value);

    void unsetStateId();

    boolean isSetStateId();

    /**
     * This is an int, unlike the long timing fields. As with every primitive here, the getter
     * returns a number even when unset, so check isSetRequestsInQueue first.
     */
    int getRequestsInQueue();

    void setRequestsInQueue(int value);

    void unsetRequestsInQueue();

    boolean isSetRequestsInQueue();

    /**
     * Like getLastHeartBeat, this returns a long even when unset. Check isSetServerTime before
     * using it in any arithmetic or comparison with other values.
     */
    long getServerTime();

    void setServerTime(long value);

    void unsetServerTime();

    boolean isSetServerTime();

    /**
     * This feature is modeled as a reference, not an attribute. RestPackage exposes it through
     * getToolAdapterDTO_AdapterType as an EReference.
     */
    ExecutionScriptType getAdapterType();

    void setAdapterType(ExecutionScriptType value);

    void unsetAdapterType();

    boolean isSetAdapterType();

    /**
     * This is typed by the AdapterHealth enum (classifier ID 6 in RestPackage). At feature ID 17
     * it is the last feature of this class.
     */
    AdapterHealth getHealth();

    /**
     * A feature added after this one takes ID 18, and TOOL_ADAPTER_DTO_FEATURE_COUNT must become
     * 19.
     */
    void setHealth(AdapterHealth value);

    void unsetHealth();

    boolean isSetHealth();
}
