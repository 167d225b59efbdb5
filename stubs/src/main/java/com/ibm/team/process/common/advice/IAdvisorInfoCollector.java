// Stand-in for the team-server platform's IAdvisorInfoCollector: collects the infos that operation advisors report.
package com.ibm.team.process.common.advice;

public interface IAdvisorInfoCollector {
    /** A new error info; the type names the problem (e.g. the advisor's constraint id). */
    IAdvisorInfo createProblemInfo(String summary, String description, String type);

    IAdvisorInfo createExceptionInfo(String summary, Throwable exception);

    void addInfo(IAdvisorInfo info);
}
