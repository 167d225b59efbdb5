// Stand-in for the team-server platform's IConfigurationAwareItemHandle: a handle to an item that belongs to configurations.
package com.ibm.team.repository.common;

public interface IConfigurationAwareItemHandle extends IItemHandle {
}
