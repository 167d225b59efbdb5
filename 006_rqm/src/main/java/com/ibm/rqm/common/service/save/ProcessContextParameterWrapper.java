package com.ibm.rqm.common.service.save;

import com.ibm.team.repository.common.transport.IParameterWrapper;

/**
 * The process context of a request: the UUID of a team area, else of the project area.
 */
public class ProcessContextParameterWrapper implements IParameterWrapper {
	/**
	 * The project area UUID. A team area UUID, when given, takes its place.
	 */
	public String processArea;
	public String teamArea;
}
