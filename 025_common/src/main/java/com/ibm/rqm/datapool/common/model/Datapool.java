/*
 * EMF model interface for the datapool item, joining the public IDatapool view with the repository
 * Auditable model. Each feature has an unset and isSet pair, so a value that was never set can be
 * told apart from one set explicitly.
 */
package com.ibm.rqm.datapool.common.model;

import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.Auditable;

import java.util.List;

public interface Datapool extends Auditable, DatapoolHandle, IDatapool {
    /**
     * Raw List, which overrides the generic getVariables of IDatapool.
     */
    List getVariables();

    void unsetVariables();

    boolean isSetVariables();

    IAttachmentHandle getData();

    void setData(IAttachmentHandle data);

    void unsetData();

    boolean isSetData();

    String getExternalId();

    void setExternalId(String externalId);

    void unsetExternalId();

    boolean isSetExternalId();

    String getName();

    void setName(String name);

    void unsetName();

    boolean isSetName();

    String getDescription();

    void setDescription(String description);

    void unsetDescription();

    boolean isSetDescription();

    boolean isArchived();

    void setArchived(boolean archived);

    void unsetArchived();

    boolean isSetArchived();

    IProjectAreaHandle getProjectArea();

    void setProjectArea(IProjectAreaHandle projectArea);

    void unsetProjectArea();

    boolean isSetProjectArea();
}
