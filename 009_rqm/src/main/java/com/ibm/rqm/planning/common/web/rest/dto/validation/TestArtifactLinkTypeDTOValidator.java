/*
 * Declares a no-argument validate() and boolean checks for a link type's ID, display name, icon
 * URL, flags, item type and link list.
 */
package com.ibm.rqm.planning.common.web.rest.dto.validation;

import java.util.List;

public interface TestArtifactLinkTypeDTOValidator {
    boolean validate();
    boolean validateId(String id);
    boolean validateDisplayName(String displayName);
    boolean validateIconUrl(String iconUrl);
    /**
     * Both flag checks take primitive booleans, so each receives only true or false.
     */
    boolean validateIsSingleValued(boolean isSingleValued);
    boolean validateIsSource(boolean isSource);
    boolean validateItemType(String itemType);
    /**
     * Takes a raw List, so the link element type is not checked by the compiler.
     */
    boolean validateLinkDTOs(List linkDTOs);
}
