package com.ibm.rqm.requirement.common;

/**
 * One request to synchronize the requirements of a requirement connection. The request id names it
 * in the sync queue (the connection's UUID for incoming requests); the direction says which way the
 * requirements go ("incoming") and the status tracks it through the queue ("new", "inprogress").
 */
public class RequirementSyncRequest {

	private String requestId;

	private IRequirementConnection repositoryConnection;

	/**
	 * Any string is accepted here; only the values the class comment lists are meant, and nothing
	 * in this class checks them.
	 */
	private String direction;

	private String status;

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public IRequirementConnection getRepositoryConnection() {
		return repositoryConnection;
	}

	public void setRepositoryConnection(IRequirementConnection repositoryConnection) {
		this.repositoryConnection = repositoryConnection;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String toString() {
		// Leaves out the connection, so printing a request never calls into it.
		return "RequirementSyncRequest (id: " + requestId + ", direction: " + direction + ", status: " + status + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
}
