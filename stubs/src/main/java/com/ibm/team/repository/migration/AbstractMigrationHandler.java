// Stand-in for the team-server platform's AbstractMigrationHandler: base of a component's handler of items imported from an older repository.
package com.ibm.team.repository.migration;

import com.ibm.team.repository.common.ContentNotFound;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.migration.blackboard.IDynamicItem;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IContentService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public abstract class AbstractMigrationHandler extends AbstractService {
    private String oldNamespaceURI;

    private String versionOfExportedData;

    private String currentVersion;

    private String versionOfPackageReorder;

    /** Sets up the mapping of old to current model names. */
    protected abstract void initializeMapping();

    public void start() {
        initializeMapping();
    }

    /** The item as it is to be saved; null to not save it now. */
    public IItem preSave(IItem item, boolean isCurrent, IUnknownProperties unknownProperties) throws TeamRepositoryException {
        return item;
    }

    public IItem preDeferredSave(IItem item, boolean isCurrent, IUnknownProperties unknownProperties) throws TeamRepositoryException {
        return item;
    }

    public void handleUnknownItem(IDynamicItem item, boolean isCurrent) throws TeamRepositoryException {
        // items of unknown types are dropped
    }

    public IStatus postImport() throws TeamRepositoryException {
        return createOKStatus();
    }

    /** Called once the imported tables are in place, before items are handled. */
    public IStatus postAddTables() throws TeamRepositoryException {
        return createOKStatus();
    }

    /** The namespace URIs of the packages whose items are imported after the others; none by default. */
    public List<String> getDelayedPackages() {
        return Collections.emptyList();
    }

    protected IStatus createOKStatus() {
        return Status.OK_STATUS;
    }

    /** The bytes of the content; null when the blob is missing. */
    protected InputStream fetchContent(IContent content) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            getService(IContentService.class).retrieveContent(content, bytes);
        } catch (ContentNotFound e) {
            return null;
        } catch (TeamRepositoryException e) {
            throw new IOException(e.getMessage(), e);
        }
        return new ByteArrayInputStream(bytes.toByteArray());
    }

    public String getOldNamespaceURI() {
        return this.oldNamespaceURI;
    }

    public void setOldNamespaceURI(String oldNamespaceURI) {
        this.oldNamespaceURI = oldNamespaceURI;
    }

    public String getVersionOfExportedData() {
        return this.versionOfExportedData;
    }

    public void setVersionOfExportedData(String version) {
        this.versionOfExportedData = version;
    }

    public String getCurrentVersion() {
        return this.currentVersion;
    }

    public void setCurrentVersion(String version) {
        this.currentVersion = version;
    }

    public void setVersionOfPackageReorder(String packageReorderVersion) {
        this.versionOfPackageReorder = packageReorderVersion;
    }

    /** Called before the import starts. */
    public IStatus preImport() {
        return createOKStatus();
    }

    /** The names of the auditable types in the order their items are exported; empty: the repository's order. */
    public List<String> getAuditableTypeExportOrder() {
        return Collections.emptyList();
    }
}
