/*
 * Compares a test plan's test-environment section as whole sets rather than attribute by
 * attribute. isDifferent first defers to the base check, then diffs the plan's catalog type
 * entries, then diffs the asset configurations linked to each versioned plan. Those configurations
 * are found by following "com.ibm.rqm.planning.environments" links from the plan and fetching
 * their details from the saved-configuration REST service, with the lookup run for the
 * configuration of that side. isSameIdentity pairs entries of both kinds by UUID. mergeListSection
 * hands the environment lists of both sides to SetOperations.difference.
 */
package com.ibm.rqm.planning.service.diff.section.testplan;

import com.ibm.rational.test.lm.catalog.common.ISavedConfigurationRestService;
import com.ibm.rational.test.lm.common.MultiUUIDParam;
import com.ibm.rational.test.lm.common.rest.dto.AssetConfigurationDTO;
import com.ibm.rational.test.lm.common.rest.dto.RestPackage;
import com.ibm.rqm.common.diff.DiffContext;
import com.ibm.rqm.common.diff.IDifference;
import com.ibm.rqm.common.diff.util.SetOperations;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.model.CatalogType;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.service.diff.section.BaseSectionDiffHandler;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class TestEnvironmentsSectionDiffHandler extends BaseSectionDiffHandler {

    
    @Override
    public boolean isDifferenceInSection(EStructuralFeature feature, IDifference difference) throws TeamRepositoryException 
    {
        // always return false because We do not target a single attribute, but do a set diff.
      return false;
    }
    
    @Override
    public boolean isDifferent(ISection from, ISection to,
            DiffContext context) throws TeamRepositoryException {
        if (super.isDifferent(from, to, context)) 
        {
            return true;
        }
        
        // The auditable views of the two sides supply the catalog entries; the versioned views
        // below supply the link source for environments.
        ITestPlan _from = (ITestPlan)context.getAuditableFrom();
        ITestPlan _to = (ITestPlan)context.getAuditableTo();
        
        
		List<?> listFrom = _from.getCatalogTypeEntries();
		List<?> listTo = _to.getCatalogTypeEntries();
		
		List<IDifference> differences = null;
						
		// diffObjectList pairs entries by isSameIdentity, so catalog types match by the UUID of
		// their referenced item.
		differences = diffObjectList(PlanningPackage.eINSTANCE
				.getCatalogType(), listFrom, listTo, context);
		
		
		// A catalog difference returns early, so the environment lookup, which goes through the
		// link and REST services, is skipped.
		if (differences.size() > 0) 
        {
            return true;
        }

		
		IVersionedTestPlan vFrom = (IVersionedTestPlan)context.getFrom();
		IVersionedTestPlan vTo = (IVersionedTestPlan)context.getTo();
		
		listFrom = getTestEnvironments(vFrom, context.getConfigurationFrom());
        listTo = getTestEnvironments(vTo, context.getConfigurationTo());		
		
		differences = diffObjectList(RestPackage.eINSTANCE
				.getAssetConfigurationDTO(), listFrom, listTo, context);
		
		
		if (differences.size() > 0) 
        {
            return true;
        }
				
		return false;
    }
    
    public boolean isSameIdentity(Object from, Object to, DiffContext context) 
    {
    	if ((from instanceof CatalogType) || (to instanceof CatalogType))
    	{
    		// If either argument is a CatalogType, both are cast; identity is the UUID value of
    		// the item each entry points to.
    		CatalogType type1 = (CatalogType) from;
    		CatalogType type2 = (CatalogType) to;
    		return type1.getWhitchItem().getItemId().getUuidValue().equals(type2.getWhitchItem().getItemId().getUuidValue());
    		
    	}
    	else if ((from instanceof AssetConfigurationDTO) || (to instanceof AssetConfigurationDTO))
        {
            AssetConfigurationDTO env1 = (AssetConfigurationDTO) from;
            AssetConfigurationDTO env2 = (AssetConfigurationDTO) to;
            // Environments match when their ids have equal UUID values, meaning compareTo returns
            // 0.
            if (env1.getId().getUuidValue().compareTo(env2.getId().getUuidValue()) == 0) 
            {
                return true;
            }
            return false;
        }
        return super.isSameIdentity(from, to, context);
    }
    
    
    
    
    public List<AssetConfigurationDTO> getTestEnvironments(
			final IVersionedTestPlan handle, IConfiguration configuration) throws TeamRepositoryException 
	{

		// A missing plan yields Collections.emptyList(), which cannot be modified, whereas the
		// normal path returns a new ArrayList.
		if (handle == null) {			
			return Collections.emptyList();
		}
			
		// The service is fetched before the callable is created and is captured as a final local
		// for use inside it.
		final ISavedConfigurationRestService configSvc = 
				getService(ISavedConfigurationRestService.class);
		
		List<AssetConfigurationDTO> results = new ArrayList<AssetConfigurationDTO>();
				
		// The link query and the detail fetch both run inside runWithActiveConfiguration with the
		// configuration passed in, so each side of the comparison is looked up for its own
		// configuration.
		AssetConfigurationDTO configDTOs[] = runWithActiveConfiguration(new Callable<AssetConfigurationDTO[]>() {

			public AssetConfigurationDTO[] call() throws Exception 
			{
				ILinkService linkService = getService(ILinkService.class);
				
				ILinkServiceLibrary linkServiceLibrary = 
						linkService.getServiceLibrary(ILinkServiceLibrary.class);
				
				IReference src = linkServiceLibrary
						.referenceFactory().createReferenceToItem(handle);
				
				ILinkQueryPage resultPage = linkServiceLibrary.findLinksBySource(
						"com.ibm.rqm.planning.environments", //$NON-NLS-1$
						src);
				
				// getAllLinksFromHereOn gathers the links from this page onwards, and only links
				// of the environments type are kept.
				Collection<ILink> links = resultPage.getAllLinksFromHereOn().getLinksById(
						"com.ibm.rqm.planning.environments"); //$NON-NLS-1$
				
				List<UUID> configUUIDs = new ArrayList<UUID>();
				for (ILink link : links) 
				{
					// Each link target is resolved to an item handle, and only its item id is kept
					// for the batch request below.
					IItemHandle resolved = (IItemHandle)link.getTargetRef().resolve();
					configUUIDs.add(resolved.getItemId());		
				}
				
				MultiUUIDParam uuidParam = new MultiUUIDParam();
				uuidParam.uuid = configUUIDs
						.toArray(new UUID[configUUIDs.size()]);
				
				// All the ids go into one request, so one call returns the details of every linked
				// configuration.
				return configSvc.postConfigurationsWithDetails(uuidParam);
			}

		}, configuration);


		// A null or empty response leaves the result list empty.
		if ((configDTOs != null) && (configDTOs.length > 0)) 
        {
			results.addAll(Arrays.asList(configDTOs));
        }
		
		return results;
	}

    
    @Override
    public EObject[] mergeListSection(DiffContext context) throws TeamRepositoryException 
    {
        
        IVersionedTestPlan vFrom = (IVersionedTestPlan)context.getFrom();
        IVersionedTestPlan vTo = (IVersionedTestPlan)context.getTo();
        
        List<AssetConfigurationDTO> fromList = getTestEnvironments(vFrom, context.getConfigurationFrom());
                
        List<AssetConfigurationDTO> toList = getTestEnvironments(vTo, context.getConfigurationTo());
        
        // fromList is passed first and toList second, with the comparator from
        // getIdentityComparator deciding which entries of the two lists count as the same
        // environment.
        List delta = SetOperations.difference(fromList, toList, getIdentityComparator(context));
        // The elements are AssetConfigurationDTO objects, returned as an EObject array.
        return (EObject[])delta.toArray(new EObject[delta.size()]);                
        
    }
}
