// Stand-in for the data-warehouse framework's remote snapshot base class: configuration, the warehouse service, the repository root id of an application and its data configurations as the collection job (DataCollectionTask) hands them to a run.
package com.ibm.team.datawarehouse.service.etl;

import com.ibm.rational.etl.data.model.XMLDataConfiguration;
import com.ibm.team.datawarehouse.service.AbstractSnapshotService;
import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;
import com.ibm.team.datawarehouse.service.IRemoteSnapshotService;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

import org.w3c.dom.NodeList;

public abstract class AbstractRemoteSnapshotService extends AbstractSnapshotService implements IRemoteSnapshotService {

    /** The configuration property: a Boolean for true/false, an Integer for a number, else the text. */
    protected Object getConfigurationProperty(String name) {
        String value = getStringConfigProperty(name);
        if ("true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value)) { //$NON-NLS-1$ //$NON-NLS-2$
            return Boolean.valueOf(value);
        }
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return value;
        }
    }

    protected IInternalDataWarehouseService getDataWarehouseService() {
        return getService(IInternalDataWarehouseService.class);
    }

    /** Hook run on a data configuration the collection job loaded, before postProcessXDC: subclasses name its resource groups. */
    protected void preProcessXDC(XMLDataConfiguration dataConfiguration) throws TeamRepositoryException {
    }

    /** Hook run on a data configuration the collection job loaded, after preProcessXDC: subclasses set its groups' ids. */
    protected void postProcessXDC(XMLDataConfiguration dataConfiguration) throws TeamRepositoryException {
    }

    /**
     * The data configuration the configuration property xdcId names (a file, else a class-path resource),
     * pre- and post-processed.
     */
    XMLDataConfiguration getDataConfiguration(String xdcId) throws TeamRepositoryException {
        String location = getStringConfigProperty(xdcId);
        Resource resource = new XMIResourceFactoryImpl().createResource(URI.createURI(location));
        try (InputStream in = new File(location).isFile() ? new FileInputStream(location) : getClass().getClassLoader().getResourceAsStream(location)) {
            if (in == null) {
                throw new TeamRepositoryException("No data configuration " + location); //$NON-NLS-1$
            }
            resource.load(in, null);
        } catch (IOException e) {
            throw new TeamRepositoryException(e);
        }
        XMLDataConfiguration dataConfiguration = (XMLDataConfiguration) resource.getContents().get(0);
        preProcessXDC(dataConfiguration);
        postProcessXDC(dataConfiguration);
        return dataConfiguration;
    }

    /** Hook run on a data configuration before it is downloaded; subclasses add their resource groups. */
    protected void postProcessXDCForDownload(XMLDataConfiguration dataConfiguration, List<String> serverVariables)
            throws TeamRepositoryException {
    }

    /**
     * The repository root id the application at the URL publishes in its root services document
     * (the text of its repoRootId element), null when it publishes none.
     */
    protected String getRepoRootId(String url) throws TeamRepositoryException, IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url + "/rootservices").openConnection(); //$NON-NLS-1$
        try (InputStream in = connection.getInputStream()) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            NodeList ids = factory.newDocumentBuilder().parse(in).getElementsByTagNameNS("*", "repoRootId"); //$NON-NLS-1$ //$NON-NLS-2$
            return ids.getLength() == 0 ? null : ids.item(0).getTextContent().trim();
        } catch (javax.xml.parsers.ParserConfigurationException e) {
            throw new TeamRepositoryException(e);
        } catch (org.xml.sax.SAXException e) {
            throw new IOException(e);
        } finally {
            connection.disconnect();
        }
    }
}
