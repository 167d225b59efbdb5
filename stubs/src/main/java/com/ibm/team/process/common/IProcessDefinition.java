// Stand-in for the team-server platform's IProcessDefinition: a process definition (template) by process id.
package com.ibm.team.process.common;

import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.IItemType;

public interface IProcessDefinition extends IProcessItem, IProcessDefinitionHandle {
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(ProcessPackage.eINSTANCE.getProcessDefinition().getName(), ProcessPackage.eNS_URI);

    String getProcessId();

    void setProcessId(String processId);

    String getName();

    void setName(String name);

    IDescription getDescription();
}
