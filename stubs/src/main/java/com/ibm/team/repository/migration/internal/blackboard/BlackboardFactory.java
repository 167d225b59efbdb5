// Stand-in for the team-server platform's BlackboardFactory: factory of migration blackboard objects.
package com.ibm.team.repository.migration.internal.blackboard;

public class BlackboardFactory {
}
