// Stand-in for the team-server platform's AbstractNewTypeHandler: migrates the states of items of a type new in this release.
package com.ibm.team.repository.migration;

public abstract class AbstractNewTypeHandler<T> {
}
