// Stand-in for the team-server platform's Version: a component version.
package com.ibm.team.repository.common;

public class Version {
}
