package com.ibm.rqm.execution.common;

import com.ibm.rational.test.lm.common.model.ReservationHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;

/**
 * Event extension point Event handler for the execution completed event. This
 * event is raised by the execution service when an execution results is
 * generated. This event is not raised when an ITER is completed.
 * 
 */
public interface IExecutionCompletedEventHandler {

	/**
	 * Handles the ExecutionCompletedEvent
	 * 
	 * @param params
	 * @throws TeamRepositoryException
	 */
	public void handleEvent(IExecutionCompletedEventHandler.ParamsExecutionCompleted params)
			throws TeamRepositoryException;

	/**
	 * Wrapper for the parameters of the event
	 * 
	 */
	public static class ParamsExecutionCompleted implements IParameterWrapper {

		/**
		 * Boxed fields, so any of them may be null when the event does not carry it.
		 */
		public Integer progress;

		public String state;

		public UUID requestItemId;

		public String projectAreaItemId;

		public String tserItemId;

		public String resultItemId;

		public String resultGroupItemId;

		/**
		 * Array of reservations tied to the completed execution, possibly null.
		 */
		public ReservationHandle[] reservationItems;

		public Integer stepIndex;

	}

}
