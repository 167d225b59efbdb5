// Stand-in for the team-server platform's IMemento: the stored settings of a dashboard viewlet.
package com.ibm.team.dashboard.common;

public interface IMemento {
}
