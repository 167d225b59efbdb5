/*
 * EMF factory for the status platform model. init looks in the global EPackage registry for a
 * factory registered under the package's namespace URI and builds a new one if none is found.
 * create turns the StatusDTO classifier ID into a new object. The two string methods route the
 * UUID data type to EFactoryImpl's generic conversion.
 */
package com.ibm.rqm.common.rest.status.platform.dto.impl;

import com.ibm.rqm.common.rest.status.platform.dto.PlatformFactory;
import com.ibm.rqm.common.rest.status.platform.dto.PlatformPackage;
import com.ibm.rqm.common.rest.status.platform.dto.StatusDTO;
import com.ibm.team.repository.common.UUID;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Maps classifier IDs of the platform package to instances and string forms.
 */
public class PlatformFactoryImpl extends EFactoryImpl  implements PlatformFactory
{
	/**
	 * Creates the default factory implementation.
	 */
	public static PlatformFactory init()
	{
		try
		{
			// The cast can fail if a different factory type is registered under this URI; the
			// catch below handles that.
			PlatformFactory thePlatformFactory = (PlatformFactory)EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.common.status"); 
			if (thePlatformFactory != null)
			{
				return thePlatformFactory;
			}
		}
		catch (Exception exception)
		{
			// Lookup errors are logged rather than rethrown, so callers still get a working
			// factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached both when the registry has no entry and after a logged failure.
		return new PlatformFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public PlatformFactoryImpl()
	{
		super();
	}

	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
		// Any other ID, including the UUID data type, is rejected.
		case PlatformPackage.STATUS_DTO: 
			// Each call returns a new instance that is not yet attached to any container or
			// resource.
			return (EObject)createStatusDTO();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		switch (eDataType.getClassifierID())
		{
		// UUID is the only data type this factory converts.
		case PlatformPackage.UUID: 
			return createUUIDFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		switch (eDataType.getClassifierID())
		{
		case PlatformPackage.UUID: 
			return convertUUIDToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public StatusDTO createStatusDTO()
	{
		StatusDTOImpl statusDTO = new StatusDTOImpl();
		return statusDTO;
	}

	public UUID createUUIDFromString(EDataType eDataType, String initialValue)
	{
		// EFactoryImpl converts the string using the data type's instance class, and the result is
		// then cast to UUID.
		return (UUID)super.createFromString(eDataType, initialValue);
	}

	public String convertUUIDToString(EDataType eDataType, Object instanceValue)
	{
		// This is the reverse of createUUIDFromString and uses the same generic conversion.
		return super.convertToString(eDataType, instanceValue);
	}

	public PlatformPackage getPlatformPackage()
	{
		return (PlatformPackage)getEPackage();
	}

	public static PlatformPackage getPackage()
	{
		// This reads the static eINSTANCE, which initializes the package on first access, whereas
		// getPlatformPackage uses the package this factory is linked to.
		return PlatformPackage.eINSTANCE;
	}

} // PlatformFactoryImpl
