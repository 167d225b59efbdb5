// Stand-in for the team-server platform's IAttribute: a (custom) attribute of work items, by identifier.
package com.ibm.team.workitem.common.model;

import com.ibm.team.repository.common.IAuditable;

public interface IAttribute extends IAuditable, IAttributeHandle {
    String getIdentifier();
}
