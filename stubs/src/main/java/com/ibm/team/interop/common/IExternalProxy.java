// Stand-in for the team-server platform's IExternalProxy: an item that stands for an object of an outside system, by URI.
package com.ibm.team.interop.common;

import com.ibm.team.repository.common.IAuditable;

public interface IExternalProxy extends IAuditable {
}
