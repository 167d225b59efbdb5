// Stand-in for the team-server platform's IViewlet: a viewlet of a dashboard.
package com.ibm.team.dashboard.common;

public interface IViewlet {
    String getDefinitionId();

    void setDefinitionId(String definitionId);
}
