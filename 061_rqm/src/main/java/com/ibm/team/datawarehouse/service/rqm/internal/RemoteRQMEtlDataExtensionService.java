package com.ibm.team.datawarehouse.service.rqm.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;
import com.ibm.team.datawarehouse.service.rqm.IRemoteRQMEtlDataExtensionService;
import com.ibm.team.datawarehouse.service.rqm.util.DomUtil;
import com.ibm.team.datawarehouse.service.rqm.util.ProjectAreaComparator;
import com.ibm.team.datawarehouse.service.rqm.util.RQMUtil;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * Serves RQM project area data for the data warehouse ETL as an XML string. getData builds a
 * ProjectAreas document holding one Location element, the repository's URL alias, followed by a
 * ProjectArea element for each non-archived project area in ProjectAreaComparator order. Each
 * ProjectArea carries its alias, item UUID and a numeric authentication type. The helpers look up
 * their platform service through getService on every call, so nothing is cached between requests.
 * Any exception raised while building is rethrown wrapped in a TeamRepositoryException.
 */
public class RemoteRQMEtlDataExtensionService extends AbstractService implements IRemoteRQMEtlDataExtensionService {
    
    private static final Class<RemoteRQMEtlDataExtensionService> CLAZZ = RemoteRQMEtlDataExtensionService.class;
	private static final ITracer g_logger = RQMUtil.getGlogger();
	
	public RemoteRQMEtlDataExtensionService() {
		super();
	}

	public String getData() throws TeamRepositoryException {

	    String rtn = null;
	    try {
		    g_logger.info(CLAZZ, "getData", "JAVA_ETL_EXEC_INFO", new Object[]{"getData() called locally from RemoteRQMEtlDataExtensionService"}); //$NON-NLS-1$ //$NON-NLS-2$
            // Passing true makes the XML list project areas in ProjectAreaComparator order.
            IProjectArea[] pas = getProjectAreas(true);
            
            Document doc = DomUtil.getNewDocument();
            Element root = doc.createElement("ProjectAreas"); //$NON-NLS-1$
            doc.appendChild(root);
            
            Element locationEl = doc.createElement("Location"); //$NON-NLS-1$
            // Location is written once, before any ProjectArea element, so consumers see it as the
            // first child of the root.
            Text locationVal = doc.createTextNode(getLocation() + ""); //$NON-NLS-1$
            locationEl.appendChild(locationVal);
            root.appendChild(locationEl);
            
            if (pas != null) {
                int noOfProjArea = pas.length;
                for (int i = 0; i < noOfProjArea; ++i) {
                    if (pas[i].isArchived()) {
                        g_logger.info(CLAZZ, "getData", "JAVA_ETL_EXEC_INFO", new Object[]{"Project Area " + getProjectAlias(pas[i]) + "is archived. Not adding it."});
                    } else {
	                    Element projEl = doc.createElement("ProjectArea"); //$NON-NLS-1$
	                    Element aliasEl = doc.createElement("Alias"); //$NON-NLS-1$
	                    String alias = getProjectAlias(pas[i]);
	                    Text aliasVal = doc.createTextNode(alias);
	                    aliasEl.appendChild(aliasVal);
	                    projEl.appendChild(aliasEl);
	                    
	                    Element itemIdEl = doc.createElement("ItemId"); //$NON-NLS-1$
	                    // The item id is written as the handle's UUID string, which identifies the
	                    // area independently of its alias.
	                    Text itemIdVal = doc.createTextNode(pas[i].getProjectArea().getItemId().getUuidValue());
	                    itemIdEl.appendChild(itemIdVal);
	                    projEl.appendChild(itemIdEl);
	                    
	                    Element authTypeEl = doc.createElement("AuthType"); //$NON-NLS-1$
	                    // The same repository-wide auth type is written into every project area,
	                    // and the int becomes text, so oauth appears as "3".
	                    Text authTypeVal = doc.createTextNode(getXDCAuthType() + ""); //$NON-NLS-1$
	                    authTypeEl.appendChild(authTypeVal);
	                    projEl.appendChild(authTypeEl);
	                    root.appendChild(projEl);
                    }
                }
                // The whole document is serialised only after every element has been appended.
                rtn = DomUtil.DomToString(doc);
            }
		} catch (Exception e) {
	        // Wrapping keeps the method's declared TeamRepositoryException contract for any
	        // failure, including DOM or serialisation errors.
	        throw new TeamRepositoryException(e);
	    }
	    return rtn;
	    
	}

    private IProjectArea[] getProjectAreas(boolean doSorting) throws TeamRepositoryException {
        
        IProcessRestService ser = getService(IProcessRestService.class);
        IProjectArea[] projectAreas = null;
        // Fetches every project area from the process service; archived ones are filtered out
        // below.
        projectAreas = ser.getProjectAreas();
        
        List<IProjectArea> paList = new ArrayList<IProjectArea>();
        for (IProjectArea pa : projectAreas) {
            if (!pa.isArchived()) {
                paList.add(pa);
            }
        }

        
        //sort project areas with ProjectAreaComparator
        if (doSorting) {
            // Sorting happens after filtering, so only the kept areas are compared.
            Collections.sort(paList,new ProjectAreaComparator());
        }

        // Always returns an array, possibly of length zero, never null.
        return paList.toArray(new IProjectArea[0]);
    }
    
    private String getProjectAlias(IProjectArea pa) throws TeamRepositoryException {
        IProjectAreaHandle paHandle = pa.getProjectArea();
        IProjectAliasService aliasService = getService(IProjectAliasService.class);
        return aliasService.getProjectAreaAlias(paHandle);
    }

    private int getXDCAuthType() throws TeamRepositoryException {
        // Stays -1 for any auth type outside the four mapped below, so the XML then carries "-1".
        int xdcAuthType = -1;
        IInternalDataWarehouseService.AuthType authType = getInternalDataWarehouseService().getXdcAuthType();
        // Maps none to 0, basic to 1, form to 2 and oauth to 3.
        if (authType.equals(IInternalDataWarehouseService.AuthType.none)) {
                xdcAuthType = 0;
        } else if (authType.equals(IInternalDataWarehouseService.AuthType.basic)) {
                xdcAuthType = 1;
        } else if (authType.equals(IInternalDataWarehouseService.AuthType.form)) {
                xdcAuthType = 2;
        } else if (authType.equals(IInternalDataWarehouseService.AuthType.oauth)) {
                xdcAuthType = 3;
        }
        return xdcAuthType;
    }

    private String getLocation() throws TeamRepositoryException {
        // The slash is added before the alias lookup so the key matches the stored form, and again
        // on the result so the returned location always ends in "/".
        String publicUri = getPublicRepositoryURL();
        String urlAlias = getInternalDataWarehouseService().getUrlAlias(ensureTrailingSlash(publicUri));
        return ensureTrailingSlash(urlAlias);
    }
    
    private IInternalDataWarehouseService getInternalDataWarehouseService() {
        return getService(IInternalDataWarehouseService.class);
    }
    
    /**
     * A URL ending in "qm" becomes "qm/", while one already ending in "/" is returned unchanged,
     * so calling it twice has no further effect.
     */
    private static String ensureTrailingSlash(String url) {
        if (url.endsWith("/")) //$NON-NLS-1$
            return url;
        else
            return new StringBuilder(url).append("/").toString(); //$NON-NLS-1$
    }

}
