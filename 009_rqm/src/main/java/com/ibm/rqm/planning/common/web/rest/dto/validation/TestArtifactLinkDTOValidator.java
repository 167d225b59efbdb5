/*
 * Declares a no-argument validate() and boolean checks for a link's item ID, comment, URL and int
 * ID.
 */
package com.ibm.rqm.planning.common.web.rest.dto.validation;

public interface TestArtifactLinkDTOValidator {
    boolean validate();
    boolean validateItemId(String itemId);
    boolean validateComment(String comment);
    boolean validateUrl(String url);
    boolean validateId(int id);
}
