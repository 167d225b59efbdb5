/*
 * Declares a no-argument validate() and boolean checks for a section's ID, name, description and
 * content strings.
 */
package com.ibm.rqm.planning.common.web.rest.dto.validation;

public interface SectionDTOValidator {
    boolean validate();
    boolean validateId(String id);
    boolean validateName(String name);
    boolean validateDescription(String description);
    boolean validateContent(String content);
}
