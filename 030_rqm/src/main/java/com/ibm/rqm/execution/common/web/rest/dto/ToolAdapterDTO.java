/*
 * Declares the data contract for a tool adapter record: identity (id, UUID, external id), name,
 * host and machine, polling interval, last heartbeat, busy flag, creator, description, state id,
 * queue depth, server time, adapter type and health. Each property except instructions has a
 * getter, a setter, an unset method and an isSet method, so a caller can ask whether a value was
 * assigned apart from reading it; instructions is the only property with no setter.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

public interface ToolAdapterDTO extends Helper
{
    String getId();

    void setId(String value);

    void unsetId();

    boolean isSetId();

    UUID getUuid();

    void setUuid(UUID value);

    void unsetUuid();

    boolean isSetUuid();

    String getName();

    void setName(String value);

    void unsetName();

    boolean isSetName();

    String getHostName();

    void setHostName(String value);

    void unsetHostName();

    boolean isSetHostName();

    long getPollingInterval();

    void setPollingInterval(long value);

    void unsetPollingInterval();

    boolean isSetPollingInterval();

    long getLastHeartBeat();

    void setLastHeartBeat(long value);

    void unsetLastHeartBeat();

    boolean isSetLastHeartBeat();

    /**
     * Returns the busy value itself; isSetBusy below only reports whether that value was assigned.
     */
    boolean isBusy();

    void setBusy(boolean value);

    void unsetBusy();

    boolean isSetBusy();

    String getExternalId();

    void setExternalId(String value);

    void unsetExternalId();

    boolean isSetExternalId();

    ContributorDTO getCreator();

    void setCreator(ContributorDTO value);

    void unsetCreator();

    boolean isSetCreator();

    String getDescription();

    void setDescription(String value);

    void unsetDescription();

    boolean isSetDescription();

    String getModified();

    void setModified(String value);

    void unsetModified();

    boolean isSetModified();

    /**
     * Returns a raw List with no declared element type; since no setter exists, the interface
     * offers no way to replace the list as a whole, only to read it or unset it.
     */
    List getInstructions();

    void unsetInstructions();

    boolean isSetInstructions();

    MachineDTO getMachine();

    void setMachine(MachineDTO value);

    void unsetMachine();

    boolean isSetMachine();

    String getStateId();

    void setStateId(String value);

    void unsetStateId();

    boolean isSetStateId();

    int getRequestsInQueue();

    void setRequestsInQueue(int value);

    void unsetRequestsInQueue();

    boolean isSetRequestsInQueue();

    long getServerTime();

    void setServerTime(long value);

    void unsetServerTime();

    boolean isSetServerTime();

    ExecutionScriptType getAdapterType();

    void setAdapterType(ExecutionScriptType value);

    void unsetAdapterType();

    boolean isSetAdapterType();

    AdapterHealth getHealth();

    void setHealth(AdapterHealth value);

    void unsetHealth();

    boolean isSetHealth();
}
