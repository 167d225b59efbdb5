// Stand-in for the ETL data-configuration model's EMF package, built in code: data configuration, resource group categories and resource groups, so a data configuration (XDC) file reads as XMI; a category's tables (read by the jdbc:rds: driver from each of its groups) are plain dynamic objects.
package com.ibm.rational.etl.data.model;

import com.ibm.rational.etl.data.model.impl.ResourceGroupImpl;
import com.ibm.rational.etl.data.model.impl.ResourceGroupCategoryImpl;
import com.ibm.rational.etl.data.model.impl.XMLDataConfigurationImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public final class ModelPackage {

    public static final String eNS_URI = "http:///com/ibm/rational/etl/data/model.ecore"; //$NON-NLS-1$

    /**
     * A generated EMF package gives these upper-case names as int classifier ids, with the EClass
     * from a getter; here they hold the EClass itself.
     */
    public static final EClass XML_DATA_CONFIGURATION = eClass("XMLDataConfiguration", XMLDataConfiguration.class); //$NON-NLS-1$
    public static final EClass RESOURCE_GROUP_CATEGORY = eClass("ResourceGroupCategory", ResourceGroupCategory.class); //$NON-NLS-1$
    public static final EClass RESOURCE_GROUP = eClass("ResourceGroup", ResourceGroup.class); //$NON-NLS-1$
    /** A table of each group of the category: name, path (of its feed below the group's url), row (XPath of a row in the feed). */
    public static final EClass TABLE = eClass("Table", null); //$NON-NLS-1$
    /** A column of a table: name, type (SQL, default VARCHAR), xpath (of its value in a row; none: null), parameter (a request parameter of the feed). */
    public static final EClass COLUMN = eClass("Column", null); //$NON-NLS-1$

    public static final EPackage eINSTANCE = create();

    private ModelPackage() {
    }

    private static EClass eClass(String name, Class<?> instanceClass) {
        EClass eClass = EcoreFactory.eINSTANCE.createEClass();
        eClass.setName(name);
        eClass.setInstanceClass(instanceClass);
        return eClass;
    }

    private static void attribute(EClass owner, String name, EClassifier type) {
        EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
        attribute.setName(name);
        attribute.setEType(type);
        owner.getEStructuralFeatures().add(attribute);
    }

    private static void reference(EClass owner, String name, EClass type, boolean many, boolean containment) {
        EReference reference = EcoreFactory.eINSTANCE.createEReference();
        reference.setName(name);
        reference.setEType(type);
        reference.setUpperBound(many ? -1 : 1);
        reference.setContainment(containment);
        owner.getEStructuralFeatures().add(reference);
    }

    private static EPackage create() {
        EcorePackage ecore = EcorePackage.eINSTANCE;
        attribute(XML_DATA_CONFIGURATION, "name", ecore.getEString()); //$NON-NLS-1$
        reference(XML_DATA_CONFIGURATION, "resourceGroupCategory", RESOURCE_GROUP_CATEGORY, false, true); //$NON-NLS-1$
        attribute(RESOURCE_GROUP_CATEGORY, "name", ecore.getEString()); //$NON-NLS-1$
        reference(RESOURCE_GROUP_CATEGORY, "resourceGroupCategory", RESOURCE_GROUP_CATEGORY, true, true); //$NON-NLS-1$
        reference(RESOURCE_GROUP_CATEGORY, "resourceGroup", RESOURCE_GROUP, true, true); //$NON-NLS-1$
        for (String name : new String[] { "name", "description", "version", "url", "type", "authentication", "guid" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
            attribute(RESOURCE_GROUP, name, ecore.getEString());
        }
        attribute(RESOURCE_GROUP, "authtype", ecore.getEInt()); //$NON-NLS-1$
        attribute(RESOURCE_GROUP, "linkable", ecore.getEBoolean()); //$NON-NLS-1$
        reference(RESOURCE_GROUP_CATEGORY, "table", TABLE, true, true); //$NON-NLS-1$
        for (String name : new String[] { "name", "path", "row" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            attribute(TABLE, name, ecore.getEString());
        }
        reference(TABLE, "column", COLUMN, true, true); //$NON-NLS-1$
        for (String name : new String[] { "name", "type", "xpath" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            attribute(COLUMN, name, ecore.getEString());
        }
        attribute(COLUMN, "parameter", ecore.getEBoolean()); //$NON-NLS-1$
        reference(RESOURCE_GROUP, "target", RESOURCE_GROUP, false, false); //$NON-NLS-1$
        reference(RESOURCE_GROUP, "links", RESOURCE_GROUP, true, false); //$NON-NLS-1$

        EPackage ePackage = EcoreFactory.eINSTANCE.createEPackage();
        ePackage.setName("model"); //$NON-NLS-1$
        ePackage.setNsPrefix("model"); //$NON-NLS-1$
        ePackage.setNsURI(eNS_URI);
        ePackage.getEClassifiers().add(XML_DATA_CONFIGURATION);
        ePackage.getEClassifiers().add(RESOURCE_GROUP_CATEGORY);
        ePackage.getEClassifiers().add(RESOURCE_GROUP);
        ePackage.getEClassifiers().add(TABLE);
        ePackage.getEClassifiers().add(COLUMN);
        ePackage.setEFactoryInstance(new EFactoryImpl() {
            @Override
            public EObject create(EClass eClass) {
                if (eClass == RESOURCE_GROUP) {
                    return new ResourceGroupImpl();
                }
                if (eClass == TABLE || eClass == COLUMN) {
                    return new DynamicEObjectImpl(eClass);
                }
                // Any other class gives a data configuration here, where a generated EMF factory
                // throws IllegalArgumentException for a class it does not know.
                return eClass == RESOURCE_GROUP_CATEGORY ? new ResourceGroupCategoryImpl() : new XMLDataConfigurationImpl();
            }
        });
        EPackage.Registry.INSTANCE.put(eNS_URI, ePackage);
        return ePackage;
    }
}
