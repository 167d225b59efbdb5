package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.common.IExecutionVariableHandle;

import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.ICustomAttributeValueHandle;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.model.Auditable;
import java.sql.Timestamp;
import java.util.List;

/**
 * The model form of {@link IExecutionElement2}.
 * @generated
 */
public interface ExecutionElement2 extends Auditable, ExecutionElement2Handle, IExecutionElement2 {

    String getElementType();

    void setElementType(String value);

    void unsetElementType();

    boolean isSetElementType();

    List getAttachments();

    void unsetAttachments();

    boolean isSetAttachments();

    IContent getContent();

    void setContent(IContent value);

    void unsetContent();

    boolean isSetContent();

    String getSummary();

    void setSummary(String value);

    void unsetSummary();

    boolean isSetSummary();

    List getProperties();

    void unsetProperties();

    boolean isSetProperties();

    IProjectAreaHandle getProjectArea();

    void setProjectArea(IProjectAreaHandle value);

    void unsetProjectArea();

    boolean isSetProjectArea();

    IContent getExpectedResult();

    void setExpectedResult(IContent value);

    void unsetExpectedResult();

    boolean isSetExpectedResult();

    String getComment();

    void setComment(String value);

    void unsetComment();

    boolean isSetComment();

    String getCompare();

    void setCompare(String value);

    void unsetCompare();

    boolean isSetCompare();

    IItemHandle getKeyword();

    void setKeyword(IItemHandle value);

    void unsetKeyword();

    boolean isSetKeyword();

    boolean isArchived();

    void setArchived(boolean value);

    void unsetArchived();

    boolean isSetArchived();

    boolean isPurged();

    void setPurged(boolean value);

    void unsetPurged();

    boolean isSetPurged();

    Timestamp getLastReqLinkCleared();

    void setLastReqLinkCleared(Timestamp value);

    void unsetLastReqLinkCleared();

    boolean isSetLastReqLinkCleared();

    IManualExecutionScriptHandle getManualExecutionScript();

    void setManualExecutionScript(IManualExecutionScriptHandle value);

    void unsetManualExecutionScript();

    boolean isSetManualExecutionScript();

    IVersionedExecutionScriptHandle getVExecutionScript();

    void setVExecutionScript(IVersionedExecutionScriptHandle value);

    void unsetVExecutionScript();

    boolean isSetVExecutionScript();

    List getCustomAttributes();

    void unsetCustomAttributes();

    boolean isSetCustomAttributes();

    List getEnumeratedCustomAttributeValues();

    void unsetEnumeratedCustomAttributeValues();

    boolean isSetEnumeratedCustomAttributeValues();

    List getExecutionVariables();

    void unsetExecutionVariables();

    boolean isSetExecutionVariables();
}
