// Stand-in for the team-server platform's IParticipantInfoCollector: collects what advisors and participants report.
package com.ibm.team.process.common.advice.runtime;

import com.ibm.team.process.common.advice.IAdvisorInfoCollector;
import com.ibm.team.process.common.advice.IReportInfo;

public interface IParticipantInfoCollector extends IAdvisorInfoCollector {
    IReportInfo createInfo(String summary, String description);
}
