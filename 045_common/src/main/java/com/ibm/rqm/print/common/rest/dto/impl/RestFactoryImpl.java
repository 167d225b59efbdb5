/*
 * Builds instances and converts data-type values for the REST DTO model whose metadata
 * RestPackageImpl defines. Callers normally get the factory through init. init prefers the factory
 * already registered under the package namespace URI and constructs a new one only if none is
 * found. create dispatches on the EClass classifier ID to the two DTO constructors.
 * createFromString and convertToString dispatch on the data-type classifier ID to typed helpers,
 * and each helper falls back to the generic EFactoryImpl conversion.
 */
package com.ibm.rqm.print.common.rest.dto.impl;

import com.ibm.rqm.print.common.rest.dto.PrintJobDTO;
import com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO;
import com.ibm.rqm.print.common.rest.dto.RestFactory;
import com.ibm.rqm.print.common.rest.dto.RestPackage;
import com.ibm.rqm.print.common.util.MimeType;
import com.ibm.rqm.print.common.util.PrintType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class RestFactoryImpl extends EFactoryImpl implements RestFactory {
    /**
     * Any exception from the registry lookup or the cast is logged rather than propagated, so the
     * caller still gets a usable factory, though that fallback one is not registered.
     */
    public static RestFactory init() {
        try {
            // The namespace URI must match the one RestPackageImpl registers under. A different
            // string would make this lookup miss, and init would return a fresh, unregistered
            // factory.
            RestFactory theRestFactory = (RestFactory)EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.print.rest.dto"); 
            if (theRestFactory != null) {
                return theRestFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new RestFactoryImpl();
    }

    public RestFactoryImpl() {
        super();
    }

    /**
     * Only the classifier ID is checked, so the EClass must belong to RestPackage. Any ID other
     * than the two DTO constants throws IllegalArgumentException naming the class.
     */
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case RestPackage.PRINT_JOB_DTO: return (EObject)createPrintJobDTO();
            case RestPackage.PRINT_JOB_WEB_DTO: return (EObject)createPrintJobWebDTO();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Only the PrintType and MimeType data types are handled; any other data type, including the
     * Ecore built-ins, throws IllegalArgumentException.
     */
    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
            case RestPackage.PRINT_TYPE:
                return createPrintTypeFromString(eDataType, initialValue);
            case RestPackage.MIME_TYPE:
                return createMimeTypeFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Mirrors createFromString: the same data types are handled and every other data type throws,
     * so the two switches must be changed together.
     */
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case RestPackage.PRINT_TYPE:
                return convertPrintTypeToString(eDataType, instanceValue);
            case RestPackage.MIME_TYPE:
                return convertMimeTypeToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    public PrintJobDTO createPrintJobDTO() {
        PrintJobDTOImpl printJobDTO = new PrintJobDTOImpl();
        return printJobDTO;
    }

    public PrintJobWebDTO createPrintJobWebDTO() {
        PrintJobWebDTOImpl printJobWebDTO = new PrintJobWebDTOImpl();
        return printJobWebDTO;
    }

    /**
     * The cast relies on the generic conversion yielding an instance of the data type's instance
     * class, which initializePackageContents sets to PrintType.class; the MimeType helper below
     * works the same way.
     */
    public PrintType createPrintTypeFromString(EDataType eDataType, String initialValue) {
        return (PrintType)super.createFromString(eDataType, initialValue);
    }

    public String convertPrintTypeToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    public MimeType createMimeTypeFromString(EDataType eDataType, String initialValue) {
        return (MimeType)super.createFromString(eDataType, initialValue);
    }

    public String convertMimeTypeToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Casts the package this factory is attached to, so it fails if the factory was bound to some
     * other package. getPackage instead reads the static interface constant.
     */
    public RestPackage getRestPackage() {
        return (RestPackage)getEPackage();
    }

    public static RestPackage getPackage() {
        return RestPackage.eINSTANCE;
    }

}
