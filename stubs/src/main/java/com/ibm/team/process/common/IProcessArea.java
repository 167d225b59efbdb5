// Stand-in for the team-server platform's IProcessArea: a project or team area: name, members, administrators, process definition.
package com.ibm.team.process.common;

import com.ibm.team.repository.common.IContributorHandle;

public interface IProcessArea extends IProcessItem, IProcessAreaHandle, IProcessContainer {
    String getName();

    void setName(String name);

    IDescription getDescription();

    boolean isArchived();

    IContributorHandle[] getMembers();

    boolean hasMember(IContributorHandle contributor);

    void addMember(IContributorHandle contributor);

    IContributorHandle[] getAdministrators();

    void addAdministrator(IContributorHandle contributor);

    IProcessDefinitionHandle getProcessDefinition();

    void setProcessDefinition(IProcessDefinitionHandle definition);

    IProjectAreaHandle getProjectArea();
}
