// Stand-in for the team-server platform's IAttachment: a work item attachment (its content).
package com.ibm.team.workitem.common.model;

import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IContent;

public interface IAttachment extends IAuditable {
    IContent getContent();

    com.ibm.team.repository.common.IItemType ITEM_TYPE = com.ibm.team.repository.common.IItemType.IRegistry.INSTANCE.getItemType("Attachment", //$NON-NLS-1$
            com.ibm.team.workitem.common.internal.model.ModelPackage.eNS_URI);

    String ID_PROPERTY = "id"; //$NON-NLS-1$
}
