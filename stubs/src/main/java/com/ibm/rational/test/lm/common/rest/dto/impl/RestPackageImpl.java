// Stand-in for the test-lab framework's common RestPackageImpl: builds its catalog data classes in code.
package com.ibm.rational.test.lm.common.rest.dto.impl;

import com.ibm.rational.test.lm.common.rest.dto.AssetConfigurationDTO;
import com.ibm.rational.test.lm.common.rest.dto.ChannelDTO;
import com.ibm.rational.test.lm.common.rest.dto.RestPackage;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.emf.CodeBuiltPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.EcorePackage;

public class RestPackageImpl extends CodeBuiltPackage implements RestPackage {
    private static boolean isInited = false;

    private EClass assetConfigurationDTO, channelDTO;

    private RestPackageImpl() {
        super(eNS_URI, new EFactoryImpl() {
            @Override
            public EObject create(EClass eClass) {
                // Any class not named ChannelDTO gets an AssetConfigurationDTOImpl in this stub,
                // even one from another package, unlike an EMF-generated factory, which throws
                // IllegalArgumentException for a class it does not know.
                return "ChannelDTO".equals(eClass.getName()) ? new ChannelDTOImpl() : new AssetConfigurationDTOImpl(); //$NON-NLS-1$
            }
        });
    }

    public static RestPackage init() {
        if (isInited) {
            return (RestPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
        }
        isInited = true;
        RestPackageImpl thePackage = new RestPackageImpl();
        thePackage.setName("dto"); //$NON-NLS-1$
        thePackage.setNsPrefix("lm.rest.dto"); //$NON-NLS-1$
        thePackage.setNsURI(eNS_URI);
        EcorePackage ecore = EcorePackage.eINSTANCE;
        RepositoryPackage repository = RepositoryPackage.eINSTANCE;
        EClass helper = repository.getHelper();
        thePackage.assetConfigurationDTO = thePackage.eClass("AssetConfigurationDTO", AssetConfigurationDTO.class, false, helper); //$NON-NLS-1$
        attribute(thePackage.assetConfigurationDTO, "id", repository.getUUID()); //$NON-NLS-1$
        attribute(thePackage.assetConfigurationDTO, "name", ecore.getEString()); //$NON-NLS-1$
        thePackage.channelDTO = thePackage.eClass("ChannelDTO", ChannelDTO.class, false, helper); //$NON-NLS-1$
        attribute(thePackage.channelDTO, "id", repository.getUUID()); //$NON-NLS-1$
        attribute(thePackage.channelDTO, "name", ecore.getEString()); //$NON-NLS-1$
        thePackage.register();
        return thePackage;
    }

    public EClass getAssetConfigurationDTO() {
        return this.assetConfigurationDTO;
    }

    public EClass getChannelDTO() {
        return this.channelDTO;
    }

    private static class DTOImpl extends HelperImpl {
        @Override
        protected EClass eStaticClass() { return eINSTANCE.getChannelDTO(); }
        public UUID getId() { return (UUID) featureValue("id"); } //$NON-NLS-1$
        public void setId(UUID value) { setFeatureValue("id", value); } //$NON-NLS-1$
        public String getName() { return (String) featureValue("name"); } //$NON-NLS-1$
        public void setName(String value) { setFeatureValue("name", value); } //$NON-NLS-1$
    }

    private static final class ChannelDTOImpl extends DTOImpl implements ChannelDTO {
    }

    private static final class AssetConfigurationDTOImpl extends DTOImpl implements AssetConfigurationDTO {
        @Override
        protected EClass eStaticClass() { return eINSTANCE.getAssetConfigurationDTO(); }
    }
}
