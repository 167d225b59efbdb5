// Stand-in for the team-server platform's MarshallingException: thrown when a value cannot be (de)marshalled.
package com.ibm.team.repository.common.internal.marshal;


public class MarshallingException extends Exception {
    private static final long serialVersionUID = 1L;

    private final MarshallingExceptionReasonCode reasonCode;

    public MarshallingException(MarshallingExceptionReasonCode reasonCode, String message) {
        super(message);
        this.reasonCode = reasonCode;
    }

    public MarshallingException(MarshallingExceptionReasonCode reasonCode, String message, Throwable cause) {
        super(message, cause);
        this.reasonCode = reasonCode;
    }

    public MarshallingExceptionReasonCode getReasonCode() {
        return this.reasonCode;
    }
}
