// Stand-in for the team-server platform's Type: the common view of item and helper types: a named EMF class of a namespace.
package com.ibm.team.repository.common.model;

public interface Type {
    String getName();

    String getNamespaceURI();
}
