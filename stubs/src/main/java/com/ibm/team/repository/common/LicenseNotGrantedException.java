// Stand-in for the team-server platform's LicenseNotGrantedException: thrown when the caller holds no licence for an operation.
package com.ibm.team.repository.common;

public class LicenseNotGrantedException extends TeamRepositoryException {
    private static final long serialVersionUID = 1L;

    public LicenseNotGrantedException() {
        super();
    }

    public LicenseNotGrantedException(String message) {
        super(message);
    }

    public LicenseNotGrantedException(Throwable cause) {
        super(cause);
    }

    public LicenseNotGrantedException(String message, Throwable cause) {
        super(message, cause);
    }
}
