/*
 * Creates the datapool model objects for EMF. init() asks the global EPackage registry for the
 * factory registered under the datapool namespace key and reuses it when one is found. If the
 * lookup yields null or throws, the exception is logged and a new DatapoolFactoryImpl is returned
 * instead. create(EClass) serves reflective callers: it switches on the classifier ID and
 * delegates to the typed create methods, each of which instantiates the matching Impl class.
 */
package com.ibm.rqm.datapool.common.model.impl;

import com.ibm.rqm.datapool.common.model.Datapool;
import com.ibm.rqm.datapool.common.model.DatapoolFactory;
import com.ibm.rqm.datapool.common.model.DatapoolHandle;
import com.ibm.rqm.datapool.common.model.DatapoolPackage;
import com.ibm.rqm.datapool.common.model.DatapoolSuggestedType;
import com.ibm.rqm.datapool.common.model.DatapoolVariable;
import com.ibm.rqm.datapool.common.model.DatapoolVariableHandle;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class DatapoolFactoryImpl extends EFactoryImpl implements DatapoolFactory 
{
    public static DatapoolFactory init()
    {
        try
        {
            // Any exception from the registry is caught below and logged, so init itself never
            // fails. A null result means nothing is registered under this key, and control falls
            // through to a new instance.
            DatapoolFactory theDatapoolFactory = (DatapoolFactory)EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.datapool"); 
            if (theDatapoolFactory != null)
            {
                return theDatapoolFactory;
            }
        }
        catch (Exception exception)
        {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new DatapoolFactoryImpl();
    }

    public DatapoolFactoryImpl()
    {
        super();
    }

    /**
     * Only concrete classes are handled; the others fall to the default and throw, as does any
     * classifier of another package.
     */
    public EObject create(EClass eClass)
    {
        // The classifier ID is the class's index within its package and is matched against the
        // DatapoolPackage constants. Each typed create method returns its interface type, cast to
        // EObject for this reflective path.
        switch (eClass.getClassifierID())
        {
            case DatapoolPackage.DATAPOOL_SUGGESTED_TYPE: return (EObject)createDatapoolSuggestedType();
            case DatapoolPackage.DATAPOOL_VARIABLE: return (EObject)createDatapoolVariable();
            case DatapoolPackage.DATAPOOL_VARIABLE_HANDLE: return (EObject)createDatapoolVariableHandle();
            case DatapoolPackage.DATAPOOL: return (EObject)createDatapool();
            case DatapoolPackage.DATAPOOL_HANDLE: return (EObject)createDatapoolHandle();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public DatapoolSuggestedType createDatapoolSuggestedType()
    {
        DatapoolSuggestedTypeImpl datapoolSuggestedType = new DatapoolSuggestedTypeImpl();
        return datapoolSuggestedType;
    }

    public DatapoolVariable createDatapoolVariable()
    {
        DatapoolVariableImpl datapoolVariable = new DatapoolVariableImpl();
        return datapoolVariable;
    }

    public DatapoolVariableHandle createDatapoolVariableHandle()
    {
        DatapoolVariableHandleImpl datapoolVariableHandle = new DatapoolVariableHandleImpl();
        return datapoolVariableHandle;
    }

    public Datapool createDatapool()
    {
        DatapoolImpl datapool = new DatapoolImpl();
        return datapool;
    }

    public DatapoolHandle createDatapoolHandle()
    {
        DatapoolHandleImpl datapoolHandle = new DatapoolHandleImpl();
        return datapoolHandle;
    }

    public DatapoolPackage getDatapoolPackage()
    {
        // getEPackage returns the package this factory is bound to, and the cast assumes it is the
        // datapool package.
        return (DatapoolPackage)getEPackage();
    }

    public static DatapoolPackage getPackage()
    {
        // Unlike getDatapoolPackage, this static variant needs no factory instance and reads the
        // package singleton directly.
        return DatapoolPackage.eINSTANCE;
    }

} //DatapoolFactoryImpl
