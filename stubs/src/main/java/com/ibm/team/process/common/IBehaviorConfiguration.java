// Stand-in for the team-server platform's IBehaviorConfiguration: the configured behaviour (advisors, participants) an operation runs under.
package com.ibm.team.process.common;

public interface IBehaviorConfiguration {
}
