// Stand-in for the team-server platform's IAdvisorDeclaration: the declaration of an operation advisor in a process specification.
package com.ibm.team.process.common.advice;

import com.ibm.team.process.common.IProcessConfigurationElement;

public interface IAdvisorDeclaration {
    String getIdentifier();

    String getName();

    boolean isOptional();

    boolean isOverrulable();

    IProcessConfigurationElement getConfigurationElement();
}
