/*
 * Provides the concrete handle object for a connection, built on the repository's simple item
 * handle and tied to the package's handle EClass.
 */
package com.ibm.rqm.integrationprovider.common.model.impl;

import com.ibm.rqm.integrationprovider.common.model.IntegrationproviderPackage;
import com.ibm.rqm.integrationprovider.common.model.TeamConcertConnectionHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class TeamConcertConnectionHandleImpl extends SimpleItemHandleImpl implements TeamConcertConnectionHandle {
	protected int ALL_FLAGS = 0;

	/**
	 * Protected, so in the shown code it is created through the factory in this package.
	 */
	protected TeamConcertConnectionHandleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IntegrationproviderPackage.Literals.TEAM_CONCERT_CONNECTION_HANDLE;
	}

}
