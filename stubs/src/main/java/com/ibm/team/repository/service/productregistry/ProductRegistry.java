// Stand-in for the team-server platform's ProductRegistry: the products registered at the product extension point (id, version, buildId attributes).
package com.ibm.team.repository.service.productregistry;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.RegistryFactory;

public final class ProductRegistry {

    public static final ProductRegistry INSTANCE = new ProductRegistry();

    private static final String PRODUCT_POINT = "com.ibm.team.repository.service.product"; //$NON-NLS-1$

    /** The version of the (first) product registered, null when none is. */
    public static String getApplicationVersion() {
        IConfigurationElement[] products = RegistryFactory.getRegistry().getConfigurationElementsFor(PRODUCT_POINT);
        return products.length == 0 ? null : products[0].getAttribute("version"); //$NON-NLS-1$
    }

    /** The product of the id, null when none is registered. */
    public IProductElementDescriptor getDescriptor(String productId) {
        for (final IConfigurationElement element : RegistryFactory.getRegistry().getConfigurationElementsFor(PRODUCT_POINT)) {
            if (productId.equals(element.getAttribute("id"))) { //$NON-NLS-1$
                return new IProductElementDescriptor() {
                    public String getVersionAttribute() {
                        return element.getAttribute("version"); //$NON-NLS-1$
                    }

                    public String getBuildId() {
                        return element.getAttribute("buildId"); //$NON-NLS-1$
                    }
                };
            }
        }
        return null;
    }
}
