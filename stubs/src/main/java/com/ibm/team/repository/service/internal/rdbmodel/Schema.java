// Stand-in for the team-server platform's rdbmodel Schema: the database schema of a component (no member called).
package com.ibm.team.repository.service.internal.rdbmodel;

public abstract class Schema {
}
