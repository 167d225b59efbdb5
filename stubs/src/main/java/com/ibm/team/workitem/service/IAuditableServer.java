// Stand-in for the team-server platform's IAuditableServer: the server form of IAuditableCommon.
package com.ibm.team.workitem.service;

import com.ibm.team.workitem.common.IAuditableCommon;

public interface IAuditableServer extends IAuditableCommon {
    /** The server library (service) of the class. */
    <T> T getServerLibrary(Class<T> libraryClass);
}
