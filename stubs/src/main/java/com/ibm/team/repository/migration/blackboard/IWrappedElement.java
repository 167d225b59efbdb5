// Stand-in for the team-server platform's IWrappedElement: an element wrapped for migration.
package com.ibm.team.repository.migration.blackboard;

public interface IWrappedElement {
}
