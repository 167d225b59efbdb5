// Stands in for the build server client's build record constants.
package com.brinonix.services.common.dbo;

public class BuildDBO {

	public enum State { WAITING, PENDING, RUNNING, COMPLETED, LOCKED, ARCHIVED }

	public enum Result { RUNNING, PASSED, WARNING_FILTER, WARNING_FAILED_STEP, FAILED }
}
