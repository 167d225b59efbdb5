// Stand-in for the team-server platform's IArbitraryProperties: properties kept on the migration blackboard.
package com.ibm.team.repository.migration.blackboard;

public interface IArbitraryProperties {
}
