// Stand-in for the team-server platform's IParameterWrapper: marks a REST method's parameter class (its public fields are the request parameters).
package com.ibm.team.repository.common.transport;

public interface IParameterWrapper {
}
