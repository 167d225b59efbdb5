// Stand-in for the team-server platform's MarshallerType: the kinds of marshaller.
package com.ibm.team.repository.common.internal.marshal;

public enum MarshallerType {
    WEB_SERVICES_LITERAL,
    JSON_LITERAL,
    MIGRATION_LITERAL
}
