/*
 * Base resource bundle that maps font-property to printRequest.font.en, used when no
 * locale-specific FontBundle matches.
 */
package com.ibm.rqm.integration.service.fop.resources;

import java.util.ListResourceBundle;

public class FontBundle extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }

    private Object[][] contents = { { "font-property", new String("printRequest.font.en") },
    };
}
