/*
 * Korean font bundle, which ResourceBundle chooses for Korean locales; it maps font-property to
 * printRequest.font.ko.
 */
package com.ibm.rqm.integration.service.fop.resources;

import java.util.ListResourceBundle;

public class FontBundle_ko extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }

    // DO NOT TRANSLATE!!
    private Object[][] contents = { { "font-property", new String("printRequest.font.ko") },
    };
}
