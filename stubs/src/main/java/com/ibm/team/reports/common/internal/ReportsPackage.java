// Stand-in for the team-server platform's reports EMF package: report, report query and folder descriptors as auditable items, built in code.
package com.ibm.team.reports.common.internal;

import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.reports.common.IFolderDescriptor;
import com.ibm.team.reports.common.IFolderDescriptorHandle;
import com.ibm.team.reports.common.IReportDescriptor;
import com.ibm.team.reports.common.IReportDescriptorHandle;
import com.ibm.team.reports.common.IReportQueryDescriptor;
import com.ibm.team.reports.common.IReportQueryDescriptorHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.internal.emf.CodeBuiltPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public final class ReportsPackage extends CodeBuiltPackage {
    public static final ReportsPackage INSTANCE = new ReportsPackage();

    private final EClass folder, folderHandle, report, reportHandle, query, queryHandle;

    private ReportsPackage() {
        super("com.ibm.team.reports", new EFactoryImpl() { //$NON-NLS-1$
            @Override
            public EObject create(EClass eClass) {
                switch (eClass.getName()) {
                    case "FolderDescriptor": return new FolderImpl(); //$NON-NLS-1$
                    case "FolderDescriptorHandle": return new FolderHandleImpl(); //$NON-NLS-1$
                    case "ReportDescriptor": return new ReportImpl(); //$NON-NLS-1$
                    case "ReportDescriptorHandle": return new ReportHandleImpl(); //$NON-NLS-1$
                    case "ReportQueryDescriptor": return new QueryImpl(); //$NON-NLS-1$
                    case "ReportQueryDescriptorHandle": return new QueryHandleImpl(); //$NON-NLS-1$
                    default: throw new IllegalArgumentException(eClass.getName());
                }
            }
        });
        setName("reports"); //$NON-NLS-1$
        setNsPrefix("reports"); //$NON-NLS-1$
        setNsURI("com.ibm.team.reports"); //$NON-NLS-1$
        RepositoryPackage repository = RepositoryPackage.eINSTANCE;
        ProcessPackage process = ProcessPackage.eINSTANCE;
        EcorePackage ecore = EcorePackage.eINSTANCE;
        EClass folderHandleFacade = facade("FolderDescriptorHandleFacade", IFolderDescriptorHandle.class); //$NON-NLS-1$
        EClass reportHandleFacade = facade("ReportDescriptorHandleFacade", IReportDescriptorHandle.class); //$NON-NLS-1$
        EClass queryHandleFacade = facade("ReportQueryDescriptorHandleFacade", IReportQueryDescriptorHandle.class); //$NON-NLS-1$
        this.folderHandle = eClass("FolderDescriptorHandle", IFolderDescriptorHandle.class, false, repository.getAuditableHandle(), folderHandleFacade); //$NON-NLS-1$
        this.reportHandle = eClass("ReportDescriptorHandle", IReportDescriptorHandle.class, false, repository.getAuditableHandle(), reportHandleFacade); //$NON-NLS-1$
        this.queryHandle = eClass("ReportQueryDescriptorHandle", IReportQueryDescriptorHandle.class, false, repository.getAuditableHandle(), queryHandleFacade); //$NON-NLS-1$
        this.folder = eClass("FolderDescriptor", IFolderDescriptor.class, false, repository.getAuditable(), this.folderHandle); //$NON-NLS-1$
        this.report = eClass("ReportDescriptor", IReportDescriptor.class, false, repository.getAuditable(), this.reportHandle); //$NON-NLS-1$
        this.query = eClass("ReportQueryDescriptor", IReportQueryDescriptor.class, false, repository.getAuditable(), this.queryHandle); //$NON-NLS-1$
        for (EClass sharable : new EClass[] { this.folder, this.report, this.query }) {
            attribute(sharable, "name", ecore.getEString()); //$NON-NLS-1$
            attribute(sharable, "description", ecore.getEString()); //$NON-NLS-1$
            attribute(sharable, "shared", ecore.getEBoolean()); //$NON-NLS-1$
            reference(sharable, "projectArea", process.getProjectAreaHandleFacade()); //$NON-NLS-1$
            reference(sharable, "processArea", process.getProcessAreaHandleFacade()); //$NON-NLS-1$
            reference(sharable, "owner", repository.getContributorHandleFacade()); //$NON-NLS-1$
        }
        attribute(this.folder, "system", ecore.getEBoolean()); //$NON-NLS-1$
        reference(this.folder, "parent", folderHandleFacade); //$NON-NLS-1$
        attribute(this.report, "id", ecore.getEString()); //$NON-NLS-1$
        attribute(this.report, "contents", ecore.getEJavaObject()); //$NON-NLS-1$
        reference(this.query, "report", reportHandleFacade); //$NON-NLS-1$
        reference(this.query, "folder", folderHandleFacade); //$NON-NLS-1$
        attribute(this.query, "parameters", ecore.getEJavaObject()); //$NON-NLS-1$
        register();
    }

    private abstract static class SharableImpl extends AuditableImpl {
        public String getName() { return (String) featureValue("name"); } //$NON-NLS-1$
        public void setName(String value) { setFeatureValue("name", value); } //$NON-NLS-1$
        public String getDescription() { return (String) featureValue("description"); } //$NON-NLS-1$
        public void setDescription(String value) { setFeatureValue("description", value); } //$NON-NLS-1$
        public boolean isShared() { return booleanValue("shared"); } //$NON-NLS-1$
        public IProjectAreaHandle getProjectArea() { return (IProjectAreaHandle) featureValue("projectArea"); } //$NON-NLS-1$
        public IProcessAreaHandle getProcessArea() { return (IProcessAreaHandle) featureValue("processArea"); } //$NON-NLS-1$
        public IContributorHandle getOwner() { return (IContributorHandle) featureValue("owner"); } //$NON-NLS-1$

        /** The live map kept in the feature; a working copy gets its own map. */
        @SuppressWarnings("unchecked")
        <V> Map<String, V> liveMap(String feature) {
            Map<String, V> map = (Map<String, V>) featureValue(feature);
            if (map == null || (isWorkingCopy() && !Boolean.TRUE.equals(featureValue(feature + "Own")))) { //$NON-NLS-1$
                map = map == null ? new LinkedHashMap<String, V>() : new LinkedHashMap<String, V>(map);
                setFeatureValue(feature, map);
                setFeatureValue(feature + "Own", Boolean.TRUE); //$NON-NLS-1$
            }
            return map;
        }
    }

    private static final class FolderImpl extends SharableImpl implements IFolderDescriptor {
        @Override
        protected EClass eStaticClass() { return INSTANCE.folder; }
        public boolean isSystem() { return booleanValue("system"); } //$NON-NLS-1$
        public IFolderDescriptorHandle getParent() { return (IFolderDescriptorHandle) featureValue("parent"); } //$NON-NLS-1$
    }

    private static final class ReportImpl extends SharableImpl implements IReportDescriptor {
        @Override
        protected EClass eStaticClass() { return INSTANCE.report; }
        public String getId() { return (String) featureValue("id"); } //$NON-NLS-1$
        public void setId(String value) { setFeatureValue("id", value); } //$NON-NLS-1$

        public void setup(IProjectAreaHandle projectArea, IProcessAreaHandle processArea, IContributorHandle owner, boolean shared) {
            setFeatureValue("projectArea", projectArea); //$NON-NLS-1$
            setFeatureValue("processArea", processArea); //$NON-NLS-1$
            setFeatureValue("owner", owner); //$NON-NLS-1$
            setFeatureValue("shared", shared); //$NON-NLS-1$
        }

        public Map<String, IContent> getContents() { return liveMap("contents"); } //$NON-NLS-1$

        public void setDesignContent(String fileExtension, IContent content) {
            Map<String, IContent> contents = getContents();
            for (String key : contents.keySet().toArray(new String[0])) {
                if (key.startsWith(DESIGN_CONTENT_KEY)) {
                    contents.remove(key);
                }
            }
            contents.put(DESIGN_CONTENT_KEY + "." + fileExtension, content); //$NON-NLS-1$
        }

        public IContent getDesignContent() {
            for (Map.Entry<String, IContent> entry : getContents().entrySet()) {
                if (entry.getKey().startsWith(DESIGN_CONTENT_KEY)) {
                    return entry.getValue();
                }
            }
            return null;
        }
    }

    private static final class QueryImpl extends SharableImpl implements IReportQueryDescriptor {
        @Override
        protected EClass eStaticClass() { return INSTANCE.query; }
        public IReportDescriptorHandle getReport() { return (IReportDescriptorHandle) featureValue("report"); } //$NON-NLS-1$
        public void setReport(IReportDescriptorHandle value) { setFeatureValue("report", value); } //$NON-NLS-1$
        public IFolderDescriptorHandle getFolder() { return (IFolderDescriptorHandle) featureValue("folder"); } //$NON-NLS-1$
        public void setFolder(IFolderDescriptorHandle value) { setFeatureValue("folder", value); } //$NON-NLS-1$
        public Map<String, String> getParameters() { return liveMap("parameters"); } //$NON-NLS-1$
    }

    private static final class FolderHandleImpl extends AuditableHandleImpl implements IFolderDescriptorHandle {
        @Override
        protected EClass eStaticClass() { return INSTANCE.folderHandle; }
    }

    private static final class ReportHandleImpl extends AuditableHandleImpl implements IReportDescriptorHandle {
        @Override
        protected EClass eStaticClass() { return INSTANCE.reportHandle; }
    }

    private static final class QueryHandleImpl extends AuditableHandleImpl implements IReportQueryDescriptorHandle {
        @Override
        protected EClass eStaticClass() { return INSTANCE.queryHandle; }
    }
}
