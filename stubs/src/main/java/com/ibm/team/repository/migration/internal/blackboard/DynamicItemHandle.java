// Stand-in for the team-server platform's DynamicItemHandle: a handle to an item of the migration blackboard.
package com.ibm.team.repository.migration.internal.blackboard;

public class DynamicItemHandle {
}
