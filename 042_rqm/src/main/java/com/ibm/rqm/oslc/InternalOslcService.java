/*
 * Turns a project area and an item into an OSLC resource id, then reads or updates that resource
 * through the id. createId asks the IOslcService for the item's resource URI and wraps it,
 * together with the service, in an OslcId. fetch and update cast the id back to OslcId, so only
 * ids made by createId work; any other IOslcId implementation fails with ClassCastException. Each
 * OslcId gets its lifecycle manager from the service on its first fetch or update and reuses it
 * afterwards.
 */
package com.ibm.rqm.oslc;

import com.hp.hpl.jena.rdf.model.Resource;
import com.ibm.rqm.common.service.IInternalOslcService;
import com.ibm.rqm.oslc.common.IOslcLifecycleManager;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.common.OslcServiceUriException;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

public final class InternalOslcService extends AbstractService implements IInternalOslcService 
{

    /**
     * The version requested for every lifecycle manager, here "2.0".
     */
    private final static String QM_OSLC_VERSION = IOslcConstants.OSLC_V2;
    
	public IInternalOslcService.IOslcId  createId(IProjectAreaHandle projectArea, IItemHandle item) throws TeamRepositoryException
	{
	    return new OslcId(projectArea, item, getService(IOslcService.class));
	}
	
	public Resource fetch(IOslcId id) throws TeamRepositoryException
	{
	    return ((OslcId)id).fetch();
	}
	    
	public void update(IOslcId id, Resource resource) throws TeamRepositoryException
	{
	    ((OslcId)id).update(resource);
	}

    private final static class OslcId implements IOslcId
    {
        private final IOslcServiceUri m_uri;
        private final IOslcService m_svc;
        private IOslcLifecycleManager<Resource> m_mgr = null;

        public OslcId(IProjectAreaHandle projectArea, IItemHandle itemHandle, IOslcService svc) throws OslcServiceUriException
        {
            m_svc = svc;
            // The URI is built once, in the constructor, so a failure here comes out of createId
            // as an OslcServiceUriException.
            m_uri = m_svc.createResourceUri(projectArea, itemHandle.getItemType(), itemHandle.getItemId());
        }

        public String toUriString()
        {
            return m_uri.toString();
        }
        
        public Resource fetch() throws TeamRepositoryException
        {
            return getManager().read(m_uri, true);
        }

        public void update(Resource resource) throws TeamRepositoryException
        {
            getManager().update(m_uri, resource);
        }

        // Lazily created on first use
        private synchronized IOslcLifecycleManager<Resource> getManager()
        {
            // Because the method is synchronized, threads making the first call on one id all get
            // the same manager; the manager is cached per OslcId and not shared between ids.
            if(m_mgr == null)
            {
                m_mgr = (IOslcLifecycleManager<Resource>) m_svc.getLifecycleManager(m_uri.getItemType(), QM_OSLC_VERSION);
            }
            
            return m_mgr;
        }
    }

}
