/*
 * Chinese font bundle, used for zh locales that the zh_HK and zh_TW bundles don't match; it maps
 * font-property to printRequest.font.zh.
 */
package com.ibm.rqm.integration.service.fop.resources;

import java.util.ListResourceBundle;

public class FontBundle_zh extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }

    // DO NOT TRANSLATE!!
    private Object[][] contents = { { "font-property", new String("printRequest.font.zh") },
    };
}
