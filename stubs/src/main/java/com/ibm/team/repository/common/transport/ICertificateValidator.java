// Stand-in for the team-server platform's ICertificateValidator: decides whether a server certificate is trusted (passed on as null by the callers, no member called).
package com.ibm.team.repository.common.transport;

public interface ICertificateValidator {
}
