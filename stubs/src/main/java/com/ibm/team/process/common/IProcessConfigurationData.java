// Stand-in for the team-server platform's IProcessConfigurationData: configuration data of a process specification (a configuration point).
package com.ibm.team.process.common;

public interface IProcessConfigurationData {
    IProcessConfigurationElement[] getElements();
}
