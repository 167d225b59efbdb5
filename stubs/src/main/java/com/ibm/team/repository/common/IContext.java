// Stand-in for the team-server platform's IContext: the read-access context ids items carry.
package com.ibm.team.repository.common;

public interface IContext {
    /** Context of items everyone may read. */
    UUID PUBLIC = UUID.valueOf("_2VwTAmPtThyKG1v7TZG6pg"); //$NON-NLS-1$
}
