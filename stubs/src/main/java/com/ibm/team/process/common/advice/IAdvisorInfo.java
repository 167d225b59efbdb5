// Stand-in for the team-server platform's IAdvisorInfo: a problem or note reported by an operation advisor.
package com.ibm.team.process.common.advice;

public interface IAdvisorInfo {
    void setProblemObject(Object problemObject);
}
