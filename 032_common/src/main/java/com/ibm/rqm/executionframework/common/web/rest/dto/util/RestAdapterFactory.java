package com.ibm.rqm.executionframework.common.web.rest.dto.util;

import com.ibm.rqm.executionframework.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.AdapterResponseDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.MachineDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.MessageDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.ResourceInfoDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.RestPackage;
import com.ibm.rqm.executionframework.common.web.rest.dto.ToolAdapterDTO;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.model.Helper;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The Adapter Factory for the model.
 */
public class RestAdapterFactory extends AdapterFactoryImpl {

    /**
     * The cached model package
     */
    protected static RestPackage modelPackage;

    /**
     * Creates an instance of the adapter factory
     */
    public RestAdapterFactory() {
        // The package is cached in a static field shared by all instances; it is filled on first
        // construction only, so every later factory compares against the same
        // RestPackage.eINSTANCE object.
        if (modelPackage == null)
            modelPackage = RestPackage.eINSTANCE;
    }

    /**
     * Returns whether this factory is applicable for the type of the object
     * 
     * @param object
     *            the object to be examined
     * @return whether this factory is applicable for the type of the object
     */
    @Override
    public boolean isFactoryForType(Object object) {
        // Identity comparison with the package object itself lets callers ask whether this factory
        // serves the whole model, not just one instance of it.
        if (object == modelPackage)
            return true;

        // Only EObjects whose EClass lives directly in this package qualify; non-EMF objects and
        // objects from other packages, including supertypes such as Helper, answer false.
        if (object instanceof EObject)
            if (((EObject) object).eClass().getEPackage() == modelPackage)
                return true;
            else
                return false;
        else

            return false;
    }

    /**
     * The switch the delegates to the createXXX methods
     */
    protected RestSwitch modelSwitch;
    {
        // The switch is built in an instance initializer so every factory gets its own anonymous
        // subclass, whose cases call back into this factory's overridable create methods.
        modelSwitch = new RestSwitch() {

            @Override
            public Object caseToolAdapterDTO(ToolAdapterDTO object) {
                return createToolAdapterDTOAdapter();
            }

            @Override
            public Object caseAdapterRequestDTO(AdapterRequestDTO object) {
                return createAdapterRequestDTOAdapter();
            }

            @Override
            public Object caseResourceInfoDTO(ResourceInfoDTO object) {
                return createResourceInfoDTOAdapter();
            }

            @Override
            public Object caseAdapterResponseDTO(AdapterResponseDTO object) {
                return createAdapterResponseDTOAdapter();
            }

            @Override
            public Object caseMessageDTO(MessageDTO object) {
                return createMessageDTOAdapter();
            }

            @Override
            public Object caseMachineDTO(MachineDTO object) {
                return createMachineDTOAdapter();
            }

            @Override
            public Object caseHelperFacade(IHelper object) {
                // IHelper and Helper cases are reached for every DTO whose own create method
                // returned null, so overriding one of these gives an adapter to all six DTO types
                // at once.
                return createHelperFacadeAdapter();
            }

            @Override
            public Object caseHelper(Helper object) {
                return createHelperAdapter();
            }

            @Override
            public Object defaultCase(EObject object) {
                // Reached when no specific case produced a non-null adapter; with all defaults in
                // place the whole chain ends here and returns null.
                return createEObjectAdapter();
            }

        };
    }

    /**
     * Creates an adapter for the target
     * 
     * @param target
     *            the object to adapt
     * @return the created adapter
     */
    @Override
    public Adapter createAdapter(Notifier target) {
        // The cast assumes the target is an EObject; a Notifier that is not one fails with
        // ClassCastException. A null result means no adapter is created for this target.
        return (Adapter) modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Creates a adapter for a {@link ToolAdapterDTO}. The default implementation returns null, subclasses should
     * override this function to create their own implementations
     * 
     * @return null
     */
    public Adapter createToolAdapterDTOAdapter() {
        // Returning null here passes the DTO on to the Helper, then IHelper, then EObject create
        // methods in that order.
        return null;
    }

    /**
     * Creates a adapter for a {@link AdapterRequestDTO}. The default implementation returns null, subclasses should
     * override this function to create their own implementations
     * 
     * @return null
     */
    public Adapter createAdapterRequestDTOAdapter() {
        return null;
    }

    /**
     * Creates a adapter for a {@link ResourceInfoDTO}. The default implementation returns null, subclasses should
     * override this function to create their own implementations
     * 
     * @return null
     */
    public Adapter createResourceInfoDTOAdapter() {
        return null;
    }

    /**
     * Creates a adapter for a {@link AdapterResponseDTO}. The default implementation returns null, subclasses should
     * override this function to create their own implementations
     * 
     * @return null
     */
    public Adapter createAdapterResponseDTOAdapter() {
        return null;
    }

    /**
     * Creates a adapter for a {@link MessageDTO}. The default implementation returns null, subclasses should override
     * this function to create their own implementations
     * 
     * @return null
     */
    public Adapter createMessageDTOAdapter() {
        return null;
    }

    /**
     * Creates a adapter for a {@link MachineDTO}. The default implementation returns null, subclasses should override
     * this function to create their own implementations
     * 
     * @return null
     */
    public Adapter createMachineDTOAdapter() {
        return null;
    }

    /**
     * Creates a adapter for a {@link IHelper}. The default implementation returns null, subclasses should override this
     * function to create their own implementations
     * 
     * @return null
     */
    public Adapter createHelperFacadeAdapter() {
        return null;
    }

    /**
     * Creates a adapter for a {@link Helper}. The default implementation returns null, subclasses should override this
     * function to create their own implementations
     * 
     * @return null
     */
    public Adapter createHelperAdapter() {
        return null;
    }

    /**
     * Creates a adapter for a {@link EObject}. The default implementation returns null, subclasses should override this
     * function to create their own implementations
     * 
     * @return null
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

}
