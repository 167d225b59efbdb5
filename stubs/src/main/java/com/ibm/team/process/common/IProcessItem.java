// Stand-in for the team-server platform's IProcessItem: an item of the process component (areas, definitions, links).
package com.ibm.team.process.common;

import com.ibm.team.repository.common.IAuditable;

public interface IProcessItem extends IAuditable, IProcessItemHandle {
}
