// Stand-in for the team-server platform's MarshallingExceptionReasonCode: why (de)marshalling failed.
package com.ibm.team.repository.common.internal.marshal;

public enum MarshallingExceptionReasonCode {
    CANNOT_MARSHAL_LITERAL,
    CANNOT_DEMARSHAL_LITERAL
}
