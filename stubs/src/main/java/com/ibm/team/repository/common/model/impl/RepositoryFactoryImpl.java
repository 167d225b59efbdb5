// Stand-in for the team-server platform's RepositoryFactoryImpl: makes the concrete repository base objects.
package com.ibm.team.repository.common.model.impl;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Content;
import com.ibm.team.repository.common.model.Contributor;
import com.ibm.team.repository.common.model.ContributorHandle;
import com.ibm.team.repository.common.model.RepositoryFactory;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.common.model.SimpleItemHandle;

import java.sql.Timestamp;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class RepositoryFactoryImpl extends EFactoryImpl implements RepositoryFactory {

    public static RepositoryFactory init() {
        Object registered = EPackage.Registry.INSTANCE.get(RepositoryPackage.eNS_URI);
        if (registered instanceof EPackage && ((EPackage) registered).getEFactoryInstance() instanceof RepositoryFactory) {
            return (RepositoryFactory) ((EPackage) registered).getEFactoryInstance();
        }
        return new RepositoryFactoryImpl();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getName()) {
            case "SimpleItemHandle": return createSimpleItemHandle(); //$NON-NLS-1$
            case "Contributor": return createContributor(); //$NON-NLS-1$
            case "ContributorHandle": return createContributorHandle(); //$NON-NLS-1$
            case "Content": return createContent(); //$NON-NLS-1$
            case "ContributorDetails": return new ContributorDetailsImpl(); //$NON-NLS-1$
            case "ContributorDetailsHandle": return new ContributorDetailsHandleImpl(); //$NON-NLS-1$
            case "StringExtensionEntry": return new StringExtensionEntryImpl(); //$NON-NLS-1$
            case "IntExtensionEntry": return new IntExtensionEntryImpl(); //$NON-NLS-1$
            case "BooleanExtensionEntry": return new BooleanExtensionEntryImpl(); //$NON-NLS-1$
            case "TimestampExtensionEntry": return new TimestampExtensionEntryImpl(); //$NON-NLS-1$
            case "LongExtensionEntry": return new LongExtensionEntryImpl(); //$NON-NLS-1$
            case "LargeStringExtensionEntry": return new LargeStringExtensionEntryImpl(); //$NON-NLS-1$
            case "MediumStringExtensionEntry": return new MediumStringExtensionEntryImpl(); //$NON-NLS-1$
            case "BigDecimalExtensionEntry": return new BigDecimalExtensionEntryImpl(); //$NON-NLS-1$
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String value) {
        if (eDataType.getInstanceClass() == UUID.class) {
            return value == null ? null : UUID.valueOf(value);
        }
        if (eDataType.getInstanceClass() == Timestamp.class) {
            // its text, or its milliseconds as the JSON marshaller writes it
            return value == null || value.isEmpty() ? null
                    : value.matches("-?\\d+") ? new Timestamp(Long.parseLong(value)) : Timestamp.valueOf(value); //$NON-NLS-1$
        }
        return super.createFromString(eDataType, value);
    }

    @Override
    public String convertToString(EDataType eDataType, Object value) {
        if (eDataType.getInstanceClass() == UUID.class) {
            return value == null ? null : ((UUID) value).getUuidValue();
        }
        return super.convertToString(eDataType, value);
    }

    public SimpleItemHandle createSimpleItemHandle() {
        return new SimpleItemHandleImpl();
    }

    public Contributor createContributor() {
        return new ContributorImpl();
    }

    public ContributorHandle createContributorHandle() {
        return new ContributorHandleImpl();
    }

    public Content createContent() {
        return new ContentImpl();
    }

    public RepositoryPackage getRepositoryPackage() {
        return (RepositoryPackage) getEPackage();
    }
}
