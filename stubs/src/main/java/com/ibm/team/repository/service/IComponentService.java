// Stand-in for the team-server platform's IComponentService: the model packages of the server's components.
package com.ibm.team.repository.service;

import org.eclipse.emf.ecore.EPackage;

public interface IComponentService {

    /** The model package registered under the namespace URI. */
    EPackage getPackage(String namespaceURI);
}
