/*
 * Supplies the EMF factory that builds the connection and connection-handle model objects, and
 * locates the single factory to use. init() prefers whichever factory the global package registry
 * holds under the package namespace URI and falls back to a fresh instance. create() maps a
 * requested EClass to one of the two typed creation methods by classifier ID.
 */
package com.ibm.rqm.integrationprovider.common.model.impl;

import com.ibm.rqm.integrationprovider.common.model.IntegrationproviderFactory;
import com.ibm.rqm.integrationprovider.common.model.IntegrationproviderPackage;
import com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection;
import com.ibm.rqm.integrationprovider.common.model.TeamConcertConnectionHandle;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class IntegrationproviderFactoryImpl extends EFactoryImpl implements IntegrationproviderFactory {
	public static IntegrationproviderFactory init() {
		try
		{
			// Any registry failure, including a ClassCastException when the registered object is
			// not an IntegrationproviderFactory, is logged and handled like a missing entry.
			IntegrationproviderFactory theIntegrationproviderFactory = (IntegrationproviderFactory)EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.integrationprovider"); 
			if (theIntegrationproviderFactory != null)
			{
				return theIntegrationproviderFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached both when the registry holds nothing (no log entry) and after a logged
		// exception.
		return new IntegrationproviderFactoryImpl();
	}

	public IntegrationproviderFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatch depends on the classifier IDs defined on the package. For example, asking for
		// the connection-facade EClass falls to the default branch and throws, because that class
		// is declared abstract and an interface in the package.
		switch (eClass.getClassifierID()) {
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION: return (EObject)createTeamConcertConnection();
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION_HANDLE: return (EObject)createTeamConcertConnectionHandle();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public TeamConcertConnection createTeamConcertConnection() {
		TeamConcertConnectionImpl teamConcertConnection = new TeamConcertConnectionImpl();
		return teamConcertConnection;
	}

	@Override
	public TeamConcertConnectionHandle createTeamConcertConnectionHandle() {
		TeamConcertConnectionHandleImpl teamConcertConnectionHandle = new TeamConcertConnectionHandleImpl();
		return teamConcertConnectionHandle;
	}

	public IntegrationproviderPackage getIntegrationproviderPackage() {
		// Casts whatever package this factory was attached to. It only succeeds once the factory
		// belongs to an IntegrationproviderPackage.
		return (IntegrationproviderPackage)getEPackage();
	}

	public static IntegrationproviderPackage getPackage() {
		return IntegrationproviderPackage.eINSTANCE;
	}

}
