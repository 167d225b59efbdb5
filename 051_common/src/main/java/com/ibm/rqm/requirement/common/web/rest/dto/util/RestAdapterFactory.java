package com.ibm.rqm.requirement.common.web.rest.dto.util;

import com.ibm.rqm.requirement.common.web.rest.dto.BriefProjectAreaDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.BriefRequirementProjectDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.CalmRequirementDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.PagingRequirementsDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProPackageDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectInfoDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectSyncResultDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectTestResultDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectsAndServerDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProRequirementDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProRequirementWithTestCasesDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProServerAndProjectsDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProServerDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProTypeDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProTypeFilterDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProViewDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementAttributeDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementConnectionDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementConnectionInfoDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementItemDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementPackageDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementProjectDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementTypeDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementViewDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementWorkItemDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestPackage;
import com.ibm.rqm.requirement.common.web.rest.dto.TestCaseItemDTO;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.model.Helper;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Builds adapters by dispatching on a model object's class through the switch below; every create
 * method here returns null, so it yields no adapter unless a subclass overrides the method for
 * that type.
 */
public class RestAdapterFactory extends AdapterFactoryImpl {



    /**
	 * The cached model package.
	 */
    protected static RestPackage modelPackage;
    
    /**
     * Creates an instance of the adapter factory.
     */
    public RestAdapterFactory()
    {
        // The package is cached in a static field shared by all instances, so only the first
        // constructor call assigns it.
        if (modelPackage == null)
        {
            modelPackage = RestPackage.eINSTANCE;
        }
    }
    
    /**
     * Returns whether this factory is applicable for the type of the
     * object.
     */
    public boolean isFactoryForType(Object object)
    {
        // Returns true for the package itself and for any EObject whose class comes from that
        // package; any other object, including null, gives false.
        if (object == modelPackage)
        {
            return true;
        }
        if (object instanceof EObject)
        {
            // Matching is by package identity, so an object from some other package is refused
            // even if its class has the same name.
            if (((EObject)object).eClass().getEPackage() == modelPackage)
            {
                return true;
            }
            return false;
        }
        return false;
    }
    
    /**
     * The switch that delegates to the create<em>XXX</em> methods.
     */
    protected RestSwitch modelSwitch =
        new RestSwitch()
        {

            public Object caseRequirementWorkItemDTO(RequirementWorkItemDTO object)
            {
                return createRequirementWorkItemDTOAdapter();
            }

            public Object caseRequirementConnectionDTO(RequirementConnectionDTO object)
            {
                return createRequirementConnectionDTOAdapter();
            }

            public Object caseRequirementProjectDTO(RequirementProjectDTO object)
            {
                return createRequirementProjectDTOAdapter();
            }

            public Object caseRequirementTypeDTO(RequirementTypeDTO object)
            {
                return createRequirementTypeDTOAdapter();
            }

            public Object caseRequirementItemDTO(RequirementItemDTO object)
            {
                return createRequirementItemDTOAdapter();
            }

            public Object caseCalmRequirementDTO(CalmRequirementDTO object)
            {
                return createCalmRequirementDTOAdapter();
            }

            public Object caseRequirementAttributeDTO(RequirementAttributeDTO object)
            {
                return createRequirementAttributeDTOAdapter();
            }

            public Object caseTestCaseItemDTO(TestCaseItemDTO object)
            {
                return createTestCaseItemDTOAdapter();
            }

            public Object caseRequirementConnectionInfoDTO(RequirementConnectionInfoDTO object)
            {
                return createRequirementConnectionInfoDTOAdapter();
            }

            public Object caseBriefProjectAreaDTO(BriefProjectAreaDTO object)
            {
                return createBriefProjectAreaDTOAdapter();
            }

            public Object caseBriefRequirementProjectDTO(BriefRequirementProjectDTO object)
            {
                return createBriefRequirementProjectDTOAdapter();
            }

            public Object caseRequirementPackageDTO(RequirementPackageDTO object)
            {
                return createRequirementPackageDTOAdapter();
            }

            public Object casePagingRequirementsDTO(PagingRequirementsDTO object)
            {
                return createPagingRequirementsDTOAdapter();
            }

            public Object caseRequirementViewDTO(RequirementViewDTO object)
            {
                return createRequirementViewDTOAdapter();
            }

            public Object caseReqProRequirementDTO(ReqProRequirementDTO object)
            {
                return createReqProRequirementDTOAdapter();
            }

            public Object caseReqProViewDTO(ReqProViewDTO object)
            {
                return createReqProViewDTOAdapter();
            }

            public Object caseReqProPackageDTO(ReqProPackageDTO object)
            {
                return createReqProPackageDTOAdapter();
            }

            public Object caseReqProProjectDTO(ReqProProjectDTO object)
            {
                return createReqProProjectDTOAdapter();
            }

            public Object caseReqProTypeFilterDTO(ReqProTypeFilterDTO object)
            {
                return createReqProTypeFilterDTOAdapter();
            }

            public Object caseReqProServerDTO(ReqProServerDTO object)
            {
                return createReqProServerDTOAdapter();
            }

            public Object caseReqProTypeDTO(ReqProTypeDTO object)
            {
                return createReqProTypeDTOAdapter();
            }

            public Object caseReqProProjectInfoDTO(ReqProProjectInfoDTO object)
            {
                return createReqProProjectInfoDTOAdapter();
            }

            public Object caseReqProServerAndProjectsDTO(ReqProServerAndProjectsDTO object)
            {
                return createReqProServerAndProjectsDTOAdapter();
            }

            public Object caseReqProProjectsAndServerDTO(ReqProProjectsAndServerDTO object)
            {
                return createReqProProjectsAndServerDTOAdapter();
            }

            public Object caseReqProProjectTestResultDTO(ReqProProjectTestResultDTO object)
            {
                return createReqProProjectTestResultDTOAdapter();
            }

            public Object caseReqProProjectSyncResultDTO(ReqProProjectSyncResultDTO object)
            {
                return createReqProProjectSyncResultDTOAdapter();
            }

            public Object caseReqProRequirementWithTestCasesDTO(ReqProRequirementWithTestCasesDTO object)
            {
                return createReqProRequirementWithTestCasesDTOAdapter();
            }

            // These two cases handle the inherited helper types, so a subclass can adapt every DTO
            // that shares one of these supertypes with a single override.
            public Object caseHelperFacade(IHelper object)
            {
                return createHelperFacadeAdapter();
            }

            public Object caseHelper(Helper object)
            {
                return createHelperAdapter();
            }

            // Reached when no more specific case gives a non-null result; its null return means no
            // adapter is made for the object.
            public Object defaultCase(EObject object)
            {
                return createEObjectAdapter();
            }
        };

    /**
     * Creates an adapter for the <code>target</code>.
     */
    public Adapter createAdapter(Notifier target)
    {
        return (Adapter)modelSwitch.doSwitch((EObject)target);
    }



    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.RequirementWorkItemDTO <em>Requirement Work Item DTO</em>}'.
     */
    public Adapter createRequirementWorkItemDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.RequirementConnectionDTO <em>Requirement Connection DTO</em>}'.
     */
    public Adapter createRequirementConnectionDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.RequirementProjectDTO <em>Requirement Project DTO</em>}'.
     */
    public Adapter createRequirementProjectDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.RequirementTypeDTO <em>Requirement Type DTO</em>}'.
     */
    public Adapter createRequirementTypeDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.RequirementItemDTO <em>Requirement Item DTO</em>}'.
     */
    public Adapter createRequirementItemDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.CalmRequirementDTO <em>Calm Requirement DTO</em>}'.
     */
    public Adapter createCalmRequirementDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.RequirementAttributeDTO <em>Requirement Attribute DTO</em>}'.
     */
    public Adapter createRequirementAttributeDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.TestCaseItemDTO <em>Test Case Item DTO</em>}'.
     */
    public Adapter createTestCaseItemDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.RequirementConnectionInfoDTO <em>Requirement Connection Info DTO</em>}'.
     */
    public Adapter createRequirementConnectionInfoDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.BriefProjectAreaDTO <em>Brief Project Area DTO</em>}'.
     */
    public Adapter createBriefProjectAreaDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.BriefRequirementProjectDTO <em>Brief Requirement Project DTO</em>}'.
     */
    public Adapter createBriefRequirementProjectDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.RequirementPackageDTO <em>Requirement Package DTO</em>}'.
     */
    public Adapter createRequirementPackageDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.PagingRequirementsDTO <em>Paging Requirements DTO</em>}'.
     */
    public Adapter createPagingRequirementsDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.RequirementViewDTO <em>Requirement View DTO</em>}'.
     */
    public Adapter createRequirementViewDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.ReqProRequirementDTO <em>Req Pro Requirement DTO</em>}'.
     */
    public Adapter createReqProRequirementDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.ReqProViewDTO <em>Req Pro View DTO</em>}'.
     */
    public Adapter createReqProViewDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.ReqProPackageDTO <em>Req Pro Package DTO</em>}'.
     */
    public Adapter createReqProPackageDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectDTO <em>Req Pro Project DTO</em>}'.
     */
    public Adapter createReqProProjectDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.ReqProTypeFilterDTO <em>Req Pro Type Filter DTO</em>}'.
     */
    public Adapter createReqProTypeFilterDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.ReqProServerDTO <em>Req Pro Server DTO</em>}'.
     */
    public Adapter createReqProServerDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.ReqProTypeDTO <em>Req Pro Type DTO</em>}'.
     */
    public Adapter createReqProTypeDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectInfoDTO <em>Req Pro Project Info DTO</em>}'.
     */
    public Adapter createReqProProjectInfoDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.ReqProServerAndProjectsDTO <em>Req Pro Server And Projects DTO</em>}'.
     */
    public Adapter createReqProServerAndProjectsDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectsAndServerDTO <em>Req Pro Projects And Server DTO</em>}'.
     */
    public Adapter createReqProProjectsAndServerDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectTestResultDTO <em>Req Pro Project Test Result DTO</em>}'.
     */
    public Adapter createReqProProjectTestResultDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectSyncResultDTO <em>Req Pro Project Sync Result DTO</em>}'.
     */
    public Adapter createReqProProjectSyncResultDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.web.rest.dto.ReqProRequirementWithTestCasesDTO <em>Req Pro Requirement With Test Cases DTO</em>}'.
     */
    public Adapter createReqProRequirementWithTestCasesDTOAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IHelper <em>Helper</em>}'.
     */
    public Adapter createHelperFacadeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.Helper <em>Helper</em>}'.
     */
    public Adapter createHelperAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for the default case.
     */
    public Adapter createEObjectAdapter()
    {
        return null;
    }

}
