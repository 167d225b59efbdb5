/*
 * Declares the public view of a datapool item: a named, archivable, auditable repository item with
 * an external id, a list of variable handles, an attachment handle for its data, a description and
 * an owning project area. Its type metadata is read from the EMF package, so initializing this
 * interface also initializes DatapoolPackage.
 */
package com.ibm.rqm.datapool.common;

import com.ibm.rqm.datapool.common.model.DatapoolPackage;
import com.ibm.rqm.planning.common.IArchiveableItem;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IDatapoolParent;
import com.ibm.rqm.planning.common.INamedItem;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemType;

import java.util.List;

public interface IDatapool extends IAuditable, IDatapoolHandle, IDatapoolParent, IArchiveableItem, INamedItem {
    /**
     * Resolved by the EClass name in the com.ibm.rqm.datapool namespace, which is the same string
     * as DatapoolPackage.eNS_URI.
     */
    public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(DatapoolPackage.eINSTANCE.getDatapool().getName(), "com.ibm.rqm.datapool");
    /**
     * A one-element array holding the model name of the Datapool Name attribute, taken from
     * package metadata rather than written out.
     */
    public static final String[] NAME_PROFILE = {DatapoolPackage.eINSTANCE.getDatapool_Name().getName()};

    String getExternalId();

    void setExternalId(String externalId);

    List<IDatapoolVariableHandle> getVariables();

    IAttachmentHandle getData();

    void setData(IAttachmentHandle data);

    String getName();

    void setName(String name);

    String getDescription();

    void setDescription(String description);

    boolean isArchived();

    void setArchived(boolean archived);

    IProjectAreaHandle getProjectArea();

    void setProjectArea(IProjectAreaHandle projectArea);
}
