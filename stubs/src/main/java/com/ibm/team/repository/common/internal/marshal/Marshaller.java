// Stand-in for the team-server platform's Marshaller: marshals EMF objects to and from XML.
package com.ibm.team.repository.common.internal.marshal;

public interface Marshaller {
}
