// Stand-in for the test-lab framework's LmPackageImpl: builds its lab catalog item classes and their handles in code; the items keep their values by feature name.
package com.ibm.rational.test.lm.common.model.impl;

import com.ibm.rational.test.lm.common.model.AssetConfiguration;
import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rational.test.lm.common.model.AssetGroup;
import com.ibm.rational.test.lm.common.model.AssetGroupHandle;
import com.ibm.rational.test.lm.common.model.CellTopology;
import com.ibm.rational.test.lm.common.model.Family;
import com.ibm.rational.test.lm.common.model.FamilyHandle;
import com.ibm.rational.test.lm.common.model.Channel;
import com.ibm.rational.test.lm.common.model.ChannelHandle;
import com.ibm.rational.test.lm.common.model.LabResource;
import com.ibm.rational.test.lm.common.model.LabResourceHandle;
import com.ibm.rational.test.lm.common.model.LmPackage;
import com.ibm.rational.test.lm.common.model.Option;
import com.ibm.rational.test.lm.common.model.OptionHandle;
import com.ibm.rational.test.lm.common.model.Provider;
import com.ibm.rational.test.lm.common.model.ReservationHandle;
import com.ibm.rational.test.lm.common.model.ResourceCollection;
import com.ibm.rational.test.lm.common.model.ResourceCollectionHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.internal.emf.CodeBuiltPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;
import com.ibm.team.repository.common.model.impl.AuditableImpl;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Builds the lab catalog's EClasses by hand inside init() and creates items through an anonymous
 * factory that switches on class names. EMF-generated packages instead build their contents in
 * generated methods and create items through a generated factory class that switches on classifier
 * ids.
 */
public class LmPackageImpl extends CodeBuiltPackage implements LmPackage {
    private static boolean isInited = false;

    private static LmPackageImpl instance;

    private EClass labResourceHandle, assetConfigurationHandle, reservationHandle, channelHandle, resourceCollectionHandle, optionHandle;

    private EClass familyHandle, assetGroupHandle;

    private EClass labResource, assetConfiguration, channel, resourceCollection, option, family, assetGroup, cellTopology;

    private EAttribute labResourceName, labResourceInternalId, assetConfigurationName, channelName, resourceCollectionName;

    private LmPackageImpl() {
        super(eNS_URI, new EFactoryImpl() {
            @Override
            public EObject create(EClass eClass) {
                switch (eClass.getName()) {
                    case "LabResource": return new LabResourceImpl(); //$NON-NLS-1$
                    case "AssetConfiguration": return new AssetConfigurationImpl(); //$NON-NLS-1$
                    case "Channel": return new ChannelImpl(); //$NON-NLS-1$
                    case "ResourceCollection": return new ResourceCollectionImpl(); //$NON-NLS-1$
                    case "Option": return new OptionImpl(); //$NON-NLS-1$
                    case "Family": return new FamilyImpl(); //$NON-NLS-1$
                    case "AssetGroup": return new AssetGroupImpl(); //$NON-NLS-1$
                    case "CellTopology": return new CellTopologyImpl(); //$NON-NLS-1$
                    case "Provider": return new ProviderImpl(); //$NON-NLS-1$
                    case "FamilyHandle": return new FamilyHandleImpl(); //$NON-NLS-1$
                    case "AssetGroupHandle": return new AssetGroupHandleImpl(); //$NON-NLS-1$
                    case "LabResourceHandle": return new LabResourceHandleImpl(); //$NON-NLS-1$
                    case "AssetConfigurationHandle": return new AssetConfigurationHandleImpl(); //$NON-NLS-1$
                    case "ReservationHandle": return new ReservationHandleImpl(); //$NON-NLS-1$
                    case "ChannelHandle": return new ChannelHandleImpl(); //$NON-NLS-1$
                    case "ResourceCollectionHandle": return new ResourceCollectionHandleImpl(); //$NON-NLS-1$
                    case "OptionHandle": return new OptionHandleImpl(); //$NON-NLS-1$
                    // An unknown class name throws IllegalArgumentException carrying only the
                    // name, where an EMF-generated factory throws the same exception type with a
                    // "not a valid classifier" message.
                    default: throw new IllegalArgumentException(eClass.getName());
                }
            }
        });
    }

    public static LmPackage init() {
        if (isInited) {
            return (LmPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
        }
        isInited = true;
        LmPackageImpl p = new LmPackageImpl();
        instance = p;
        p.setName("lm"); //$NON-NLS-1$
        p.setNsPrefix("lm"); //$NON-NLS-1$
        p.setNsURI(eNS_URI);
        RepositoryPackage repository = RepositoryPackage.eINSTANCE;
        EClass auditableHandle = repository.getAuditableHandle();
        EClass auditable = repository.getAuditable();
        EcorePackage ecore = EcorePackage.eINSTANCE;
        p.labResourceHandle = p.eClass("LabResourceHandle", LabResourceHandle.class, false, auditableHandle); //$NON-NLS-1$
        p.assetConfigurationHandle = p.eClass("AssetConfigurationHandle", AssetConfigurationHandle.class, false, auditableHandle); //$NON-NLS-1$
        p.reservationHandle = p.eClass("ReservationHandle", ReservationHandle.class, false, auditableHandle); //$NON-NLS-1$
        p.channelHandle = p.eClass("ChannelHandle", ChannelHandle.class, false, auditableHandle); //$NON-NLS-1$
        p.resourceCollectionHandle = p.eClass("ResourceCollectionHandle", ResourceCollectionHandle.class, false, auditableHandle); //$NON-NLS-1$
        p.optionHandle = p.eClass("OptionHandle", OptionHandle.class, false, auditableHandle); //$NON-NLS-1$
        p.familyHandle = p.eClass("FamilyHandle", FamilyHandle.class, false, auditableHandle); //$NON-NLS-1$
        p.assetGroupHandle = p.eClass("AssetGroupHandle", AssetGroupHandle.class, false, auditableHandle); //$NON-NLS-1$

        p.labResource = p.eClass("LabResource", LabResource.class, false, auditable, p.labResourceHandle); //$NON-NLS-1$
        p.labResourceName = attribute(p.labResource, "name", ecore.getEString()); //$NON-NLS-1$
        p.labResourceInternalId = attribute(p.labResource, "internalId", ecore.getEString()); //$NON-NLS-1$
        attribute(p.labResource, "ipAddress", ecore.getEString()); //$NON-NLS-1$
        attribute(p.labResource, "visibility", ecore.getELong()); //$NON-NLS-1$
        attribute(p.labResource, "configuration", ecore.getEString()); //$NON-NLS-1$
        attribute(p.eClass("Provider", Provider.class, false, auditable), "name", ecore.getEString()); //$NON-NLS-1$ //$NON-NLS-2$
        p.assetConfiguration = p.eClass("AssetConfiguration", AssetConfiguration.class, false, auditable, p.assetConfigurationHandle); //$NON-NLS-1$
        p.assetConfigurationName = attribute(p.assetConfiguration, "name", ecore.getEString()); //$NON-NLS-1$
        reference(p.assetConfiguration, "projectArea", ProcessPackage.eINSTANCE.getProjectAreaHandle()); //$NON-NLS-1$
        attribute(p.assetConfiguration, "id", ecore.getEString()); //$NON-NLS-1$
        attribute(p.assetConfiguration, "configHashCode", ecore.getEInt()); //$NON-NLS-1$
        attribute(p.assetConfiguration, "deleted", ecore.getEBoolean()); //$NON-NLS-1$
        attribute(p.assetConfiguration, "summary", ecore.getEString()); //$NON-NLS-1$
        attribute(p.assetConfiguration, "description", ecore.getEString()); //$NON-NLS-1$
        p.channel = p.eClass("Channel", Channel.class, false, auditable, p.channelHandle); //$NON-NLS-1$
        p.channelName = attribute(p.channel, "name", ecore.getEString()); //$NON-NLS-1$
        attribute(p.channel, "deleted", ecore.getEBoolean()); //$NON-NLS-1$
        reference(p.channel, "projectArea", ProcessPackage.eINSTANCE.getProjectAreaHandle()); //$NON-NLS-1$
        p.resourceCollection = p.eClass("ResourceCollection", ResourceCollection.class, false, auditable, p.resourceCollectionHandle); //$NON-NLS-1$
        p.resourceCollectionName = attribute(p.resourceCollection, "name", ecore.getEString()); //$NON-NLS-1$
        p.cellTopology = p.eClass("CellTopology", CellTopology.class, false, repository.getHelper()); //$NON-NLS-1$
        reference(p.cellTopology, "resource", p.labResourceHandle); //$NON-NLS-1$
        manyReference(p.resourceCollection, "cellTopologies", p.cellTopology).setContainment(true); //$NON-NLS-1$
        p.family = p.eClass("Family", Family.class, false, auditable, p.familyHandle); //$NON-NLS-1$
        attribute(p.family, "name", ecore.getEString()); //$NON-NLS-1$
        attribute(p.family, "id", ecore.getEInt()); //$NON-NLS-1$
        attribute(p.family, "externalId", ecore.getEString()); //$NON-NLS-1$
        reference(p.family, "parent", p.familyHandle); //$NON-NLS-1$
        reference(p.family, "projectArea", ProcessPackage.eINSTANCE.getProjectAreaHandle()); //$NON-NLS-1$
        p.assetGroup = p.eClass("AssetGroup", AssetGroup.class, false, auditable, p.assetGroupHandle); //$NON-NLS-1$
        attribute(p.assetGroup, "name", ecore.getEString()); //$NON-NLS-1$
        p.option = p.eClass("Option", Option.class, false, auditable, p.optionHandle); //$NON-NLS-1$
        attribute(p.option, "category", ecore.getEString()); //$NON-NLS-1$
        attribute(p.option, "value", ecore.getEString()); //$NON-NLS-1$
        reference(p.option, "userId", repository.getContributorHandle()); //$NON-NLS-1$
        reference(p.option, "projectArea", ProcessPackage.eINSTANCE.getProjectAreaHandle()); //$NON-NLS-1$
        p.register();
        return p;
    }

    public EClass getLabResourceHandle() { return this.labResourceHandle; }

    public EClass getAssetConfigurationHandle() { return this.assetConfigurationHandle; }

    public EClass getReservationHandle() { return this.reservationHandle; }

    public EClass getChannelHandle() { return this.channelHandle; }

    public EClass getResourceCollectionHandle() { return this.resourceCollectionHandle; }

    public EClass getOptionHandle() { return this.optionHandle; }

    public EClass getLabResource() { return this.labResource; }

    public EAttribute getLabResource_Name() { return this.labResourceName; }

    public EAttribute getLabResource_InternalId() { return this.labResourceInternalId; }

    public EClass getAssetConfiguration() { return this.assetConfiguration; }

    public EAttribute getAssetConfiguration_Name() { return this.assetConfigurationName; }

    public EClass getFamily() { return this.family; }

    public EClass getAssetGroup() { return this.assetGroup; }

    public EClass getCellTopology() { return this.cellTopology; }

    public EClass getChannel() { return this.channel; }

    public EAttribute getChannel_Name() { return this.channelName; }

    public EClass getResourceCollection() { return this.resourceCollection; }

    public EAttribute getResourceCollection_Name() { return this.resourceCollectionName; }

    public EClass getOption() { return this.option; }

    private static final class LabResourceHandleImpl extends AuditableHandleImpl implements LabResourceHandle {
        @Override
        protected EClass eStaticClass() { return instance.labResourceHandle; }
    }

    private static final class AssetConfigurationHandleImpl extends AuditableHandleImpl implements AssetConfigurationHandle {
        @Override
        protected EClass eStaticClass() { return instance.assetConfigurationHandle; }
    }

    private static final class ReservationHandleImpl extends AuditableHandleImpl implements ReservationHandle {
        @Override
        protected EClass eStaticClass() { return instance.reservationHandle; }
    }

    private static final class ChannelHandleImpl extends AuditableHandleImpl implements ChannelHandle {
        @Override
        protected EClass eStaticClass() { return instance.channelHandle; }
    }

    private static final class ResourceCollectionHandleImpl extends AuditableHandleImpl implements ResourceCollectionHandle {
        @Override
        protected EClass eStaticClass() { return instance.resourceCollectionHandle; }
    }

    private static final class OptionHandleImpl extends AuditableHandleImpl implements OptionHandle {
        @Override
        protected EClass eStaticClass() { return instance.optionHandle; }
    }

    private static final class FamilyHandleImpl extends AuditableHandleImpl implements FamilyHandle {
        @Override
        protected EClass eStaticClass() { return instance.familyHandle; }
    }

    private static final class AssetGroupHandleImpl extends AuditableHandleImpl implements AssetGroupHandle {
        @Override
        protected EClass eStaticClass() { return instance.assetGroupHandle; }
    }

    private static final class FamilyImpl extends AuditableImpl implements Family {
        @Override
        protected EClass eStaticClass() { return instance.family; }
        /**
         * Values are kept and read by feature name through featureValue and setFeatureValue, where
         * EMF-generated item classes keep each feature in its own Java field.
         */
        public String getName() { return (String) featureValue("name"); } //$NON-NLS-1$
        public void setName(String name) { setFeatureValue("name", name); } //$NON-NLS-1$
        public int getId() { Integer value = (Integer) featureValue("id"); return value == null ? 0 : value.intValue(); } //$NON-NLS-1$
        public void setId(int id) { setFeatureValue("id", Integer.valueOf(id)); } //$NON-NLS-1$
        public String getExternalId() { return (String) featureValue("externalId"); } //$NON-NLS-1$
        public void setExternalId(String externalId) { setFeatureValue("externalId", externalId); } //$NON-NLS-1$
        public FamilyHandle getParent() { return (FamilyHandle) featureValue("parent"); } //$NON-NLS-1$
        public void setParent(FamilyHandle parent) { setFeatureValue("parent", parent); } //$NON-NLS-1$
        public IProjectAreaHandle getProjectArea() { return (IProjectAreaHandle) featureValue("projectArea"); } //$NON-NLS-1$
        public void setProjectArea(IProjectAreaHandle projectArea) { setFeatureValue("projectArea", projectArea); } //$NON-NLS-1$
    }

    private static final class AssetGroupImpl extends AuditableImpl implements AssetGroup {
        @Override
        protected EClass eStaticClass() { return instance.assetGroup; }
        public String getName() { return (String) featureValue("name"); } //$NON-NLS-1$
        public void setName(String name) { setFeatureValue("name", name); } //$NON-NLS-1$
    }

    private static final class CellTopologyImpl extends HelperImpl implements CellTopology {
        @Override
        protected EClass eStaticClass() { return instance.cellTopology; }
        public LabResourceHandle getResource() { return (LabResourceHandle) featureValue("resource"); } //$NON-NLS-1$
        public void setResource(LabResourceHandle resource) { setFeatureValue("resource", resource); } //$NON-NLS-1$
    }

    private static final class LabResourceImpl extends AuditableImpl implements LabResource {
        @Override
        protected EClass eStaticClass() { return instance.labResource; }
        public String getName() { return (String) featureValue("name"); } //$NON-NLS-1$
        public void setName(String name) { setFeatureValue("name", name); } //$NON-NLS-1$
        public String getInternalId() { return (String) featureValue("internalId"); } //$NON-NLS-1$
        public void setInternalId(String internalId) { setFeatureValue("internalId", internalId); } //$NON-NLS-1$
        public String getIpAddress() { return (String) featureValue("ipAddress"); } //$NON-NLS-1$
        public void setIpAddress(String ipAddress) { setFeatureValue("ipAddress", ipAddress); } //$NON-NLS-1$
        public long getVisibility() { Long value = (Long) featureValue("visibility"); return value == null ? 0 : value.longValue(); } //$NON-NLS-1$
        public void setVisibility(long visibility) { setFeatureValue("visibility", Long.valueOf(visibility)); } //$NON-NLS-1$
        public String getConfiguration() { return (String) featureValue("configuration"); } //$NON-NLS-1$
        public void setConfiguration(String configuration) { setFeatureValue("configuration", configuration); } //$NON-NLS-1$
    }

    private static final class ProviderImpl extends AuditableImpl implements Provider {
        /**
         * Looks up its EClass by name on each call, because no field holds it; EMF-generated
         * classes return a package literal instead.
         */
        @Override
        protected EClass eStaticClass() { return (EClass) instance.getEClassifier("Provider"); } //$NON-NLS-1$
        public String getName() { return (String) featureValue("name"); } //$NON-NLS-1$
        public void setName(String name) { setFeatureValue("name", name); } //$NON-NLS-1$
    }

    private static final class AssetConfigurationImpl extends AuditableImpl implements AssetConfiguration {
        @Override
        protected EClass eStaticClass() { return instance.assetConfiguration; }
        public String getName() { return (String) featureValue("name"); } //$NON-NLS-1$
        public void setName(String name) { setFeatureValue("name", name); } //$NON-NLS-1$
        public String getId() { return (String) featureValue("id"); } //$NON-NLS-1$
        public void setId(String id) { setFeatureValue("id", id); } //$NON-NLS-1$
        public int getConfigHashCode() { Integer value = (Integer) featureValue("configHashCode"); return value == null ? 0 : value.intValue(); } //$NON-NLS-1$
        public void setConfigHashCode(int hashCode) { setFeatureValue("configHashCode", Integer.valueOf(hashCode)); } //$NON-NLS-1$
        public boolean isDeleted() { return booleanValue("deleted"); } //$NON-NLS-1$
        public void setDeleted(boolean deleted) { setFeatureValue("deleted", Boolean.valueOf(deleted)); } //$NON-NLS-1$
        public IProjectAreaHandle getProjectArea() { return (IProjectAreaHandle) featureValue("projectArea"); } //$NON-NLS-1$
        public void setProjectArea(IProjectAreaHandle projectArea) { setFeatureValue("projectArea", projectArea); } //$NON-NLS-1$
        public String getSummary() { return (String) featureValue("summary"); } //$NON-NLS-1$
        public String getDescription() { return (String) featureValue("description"); } //$NON-NLS-1$
    }

    private static final class ChannelImpl extends AuditableImpl implements Channel {
        @Override
        protected EClass eStaticClass() { return instance.channel; }
        public String getName() { return (String) featureValue("name"); } //$NON-NLS-1$
        public void setName(String name) { setFeatureValue("name", name); } //$NON-NLS-1$
        public IProjectAreaHandle getProjectArea() { return (IProjectAreaHandle) featureValue("projectArea"); } //$NON-NLS-1$
        public void setProjectArea(IProjectAreaHandle projectArea) { setFeatureValue("projectArea", projectArea); } //$NON-NLS-1$
    }

    private static final class ResourceCollectionImpl extends AuditableImpl implements ResourceCollection {
        @Override
        protected EClass eStaticClass() { return instance.resourceCollection; }
        public String getName() { return (String) featureValue("name"); } //$NON-NLS-1$
        public void setName(String name) { setFeatureValue("name", name); } //$NON-NLS-1$
        public List<CellTopology> getCellTopologies() { return featureList("cellTopologies"); } //$NON-NLS-1$
        public List<CellTopology> getTopologies() { return getCellTopologies(); }
    }

    private static final class OptionImpl extends AuditableImpl implements Option {
        @Override
        protected EClass eStaticClass() { return instance.option; }
        public String getCategory() { return (String) featureValue("category"); } //$NON-NLS-1$
        public void setCategory(String category) { setFeatureValue("category", category); } //$NON-NLS-1$
        public String getValue() { return (String) featureValue("value"); } //$NON-NLS-1$
        public void setValue(String value) { setFeatureValue("value", value); } //$NON-NLS-1$
        public IContributorHandle getUserId() { return (IContributorHandle) featureValue("userId"); } //$NON-NLS-1$
        public void setUserId(IContributorHandle userId) { setFeatureValue("userId", userId); } //$NON-NLS-1$
        public IProjectAreaHandle getProjectArea() { return (IProjectAreaHandle) featureValue("projectArea"); } //$NON-NLS-1$
        public void setProjectArea(IProjectAreaHandle projectArea) { setFeatureValue("projectArea", projectArea); } //$NON-NLS-1$
    }
}
