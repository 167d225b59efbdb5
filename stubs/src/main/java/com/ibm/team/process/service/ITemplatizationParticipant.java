// Stand-in for the team-server platform's ITemplatizationParticipant: saves a component's data of a project area into a template and restores it from one.
package com.ibm.team.process.service;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface ITemplatizationParticipant {
    byte[] getDataToBeSavedInTemplate(IProjectAreaHandle projectArea) throws TeamRepositoryException;

    void restoreDataFromTemplate(IProjectAreaHandle projectArea, byte[] data) throws TeamRepositoryException;
}
