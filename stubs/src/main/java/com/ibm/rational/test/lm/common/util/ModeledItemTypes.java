// Stand-in for the test-lab framework's ModeledItemTypes: the item types of its lab catalog items.
package com.ibm.rational.test.lm.common.util;

import com.ibm.rational.test.lm.common.model.LmPackage;
import com.ibm.team.repository.common.IItemType;

public final class ModeledItemTypes {
    public static final IItemType LAB_RESOURCE_ITEM_TYPE = itemType("LabResource"); //$NON-NLS-1$

    public static final IItemType ASSET_CONFIG_ITEM_TYPE = itemType("AssetConfiguration"); //$NON-NLS-1$

    public static final IItemType CHANNEL_ITEM_TYPE = itemType("Channel"); //$NON-NLS-1$

    public static final IItemType COLLECTION_ITEM_TYPE = itemType("ResourceCollection"); //$NON-NLS-1$

    public static final IItemType OPTION_ITEM_TYPE = itemType("Option"); //$NON-NLS-1$

    public static final IItemType RESERVATION_ITEM_TYPE = itemType("Reservation"); //$NON-NLS-1$

    public static final IItemType FAMILY_ITEM_TYPE = itemType("Family"); //$NON-NLS-1$

    private ModeledItemTypes() {
    }

    private static IItemType itemType(String name) {
        LmPackage.eINSTANCE.getName(); // the package registers its classes
        return IItemType.IRegistry.INSTANCE.getItemType(name, LmPackage.eNS_URI);
    }
}
