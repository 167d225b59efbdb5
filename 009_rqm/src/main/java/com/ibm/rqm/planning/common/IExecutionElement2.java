package com.ibm.rqm.planning.common;

import com.ibm.rqm.common.IExecutionVariableHandle;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import java.sql.Timestamp;
import java.util.List;

/**
 * A step of a manual execution script, kept as an item of its own.
 * @generated
 */
public interface IExecutionElement2 extends IExecutionElement2Handle, IAuditable, IArchiveableItem, IEnumeratedCustomAttributeItem, ICustomAttributeItem {

    /**
     * The item type of ExecutionElement2 items.
     * @generated
     */
    public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(
            PlanningPackage.eINSTANCE.getExecutionElement2().getName(), PlanningPackage.eNS_URI);

    public String getElementType();

    public void setElementType(String newElementType);

    public List<IAttachmentHandle> getAttachments();

    public IContent getContent();

    public void setContent(IContent newContent);

    public String getSummary();

    public void setSummary(String newSummary);

    public List<IPropertyEntry> getProperties();

    public IProjectAreaHandle getProjectArea();

    public void setProjectArea(IProjectAreaHandle newProjectArea);

    public IContent getExpectedResult();

    public void setExpectedResult(IContent newExpectedResult);

    public String getComment();

    public void setComment(String newComment);

    public String getCompare();

    public void setCompare(String newCompare);

    public IItemHandle getKeyword();

    public void setKeyword(IItemHandle newKeyword);

    public boolean isArchived();

    public void setArchived(boolean newArchived);

    public boolean isPurged();

    public void setPurged(boolean newPurged);

    public Timestamp getLastReqLinkCleared();

    public void setLastReqLinkCleared(Timestamp newLastReqLinkCleared);

    public IManualExecutionScriptHandle getManualExecutionScript();

    public void setManualExecutionScript(IManualExecutionScriptHandle newManualExecutionScript);

    public IVersionedExecutionScriptHandle getVExecutionScript();

    public void setVExecutionScript(IVersionedExecutionScriptHandle newVExecutionScript);

    public List<ICustomAttributeHandle> getCustomAttributes();

    public List<ICustomAttributeValueHandle> getEnumeratedCustomAttributeValues();

    public List<IExecutionVariableHandle> getExecutionVariables();
}
