// Stand-in for the team-server platform's IComponent: a component of configurations (the unit an item is versioned in).
package com.ibm.team.repository.service.vvc.model;

import com.ibm.team.repository.common.IItem;

public interface IComponent extends IItem {
}
