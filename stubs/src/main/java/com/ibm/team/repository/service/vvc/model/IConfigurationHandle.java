// Stand-in for the team-server platform's IConfigurationHandle: a handle of a configuration (a version context items are read and saved in).
package com.ibm.team.repository.service.vvc.model;

import com.ibm.team.repository.common.IItemHandle;

public interface IConfigurationHandle extends IItemHandle {
}
