// Stand-in for the team-server platform's reports DTO EMF package (com.ibm.team.reports.dto), built in code.
package com.ibm.team.reports.common.internal.dto;

import com.ibm.team.reports.common.dto.IReportEngineDescriptor;
import com.ibm.team.repository.common.internal.emf.CodeBuiltPackage;
import com.ibm.team.repository.common.internal.emf.NamedFeatureObject;

import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public final class DtoPackage extends CodeBuiltPackage {
    public static final DtoPackage eINSTANCE = new DtoPackage();

    private final EClass folder, report, query, engine;

    private DtoPackage() {
        super("com.ibm.team.reports.dto", new EFactoryImpl() { //$NON-NLS-1$
            @Override
            public EObject create(EClass eClass) {
                switch (eClass.getName()) {
                    case "FolderDescriptorDTO": return new FolderImpl(); //$NON-NLS-1$
                    case "ReportDescriptorDTO": return new ReportImpl(); //$NON-NLS-1$
                    case "ReportQueryDescriptorDTO": return new QueryImpl(); //$NON-NLS-1$
                    case "ReportEngineDescriptor": return new EngineImpl(); //$NON-NLS-1$
                    default: throw new IllegalArgumentException(eClass.getName());
                }
            }
        });
        setName("dto"); //$NON-NLS-1$
        setNsPrefix("reportsDto"); //$NON-NLS-1$
        setNsURI("com.ibm.team.reports.dto"); //$NON-NLS-1$
        EClassifier string = EcorePackage.eINSTANCE.getEString();
        EClassifier bool = EcorePackage.eINSTANCE.getEBoolean();
        this.engine = eClass("ReportEngineDescriptor", IReportEngineDescriptor.class, false); //$NON-NLS-1$
        attribute(this.engine, "titleHidden", bool); //$NON-NLS-1$
        manyAttribute(this.engine, "exportValues", string); //$NON-NLS-1$
        manyAttribute(this.engine, "exportLabels", string); //$NON-NLS-1$
        this.folder = eClass("FolderDescriptorDTO", FolderDescriptorDTO.class, false); //$NON-NLS-1$
        for (String name : new String[] { "folderUUID", "name", "description", "processAreaUUID", "parentUUID" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            attribute(this.folder, name, string);
        }
        attribute(this.folder, "shared", bool); //$NON-NLS-1$
        attribute(this.folder, "system", bool); //$NON-NLS-1$
        this.report = eClass("ReportDescriptorDTO", ReportDescriptorDTO.class, false); //$NON-NLS-1$
        for (String name : new String[] { "reportUUID", "name", "reportId", "description" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            attribute(this.report, name, string);
        }
        attribute(this.report, "shared", bool); //$NON-NLS-1$
        containment(this.report, "engine", this.engine); //$NON-NLS-1$
        this.query = eClass("ReportQueryDescriptorDTO", ReportQueryDescriptorDTO.class, false); //$NON-NLS-1$
        for (String name : new String[] { "queryUUID", "name", "description", "reportUUID", "folderUUID" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            attribute(this.query, name, string);
        }
        manyAttribute(this.query, "parameterNames", string); //$NON-NLS-1$
        manyAttribute(this.query, "parameterValues", string); //$NON-NLS-1$
        containment(this.query, "engine", this.engine); //$NON-NLS-1$
        register();
    }

    private static void manyAttribute(EClass owner, String name, EClassifier type) {
        EAttribute result = attribute(owner, name, type);
        result.setUpperBound(-1);
        result.setUnsettable(false);
    }

    private static void containment(EClass owner, String name, EClass type) {
        EReference result = reference(owner, name, type);
        result.setContainment(true);
        result.setResolveProxies(false);
    }

    public EClass getFolderDescriptorDTO() { return this.folder; }

    public EClass getReportDescriptorDTO() { return this.report; }

    public EClass getReportQueryDescriptorDTO() { return this.query; }

    public EClass getReportEngineDescriptor() { return this.engine; }

    private abstract static class DtoImpl extends NamedFeatureObject {
        void set(String name, Object value) { eSet(eClass().getEStructuralFeature(name), value); }
    }

    private static final class FolderImpl extends DtoImpl implements FolderDescriptorDTO {
        @Override
        protected EClass eStaticClass() { return eINSTANCE.folder; }
        public void setFolderUUID(String value) { set("folderUUID", value); } //$NON-NLS-1$
        public void setName(String value) { set("name", value); } //$NON-NLS-1$
        public void setDescription(String value) { set("description", value); } //$NON-NLS-1$
        public void setShared(boolean value) { set("shared", value); } //$NON-NLS-1$
        public void setSystem(boolean value) { set("system", value); } //$NON-NLS-1$
        public void setProcessAreaUUID(String value) { set("processAreaUUID", value); } //$NON-NLS-1$
        public void setParentUUID(String value) { set("parentUUID", value); } //$NON-NLS-1$
    }

    private static final class ReportImpl extends DtoImpl implements ReportDescriptorDTO {
        @Override
        protected EClass eStaticClass() { return eINSTANCE.report; }
        public void setReportUUID(String value) { set("reportUUID", value); } //$NON-NLS-1$
        public void setName(String value) { set("name", value); } //$NON-NLS-1$
        public void setReportId(String value) { set("reportId", value); } //$NON-NLS-1$
        public void setDescription(String value) { set("description", value); } //$NON-NLS-1$
        public void setShared(boolean value) { set("shared", value); } //$NON-NLS-1$
        public void setEngine(IReportEngineDescriptor value) { set("engine", value); } //$NON-NLS-1$
    }

    private static final class QueryImpl extends DtoImpl implements ReportQueryDescriptorDTO {
        @Override
        protected EClass eStaticClass() { return eINSTANCE.query; }
        public void setQueryUUID(String value) { set("queryUUID", value); } //$NON-NLS-1$
        public void setName(String value) { set("name", value); } //$NON-NLS-1$
        public void setDescription(String value) { set("description", value); } //$NON-NLS-1$
        public void setReportUUID(String value) { set("reportUUID", value); } //$NON-NLS-1$
        public void setFolderUUID(String value) { set("folderUUID", value); } //$NON-NLS-1$
        public List<String> getParameterNames() { return featureList("parameterNames"); } //$NON-NLS-1$
        public List<String> getParameterValues() { return featureList("parameterValues"); } //$NON-NLS-1$
        public void setEngine(IReportEngineDescriptor value) { set("engine", value); } //$NON-NLS-1$
    }

    private static final class EngineImpl extends DtoImpl implements IReportEngineDescriptor {
        @Override
        protected EClass eStaticClass() { return eINSTANCE.engine; }
        public void setTitleHidden(boolean value) { set("titleHidden", value); } //$NON-NLS-1$
        public List<String> getExportValues() { return featureList("exportValues"); } //$NON-NLS-1$
        public List<String> getExportLabels() { return featureList("exportLabels"); } //$NON-NLS-1$
    }
}
