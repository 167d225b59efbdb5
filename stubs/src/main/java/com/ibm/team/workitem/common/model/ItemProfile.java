// Stand-in for the team-server platform's ItemProfile: which properties of an item type to fetch.
package com.ibm.team.workitem.common.model;

import com.ibm.team.repository.common.IItemType;

import com.ibm.team.process.common.IProjectArea;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ItemProfile<T> {
    private final IItemType itemType;

    /** The property names, or null for all properties. */
    private final Set<String> properties;

    private ItemProfile(IItemType itemType, Set<String> properties) {
        this.itemType = itemType;
        this.properties = properties;
    }

    /** The project areas with their default properties. */
    public static final ItemProfile<IProjectArea> PROJECT_AREA_DEFAULT = createFullProfile(IProjectArea.ITEM_TYPE);

    @SuppressWarnings("rawtypes")
    public static ItemProfile createProfile(IItemType itemType, String[] properties) {
        return createProfile(itemType, Arrays.asList(properties));
    }

    @SuppressWarnings("rawtypes")
    public static ItemProfile createProfile(IItemType itemType, Collection<String> properties) {
        return new ItemProfile<Object>(itemType, new LinkedHashSet<String>(properties));
    }

    public static <T> ItemProfile<T> createFullProfile(IItemType itemType) {
        return new ItemProfile<T>(itemType, null);
    }

    /** This profile with the further properties. */
    public ItemProfile<T> createExtension(Collection<String> moreProperties) {
        if (this.properties == null) {
            return this;
        }
        Set<String> all = new LinkedHashSet<String>(this.properties);
        all.addAll(moreProperties);
        return new ItemProfile<T>(this.itemType, all);
    }

    public ItemProfile<T> createExtension(String[] moreProperties) {
        return createExtension(Arrays.asList(moreProperties));
    }

    /** The property names (empty for a full profile). */
    public String[] getPropertiesArray() {
        return getProperties().toArray(new String[0]);
    }

    public IItemType getItemType() {
        return this.itemType;
    }

    /** The property names, empty for a full profile (see isFullProfile). */
    public Set<String> getProperties() {
        return this.properties == null ? Collections.<String> emptySet() : Collections.unmodifiableSet(this.properties);
    }

    public boolean isFullProfile() {
        return this.properties == null;
    }
}
