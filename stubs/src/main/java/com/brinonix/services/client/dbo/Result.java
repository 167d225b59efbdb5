// Stands in for the build server client's step result of a build, with its log lines.
package com.brinonix.services.client.dbo;

import java.util.ArrayList;
import java.util.List;

public class Result {

	private final int resultStepId;
	private final List<Log> logs = new ArrayList<Log>();

	public Result(int resultStepId) {
		this.resultStepId = resultStepId;
	}

	public int getResultStepId() {
		return resultStepId;
	}

	public List<Log> getLogs() {
		return logs;
	}
}
