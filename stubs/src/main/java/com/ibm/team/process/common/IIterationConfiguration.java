// Stand-in for the team-server platform's IIterationConfiguration: the configuration of an iteration in a process specification.
package com.ibm.team.process.common;

public interface IIterationConfiguration {
}
