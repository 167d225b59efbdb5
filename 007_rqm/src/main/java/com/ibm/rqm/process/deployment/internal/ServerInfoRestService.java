/*
 * Answers server information queries over REST. It lists the symbolic name and version of each
 * installed OSGi bundle and reads the product's version and build id from the product registry. It
 * also decides whether a project area links to itself by fetching the area and each of its links
 * from the repository and comparing each link's target URL with the area's id.
 */
package com.ibm.rqm.process.deployment.internal;

import com.ibm.rqm.process.deployment.rest.IServerInfoRestService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectLink;
import com.ibm.team.process.common.IProjectLinkHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.productregistry.IProductElementDescriptor;
import com.ibm.team.repository.service.productregistry.ProductRegistry;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.List;

import org.eclipse.core.internal.runtime.InternalPlatform;
import org.osgi.framework.Bundle;

public class ServerInfoRestService extends AbstractService implements IServerInfoRestService
{

    /**
     * Key looked up in the product registry to find the descriptor that supplies the version and
     * build id.
     */
    private static final String RQM_PRODUCT_ID = "com.ibm.rqm.web.product";

    @Override
    public String[] getAllBundleVersions()
    {
        List<String> result = new ArrayList<String>();

        // Walks every bundle known to the platform's bundle context, including bundles that are
        // not active.
        for (Bundle bundle : InternalPlatform.getDefault().getBundleContext().getBundles())
        {
            Dictionary headers = bundle.getHeaders();
            String version = (String) headers.get("Bundle-Version");
            // Builds "name:version". For example, bundle a.b with Bundle-Version 1.2.0 gives
            // "a.b:1.2.0", and a bundle without the header gives "a.b:null" through string
            // concatenation.
            String entry = bundle.getSymbolicName() + ":" + version;
            result.add(entry);
        }

        return result.toArray(new String[result.size()]);
    }
    
    @Override
    public String[] getRQMVersions()
    {
        // Two slots, version then build id. Each keeps the unknown marker when the descriptor is
        // missing or the value is null or empty.
        String[] versions = { IServerInfoRestService.UNKNOWN_VERSION, IServerInfoRestService.UNKNOWN_VERSION };
        IProductElementDescriptor productDescriptor = ProductRegistry.INSTANCE.getDescriptor(RQM_PRODUCT_ID);
        if (productDescriptor != null)
        {
            String version = productDescriptor.getVersionAttribute();
            if (version != null && version.length() > 0)
            {
                versions[0] = version;
            }
            String buildId = productDescriptor.getBuildId();
            if (buildId != null && buildId.length() > 0)
            {
                versions[1] = buildId;
            }
        }
        return versions;
    }
    

    @Override
    public boolean getIsSelfLinkedProject(ParamsGetIsSelfLinkedProject param) throws TeamRepositoryException
    {
        // The handle is built from the UUID text in the request and is fetched complete, so the
        // area's project links can be read.
        final IItemHandle projectAreaHandle = IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(param.processArea), null);
        final IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
        final IProjectArea projectArea = (IProjectArea) itemSvc.fetchItem(projectAreaHandle, IRepositoryItemService.COMPLETE);
        // a project is self-linked when one of its links targets its own item id
        for(IProjectLinkHandle linkHandle : projectArea.getProjectLinks())
        {
            final IProjectLink projectLink = (IProjectLink) itemSvc.fetchItem(linkHandle, IRepositoryItemService.COMPLETE);
            final String targetUrl = projectLink.getTargetUrl();
            // A suffix match on the UUID string: a target URL ending in the area's own id counts.
            // Each link costs one repository fetch, and the method returns at the first match.
            if(targetUrl != null && targetUrl.endsWith(projectAreaHandle.getItemId().getUuidValue()))
                return true;
        }
        
        return false;
    }
}
