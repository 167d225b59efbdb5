/*
 * Taiwan Chinese font bundle, which ResourceBundle tries for zh_TW before falling back to zh; it
 * maps font-property to printRequest.font.zh.TW.
 */
package com.ibm.rqm.integration.service.fop.resources;

import java.util.ListResourceBundle;

public class FontBundle_zh_TW extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }

    // DO NOT TRANSLATE!!
    private Object[][] contents = { { "font-property", new String("printRequest.font.zh.TW") },
    };
}
